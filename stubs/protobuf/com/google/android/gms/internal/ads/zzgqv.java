// Stand-in for the Mobile Ads SDK's protobuf byte string (minified zzgqv); not the real SDK.
// It wraps protobuf-javalite's ByteString.
package com.google.android.gms.internal.ads;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;

/**
 * Wraps a protobuf-javalite ByteString, handing reads, size, equality and hashing to the wrapped
 * bytes.
 */
public final class zzgqv {
    public static final zzgqv EMPTY = new zzgqv(ByteString.EMPTY);

    private final ByteString bytes;

    private zzgqv(ByteString bytes) {
        this.bytes = bytes;
    }

    public static zzgqv copyFrom(byte[] data) {
        return new zzgqv(ByteString.copyFrom(data));
    }

    public static zzgqv wrap(ByteString bytes) {
        return new zzgqv(bytes);
    }

    public CodedInputStream newCodedInput() {
        return bytes.newCodedInput();
    }

    public byte[] toByteArray() {
        return bytes.toByteArray();
    }

    public int size() {
        return bytes.size();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof zzgqv && bytes.equals(((zzgqv) o).bytes);
    }

    @Override
    public int hashCode() {
        return bytes.hashCode();
    }
}
