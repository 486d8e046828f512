/*
 * Ad callback that opens settings from the main screen once the ad flow completes.
 */
package app.ui;

import android.content.Intent;

import com.renvetro.brokenscreenwallpaper4k.activity.Activity_Main_Screen;
import com.renvetro.brokenscreenwallpaper4k.activity.Activity_Setting;
import com.renvetro.brokenscreenwallpaper4k.activity.AdManager;

/**
 * Opens settings after ad completion.
 */
public final class OpenSettingsAction implements AdManager.AdCallback {
    public final Object target;

    public OpenSettingsAction(Object target) {
        this.target = target;
    }

    @Override
    public void onComplete() {
        // The target is stored as Object and cast here, so a target that is not a settings click
        // listener fails with ClassCastException only when the ad completes.
        Activity_Main_Screen.SettingsClickListener listener = (Activity_Main_Screen.SettingsClickListener) target;
        listener.mainScreen.startActivity(new Intent(listener.mainScreen, Activity_Setting.class));
    }
}
