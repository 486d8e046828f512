// Stand-in for the Mobile Ads SDK's client singletons (minified i3.o_2); not the real SDK.
package i3;

public final class o_2 {
    public static final o_2 f = new o_2();
    public final m_2 b = new m_2();
}
