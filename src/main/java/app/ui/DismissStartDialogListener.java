/*
 * Click listener that only dismisses the start screen's exit dialog, so the user stays on the
 * start screen.
 */
package app.ui;

import android.view.View;

import com.renvetro.brokenscreenwallpaper4k.activity.Activity_Start;

/**
 * Dismisses the start dialog.
 */
public class DismissStartDialogListener implements View.OnClickListener {
    public final Activity_Start start;

    public DismissStartDialogListener(Activity_Start start) {
        this.start = start;
    }

    @Override
    public void onClick(View v) {
        start.exitDialog.dismiss();
    }
}
