/*
 * Picks the first screen after the splash from the screen number in the app details. A value of 1
 * or more opens the start screen and closes the splash. Zero or less, a missing value or text that
 * isn't a number goes to SplashActivity.openMainScreen.
 */
package app.ui;

import android.content.Intent;
import android.text.TextUtils;

import com.renvetro.brokenscreenwallpaper4k.activity.Activity_Start;
import com.renvetro.brokenscreenwallpaper4k.activity.SplashActivity;
import com.renvetro.brokenscreenwallpaper4k.data.MyApp;
import com.renvetro.brokenscreenwallpaper4k.model.Appdetail;

/**
 * Decides which screen to open based on app details.
 */
public class ScreenNumberRunnable implements Runnable {
    public final SplashActivity activity;

    public ScreenNumberRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Appdetail details = MyApp.instance.loadAppDetails();

        if (details != null &&
                details.getAppscreennumber() != null &&
                !TextUtils.isEmpty(details.getAppscreennumber())) {
            try {
                // For example "2" opens the start screen, "0" or "-1" go to the main route, and
                // "abc" throws NumberFormatException, which the catch below handles.
                if (Integer.parseInt(details.getAppscreennumber()) >= 1) {
                    activity.startActivity(new Intent(activity, Activity_Start.class));
                    activity.finish();
                } else {
                    SplashActivity.openMainScreen(activity);
                }
            } catch (Exception e) {
                SplashActivity.openMainScreen(activity);
            }
        } else {
            SplashActivity.openMainScreen(activity);
        }
    }
}
