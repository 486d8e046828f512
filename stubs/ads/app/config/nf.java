// Stand-in for the Mobile Ads SDK's app-open load callback wrapper (minified app.config.nf); not the real SDK.
package app.config;

import app.ads.loader.AppOpenAd;
import com.google.android.gms.ads.LoadAdError;

public final class nf {
    private final AppOpenAd.AppOpenAdLoadCallback callback;
    private final String unitId;

    public nf(AppOpenAd.AppOpenAdLoadCallback callback, String unitId) {
        this.callback = callback;
        this.unitId = unitId;
    }

    public void a(AppOpenAd ad) {
        if (callback != null) callback.onAdLoaded(ad);
    }

    public void b(LoadAdError error) {
        n30.i("App-open ad for " + unitId + " failed: " + error.getMessage(), null);
        if (callback != null) callback.onAdFailedToLoad(error);
    }
}
