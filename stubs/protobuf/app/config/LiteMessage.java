// Stand-in for the Mobile Ads SDK's protobuf-lite message base; not the real SDK. The wire format is
// read by protobuf-javalite.
package app.config;

import com.google.android.gms.internal.ads.zzgqv;
import com.google.android.gms.internal.ads.zzgsp;
import com.google.protobuf.ByteString;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class LiteMessage {
    private static final Map<Class<?>, LiteMessage> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    /** Fields read that the message's schema does not name, kept in wire format. */
    ByteString unknownFields = ByteString.EMPTY;

    /**
     * 1: isInitialized memo (a Byte, 1 = initialized), 3: the MessageSchema, 4: a new instance,
     * 5: a new builder, 6: the default instance.
     */
    public abstract Object dynamicMethod(int methodToInvoke, Object arg1, Object arg2);

    protected static <T extends LiteMessage> void registerDefaultInstance(Class<T> type, T instance) {
        DEFAULT_INSTANCES.put(type, instance);
    }

    protected static LiteMessage parseFrom(LiteMessage defaultInstance, zzgqv data, ExtensionRegistry extensionRegistry)
            throws zzgsp {
        LiteMessage message = (LiteMessage) defaultInstance.dynamicMethod(4, null, null);
        MessageSchema schema = (MessageSchema) defaultInstance.dynamicMethod(3, null, null);
        try {
            schema.mergeFrom(message, data.newCodedInput(), extensionRegistry);
        } catch (IOException e) {
            throw new zzgsp(e.getMessage(), e);
        }
        if (!message.isInitialized()) {
            throw new zzgsp("Message was missing required fields.");
        }
        return message;
    }

    public final boolean isInitialized() {
        Object memo = dynamicMethod(1, null, null);
        return memo == null || ((Byte) memo) == 1;
    }

    /** The message in wire format. */
    public zzgqv toByteString() {
        return zzgqv.wrap(unknownFields);
    }
}
