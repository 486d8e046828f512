/*
 * Robolectric tests of how AdManager.showInterstitial paces ads. With adstatus 0 the action runs
 * at once on every call. With ads on, a call counter picks which calls show an ad. A cached ad is
 * shown directly, and the action waits until the ad closes. With nothing cached, a loader dialog
 * waits for a fresh load and gives up between four and five seconds later.
 */
package com.renvetro.brokenscreenwallpaper4k.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.renvetro.brokenscreenwallpaper4k.activity.AdManager;
import com.renvetro.brokenscreenwallpaper4k.data.MyApp;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** AdManager.showInterstitial paces the interstitial and always goes on to the action. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialPacingTest {
    private Activity activity;
    private AdManager ads;
    /**
     * Counts how many times the action ran, the only sign that showInterstitial went on.
     */
    private int done;

    @After
    public void tearDown() {
        AdState.reset(null); // leave no ad state to the next test class
    }

    private void start(String details) {
        AdState.reset(details);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ads = AdManager.getInstance();
    }

    private void show() {
        ads.lastCallTime = 0; // past the 800 ms repeat guard
        ads.showInterstitial(activity, () -> done++);
    }

    private static void idleFor(int seconds) {
        // Advances the looper's clock, running delayed posts such as the loader dialog's timeout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void adsOffGoStraightOn() {
        start("{\"adstatus\":\"0\",\"admobinter\":\"inter-unit\"}");
        show();
        show();
        show();
        // Each call ran the action at once, and no loader dialog was ever created.
        assertEquals(3, done);
        assertNull(ads.loaderDialog);
    }

    @Test
    public void everyThirdCallShowsTheCachedAdAndTheActionRunsWhenItCloses() {
        start("{\"adstatus\":\"1\",\"admobinter\":\"inter-unit\"}");
        ads.loadInterstitial(activity);
        idleFor(0);
        assertNotNull(AdManager.interstitialAd);

        // With no counter in the details, the first two calls only run the action. The third shows
        // the cached ad and holds the action until the ad closes.
        show();
        show();
        assertEquals(2, done);
        show();
        assertEquals(2, done);
        // adsEnabled is cleared while the interstitial is up and set back once it is dismissed.
        assertFalse(MyApp.adsEnabled);
        idleFor(0); // shown, then dismissed
        assertEquals(3, done);
        assertNull(AdManager.interstitialAd);
        assertTrue(MyApp.adsEnabled);
    }

    @Test
    public void withNoAdTheLoaderWaitsAboutFourSecondsThenGoesOn() {
        // A blank unit id: the load started under the dialog fails. Counter 1: an ad every call.
        start("{\"adstatus\":\"1\",\"admobinter\":\" \",\"counter\":\"1\"}");
        show();
        assertTrue(ads.loaderDialog.isShowing());
        // At four seconds the dialog is still waiting. One second more and the action runs and the
        // dialog closes.
        idleFor(4);
        assertEquals(0, done);
        assertTrue(ads.loaderDialog.isShowing());
        idleFor(1);
        assertEquals(1, done);
        assertFalse(ads.loaderDialog.isShowing());
    }

    @Test
    public void theLoaderShowsAnAdThatArrivesThenTheActionRuns() {
        start("{\"adstatus\":\"1\",\"admobinter\":\"inter-unit\",\"counter\":\"2\"}");
        show();
        assertEquals(1, done);
        show(); // second call of two: the ad, loaded under the dialog
        assertTrue(ads.loaderDialog.isShowing());
        // Within a second the freshly loaded ad is shown and dismissed, the action runs, and no ad
        // is left cached.
        idleFor(1);
        assertEquals(2, done);
        assertFalse(ads.loaderDialog.isShowing());
        assertNull(AdManager.interstitialAd);
    }
}
