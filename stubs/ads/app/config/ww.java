// Stand-in for the Mobile Ads SDK's native-ad listener wrapper (minified app.config.ww); not the real SDK.
package app.config;

public final class ww {
    private final p3.b_2.c_2 listener;

    public ww(p3.b_2.c_2 listener) {
        this.listener = listener;
    }

    public void a(p3.b_2 ad) {
        listener.a(ad);
    }
}
