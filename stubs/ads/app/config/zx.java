// Stand-in for the Mobile Ads SDK's error reporter (minified app.config.zx); not the real SDK.
package app.config;

import android.content.Context;
import android.util.Log;

public final class zx {
    private final String packageName;

    private zx(String packageName) {
        this.packageName = packageName;
    }

    public static zx a(Context context) {
        return new zx(context == null ? "" : context.getPackageName());
    }

    /** Reports an error caught at the named place (logs it). */
    public void b(Throwable error, String where) {
        Log.e("Ads", packageName + ": " + where, error);
    }
}
