// Stand-in for the Mobile Ads SDK's interstitial load callback (minified l3.b_2); not the real SDK.
package l3;

import com.google.android.gms.ads.LoadAdError;

public abstract class b_2 {
    /** The load failed. */
    public void c(LoadAdError error) {
    }

    /** The load gave an interstitial ad (an l3.a_2). */
    public void d(Object ad) {
    }
}
