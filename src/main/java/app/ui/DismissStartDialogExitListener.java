/*
 * Exit button on the start screen's exit dialog: the dialog is dismissed before finishAffinity
 * closes this activity and the ones below it in its task.
 */
package app.ui;

import android.view.View;

import com.renvetro.brokenscreenwallpaper4k.activity.Activity_Start;

/**
 * Dismisses the dialog and finishes the app's activities.
 */
public class DismissStartDialogExitListener implements View.OnClickListener {
    public final Activity_Start start;

    public DismissStartDialogExitListener(Activity_Start start) {
        this.start = start;
    }

    @Override
    public void onClick(View v) {
        start.exitDialog.dismiss();
        start.finishAffinity();
    }
}
