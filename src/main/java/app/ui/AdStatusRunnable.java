/*
 * Runs on the splash screen and chooses between starting ad loads and moving on. When the app
 * details say ads are on, it creates the shared app-open ad manager once and loads an app-open ad.
 * It also preloads an interstitial and a native ad into AdManager's static fields. Otherwise the
 * splash goes on through proceedIfOnline.
 */
package app.ui;

import android.text.TextUtils;

import com.renvetro.brokenscreenwallpaper4k.activity.AdManager;
import com.renvetro.brokenscreenwallpaper4k.activity.SplashActivity;
import com.renvetro.brokenscreenwallpaper4k.data.MyApp;
import com.renvetro.brokenscreenwallpaper4k.model.Appdetail;

import app.wallpaper.ads.AppOpenAdManager;

/**
 * Loads ads based on app details status.
 */
public class AdStatusRunnable implements Runnable {
    public final SplashActivity activity;

    public AdStatusRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Appdetail details = activity.app.loadAppDetails();
        if (details != null) {
            // Only an ad status of "1", in any case, turns ads on; a null, empty or any other
            // value goes on without ads.
            if (details.getAdstatus() != null &&
                    !TextUtils.isEmpty(details.getAdstatus()) &&
                    details.getAdstatus().equalsIgnoreCase("1")) {
                MyApp myApp = MyApp.instance;

                if (myApp.appOpenAdManager == null) {
                    myApp.appOpenAdManager = new AppOpenAdManager(myApp);
                }

                myApp.appOpenAdManager.loadAd(myApp);
                AdManager.showCounter = AdManager.getCounterThreshold();
                AdManager adManager = AdManager.getInstance();
                Appdetail appDetail = MyApp.instance.loadAppDetails();
                // An interstitial is requested only when ads are allowed, an interstitial id is
                // set and none is already loaded, so a later run does not load a second one.
                if (adManager.isAdAllowed
                        && appDetail.getAdmobinter() != null
                        && !TextUtils.isEmpty(appDetail.getAdmobinter())
                        && AdManager.interstitialAd == null) {
                    adManager.loadInterstitial(activity);
                }

                if (AdManager.nativeAd == null) {
                    adManager.loadNative(activity);
                }
            } else {
                SplashActivity.proceedIfOnline(activity);
            }
        } else {
            SplashActivity.proceedIfOnline(activity);
        }
    }
}
