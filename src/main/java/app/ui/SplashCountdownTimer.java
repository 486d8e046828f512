package app.ui;

import com.renvetro.brokenscreenwallpaper4k.activity.SplashActivity;

import app.timer.TimedAdCountDown;

/**
 * Countdown timer for the splash screen.
 */
public class SplashCountdownTimer extends TimedAdCountDown {
    public final SplashActivity activity;

    public SplashCountdownTimer(SplashActivity activity, long millisInFuture, long countDownInterval,
            boolean isEnabled) {
        // All arguments pass to TimedAdCountDown; onFinish moves the splash on.
        super(millisInFuture, countDownInterval, isEnabled);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        // With no app-open ad to wait for, the splash goes on when the countdown ends.
        SplashActivity.proceedIfOnline(activity);
    }
}
