/*
 * Resets the ad code's static flags, cached ads and singletons to their starting values. It then
 * writes the given details JSON to the app's preferences; a null value removes the entry.
 */
package com.renvetro.brokenscreenwallpaper4k.ads;

import com.renvetro.brokenscreenwallpaper4k.activity.AdManager;
import com.renvetro.brokenscreenwallpaper4k.activity.SplashActivity;
import com.renvetro.brokenscreenwallpaper4k.data.MyApp;

import app.wallpaper.ads.AppOpenAdManager;

/** Clears the ad code's static state between tests and saves the app details they use (null: none). */
public final class AdState {
    public static void reset(String detailsJson) {
        AdManager.instance = null;
        AdManager.interstitialAd = null;
        AdManager.nativeAd = null;
        AdManager.showCounter = 1;
        AdManager.isInterstitialLoading = false;
        AdManager.isNativeLoading = false;
        AdManager.isFirstLoad = true;
        AppOpenAdManager.instance = null;
        AppOpenAdManager.appOpenAd = null;
        AppOpenAdManager.isShowing = false;
        AppOpenAdManager.isLoading = false;
        MyApp.adsEnabled = true;
        MyApp.adLoading = false;
        MyApp.isAdShown = false;
        SplashActivity.adShowing = false;
        // Uses commit rather than apply so the write is done before the test reads it. This needs
        // MyApp.instance, which is set when Robolectric creates the application.
        MyApp.instance.prefs.edit().putString("MY_PREF_APP_DETAILS", detailsJson).commit();
    }
}
