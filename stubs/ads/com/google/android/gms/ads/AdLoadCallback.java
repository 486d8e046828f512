// Stand-in for the Mobile Ads SDK's load callback (public AdLoadCallback); not the real SDK.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<T> {
    public void onAdLoaded(T ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
