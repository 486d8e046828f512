// Stand-in for the Mobile Ads SDK's protobuf-lite runtime constants that Constants makes initialize
// first; not the real SDK.
package app.config;

public final class BaseConstants {
    public static final int VALUE;

    static {
        VALUE = 0;
    }

    private BaseConstants() {
    }
}
