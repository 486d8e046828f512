/*
 * Ad callback for the main screen's bulb break button. Once the ad flow completes, it starts the
 * bulb break screen from the main screen held by the click listener.
 */
package app.ui;

import android.content.Intent;

import com.renvetro.brokenscreenwallpaper4k.activity.Activity_Bulb_Break;
import com.renvetro.brokenscreenwallpaper4k.activity.Activity_Main_Screen;
import com.renvetro.brokenscreenwallpaper4k.activity.AdManager;

/**
 * Opens bulb break screen after ad completion.
 */
public final class OpenBulbBreakAction implements AdManager.AdCallback {
    public final Activity_Main_Screen.BulbBreakClickListener target;

    public OpenBulbBreakAction(Activity_Main_Screen.BulbBreakClickListener target) {
        this.target = target;
    }

    @Override
    public final void onComplete() {
        target.mainScreen.startActivity(new Intent(target.mainScreen, Activity_Bulb_Break.class));
    }
}
