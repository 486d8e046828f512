// Stand-in for the Mobile Ads SDK's ad listener wrapper (minified i3.l3_2); not the real SDK.
package i3;

import com.google.android.gms.ads.LoadAdError;

public final class l3_2 {
    private final c3.b_2 listener;

    public l3_2(c3.b_2 listener) {
        this.listener = listener;
    }

    void a(LoadAdError error) {
        listener.b(error);
    }
}
