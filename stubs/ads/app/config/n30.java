// Stand-in for the Mobile Ads SDK's logger (minified app.config.n30); not the real SDK.
package app.config;

import android.util.Log;

public final class n30 {
    private static final String TAG = "Ads";

    public static void h(String msg, Throwable t) {
        Log.w(TAG, msg, t);
    }

    public static void e(String msg, Throwable t) {
        Log.e(TAG, msg, t);
    }

    public static void i(String msg, Throwable t) {
        Log.i(TAG, msg, t);
    }
}
