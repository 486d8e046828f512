/*
 * Handles the confirm button on the main screen's exit dialog. The dialog is dismissed first, then
 * finishAffinity closes this activity and those below it in its task.
 */
package app.ui;

import android.view.View;

import com.renvetro.brokenscreenwallpaper4k.activity.Activity_Main_Screen;

/**
 * Dismisses the dialog and finishes the app.
 */
public class DismissDialogExitListener implements View.OnClickListener {
    public final Activity_Main_Screen screen;

    public DismissDialogExitListener(Activity_Main_Screen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.exitDialog.dismiss();
        screen.finishAffinity();
    }
}
