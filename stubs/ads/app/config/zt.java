// Stand-in for the Mobile Ads SDK's mediation adapter creator (minified app.config.zt); not the real SDK.
package app.config;

/** The creators take it; the stand-in has no mediation, so it holds nothing. */
public final class zt {
}
