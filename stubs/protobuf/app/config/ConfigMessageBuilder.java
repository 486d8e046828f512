// Stand-in for the Mobile Ads SDK's generated builder of ConfigMessage; not the real SDK.
package app.config;

public final class ConfigMessageBuilder extends LiteMessageBuilder implements LiteMessageOrBuilder {

    public ConfigMessageBuilder() {
        super(ConfigMessage.getDefaultInstance());
    }
}
