package app.wallpaper.ads;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import app.ads.loader.AppOpenAd;
import app.ui.SplashCountdownTimer;
import com.renvetro.brokenscreenwallpaper4k.activity.SplashActivity;
import com.renvetro.brokenscreenwallpaper4k.data.MyApp;
import com.renvetro.brokenscreenwallpaper4k.model.Appdetail;
import com.google.android.gms.ads.AdRequest;

import java.util.Date;

/**
 * All ad state is static and shared. The constructor only records the newest instance in instance.
 */
public class AppOpenAdManager {
    public static boolean isShowing = false;
    public static AppOpenAdManager instance;
    public static AppOpenAd appOpenAd = null;
    public static boolean isLoading = false;
    public static boolean adsEnabled = true;

    public long loadTime = 0;

    // Keeps the latest instance for static access
    public AppOpenAdManager(MyApp myApp) {
        instance = this;
    }

    // ---------- Helpers ----------
    public interface OnShowCompleteListener {
        void onComplete();
    }

    /**
     * True only when the app details report adstatus "1", ignoring case. Null details or an empty
     * status count as disabled.
     */
    public final boolean isAdEnabled() {
        Appdetail appdetail = MyApp.instance.loadAppDetails();
        return appdetail != null && appdetail.getAdstatus() != null
                && !TextUtils.isEmpty(appdetail.getAdstatus())
                && appdetail.getAdstatus().equalsIgnoreCase("1");
    }

    public boolean isAdAvailable() {
        // An ad expires two hours after loading: 2 * 3600 * 1000 = 7,200,000 ms.
        return appOpenAd != null && (new Date().getTime() - loadTime < 2 * 3600 * 1000);
    }

    // ---------- Load ----------
    public void loadAd(Context context) {
        Appdetail appdetail = MyApp.instance.loadAppDetails();

        if (!isAdEnabled() || appdetail.getAdmobnew() == null || TextUtils.isEmpty(appdetail.getAdmobnew())) {
            return;
        }

        // An ad that is held and not yet two hours old goes to showPendingAd instead of starting
        // another load; an expired one is replaced by a new load.
        if (isAdAvailable()) {
            showPendingAd();
            return;
        }

        // skip if already loading or available
        if (isLoading || isAdAvailable()) return;

        isLoading = true;
        Appdetail latestDetail = MyApp.instance.loadAppDetails();
        if (!isAdEnabled() || latestDetail.getAdmobnew() == null || TextUtils.isEmpty(latestDetail.getAdmobnew())) {
            return;
        }

        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(context, MyApp.instance.loadAppDetails().getAdmobnew(), request,1, new AppOpenAdLoadListener(this));
    }


    // ---------- Show ----------
    public void showAdIfReady(final Activity activity) {
        if (activity == null) return;

        // When the ad closes or fails to show over the splash screen, the splash flow continues
        // with a forced retry.
        OnShowCompleteListener onComplete = new OnShowCompleteListener() {
            @Override
            public void onComplete() {
                // Let SplashActivity continue once the ad is gone
                if (activity.toString().contains("SplashActivity") &&
                        SplashActivity.adTimer != null) {
                    SplashActivity.isRetrying = true;

                    SplashActivity.proceedIfOnline(((SplashCountdownTimer) SplashActivity.adTimer).activity);
                }
            }
        };

        if (isShowing) return;

        // While MyApp ads are off, a shown ad turns them back on and clears isAdShown. Nothing is
        // shown on this call.
        if (!MyApp.adsEnabled) {
            if (MyApp.isAdShown) {
                MyApp.adsEnabled = true;
                MyApp.isAdShown = false;
            }
            return;
        }

        // The flags are set before show so that a second call returns at the isShowing check.
        if (isAdAvailable()) {
            appOpenAd.setFullScreenContentCallback(new AppOpenAdShowCallback(this, onComplete, activity));
            SplashActivity.adShowing = true;
            isShowing = true;
            appOpenAd.show(activity);
        } else {
            // load one for the next attempt
            loadAd(activity);
        }
    }

    public final void showPendingAd() {
        // Acts only when MyApp.adLoading is set, then clears it, so a pending show happens at
        // most once. It shows only while the splash screen is active.
        if (MyApp.adLoading) {
            if (SplashActivity.isActive) {
                showAdIfReady(MyApp.currentActivity);
            }
            MyApp.adLoading = false;
        }
    }
}
