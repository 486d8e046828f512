/*
 * Connection client for the telemetry service. It names the service interface and start action,
 * turns the returned binder into a TelemetryServiceProxy, and sends the options' api value as
 * connection arguments. TelemetryRequestExecutor later reads that proxy from this client to make
 * its calls.
 */
package app.telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import b4.i;

import c4.f_2;
import c4.r_2;

public final class TelemetryClientService extends f_2 {

    public final r_2 options;

    public TelemetryClientService(Context context,
                                  Looper looper,
                                  c4.c_2 clientSettings,
                                  r_2 telemetryOptions,
                                  b4.c_2 connectionCallbacks,
                                  i connectionFailedListener) {
        super(context, looper, 270, clientSettings, connectionCallbacks, connectionFailedListener);
        this.options = telemetryOptions;
    }

    @Override
    public final IInterface o(IBinder service) {
        TelemetryServiceProxy proxy;
        // A null binder gives a null proxy. queryLocalInterface returns the service object itself
        // when it lives in this process, so that object is reused; otherwise the binder is wrapped
        // in a new proxy.
        if (service == null) {
            proxy = null;
        } else {
            IInterface local = service.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
            proxy = local instanceof TelemetryServiceProxy
                    ? (TelemetryServiceProxy) local
                    : new TelemetryServiceProxy(service);
        }
        return proxy;
    }

    @Override
    public final z3.d_2[] r() {
        return o4.d_2.b;
    }

    @Override
    public final Bundle t() {
        Bundle args = new Bundle();
        String api = options.b;
        // With no api value the bundle is sent empty rather than with a null entry.
        if (api != null) {
            args.putString("api", api);
        }

        return args;
    }

    @Override
    public final String w() {
        // The same descriptor string that o passes to queryLocalInterface.
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String x() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean y() {
        return true;
    }

    @Override
    public final int h() {
        return 203400000;
    }
}
