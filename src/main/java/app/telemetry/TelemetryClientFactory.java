/*
 * Builds the TelemetryClientService for a ClientTelemetry connection, passing the looper, settings
 * and callbacks straight through.
 */
package app.telemetry;

import android.content.Context;
import android.os.Looper;

import b4.i;

import c4.r_2;

public final class TelemetryClientFactory extends com.google.android.gms.common.api.a_2.a_3 {

    @Override
    public final com.google.android.gms.common.api.a_2.e_2 a(Context context, Looper looper, c4.c_2 clientSettings, Object apiOptions,
                                                                                 b4.c_2 connectionCallbacks,
                                                                                 i connectionFailedListener) {
        // apiOptions must be an r_2, or this cast throws ClassCastException.
        r_2 telemetryOptions = (r_2) apiOptions;
        return new TelemetryClientService(context, looper, clientSettings, telemetryOptions,
                connectionCallbacks, connectionFailedListener);
    }
}
