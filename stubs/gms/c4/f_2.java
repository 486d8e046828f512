// Stand-in for Play services' service client with settings (minified c4.f_2); not the real SDK.
package c4;

import android.content.Context;
import android.os.Looper;

public abstract class f_2 extends b_2 {
    protected final c_2 clientSettings;

    protected f_2(Context context, Looper looper, int serviceId, c_2 clientSettings,
                  b4.c_2 connectionCallbacks, b4.i connectionFailedListener) {
        super(context, looper, serviceId);
        this.clientSettings = clientSettings;
    }
}
