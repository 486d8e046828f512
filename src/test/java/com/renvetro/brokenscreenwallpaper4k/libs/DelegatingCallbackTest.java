/*
 * Checks that DelegatingCallback passes each call on to the target it was built around. The
 * targets are an activity, a FirebaseMessaging instance, an OkHttp EventListener and a y2.c_2
 * lambda. Each test builds the callback around one target and calls only the method meant for that
 * target.
 */
package com.renvetro.brokenscreenwallpaper4k.libs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.firebase.messaging.FirebaseMessaging;
import com.renvetro.brokenscreenwallpaper4k.activity.Activity_Main_Screen;
import com.renvetro.brokenscreenwallpaper4k.activity.Activity_selecte_type;

import java.util.Collections;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.DelegatingCallback;
import z6.m0_2;

@RunWith(RobolectricTestRunner.class)
public class DelegatingCallbackTest {

    @Test
    public void onCompleteOpensSelectType() {
        // The activity is only created, not set up, and onComplete must still start the
        // select-type screen from it.
        Activity_Main_Screen main = Robolectric.buildActivity(Activity_Main_Screen.class).get();
        new DelegatingCallback(main).onComplete();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(Activity_selecte_type.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void successSyncsPendingTopicsOnlyWithAutoInit() {
        m0_2 off = new m0_2(new m0_2.Store("S!news"));
        // With auto-init off, the test expects g to stay false after b.
        new DelegatingCallback(new FirebaseMessaging(false)).b(off);
        assertFalse(off.g);

        m0_2 on = new m0_2(new m0_2.Store("S!news"));
        // With auto-init on, g is true right after b, before the main looper has run anything.
        new DelegatingCallback(new FirebaseMessaging(true)).b(on);
        assertTrue(on.g);
        // Only after idling does "S!news" appear in done, with g back to false.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("S!news"), on.done);
        assertFalse(on.g);
    }

    @Test
    public void factoryGivesItsListenerAndExecuteRunsTheWork() {
        EventListener listener = new EventListener() { };
        Call call = new OkHttpClient().newCall(new Request.Builder().url("http://localhost/").build());
        // create must return the very listener the callback was built with.
        assertSame(listener, new DelegatingCallback(listener).create(call));
        // execute returns whatever the wrapped lambda returns.
        assertEquals("done", new DelegatingCallback((y2.c_2) () -> "done").execute());
    }
}
