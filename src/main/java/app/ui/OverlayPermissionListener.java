/*
 * Dialog button that sends the user to the system screen for the draw-over-other-apps permission,
 * limited to this app by a package: URI.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.renvetro.brokenscreenwallpaper4k.activity.Activity_Main_Screen;

/**
 * Starts overlay permission settings.
 */
public class OverlayPermissionListener implements DialogInterface.OnClickListener {
    public final Activity_Main_Screen screen;

    public OverlayPermissionListener(Activity_Main_Screen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Request code 1001 lets the main screen tell this result apart from others in
        // onActivityResult.
        screen.startActivityForResult(
                new Intent(
                        "android.settings.action.MANAGE_OVERLAY_PERMISSION",
                        Uri.parse("package:" + screen.getPackageName())),
                1001);
    }
}
