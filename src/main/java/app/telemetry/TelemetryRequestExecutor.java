/*
 * Performs one telemetry send on a connected TelemetryClientService. It writes the request into a
 * Parcel behind the proxy's interface token, makes a one-way binder call, and then completes the
 * task that TelemetryClient.d returned.
 */
package app.telemetry;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import b4.j_2;

import c4.p_2;

import y4.h_2;

public final class TelemetryRequestExecutor implements j_2 {
    public final p_2 request;

    public TelemetryRequestExecutor(p_2 request) {
        this.request = request;
    }

    @Override
    public final void b(Object clientObj, Object taskObj) throws RemoteException {
        c4.b_2 client = (TelemetryClientService) clientObj;
        h_2<Void> taskSource = (h_2<Void>) taskObj;

        o4.a_2 proxy = (TelemetryServiceProxy) client.v();

        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(proxy.i);

        int flags = o4.c_2.a;
        // A leading 0 marks a null request and a 1 marks a request that follows, so the receiver
        // can tell the two apart.
        if (request == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            request.writeToParcel(parcel, 0);
        }

        try {
            // A one-way call has no reply parcel. The task completes with null once the send
            // returns, not when the service handles it.
            proxy.h.transact(IBinder.FIRST_CALL_TRANSACTION, parcel, null, IBinder.FLAG_ONEWAY);
        } finally {
            // Recycling in finally returns the parcel even when transact throws. The
            // RemoteException then propagates, and the task is not completed here.
            parcel.recycle();
        }

        taskSource.a.q(null);
    }
}
