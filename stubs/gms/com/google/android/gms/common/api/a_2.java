// Stand-in for Play services' API descriptor (minified com.google.android.gms.common.api.a_2); not the real SDK.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

public final class a_2<O> {

    /** A connected client of one API, made by the API's client builder. */
    public interface e_2 {
        /** Binds the client to its service in the host; throws when the host has none. */
        void connect();

        /** Whether the client's service offers the feature at the version asked for, or newer. */
        boolean supports(z3.d_2 feature);
    }

    /** Builds the client of an API. */
    public abstract static class a_3 {
        public abstract e_2 a(Context context, Looper looper, c4.c_2 clientSettings, Object apiOptions,
                              b4.c_2 connectionCallbacks, b4.i connectionFailedListener);
    }

    /** Key that names the client type of an API. */
    public static final class f_2<C extends e_2> {
    }

    public final String a;
    public final a_3 b;
    public final f_2<?> c;

    public a_2(String name, a_3 clientBuilder, f_2<?> clientKey) {
        c4.m_2.h(clientBuilder, "Cannot construct an Api with a null ClientBuilder");
        c4.m_2.h(clientKey, "Cannot construct an Api with a null ClientKey");
        this.a = name;
        this.b = clientBuilder;
        this.c = clientKey;
    }
}
