package app.timer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * A countdown on the main looper that can be paused and resumed. create() resets it to its full
 * length; it then runs at once when runAtStart is set, else from the next resume(). Only its end
 * is reported (onFinish), so the callers' tick interval is taken and not used.
 */
public abstract class TimedAdCountDown {
    public final long millisInFuture;
    public final boolean runAtStart;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public long millisLeft;
    public long stopTime;
    public boolean paused = true;

    public final Runnable finish = new Runnable() {
        @Override
        public void run() {
            paused = true;
            millisLeft = 0;
            onFinish();
        }
    };

    public TimedAdCountDown(long millisInFuture, long countDownInterval, boolean runAtStart) {
        this.millisInFuture = millisInFuture;
        this.runAtStart = runAtStart;
    }

    public abstract void onFinish();

    public final TimedAdCountDown create() {
        handler.removeCallbacks(finish);
        paused = true;
        millisLeft = millisInFuture;
        if (runAtStart) resume();
        return this;
    }

    public final void pause() {
        if (paused) return;
        handler.removeCallbacks(finish);
        millisLeft = Math.max(0, stopTime - SystemClock.elapsedRealtime());
        paused = true;
    }

    public final void resume() {
        if (!paused || millisLeft <= 0) return;
        paused = false;
        stopTime = SystemClock.elapsedRealtime() + millisLeft;
        handler.postDelayed(finish, millisLeft);
    }
}
