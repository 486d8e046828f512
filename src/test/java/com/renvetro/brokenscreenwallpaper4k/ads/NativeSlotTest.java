/*
 * Robolectric tests of AdManager.showNativeAd, which fills a FrameLayout and shows its CardView. A
 * cached ad is inflated into one of three layouts, and a new load refills the cache. With nothing
 * cached, the ad loads straight into the slot. A failed load hides both views. A missing unit id
 * hides only the card.
 */
package com.renvetro.brokenscreenwallpaper4k.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.renvetro.brokenscreenwallpaper4k.activity.AdManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** AdManager.showNativeAd fills the slot from the cache or a load, or hides it. */
@RunWith(RobolectricTestRunner.class)
public class NativeSlotTest {
    private Activity activity;
    private FrameLayout frame;
    private CardView card;

    @After
    public void tearDown() {
        AdState.reset(null); // leave no ad state to the next test class
    }

    private void start(String details) {
        AdState.reset(details);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        frame = new FrameLayout(activity);
        card = new CardView(activity);
    }

    /**
     * Checks that the frame holds exactly one NativeAdView, that both views are visible, and that
     * the headline shows the test ad's text.
     */
    private NativeAdView placed() {
        assertEquals(View.VISIBLE, frame.getVisibility());
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals(1, frame.getChildCount());
        NativeAdView adView = (NativeAdView) frame.getChildAt(0);
        assertEquals("Test Ad", ((TextView) adView.getHeadlineView()).getText().toString());
        return adView;
    }

    @Test
    public void aCachedAdIsPlacedInTheSmallMediumAndBigLayoutsAndRefilled() {
        start("{\"adstatus\":\"1\",\"admobnative\":\"native-unit\"}");
        AdManager ads = AdManager.getInstance();
        ads.loadNative(activity);
        shadowOf(Looper.getMainLooper()).idle();
        // Layouts 0, 1 and 2 are checked. Only layout 2 has a media view, and that view gets
        // exactly one child.
        for (int layout = 0; layout <= 2; layout++) {
            assertNotNull(AdManager.nativeAd);
            ads.showNativeAd(activity, frame, card, layout);
            NativeAdView adView = placed();
            assertEquals(layout == 2, adView.getMediaView() != null);
            if (layout == 2) assertEquals(1, adView.getMediaView().getChildCount());
            shadowOf(Looper.getMainLooper()).idle(); // the cache is refilled
            assertNotNull(AdManager.nativeAd);
        }
    }

    @Test
    public void withNothingCachedTheAdLoadsIntoTheSlot() {
        start("{\"adstatus\":\"1\",\"admobnative\":\"native-unit\"}");
        AdManager.getInstance().showNativeAd(activity, frame, card, 1);
        // With nothing cached, the slot stays empty until the load answers on the looper. That
        // load also leaves an ad cached.
        assertEquals(0, frame.getChildCount());
        shadowOf(Looper.getMainLooper()).idle();
        placed();
        assertNotNull(AdManager.nativeAd);
    }

    @Test
    public void aFailedLoadHidesTheSlot() {
        start("{\"adstatus\":\"1\",\"admobnative\":\" \"}"); // blank unit id: the load fails
        AdManager.getInstance().showNativeAd(activity, frame, card, 2);
        shadowOf(Looper.getMainLooper()).idle();
        // Failure makes both views INVISIBLE, so they keep their space, and nothing is cached.
        assertEquals(View.INVISIBLE, frame.getVisibility());
        assertEquals(View.INVISIBLE, card.getVisibility());
        assertNull(AdManager.nativeAd);
    }

    @Test
    public void withNoNativeUnitIdOnlyTheCardIsHidden() {
        start("{\"adstatus\":\"1\"}");
        AdManager.getInstance().showNativeAd(activity, frame, card, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // With no admobnative key, the card is GONE. The frame keeps its default visibility and
        // stays empty.
        assertEquals(View.GONE, card.getVisibility());
        assertEquals(View.VISIBLE, frame.getVisibility());
        assertEquals(0, frame.getChildCount());
    }
}
