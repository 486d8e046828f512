// Stand-in for the Mobile Ads SDK's protobuf-lite message-or-builder marker; not the real SDK.
package app.config;

public interface LiteMessageOrBuilder {
}
