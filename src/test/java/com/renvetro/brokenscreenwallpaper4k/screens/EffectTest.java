/*
 * Opens the effect screen with a mode extra and checks what it saves to the mypref preferences and
 * which dialogs follow a tap on a crack style. setUp turns ads off and keeps the preferences the
 * screen writes to. In every mode, a style tap saves its number, and OK on the applied dialog
 * starts BrokenScreenService and finishes the screen. Timer mode shows a delay picker first, and
 * its OK opens the applied dialog.
 */
package com.renvetro.brokenscreenwallpaper4k.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.renvetro.brokenscreenwallpaper4k.R;
import com.renvetro.brokenscreenwallpaper4k.activity.Activity_Effect;
import com.renvetro.brokenscreenwallpaper4k.ads.AdState;
import com.renvetro.brokenscreenwallpaper4k.data.MyApp;
import com.renvetro.brokenscreenwallpaper4k.service.BrokenScreenService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class EffectTest {
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        AdState.reset("{\"adstatus\":\"0\"}");
        prefs = MyApp.instance.getSharedPreferences("mypref", Context.MODE_PRIVATE);
    }

    private Activity_Effect open(String type) { // as the select-type screen sends it
        return Robolectric.buildActivity(Activity_Effect.class,
                new Intent(MyApp.instance, Activity_Effect.class).putExtra("selecte", type)).setup().get();
    }

    /**
     * Clicks OK on the applied dialog and expects the service to start and the screen to finish.
     */
    private void assertOkStartsServiceAndCloses(Activity_Effect screen, Dialog applied) {
        applied.findViewById(R.id.okey).performClick();
        assertEquals(BrokenScreenService.class.getName(),
                shadowOf(screen).getNextStartedService().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void pickedStyleReplacesSavedOneAndOkStartsService() {
        // A style 6 saved earlier must be overwritten by the new pick.
        prefs.edit().putInt("SELECTED_CRACK_TYPE", 6).commit();
        Activity_Effect screen = open("touch");
        // The mode extra is saved as soon as the screen opens.
        assertEquals("touch", prefs.getString("selecte", null));

        screen.crack3Image.performClick();
        assertEquals(3, prefs.getInt("SELECTED_CRACK_TYPE", 0));
        Dialog applied = ShadowDialog.getLatestDialog();
        assertTrue(applied.isShowing());
        assertNull(applied.findViewById(R.id.sec2)); // no delay picker outside timer mode
        assertOkStartsServiceAndCloses(screen, applied);
    }

    @Test
    public void timerModeSavesPickedDelayBeforeConfirming() {
        Activity_Effect screen = open("timer");
        screen.crack5Image.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        // 2000 ms is already saved when the picker opens, before any choice is made.
        assertEquals(2000, prefs.getInt("timmmer", 0)); // default before any pick
        // In this order each value differs from the one before, so every click must change the
        // saved delay.
        int[] ids = {R.id.sec8, R.id.sec4, R.id.sec6, R.id.sec2};
        int[] millis = {8000, 4000, 6000, 2000};
        for (int i = 0; i < ids.length; i++) {
            picker.findViewById(ids[i]).performClick();
            assertEquals(millis[i], prefs.getInt("timmmer", 0));
        }

        picker.findViewById(R.id.okey).performClick();
        Dialog applied = ShadowDialog.getLatestDialog();
        // OK on the picker opens a separate applied dialog that is showing.
        assertTrue(applied != picker && applied.isShowing());
        assertOkStartsServiceAndCloses(screen, applied);
    }
}
