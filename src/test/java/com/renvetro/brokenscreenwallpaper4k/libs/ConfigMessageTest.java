/*
 * Checks that ConfigMessage reads wire bytes back out unchanged and rejects bytes that end early,
 * and that ConfigWrapper picks the message type it builds from its constructor argument.
 */
package com.renvetro.brokenscreenwallpaper4k.libs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.internal.ads.zzgqv;
import com.google.android.gms.internal.ads.zzgsp;

import org.junit.Test;

import app.config.AlternateWrappedMessage;
import app.config.ConfigMessage;
import app.config.ConfigWrapper;
import app.config.Constants;
import app.config.DefaultWrappedMessage;
import app.config.ExtensionRegistry;

public class ConfigMessageTest {

    @Test
    public void parseFromReadsWireBytes() throws Exception {
        // field 1 varint 150, field 2 "hi"
        byte[] wire = {0x08, (byte) 0x96, 0x01, 0x12, 0x02, 'h', 'i'};
        // Parsing with the empty extension registry and serialising again must give back exactly
        // the same bytes, so no field is dropped or reordered.
        ConfigMessage message = ConfigMessage.parseFrom(zzgqv.copyFrom(wire), ExtensionRegistry.getEmptyRegistry());
        assertArrayEquals(wire, message.toByteString().toByteArray());
    }

    @Test(expected = zzgsp.class)
    public void parseFromRejectsTruncatedBytes() throws Exception {
        // These bytes end early, so parsing must throw zzgsp rather than return a partial message.
        ConfigMessage.parseFrom(zzgqv.copyFrom(new byte[] {0x12, 0x05, 'h'}), ExtensionRegistry.getEmptyRegistry());
    }

    @Test
    public void wrapperPicksItsMessageAndConstantsNoneIsZero() {
        // Argument 1 gives AlternateWrappedMessage and 0 gives DefaultWrappedMessage; other values
        // are not checked.
        assertTrue(new ConfigWrapper(1).build() instanceof AlternateWrappedMessage);
        assertTrue(new ConfigWrapper(0).build() instanceof DefaultWrappedMessage);
        assertEquals(0, Constants.NONE);
    }
}
