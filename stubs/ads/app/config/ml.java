// Stand-in for the Mobile Ads SDK's local feature flags (minified app.config.ml); not the real SDK.
package app.config;

public final class ml {
    /** Background native loads; off. */
    public static final ml a = new ml(Boolean.FALSE);
    /** Background app-open loads; off. */
    public static final ml b = new ml(Boolean.FALSE);

    private final Object value;

    private ml(Object value) {
        this.value = value;
    }

    public Object e() {
        return value;
    }
}
