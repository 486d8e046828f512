package app.ui;

import android.os.CountDownTimer;

import com.renvetro.brokenscreenwallpaper4k.activity.Activity_Bulb_Break;

/**
 * Timer that, when finished, starts a restart timer if the activity asks for a restart.
 */
public class ScreenRetryTimer extends CountDownTimer {
    public final Activity_Bulb_Break activity;

    public ScreenRetryTimer(Activity_Bulb_Break activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {}

    @Override
    public void onFinish() {
        // autoRestart is read when the countdown ends, so a change made during it still counts.
        if (activity.autoRestart) {
            // The restart fires about one second later; its ticks do nothing.
            new RestartActivityTimer(activity, 1000L, 500L).start();
        }
    }
}
