/*
 * Countdown that reopens the bulb break screen when it ends; its ticks do nothing.
 */
package app.ui;

import android.content.Intent;
import android.os.CountDownTimer;

import com.renvetro.brokenscreenwallpaper4k.activity.Activity_Bulb_Break;

/**
 * Timer that restarts the activity.
 */
public class RestartActivityTimer extends CountDownTimer {
    public final Activity_Bulb_Break activity;

    public RestartActivityTimer(Activity_Bulb_Break activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {}

    @Override
    public void onFinish() {
        // A finishing activity is left alone. Otherwise the activity's launch intent is saved, the
        // activity is finished and a fresh copy is started from that intent, which resets its
        // state.
        if (!activity.isFinishing()) {
            Intent intent = activity.getIntent();
            activity.finish();
            activity.startActivity(intent);
        }
    }
}
