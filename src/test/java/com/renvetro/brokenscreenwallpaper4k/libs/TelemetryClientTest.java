/*
 * Sends one telemetry record through TelemetryClient and checks that the service receives it
 * intact and that the returned task succeeds.
 */
package com.renvetro.brokenscreenwallpaper4k.libs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.common.internal.service.StandInTelemetryService;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.telemetry.TelemetryClient;
import c4.p_2;
import c4.r_2;
import y4.g_2;

@RunWith(RobolectricTestRunner.class)
public class TelemetryClientTest {

    @Test
    public void logsTelemetryDataToTheServiceAndCompletesItsTask() {
        // The service's received list is static, so it is cleared first to keep records from
        // earlier tests out of the count.
        StandInTelemetryService.received.clear();
        TelemetryClient client = new TelemetryClient(RuntimeEnvironment.getApplication(), new r_2("api"));

        g_2<Void> task = client.d(new p_2(7, Arrays.asList("logA", "logB")));
        // Idling the main looper lets the queued work run before the task and the list are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(task.isSuccessful());
        assertEquals(1, StandInTelemetryService.received.size());
        p_2 got = StandInTelemetryService.received.get(0);
        // Field a must arrive as the 7 that was sent, and b as both log strings in their original
        // order.
        assertEquals(7, got.a);
        assertEquals(Arrays.asList("logA", "logB"), got.b);
    }
}
