/*
 * Robolectric tests of the app-open ad path. AppOpenAdManager loads an ad for the unit id in the
 * saved details and reports it as available while it is fresh. It shows the ad only while none is
 * showing and loads a new one after dismissal. A second test checks that the inline load and
 * AppOpenAdLoader both answer their callback on the main looper, including with a failure for an
 * empty unit id.
 */
package com.renvetro.brokenscreenwallpaper4k.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.renvetro.brokenscreenwallpaper4k.data.MyApp;

import app.ads.loader.AppOpenAd;
import app.ads.loader.AppOpenAdLoader;
import app.wallpaper.ads.AppOpenAdManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app-open ad loads, expires after two hours, shows once at a time and reloads. */
@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {
    private Activity activity;

    @After
    public void tearDown() {
        AdState.reset(null); // leave no ad state to the next test class
    }

    @Before
    public void setUp() {
        // Ads on, with open-unit as the app-open unit id the manager reads from the saved details.
        AdState.reset("{\"adstatus\":\"1\",\"admobnew\":\"open-unit\"}");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void loadsShowsOneAtATimeAndReloadsAfterDismissal() {
        AppOpenAdManager manager = new AppOpenAdManager(MyApp.instance);
        manager.loadAd(activity);
        // The load answers on the main looper, so nothing is cached until the looper idles.
        shadowOf(Looper.getMainLooper()).idle();
        AppOpenAd loaded = AppOpenAdManager.appOpenAd;
        assertNotNull(loaded);
        assertTrue(manager.isAdAvailable());

        int[] shows = {0};
        // Wraps the loaded ad to count show calls while still delegating, so the real content
        // callback and dismissal still happen.
        AppOpenAdManager.appOpenAd = new AppOpenAd() {
            @Override public void setFullScreenContentCallback(FullScreenContentCallback c) { loaded.setFullScreenContentCallback(c); }
            @Override public void show(Activity a) { shows[0]++; loaded.show(a); }
            @Override public ResponseInfo getResponseInfo() { return loaded.getResponseInfo(); }
        };
        manager.showAdIfReady(activity);
        // The second call arrives while isShowing is set and must not show again, so the count
        // stays at one.
        manager.showAdIfReady(activity);
        assertEquals(1, shows[0]);
        assertTrue(AppOpenAdManager.isShowing);

        shadowOf(Looper.getMainLooper()).idle(); // shown, dismissed, reloaded
        assertFalse(AppOpenAdManager.isShowing);
        assertNotNull(AppOpenAdManager.appOpenAd);
        // A different object proves the ad was reloaded after dismissal rather than kept.
        assertNotSame(loaded, AppOpenAdManager.appOpenAd);

        manager.loadTime -= 2 * 3600 * 1000 + 1; // two hours later
        // One millisecond past two hours the ad counts as stale. The show attempt is refused and
        // isShowing stays false.
        assertFalse(manager.isAdAvailable());
        manager.showAdIfReady(activity);
        assertFalse(AppOpenAdManager.isShowing);
    }

    @Test
    public void loadInlineAndThroughTheLoaderAnswerTheCallback() {
        List<Object> answers = new ArrayList<>();
        AppOpenAd.AppOpenAdLoadCallback callback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override public void onAdLoaded(AppOpenAd ad) { answers.add(ad); }
            @Override public void onAdFailedToLoad(LoadAdError error) { answers.add(error); }
        };
        // Three loads in order: inline, through the loader with a different last argument, and
        // through the loader with an empty unit id, which must fail.
        AppOpenAd.load(activity, "open-unit", new AdRequest.Builder().build(), 1, callback);
        new AppOpenAdLoader(activity, "open-unit", new AdRequest.Builder().build(), 3, callback).run();
        new AppOpenAdLoader(activity, "", new AdRequest.Builder().build(), 1, callback).run();
        // Nothing answers synchronously. After the looper idles, the answers arrive in call order,
        // with the empty id last as a LoadAdError.
        assertTrue(answers.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, answers.size());
        assertTrue(answers.get(0) instanceof AppOpenAd);
        assertTrue(answers.get(1) instanceof AppOpenAd);
        assertTrue(answers.get(2) instanceof LoadAdError);
    }
}
