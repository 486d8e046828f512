// Stand-in for the Mobile Ads SDK's native loader creator (minified i3.j_2); not the real SDK.
package i3;

import android.content.Context;

import app.config.zt;

public final class j_2 {
    private final String unitId;

    public j_2(m_2 client, Context context, String unitId, zt adapterCreator) {
        this.unitId = unitId;
    }

    /** Makes the loader builder (an f0_2) for the unit id. */
    public Object d(Context context, boolean remote) {
        return new f0_2(context, unitId);
    }
}
