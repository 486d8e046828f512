/*
 * Drives the type-selection screen under Robolectric. Each of its three trigger buttons is clicked
 * in turn, and the next intent started from the activity's shadow must target the effect screen
 * and carry that button's type in the "selecte" extra.
 */
package com.renvetro.brokenscreenwallpaper4k.screens;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.renvetro.brokenscreenwallpaper4k.activity.Activity_Effect;
import com.renvetro.brokenscreenwallpaper4k.activity.Activity_selecte_type;
import com.renvetro.brokenscreenwallpaper4k.activity.AdManager;
import com.renvetro.brokenscreenwallpaper4k.ads.AdState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectTypeTest {
    @Test
    public void eachTriggerOpensEffectScreenWithItsType() {
        // AdState is given a config with adstatus "0" before the activity is built, so setup runs
        // against a known ad state.
        AdState.reset("{\"adstatus\":\"0\"}");
        Activity_selecte_type screen = Robolectric.buildActivity(Activity_selecte_type.class).setup().get();
        String[] types = {"touch", "shake", "timer"};
        // The two arrays are index-aligned: buttons[i] must yield types[i], so reordering one
        // without the other breaks the test.
        android.view.View[] buttons = {screen.touchButton, screen.shakeButton, screen.timerButton};
        for (int i = 0; i < 3; i++) {
            AdManager.getInstance().lastCallTime = 0; // past the 800 ms repeat guard
            buttons[i].performClick();
            Intent next = shadowOf(screen).getNextStartedActivity();
            assertEquals(Activity_Effect.class.getName(), next.getComponent().getClassName());
            assertEquals(types[i], next.getStringExtra("selecte"));
        }
    }
}
