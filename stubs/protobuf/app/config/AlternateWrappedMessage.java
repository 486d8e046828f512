// Stand-in for one of the Mobile Ads SDK's protobuf-lite messages that ConfigWrapper builds; not the real SDK.
package app.config;

public final class AlternateWrappedMessage extends LiteMessage implements LiteMessageOrBuilder {
    private static final AlternateWrappedMessage DEFAULT_INSTANCE = new AlternateWrappedMessage();

    static {
        LiteMessage.registerDefaultInstance(AlternateWrappedMessage.class, DEFAULT_INSTANCE);
    }

    public static AlternateWrappedMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object dynamicMethod(int methodToInvoke, Object arg1, Object arg2) {
        switch (methodToInvoke) {
            case 1:
                return (byte) 1;
            case 3:
                return new MessageSchema(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return new AlternateWrappedMessage();
            case 6:
                return DEFAULT_INSTANCE;
            // Codes 5, 7 and unknown ones give null; protobuf-lite returns a builder and a parser,
            // and throws otherwise.
            default:
                return null;
        }
    }
}
