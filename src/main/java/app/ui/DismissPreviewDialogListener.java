/*
 * Click listener that closes the set-wallpaper dialog on the preview screen without applying
 * anything, so the wallpaper is not changed.
 */
package app.ui;

import android.view.View;

import com.renvetro.brokenscreenwallpaper4k.activity.Activity_preview_wallpaper;

/**
 * Dismisses the preview dialog.
 */
public class DismissPreviewDialogListener implements View.OnClickListener {
    public final Activity_preview_wallpaper activity;

    public DismissPreviewDialogListener(Activity_preview_wallpaper activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setWallpaperDialog.dismiss();
    }
}
