package com.renvetro.brokenscreenwallpaper4k.activity;

import androidx.activity.result.c_2;

import c3.a_2;

import com.renvetro.brokenscreenwallpaper4k.data.MyApp;

public class AdCallback extends c_2 {
    public final AdManager.Host host;

    public AdCallback(AdManager.Host host) {
        this.host = host;
    }

    /**
     * The static interstitial is cleared so it is not reused. The callback is nulled after one
     * call so onAdClosed fires at most once.
     */
    @Override
    public void c() {
        AdManager.interstitialAd = null;
        if (host.manager.callback != null) {
            host.manager.callback.onAdClosed();
            host.manager.callback = null;
        }
        MyApp.adsEnabled = true;
    }

    @Override
    public void d(a_2 ierror) {
        if (host.manager.callback != null) {
            host.manager.callback.onAdClosed();
            host.manager.callback = null;
        }
        MyApp.adsEnabled = true;
    }

    @Override
    public void e() {
        MyApp.adsEnabled = false;
    }
}
