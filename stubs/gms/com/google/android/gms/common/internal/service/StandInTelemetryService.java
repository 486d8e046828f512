// Local stand-in for Play services' client telemetry service (the host side); not the real service.
// It reads what a client sends and keeps it, so a test can see what was delivered.
package com.google.android.gms.common.internal.service;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import c4.p_2;

public final class StandInTelemetryService extends Binder {
    public static final String DESCRIPTOR = "com.google.android.gms.common.internal.service.IClientTelemetryService";
    public static final String ACTION = "com.google.android.gms.common.telemetry.service.START";
    public static final int VERSION = 203400000;

    /** The one service of the host. */
    public static final StandInTelemetryService INSTANCE = new StandInTelemetryService();

    /** TelemetryData received, in order (null where a call sent none). */
    public static final List<p_2> received = new CopyOnWriteArrayList<>();

    private StandInTelemetryService() {
        // No local owner: clients of other processes and of this one both go through transact.
        attachInterface(null, DESCRIPTOR);
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != FIRST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        received.add(data.readInt() != 0 ? p_2.CREATOR.createFromParcel(data) : null);
        return true;
    }
}
