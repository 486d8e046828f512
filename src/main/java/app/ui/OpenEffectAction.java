/*
 * Ad callback that opens the effect screen from the type selection screen once the ad flow
 * completes.
 */
package app.ui;

import android.content.Intent;

import com.renvetro.brokenscreenwallpaper4k.activity.Activity_Effect;
import com.renvetro.brokenscreenwallpaper4k.activity.Activity_selecte_type;
import com.renvetro.brokenscreenwallpaper4k.activity.AdManager;

/**
 * Opens the effect screen after ad completion.
 */
public final class OpenEffectAction implements AdManager.AdCallback {
    public final Activity_selecte_type activity;
    public final String type;

    public OpenEffectAction(Activity_selecte_type activity, String type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onComplete() {
        // The chosen type travels in an extra keyed "selecte", and any reader has to use that
        // exact spelling; a null type is passed as null.
        activity.startActivity(new Intent(activity, Activity_Effect.class).putExtra("selecte", type));
    }
}
