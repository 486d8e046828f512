// Stand-in for Play services' base binder proxy (minified o4.a_2); not the real SDK.
package o4;

import android.os.IBinder;
import android.os.IInterface;

public class a_2 implements IInterface {
    /** The remote binder calls are sent to. */
    public final IBinder h;
    /** The interface descriptor written as each call's token. */
    public final String i;

    protected a_2(IBinder remote, String descriptor) {
        this.h = remote;
        this.i = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return h;
    }
}
