// Stand-in for the Mobile Ads SDK's background native load task (minified c3.s_2); not the real SDK.
package c3;

import android.os.RemoteException;

import app.config.n30;
import i3.i2;

public final class s_2 implements Runnable {
    private final c_2 loader;
    private final i2 request;

    public s_2(c_2 loader, i2 request) {
        this.loader = loader;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            loader.c.G0(loader.a.a(loader.b, request));
        } catch (RemoteException e) {
            n30.e("Failed to load ad.", e);
        }
    }
}
