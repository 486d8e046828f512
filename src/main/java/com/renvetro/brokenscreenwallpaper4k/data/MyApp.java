package com.renvetro.brokenscreenwallpaper4k.data;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import com.renvetro.brokenscreenwallpaper4k.model.Appdetail;

import app.api.ApiClient;
import app.wallpaper.ads.AppOpenAdManager;

/**
 * The application: holds the saved app details, the app-open ad manager, the activity on screen
 * and the ad flags the screens share.
 */
public class MyApp extends Application implements Application.ActivityLifecycleCallbacks {
    public static MyApp instance;
    public static Activity currentActivity;
    /**
     * adLoading: the splash waits for an app-open ad; adsEnabled: app-open ads may show (cleared
     * while an interstitial is up); isAdShown: an ad was shown while they were off.
     */
    public static boolean adLoading, adsEnabled = true, isAdShown;

    public SharedPreferences prefs;
    public AppOpenAdManager appOpenAdManager;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        prefs = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        registerActivityLifecycleCallbacks(this);
    }

    /**
     * The details the splash saved from the config server, or null before the first save.
     */
    public Appdetail loadAppDetails() {
        String json = prefs.getString("MY_PREF_APP_DETAILS", null);
        return json == null ? null : ApiClient.gson.fromJson(json, Appdetail.class);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (currentActivity == activity) currentActivity = null;
    }
}
