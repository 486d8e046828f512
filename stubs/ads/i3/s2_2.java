// Stand-in for the Mobile Ads SDK's native media content (minified i3.s2_2); not the real SDK.
package i3;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

public final class s2_2 {
    /** The content's source: a still image here, so it has no video. */
    public final Source a = new Source();
    public final c3.q b = new c3.q();
    /** The main image. */
    public final Drawable c;

    public s2_2(Drawable image) {
        c = image;
    }

    public static final class Source {
        /** The video's controller, or null when there is no video. */
        public Object f() throws RemoteException {
            return null;
        }

        public boolean l() throws RemoteException {
            return f() != null;
        }
    }
}
