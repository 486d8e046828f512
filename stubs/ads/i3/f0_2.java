// Stand-in for the Mobile Ads SDK's native loader builder (minified i3.f0_2); not the real SDK.
package i3;

import android.content.Context;
import android.os.RemoteException;

import app.config.ww;

public final class f0_2 extends w2_2 {
    f0_2(Context context, String unitId) {
        this.context = context;
        this.unitId = unitId;
    }

    /** Sets the listener told about a loaded native ad. */
    public void U2(ww listener) throws RemoteException {
        loaded = listener;
    }

    /** Sets the listener told about a failed load. */
    public void A0(l3_2 listener) throws RemoteException {
        failed = listener;
    }

    public v2_2 b() throws RemoteException {
        return new v2_2(this);
    }
}
