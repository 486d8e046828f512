/*
 * Applies the preview screen's bitmap as wallpaper for the target picked with the dialog's three
 * radio buttons. Home uses FLAG_SYSTEM, lock uses FLAG_LOCK, and both uses the two flags ORed
 * together. Each case shows a toast on success, or the exception's message when setBitmap fails.
 * With no option checked it asks for a choice and keeps the dialog open; in every other case the
 * dialog is dismissed, even after a failure.
 */
package app.ui;

import android.app.WallpaperManager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import com.renvetro.brokenscreenwallpaper4k.activity.Activity_preview_wallpaper;

import java.io.IOException;

/**
 * Sets the wallpaper based on the chosen option.
 */
public class SetWallpaperClickListener implements View.OnClickListener {
    public final Activity_preview_wallpaper activity;
    public final RadioButton homeOption;
    public final RadioButton lockOption;
    public final RadioButton bothOption;

    public SetWallpaperClickListener(
            Activity_preview_wallpaper activity,
            RadioButton homeOption,
            RadioButton lockOption,
            RadioButton bothOption) {
        this.activity = activity;
        this.homeOption = homeOption;
        this.lockOption = lockOption;
        this.bothOption = bothOption;
    }

    @Override
    public void onClick(View v) {
        WallpaperManager manager = WallpaperManager.getInstance(activity.getApplicationContext());
        // Options are tested in the order home, lock, both, so if more than one were checked only
        // the first would apply.
        if (homeOption.isChecked()) {
            try {
                // A null crop hint uses the whole bitmap, and true lets the system back the
                // wallpaper up.
                manager.setBitmap(
                        activity.wallpaperBitmap,
                        null,
                        true,
                        WallpaperManager.FLAG_SYSTEM);
                Toast.makeText(activity, "Theme applied for Home Screen", Toast.LENGTH_SHORT).show();
            } catch (IOException e) {
                e.printStackTrace();
                // The error toast uses the application context and shows the exception's message,
                // which can be null.
                Toast.makeText(activity.getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else if (lockOption.isChecked()) {
            try {
                manager.setBitmap(
                        activity.wallpaperBitmap,
                        null,
                        true,
                        WallpaperManager.FLAG_LOCK);
                Toast.makeText(activity, "Theme applied for Lock Screen", Toast.LENGTH_SHORT).show();
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(activity.getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else if (bothOption.isChecked()) {
            try {
                // ORing FLAG_SYSTEM and FLAG_LOCK sets the same bitmap on both screens in a single
                // call.
                manager.setBitmap(
                        activity.wallpaperBitmap,
                        null,
                        true,
                        WallpaperManager.FLAG_SYSTEM |
                                WallpaperManager.FLAG_LOCK);
                Toast.makeText(activity, "Theme applied for Both Home Screen and Lock Screen", Toast.LENGTH_SHORT).show();
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(activity.getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, "Please select a screen option", Toast.LENGTH_SHORT).show();
            // The early return skips the dismiss below, so the dialog stays open and the user can
            // still pick an option.
            return;
        }
        activity.setWallpaperDialog.dismiss();
    }
}
