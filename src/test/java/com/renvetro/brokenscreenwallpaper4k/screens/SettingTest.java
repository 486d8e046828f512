/*
 * Checks the settings screen's outgoing links and its back button. The tests write the app-details
 * JSON into MyApp's prefs, then build the screen. Each tap goes through a helper that returns the
 * intent the tap started. Share taps are throttled against the wall clock. The privacy link needs
 * both a URL in the prefs and an activity that can open it, and otherwise shows a toast.
 */
package com.renvetro.brokenscreenwallpaper4k.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.renvetro.brokenscreenwallpaper4k.R;
import com.renvetro.brokenscreenwallpaper4k.activity.Activity_Setting;
import com.renvetro.brokenscreenwallpaper4k.data.MyApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    private Activity_Setting screen;

    /**
     * getNextStartedActivity removes the intent it returns, so each call sees only this tap's
     * result. Null means the click started nothing.
     */
    private Intent tap(int id) {
        screen.findViewById(id).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void rateShareAndPrivacyOpenTheirLinksAndBackCloses() {
        MyApp.instance.prefs.edit().putString("MY_PREF_APP_DETAILS",
                "{\"adstatus\":\"0\",\"privacy\":\"https://example.org/p\"}").commit();
        screen = Robolectric.buildActivity(Activity_Setting.class).setup().get();
        String store = "https://play.google.com/store/apps/details?id=" + screen.getPackageName();
        assertEquals(store, tap(R.id.ksi_rate).getDataString());

        assertNull(tap(R.id.ksi_share)); // within 1 s of opening
        screen.lastShareTime -= 1000; // the app reads the wall clock: move its last tap 1 s back
        // The started intent wraps the real share intent in EXTRA_INTENT. That intent's text must
        // end with the store link built above.
        Intent share = tap(R.id.ksi_share).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(store));
        assertNull(tap(R.id.ksi_share)); // a second tap right after

        Intent privacy = tap(R.id.ksi_privacy);
        assertEquals("https://example.org/p", privacy.getDataString());
        // The privacy intent is pinned to the com.android.chrome package, not left to any browser.
        assertEquals("com.android.chrome", privacy.getPackage());

        screen.findViewById(R.id.back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void privacyWithoutUrlOrBrowserOnlyToasts() {
        MyApp.instance.prefs.edit().remove("MY_PREF_APP_DETAILS").commit();
        screen = Robolectric.buildActivity(Activity_Setting.class).setup().get();
        assertNull(tap(R.id.ksi_privacy));
        assertEquals("Url not found...", ShadowToast.getTextOfLatestToast());

        MyApp.instance.prefs.edit().putString("MY_PREF_APP_DETAILS", "{\"privacy\":\"https://example.org/p\"}").commit();
        // With checkActivities(true), starting an intent that no installed activity resolves
        // throws. The pinned Chrome intent therefore fails, and the screen falls back to the
        // browser toast.
        shadowOf(MyApp.instance).checkActivities(true); // no browser installed
        assertNull(tap(R.id.ksi_privacy));
        assertEquals("Unable to open Browser", ShadowToast.getTextOfLatestToast());
    }
}
