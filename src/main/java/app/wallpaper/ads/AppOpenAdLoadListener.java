/*
 * Receives the result of an AppOpenAdManager load; the loadTime it stamps starts the two-hour
 * window that isAdAvailable checks.
 */
package app.wallpaper.ads;

import app.ads.loader.AppOpenAd;
import com.google.android.gms.ads.LoadAdError;

import java.util.Date;

public class AppOpenAdLoadListener extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenAdManager manager;

    public AppOpenAdLoadListener(AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        AppOpenAdManager.appOpenAd = ad;
        AppOpenAdManager.isLoading = false;
        manager.loadTime = new Date().getTime();
        manager.showPendingAd();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Failure only clears isLoading, so the next loadAd call can start a fresh load.
        AppOpenAdManager.isLoading = false;
    }
}
