/*
 * Ad callback held by the start screen that opens the main screen once the ad flow completes. This
 * callback does not finish the start screen.
 */
package app.ui;

import android.content.Intent;

import com.renvetro.brokenscreenwallpaper4k.activity.Activity_Main_Screen;
import com.renvetro.brokenscreenwallpaper4k.activity.Activity_Start;
import com.renvetro.brokenscreenwallpaper4k.activity.AdManager;

/**
 * Opens the main screen after ad completion.
 */
public final class OpenMainScreenAction implements AdManager.AdCallback {
    public final Activity_Start activity;

    public OpenMainScreenAction(Activity_Start activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete() {
        activity.startActivity(new Intent(activity, Activity_Main_Screen.class));
    }
}
