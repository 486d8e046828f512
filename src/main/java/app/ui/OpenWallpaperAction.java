/*
 * Ad callback for the main screen's wallpaper button. Once the ad flow completes, the wallpaper
 * screen starts from the main screen kept in the click listener.
 */
package app.ui;

import android.content.Intent;

import com.renvetro.brokenscreenwallpaper4k.activity.Activity_Main_Screen;
import com.renvetro.brokenscreenwallpaper4k.activity.Activity_Wallpaper;
import com.renvetro.brokenscreenwallpaper4k.activity.AdManager;

/**
 * Opens wallpapers after ad completion.
 */
public final class OpenWallpaperAction implements AdManager.AdCallback {
    public final Activity_Main_Screen.WallpaperClickListener target;

    public OpenWallpaperAction(Activity_Main_Screen.WallpaperClickListener target) {
        this.target = target;
    }

    @Override
    public final void onComplete() {
        target.mainScreen.startActivity(new Intent(target.mainScreen, Activity_Wallpaper.class));
    }
}
