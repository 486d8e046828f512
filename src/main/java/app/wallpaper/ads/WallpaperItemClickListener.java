/*
 * Handles a tap on a wallpaper row by calling AdManager's showInterstitial with a
 * WallpaperPreviewClickListener for the same position.
 */
package app.wallpaper.ads;

import android.app.Activity;
import android.view.View;

import com.renvetro.brokenscreenwallpaper4k.activity.AdManager;

public class WallpaperItemClickListener implements View.OnClickListener {

    public final WallpaperAdapter adapter;
    public final int position;

    public WallpaperItemClickListener(WallpaperAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The adapter's context must be an Activity, or this cast throws.
        AdManager.getInstance().showInterstitial((Activity) adapter.context,
                new WallpaperPreviewClickListener(this, position));
    }

}
