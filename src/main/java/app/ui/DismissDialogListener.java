/*
 * Click listener that only dismisses the main screen's exit dialog and leaves the activity
 * running, unlike the exit button's listener.
 */
package app.ui;

import android.view.View;

import com.renvetro.brokenscreenwallpaper4k.activity.Activity_Main_Screen;

/**
 * Dismisses the exit dialog.
 */
public class DismissDialogListener implements View.OnClickListener {
    public final Activity_Main_Screen screen;

    public DismissDialogListener(Activity_Main_Screen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.exitDialog.dismiss();
    }
}
