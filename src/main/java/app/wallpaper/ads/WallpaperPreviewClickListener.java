/*
 * Opens the wallpaper preview when AdManager calls back after the interstitial step, using the
 * adapter's context.
 */
package app.wallpaper.ads;

import android.content.Intent;

import com.renvetro.brokenscreenwallpaper4k.activity.Activity_preview_wallpaper;
import com.renvetro.brokenscreenwallpaper4k.activity.AdManager;

public final class WallpaperPreviewClickListener implements AdManager.AdCallback {
    public final WallpaperItemClickListener owner;
    public final int position;

    public WallpaperPreviewClickListener(WallpaperItemClickListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onComplete() {
        Intent intent = new Intent(owner.adapter.context, Activity_preview_wallpaper.class);
        // The extra named image carries the drawable resource id at the tapped position, read from
        // the adapter's list at callback time rather than at tap time.
        intent.putExtra("image", owner.adapter.wallpapers.get(position));
        owner.adapter.context.startActivity(intent);
    }
}
