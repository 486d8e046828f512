/*
 * Checks the main screen's entries: broken-screen needs overlay permission first and then leads to
 * the select-type screen, while bulb, wallpapers and settings open their own screens. setUp turns
 * ads off so the ad step goes straight on. The tap helper clicks, runs the main looper, zeroes the
 * ad manager's last-call time and returns the next started activity's class name. The back key
 * shows an exit dialog, and its btSetting button closes the dialog and finishes the screen.
 */
package com.renvetro.brokenscreenwallpaper4k.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;

import com.renvetro.brokenscreenwallpaper4k.R;
import com.renvetro.brokenscreenwallpaper4k.activity.Activity_Bulb_Break;
import com.renvetro.brokenscreenwallpaper4k.activity.Activity_Main_Screen;
import com.renvetro.brokenscreenwallpaper4k.activity.Activity_Setting;
import com.renvetro.brokenscreenwallpaper4k.activity.Activity_Wallpaper;
import com.renvetro.brokenscreenwallpaper4k.activity.Activity_selecte_type;
import com.renvetro.brokenscreenwallpaper4k.activity.AdManager;
import com.renvetro.brokenscreenwallpaper4k.ads.AdState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private Activity_Main_Screen screen;

    @Before
    public void setUp() {
        // Ads off: the interstitial step goes straight on.
        AdState.reset("{\"adstatus\":\"0\"}");
    }

    private String tap(int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AdManager.getInstance().lastCallTime = 0; // the next tap is past the 800 ms repeat guard
        return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void brokenScreenAsksForOverlayPermissionThenOpensSelectType() {
        // Without overlay permission, the broken-screen tap shows an alert instead of opening a
        // screen.
        ShadowSettings.setCanDrawOverlays(false);
        screen = Robolectric.buildActivity(Activity_Main_Screen.class).setup().get();
        screen.findViewById(R.id.broken_screen).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button opens the system overlay settings for this package with request code
        // 1001.
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(1001, request.requestCode);
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", request.intent.getAction());
        assertEquals("package:" + screen.getPackageName(), request.intent.getDataString());

        // Once overlays are allowed, even a cancelled result leads on to select type.
        ShadowSettings.setCanDrawOverlays(true);
        // Zeroed again so the result is not blocked as a repeat of the earlier tap.
        AdManager.getInstance().lastCallTime = 0;
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        assertEquals(Activity_selecte_type.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void entriesOpenTheirScreensAndBackShowsExitDialog() throws InterruptedException {
        ShadowSettings.setCanDrawOverlays(true);
        screen = Robolectric.buildActivity(Activity_Main_Screen.class).setup().get();
        Thread.sleep(1000); // the first tap comes a second after the screen opened
        assertEquals(Activity_selecte_type.class.getName(), tap(R.id.broken_screen));
        assertEquals(Activity_Bulb_Break.class.getName(), tap(R.id.bulb_break));
        assertEquals(Activity_Wallpaper.class.getName(), tap(R.id.wallpapers));
        assertEquals(Activity_Setting.class.getName(), tap(R.id.settings));

        screen.onBackPressed();
        assertTrue(screen.exitDialog.isShowing());
        assertFalse(screen.isFinishing());
        // btSetting dismisses the dialog and finishes the activity.
        screen.exitDialog.findViewById(R.id.btSetting).performClick();
        assertFalse(screen.exitDialog.isShowing());
        assertTrue(screen.isFinishing());
    }
}
