// Stand-in for Play services' precondition checks (minified c4.m_2); not the real SDK.
package c4;

import android.os.Looper;

public final class m_2 {
    private m_2() {
    }

    /** Returns obj, or throws NullPointerException with msg when it is null. */
    public static <T> T h(T obj, String msg) {
        if (obj == null) {
            throw new NullPointerException(msg);
        }
        return obj;
    }

    /** Throws IllegalStateException with msg when not called on the main thread. */
    public static void d(String msg) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(msg);
        }
    }
}
