/*
 * Builder seeded by type: 1 uses the alternate message's default instance, anything else the
 * standard one.
 */
package app.config;

public final class ConfigWrapper extends LiteMessageBuilder implements LiteMessageOrBuilder {

    public ConfigWrapper(int type) {
        super(type != 1 ? DefaultWrappedMessage.getDefaultInstance() : AlternateWrappedMessage.getDefaultInstance());
    }
}
