// Stand-in for the Mobile Ads SDK's native ad (minified p3.b_2); not the real SDK.
package p3;

import app.config.uw;
import i3.s2_2;

public class b_2 {
    private String headline, body, callToAction;
    private uw icon;
    private s2_2 media;

    public b_2(String headline, String body, String callToAction, uw icon, s2_2 media) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.icon = icon;
        this.media = media;
    }

    /** Destroys the ad: its assets are dropped. */
    public void a() {
        headline = body = callToAction = null;
        icon = null;
        media = null;
    }

    public String b() { return body; }
    public String c() { return callToAction; }
    public String d() { return headline; }
    public uw e() { return icon; }
    public s2_2 f() { return media; }

    /** Told when a native ad has loaded. */
    public interface c_2 {
        void a(b_2 ad);
    }
}
