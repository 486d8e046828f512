// Stand-in for the Mobile Ads SDK's ad size (minified i3.t3_2); not the real SDK.
package i3;

public final class t3_2 {
    public final String a;

    private t3_2(String a) {
        this.a = a;
    }

    /** The size of an app-open ad. */
    public static t3_2 c() {
        return new t3_2("app_open");
    }
}
