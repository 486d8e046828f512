// Stand-in for the Mobile Ads SDK's client api (minified i3.m_2); not the real SDK.
package i3;

/** The creators take it; the stand-in loads in process, so it holds nothing. */
public final class m_2 {
}
