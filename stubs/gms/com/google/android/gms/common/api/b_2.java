// Stand-in for Play services' API client base (minified com.google.android.gms.common.api.b_2); not the real SDK.
// Play services is a host not rebuilt: calls run on the client's looper against local stand-in services.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import b4.k_2;

import y4.g_2;
import y4.h_2;

public class b_2<O> {

    /** Settings of an API client: the looper its calls run on (null: the main looper). */
    public static final class a_2 {
        public static final a_2 b = new a_2(null);

        public final Looper a;

        public a_2(Looper looper) {
            this.a = looper;
        }
    }

    private final Context context;
    private final com.google.android.gms.common.api.a_2<O> api;
    private final O options;
    private final Looper looper;
    private com.google.android.gms.common.api.a_2.e_2 client;

    public b_2(Context context, com.google.android.gms.common.api.a_2<O> api, O options, a_2 settings) {
        this.context = c4.m_2.h(context, "Null context is not permitted.");
        this.api = c4.m_2.h(api, "Api must not be null.");
        this.options = options;
        this.looper = settings.a != null ? settings.a : context.getMainLooper();
    }

    /** Runs the call on this API's client (built and connected on first use); method 2 is a write. */
    public final <R> g_2<R> c(int method, k_2<?, R> call) {
        h_2<R> source = new h_2<>();
        new Handler(looper).post(() -> run(call, source));
        return source.a;
    }

    private <R> void run(k_2<?, R> call, h_2<R> source) {
        try {
            if (client == null) {
                com.google.android.gms.common.api.a_2.e_2 made = api.b.a(context, looper,
                        new c4.c_2(context.getPackageName()), options, null, null);
                made.connect();
                client = made;
            }
            if (call.c != null) {
                for (z3.d_2 feature : call.c) {
                    if (!client.supports(feature)) {
                        source.a.p(new UnsupportedOperationException("Missing feature: " + feature.a));
                        return;
                    }
                }
            }
            call.a.b(client, source);
        } catch (Exception e) {
            if (!source.a.isComplete()) {
                source.a.p(e);
            }
        }
    }
}
