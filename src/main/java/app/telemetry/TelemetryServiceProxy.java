package app.telemetry;

import android.os.IBinder;

/**
 * Proxy of the client telemetry service. TelemetryRequestExecutor writes the call itself and
 * transacts on the binder h with the descriptor i as its interface token.
 */
public final class TelemetryServiceProxy extends o4.a_2 {

    public TelemetryServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }
}
