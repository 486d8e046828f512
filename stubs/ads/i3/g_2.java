// Stand-in for the Mobile Ads SDK's app-open ad manager creator (minified i3.g_2); not the real SDK.
package i3;

import android.content.Context;

import app.config.zt;

public final class g_2 {
    private final String unitId;

    public g_2(m_2 client, Context context, t3_2 adSize, String unitId, zt adapterCreator) {
        this.unitId = unitId;
    }

    /** Makes the ad manager (a k0_2) for the unit id. */
    public Object d(Context context, boolean remote) {
        return new k0_2(unitId);
    }
}
