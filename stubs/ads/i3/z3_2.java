// Stand-in for the Mobile Ads SDK's ad orientation (minified i3.z3_2); not the real SDK.
package i3;

public final class z3_2 {
    public final int a;

    public z3_2(int orientation) {
        a = orientation;
    }
}
