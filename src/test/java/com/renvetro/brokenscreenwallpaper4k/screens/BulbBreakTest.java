/*
 * Checks the bulb screen: a tap shows the broken bulb and plays a sound, and after a delay the
 * screen finishes and starts itself again unless the user has left. setUp builds a fully set-up
 * activity and taps the bulb once, so each test begins just after the break.
 */
package com.renvetro.brokenscreenwallpaper4k.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.renvetro.brokenscreenwallpaper4k.R;
import com.renvetro.brokenscreenwallpaper4k.activity.Activity_Bulb_Break;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class BulbBreakTest {
    private ActivityController<Activity_Bulb_Break> controller;
    private Activity_Bulb_Break screen;

    @Before
    public void setUp() {
        // Every media source reports a 100 ms length so the break sound can play under
        // Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
        controller = Robolectric.buildActivity(Activity_Bulb_Break.class).setup();
        screen = controller.get();
        screen.bulbImage.performClick();
    }

    @Test
    public void tapBreaksBulbWithSoundAndScreenRestartsAfterDelay() {
        assertEquals(R.drawable.bulb_broken, shadowOf(screen.bulbImage.getDrawable()).getCreatedFromResId());
        assertTrue(screen.mediaPlayer.isPlaying());

        // The restart is due within five seconds of main-looper time after the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(screen.isFinishing());
        assertEquals(Activity_Bulb_Break.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void leavingTheScreenCancelsTheRestart() {
        // Pausing and stopping must cancel the pending restart, so the screen neither finishes nor
        // starts again.
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
