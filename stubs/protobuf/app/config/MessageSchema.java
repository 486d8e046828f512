// Stand-in for the Mobile Ads SDK's protobuf-lite message schema; not the real SDK. The messages here
// name no fields of their own (empty info), so every field read is kept as an unknown field;
// protobuf-javalite does the reading and checks the wire format.
package app.config;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class MessageSchema {
    final LiteMessage defaultInstance;
    final String info;
    final Object[] objects;

    public MessageSchema(LiteMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }

    void mergeFrom(LiteMessage message, CodedInputStream input, ExtensionRegistry extensionRegistry) throws IOException {
        if (!info.isEmpty()) {
            throw new UnsupportedOperationException("Schema with known fields");
        }
        ByteString.Output unknown = ByteString.newOutput();
        CodedOutputStream out = CodedOutputStream.newInstance(unknown);
        int tag;
        while ((tag = input.readTag()) != 0) {
            if (!input.skipField(tag, out)) {
                // An end-group tag with no group open.
                throw new InvalidProtocolBufferException("Protocol message end-group tag did not match expected tag.");
            }
        }
        out.flush();
        message.unknownFields = message.unknownFields.concat(unknown.toByteString());
    }
}
