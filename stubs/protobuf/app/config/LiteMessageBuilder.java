// Stand-in for the Mobile Ads SDK's protobuf-lite message builder; not the real SDK.
package app.config;

public class LiteMessageBuilder {
    private final LiteMessage defaultInstance;
    private LiteMessage instance;

    protected LiteMessageBuilder(LiteMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (LiteMessage) defaultInstance.dynamicMethod(4, null, null);
    }

    /** Returns the message built so far; the builder starts a new one. */
    public LiteMessage build() {
        if (!instance.isInitialized()) {
            throw new IllegalStateException("Message was missing required fields.");
        }
        LiteMessage built = instance;
        instance = (LiteMessage) defaultInstance.dynamicMethod(4, null, null);
        return built;
    }
}
