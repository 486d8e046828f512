/*
 * Drives the start activity under Robolectric and checks where each button, the back key and each
 * permission result leads. Before every test, setUp turns ads off with a privacy link, zeroes the
 * ad manager's last-call time and builds a fresh, fully set-up activity. The helpers click a view,
 * overwrite the saved app-details JSON, or take the next intent the application started. Because
 * next() takes intents one at a time in start order, each click that starts something must be
 * followed by exactly one next() for the assertions to line up.
 */
package com.renvetro.brokenscreenwallpaper4k.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.renvetro.brokenscreenwallpaper4k.R;
import com.renvetro.brokenscreenwallpaper4k.activity.Activity_Main_Screen;
import com.renvetro.brokenscreenwallpaper4k.activity.Activity_Start;
import com.renvetro.brokenscreenwallpaper4k.activity.AdManager;
import com.renvetro.brokenscreenwallpaper4k.ads.AdState;
import com.renvetro.brokenscreenwallpaper4k.data.MyApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The start screen's buttons, exit dialog and permission results. */
@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {
    /**
     * Store listing link that the share text must end with and that the rate button must open
     * exactly; its id part is this app's package name.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.renvetro.brokenscreenwallpaper4k";
    private final Application app = RuntimeEnvironment.getApplication();
    private Activity_Start start;

    @Before
    public void setUp() {
        // The privacy value here is what the first privacy click opens, and adstatus 0 turns ads
        // off.
        AdState.reset("{\"adstatus\":\"0\",\"privacy\":\"https://example.com/p\"}");
        // Zeroing the last-call time keeps the first tap from being treated as a repeat by the ad
        // manager's guard.
        AdManager.getInstance().lastCallTime = 0;
        start = Robolectric.buildActivity(Activity_Start.class).setup().get();
    }

    /**
     * commit writes synchronously, so the next click already reads this JSON in place of the
     * earlier details.
     */
    private void saveDetails(String json) {
        MyApp.instance.prefs.edit().putString("MY_PREF_APP_DETAILS", json).commit();
    }

    /**
     * Takes the oldest activity intent the application has started and not yet handed out; it is
     * null when none is left, so a click that started nothing makes the caller throw on
     * getComponent.
     */
    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    private void click(int id) {
        // Share and rate ignore taps within 1.3 s of each other.
        start.lastClickTime = 0;
        start.findViewById(id).performClick();
    }

    @Test
    public void buttonsOpenTheirScreens() {
        click(R.id.startapp);
        assertEquals(Activity_Main_Screen.class.getName(), next().getComponent().getClassName());

        click(R.id.share);
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real share intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE));

        click(R.id.rateus);
        assertEquals(STORE, next().getDataString());

        click(R.id.privacy);
        assertEquals("https://example.com/p", next().getDataString());

        // With an empty privacy value, the button shows a toast instead of starting an activity.
        saveDetails("{\"adstatus\":\"0\",\"privacy\":\"\"}");
        click(R.id.privacy);
        assertEquals("Url not found...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backShowsExitDialogWhoseButtonsDismissOrClose() {
        // Back does not finish at once; it shows the exit dialog, whose cancel button only
        // dismisses it.
        start.onBackPressed();
        assertTrue(start.exitDialog.isShowing());
        start.exitDialog.findViewById(R.id.btCancel).performClick();
        assertFalse(start.exitDialog.isShowing());
        assertFalse(start.isFinishing());

        start.onBackPressed();
        // btSetting in the same dialog is the one that finishes the activity.
        start.exitDialog.findViewById(R.id.btSetting).performClick();
        assertTrue(start.isFinishing());
    }

    @Test
    public void permissionResults() {
        String read = "android.permission.READ_EXTERNAL_STORAGE";
        // Request code 1 with result 0 (PERMISSION_GRANTED) goes on to the main screen.
        start.onRequestPermissionsResult(1, new String[]{read}, new int[]{0});
        assertEquals(Activity_Main_Screen.class.getName(), next().getComponent().getClassName());

        // A denial while the rationale flag is true asks again with request code 1, which the
        // activity shadow records.
        shadowOf(start.getPackageManager()).setShouldShowRequestPermissionRationale(read, true);
        start.onRequestPermissionsResult(1, new String[]{read}, new int[]{-1});
        ShadowActivity.PermissionsRequest asked = shadowOf(start).getLastRequestedPermission();
        assertEquals(1, asked.requestCode);
        // After "don't ask again", and on an interrupted request, it asks no more.
        shadowOf(start.getPackageManager()).setShouldShowRequestPermissionRationale(read, false);
        start.onRequestPermissionsResult(1, new String[]{read}, new int[]{-1});
        start.onRequestPermissionsResult(1, new String[0], new int[0]);
        // assertSame shows that neither later call made a new request.
        assertSame(asked, shadowOf(start).getLastRequestedPermission());

        // Under request code 124, a grant leaves the activity open, and a denied write permission
        // shows the toast and finishes it.
        start.onRequestPermissionsResult(124, new String[]{read}, new int[]{0});
        assertFalse(start.isFinishing());
        start.onRequestPermissionsResult(124, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, new int[]{-1});
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("My App cannot run without Storage Permissions."));
        assertTrue(start.isFinishing());
    }
}
