package com.renvetro.brokenscreenwallpaper4k.activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.renvetro.brokenscreenwallpaper4k.data.MyApp;

public class AdCallback extends FullScreenContentCallback {
    public final AdManager.Host host;

    public AdCallback(AdManager.Host host) {
        this.host = host;
    }

    /**
     * The static interstitial is cleared so it is not reused. The callback is nulled after one
     * call so onComplete fires at most once.
     */
    @Override
    public void onAdDismissedFullScreenContent() {
        AdManager.interstitialAd = null;
        if (host.manager.callback != null) {
            host.manager.callback.onComplete();
            host.manager.callback = null;
        }
        MyApp.adsEnabled = true;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        if (host.manager.callback != null) {
            host.manager.callback.onComplete();
            host.manager.callback = null;
        }
        MyApp.adsEnabled = true;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        MyApp.adsEnabled = false;
    }
}
