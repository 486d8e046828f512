/*
 * Opens the main screen once the ad flow completes, reached through the start button's click
 * listener. That listener's start field is the activity used both as the context and to launch the
 * main screen.
 */
package app.ui;

import android.content.Intent;

import com.renvetro.brokenscreenwallpaper4k.activity.Activity_Main_Screen;
import com.renvetro.brokenscreenwallpaper4k.activity.Activity_Start;
import com.renvetro.brokenscreenwallpaper4k.activity.AdManager;

/**
 * Opens the main screen after ad completion.
 */
public final class OpenMainScreenFromAdAction implements AdManager.AdCallback {
    public final Activity_Start.StartClickListener target;

    public OpenMainScreenFromAdAction(Activity_Start.StartClickListener target) {
        this.target = target;
    }

    @Override
    public final void onComplete() {
        target.start.startActivity(new Intent(target.start, Activity_Main_Screen.class));
    }
}
