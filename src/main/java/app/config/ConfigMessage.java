/*
 * Defines a lite message type whose one shared default instance is created and registered with the
 * base class at class load; parsing uses it as the prototype, and the dispatch override returns
 * fresh objects or that instance by code.
 */
package app.config;

import com.google.android.gms.internal.ads.zzgqv;
import com.google.android.gms.internal.ads.zzgsp;

public final class ConfigMessage extends LiteMessage implements LiteMessageOrBuilder {
    
    private static final ConfigMessage DEFAULT_INSTANCE;
    
    private int flags;

    static {
        ConfigMessage defaultInstance = new ConfigMessage();
        DEFAULT_INSTANCE = defaultInstance;
        // Registering in the static block means the instance is in place before parseFrom or any
        // other static call can run.
        LiteMessage.registerDefaultInstance(ConfigMessage.class, defaultInstance);
    }

    public static ConfigMessage parseFrom(zzgqv data, ExtensionRegistry extensionRegistry) throws zzgsp {
        // The result is cast back to this type.
        return (ConfigMessage) LiteMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg1, Object arg2) {
        // Code 4 always builds a new message while 6 returns the shared one; unlisted codes yield
        // null.
        switch (methodToInvoke) {
            case 1:
                return (byte) 1;
            case 3:
                Object[] objects = new Object[] { "" };
                return new MessageSchema(DEFAULT_INSTANCE, "", objects);
            case 4:
                return new ConfigMessage();
            case 5:
                return new ConfigMessageBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConfigMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
