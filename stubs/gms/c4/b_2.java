// Stand-in for Play services' base service client (minified c4.b_2); not the real SDK.
// Play services is a host not rebuilt: connect() binds to a local stand-in service chosen by x().
package c4;

import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.common.internal.service.StandInTelemetryService;

public abstract class b_2 implements com.google.android.gms.common.api.a_2.e_2 {
    protected final Context context;
    protected final Looper looper;
    protected final int serviceId;
    private IInterface service;

    protected b_2(Context context, Looper looper, int serviceId) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
    }

    /** Wraps the bound service's binder in its interface. */
    public abstract IInterface o(IBinder service);

    /** Features the client asks its service for. */
    public z3.d_2[] r() {
        return new z3.d_2[0];
    }

    /** Extra arguments of the service request. */
    public Bundle t() {
        return new Bundle();
    }

    /** Interface descriptor of the service. */
    public abstract String w();

    /** Action that starts the service in the host. */
    public abstract String x();

    /** Whether the client uses the host's dynamic service lookup (kept; the stand-in host has one way). */
    public boolean y() {
        return false;
    }

    /** Lowest host version the client works with. */
    public int h() {
        return 0;
    }

    @Override
    public void connect() {
        IBinder binder = null;
        int hostVersion = 0;
        if (StandInTelemetryService.ACTION.equals(x())) {
            binder = StandInTelemetryService.INSTANCE;
            hostVersion = StandInTelemetryService.VERSION;
        }
        if (binder == null) {
            throw new IllegalStateException("Service not found for " + x());
        }
        if (hostVersion < h()) {
            throw new IllegalStateException("Host version " + hostVersion + " below " + h());
        }
        String descriptor;
        try {
            descriptor = binder.getInterfaceDescriptor();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
        if (!w().equals(descriptor)) {
            throw new IllegalStateException("Service descriptor " + descriptor + " is not " + w());
        }
        service = o(binder);
    }

    @Override
    public boolean supports(z3.d_2 feature) {
        for (z3.d_2 own : r()) {
            if (own.a.equals(feature.a) && own.b >= feature.b) {
                return true;
            }
        }
        return false;
    }

    /** The connected service's interface. */
    public final IInterface v() throws RemoteException {
        if (service == null) {
            throw new DeadObjectException();
        }
        return service;
    }
}
