/*
 * Handles an app open ad's full screen events for AppOpenAdManager, clearing the showing flags and
 * running the completion listener so the splash screen can move on.
 */
package app.wallpaper.ads;

import android.app.Activity;

import com.renvetro.brokenscreenwallpaper4k.activity.SplashActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AppOpenAdShowCallback extends FullScreenContentCallback {
    public final AppOpenAdManager manager;
    public final AppOpenAdManager.OnShowCompleteListener onComplete;
    public final Activity activity;

    public AppOpenAdShowCallback(AppOpenAdManager manager,
                                 AppOpenAdManager.OnShowCompleteListener onComplete,
                                 Activity activity) {
        this.manager = manager;
        this.onComplete = onComplete;
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Clearing the ad before loadAd matters: isAdAvailable is then false, so loadAd starts a
        // new load instead of routing to showPendingAd.
        AppOpenAdManager.appOpenAd = null;
        AppOpenAdManager.isShowing = false;
        SplashActivity.adShowing = false;
        onComplete.onComplete();
        manager.loadAd(activity);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // A failed show keeps the ad and starts no load, so a later showAdIfReady within two hours
        // of loadTime retries the same ad.
        AppOpenAdManager.isShowing = false;
        SplashActivity.adShowing = false;
        onComplete.onComplete();
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
