/*
 * Client for the ClientTelemetry API. d packages a telemetry request into a
 * TelemetryRequestExecutor and submits it through the base class, which connects by way of
 * TelemetryClientFactory and TelemetryClientService.
 */
package app.telemetry;

import android.content.Context;

import b4.k_2;

import c4.p_2;
import c4.q;
import c4.r_2;

import y4.g_2;

public final class TelemetryClient extends com.google.android.gms.common.api.b_2<r_2> implements q {

    public static final com.google.android.gms.common.api.a_2<r_2> API;

    static {
        // The API object pairs the name, the factory and a fresh client key. It is built once when
        // the class loads and is shared by every instance.
        com.google.android.gms.common.api.a_2.f_2 clientKey = new com.google.android.gms.common.api.a_2.f_2<>();
        TelemetryClientFactory factory = new TelemetryClientFactory();
        API = new com.google.android.gms.common.api.a_2<>("ClientTelemetry.API", factory, clientKey);
    }

    public TelemetryClient(Context context, r_2 telemetryOptions) {
        super(context, API, telemetryOptions, com.google.android.gms.common.api.b_2.a_2.b);
    }

    public final g_2<Void> d(p_2 request) {
        k_2.a_2 builder = new k_2.a_2<>();

        builder.c = new z3.d_2[] { o4.d_2.a };
        builder.b = false;
        builder.a = new TelemetryRequestExecutor(request);

        return c(2, builder.a());
    }
}
