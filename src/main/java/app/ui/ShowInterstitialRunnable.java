package app.ui;

import android.app.Activity;

import app.wallpaper.ads.AppOpenAdManager;

import com.renvetro.brokenscreenwallpaper4k.activity.AdManager;
import com.renvetro.brokenscreenwallpaper4k.data.MyApp;

/**
 * Displays interstitial ad or performs fallback actions.
 */
public class ShowInterstitialRunnable implements Runnable {
    public final AdManager adManager;
    public final Activity activity;

    public ShowInterstitialRunnable(AdManager adManager, Activity activity) {
        this.adManager = adManager;
        this.activity = activity;
    }

    /**
     * lastCallTime is stamped on every call, even when no ad is shown.
     */
    public final void showAdThenDismiss() {
        adManager.lastCallTime = System.currentTimeMillis();
        // While an app-open ad is showing, nothing is shown and callback is left as it is;
        // the loader dialog is still dismissed.
        if (!AppOpenAdManager.isShowing) {
            if (AdManager.interstitialAd != null) {
                // App-open ads are turned off before the interstitial shows.
                MyApp.adsEnabled = false;
                AdManager.interstitialAd.e(activity);
            } else {
                // No ad to show: reset the counter and run the pending action directly
                AdManager.showCounter = AdManager.getCounterThreshold();
                AdManager.AdCallback callback = adManager.callback;
                if (callback != null) {
                    callback.onComplete();
                    // Cleared only after onComplete returns.
                    adManager.callback = null;
                }
            }
        }
        // Any exception from dismiss is ignored.
        try {
            adManager.loaderDialog.dismiss();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void run() {
        // Without an ad, run reposts itself every second while loaderProgress is below 4; from 0
        // that gives 4 retries, about 4 s, before the fallback.
        if (AdManager.interstitialAd != null) {
            showAdThenDismiss();
        } else if (adManager.loaderProgress < 4) {
            adManager.loaderProgress++;
            adManager.handler.postDelayed(adManager.loaderRunnable, 1000L);
        } else {
            showAdThenDismiss();
        }
    }
}
