// Stand-in for the Mobile Ads SDK's ad listener (minified c3.b_2); not the real SDK.
package c3;

import com.google.android.gms.ads.LoadAdError;

public abstract class b_2 {
    /** The ad failed to load. */
    public void b(LoadAdError error) {
    }
}
