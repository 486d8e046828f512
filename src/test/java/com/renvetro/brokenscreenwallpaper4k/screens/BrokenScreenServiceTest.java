/*
 * Runs BrokenScreenService through its touch, timer and shake modes and checks the overlay it
 * adds, the crack drawable it shows, the glass sound it plays and what destroy removes. The start
 * helper commits the mode, style and delay under the keys the effect screen uses, creates the
 * service, optionally adds an accelerometer, and then sends a start command. The other helpers
 * read the window manager's views, the layout flags, the overlay drawable and the sound player, or
 * send one accelerometer reading.
 */
package com.renvetro.brokenscreenwallpaper4k.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager.LayoutParams;

import com.renvetro.brokenscreenwallpaper4k.R;
import com.renvetro.brokenscreenwallpaper4k.data.MyApp;
import com.renvetro.brokenscreenwallpaper4k.service.BrokenScreenService;
import com.renvetro.brokenscreenwallpaper4k.service.NotificationService;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class BrokenScreenServiceTest {
    private BrokenScreenService service;

    /** Saves the settings as the effect screen does, then starts the service. */
    private ServiceController<BrokenScreenService> start(String type, int crack, int delay, boolean accelerometer) {
        // Every media source reports a length of 100 ms with no preparation delay, so the sound
        // player can prepare and play under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
        MyApp.instance.getSharedPreferences("mypref", Context.MODE_PRIVATE).edit()
                .putString("selecte", type).putInt("SELECTED_CRACK_TYPE", crack).putInt("timmmer", delay).commit();
        ServiceController<BrokenScreenService> controller = Robolectric.buildService(BrokenScreenService.class).create();
        service = controller.get();
        // The sensor is added after create but before startCommand; without it, the timer test
        // sees the no-accelerometer toast.
        if (accelerometer) {
            shadowOf((SensorManager) service.getSystemService(Context.SENSOR_SERVICE))
                    .addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        }
        // Uses start id 1, and a later startCommand with id 2 must replace the overlay rather than
        // add a second one.
        return controller.startCommand(0, 1);
    }

    private List<View> overlays() {
        // Lists the views currently added through the service's own window manager.
        return ((ShadowWindowManagerImpl) Shadow.extract(service.windowManager)).getViews();
    }

    private boolean touchable() {
        // True while FLAG_NOT_TOUCHABLE is clear, meaning the overlay still takes taps.
        return (service.layoutParams.flags & LayoutParams.FLAG_NOT_TOUCHABLE) == 0;
    }

    /**
     * After a crack, exactly one overlay remains: it shows the given drawable, lets touches pass
     * through, and the glass sound is playing.
     */
    private void assertCrack(int drawable) {
        assertEquals(1, overlays().size());
        assertEquals(drawable, shadowOf(service.overlayView.getDrawable()).getCreatedFromResId());
        assertFalse(touchable());
        assertEquals(R.raw.glass_break_sound, shadowOf(service.soundPlayer).getSourceResId());
        assertTrue(service.soundPlayer.isPlaying());
    }

    private void shake(float z) {
        // Sends one reading of gravity plus z on the Z axis, so z is the jump above rest.
        Sensor sensor = service.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        shadowOf(service.sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(sensor, new float[] {0, 0, SensorManager.GRAVITY_EARTH + z}).build());
    }

    @Test
    public void touchModeRunsInForegroundAndTapShowsChosenCrackUntilDestroyed() {
        ServiceController<BrokenScreenService> controller = start("touch", 4, 2000, true);
        Notification notification = shadowOf(service).getLastForegroundNotification();
        // The foreground notification uses id 2, and its title ends with " Service Running".
        assertEquals(2, shadowOf(service).getLastForegroundNotificationId());
        assertTrue(notification.extras.getString(Notification.EXTRA_TITLE).endsWith(" Service Running"));
        assertEquals(1, overlays().size());
        assertTrue(touchable());
        // A strong shake in touch mode creates no sound player.
        shake(20); // not shake mode
        assertNull(service.soundPlayer);

        service.overlayView.performClick();
        assertCrack(R.drawable.crack_screen_screen_type4);

        // destroy must remove the overlay and unregister every sensor listener.
        controller.destroy();
        assertTrue(overlays().isEmpty());
        assertTrue(shadowOf(service.sensorManager).getListeners().isEmpty());
    }

    @Test
    public void timerModeCracksAfterSavedDelayAndUnknownStyleFallsBackToFirst() {
        // Style 9 is not among the styles, so the first one is shown; no accelerometer is added,
        // which is what brings up the toast.
        start("timer", 9, 6000, false);
        assertEquals("Device does not have an accelerometer.", ShadowToast.getTextOfLatestToast());
        assertFalse(touchable());
        // The timer overlay is not touchable, and performClick returns false because no click
        // listener is set.
        assertFalse(service.overlayView.performClick());

        // At 5999 ms of the 6000 ms delay nothing has happened yet, and the last millisecond
        // brings the crack.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5999));
        assertNull(service.soundPlayer);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertCrack(R.drawable.crack_screen_screen_type1);
    }

    @Test
    public void shakeModeCracksOnceOnAStrongShakeOnly() {
        start("shake", 2, 2000, true);
        // A jump of 3 m/s² smooths to 3 (below 5); a second jump of 3 gives 5.7 and fires.
        shake(3);
        assertNull(service.soundPlayer);
        shake(6);
        assertCrack(R.drawable.crack_screen_screen_type2);
        // A later strong shake keeps the same player, so shake mode fires only once per start.
        Object first = service.soundPlayer;
        shake(20);
        assertSame(first, service.soundPlayer);
    }

    @Test
    public void aRepeatedStartReplacesTheOverlayAndShakeCracksAgain() {
        ServiceController<BrokenScreenService> controller = start("shake", 2, 2000, true);
        shake(3);
        shake(6);
        Object first = service.soundPlayer;
        // A second start with id 2 leaves one overlay and rearms the shake, so the repeated shakes
        // create a new player.
        controller.startCommand(0, 2);
        assertEquals(1, overlays().size());
        shake(3);
        shake(6);
        assertNotSame(first, service.soundPlayer);
        assertCrack(R.drawable.crack_screen_screen_type2);
    }

    @Test
    public void notificationServiceCannotBeBound() {
        // NotificationService refuses binding by returning null from onBind.
        NotificationService bound = Robolectric.buildService(NotificationService.class).create().get();
        assertNull(bound.onBind(new Intent()));
    }
}
