// Stand-in for the Mobile Ads SDK's remote flag list (minified app.config.bk); not the real SDK.
package app.config;

import android.content.Context;

import java.util.Objects;

public final class bk {
    /** The flag that lets loads run on the background executor; off. */
    public static final bk K8 = new bk(Boolean.FALSE);
    public static Context context;

    public final Object b;

    private bk(Object defaultValue) {
        b = defaultValue;
    }

    /** Readies the flags for the app (keeps its application context). */
    public static void a(Context c) {
        context = Objects.requireNonNull(c, "Context cannot be null.").getApplicationContext();
    }
}
