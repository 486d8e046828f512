// Stand-in for the Mobile Ads SDK's native ad image (minified app.config.uw); not the real SDK.
package app.config;

import android.graphics.drawable.Drawable;

public final class uw {
    public final Drawable b;

    public uw(Drawable drawable) {
        b = drawable;
    }
}
