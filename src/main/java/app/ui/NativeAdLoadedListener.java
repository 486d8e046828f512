/*
 * Receives a loaded native ad and places it in a frame inside a card on the given activity. The
 * adType picks the layout: 0 gives a native banner, 1 a medium layout, and any other value the big
 * layout, which is filled by the full populate method. Both views are made visible before the
 * inflated ad view replaces whatever the frame held.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import com.renvetro.brokenscreenwallpaper4k.R;
import com.renvetro.brokenscreenwallpaper4k.activity.AdManager;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Adds loaded native ads to provided views.
 */
public class NativeAdLoadedListener implements p3.b_2.c_2 {
    public final AdManager adManager;
    public final Activity activity;
    public final FrameLayout layout;
    public final CardView view;
    public final int adType;

    public NativeAdLoadedListener(
            AdManager adManager,
            Activity activity,
            FrameLayout layout,
            CardView view,
            int adType) {
        this.adManager = adManager;
        this.activity = activity;
        this.layout = layout;
        this.view = view;
        this.adType = adType;
    }

    @Override
    public void a(p3.b_2 nativeAd) {
        // If the activity is gone or going, nativeAd.a() is called and no view is touched.
        if (activity.isDestroyed()
                || activity.isFinishing()
                || activity.isChangingConfigurations()) {
            nativeAd.a();
            return;
        }

        layout.setVisibility(View.VISIBLE);
        view.setVisibility(View.VISIBLE);

        NativeAdView adView;
        if (adType == 0) {
            adView = (NativeAdView) activity.getLayoutInflater()
                    .inflate(R.layout.custom_native_banner, layout, false);
            adManager.populateNativeAdView(nativeAd, adView);
        } else if (adType == 1) {
            adView = (NativeAdView) activity.getLayoutInflater()
                    .inflate(R.layout.ad_mid_nti, layout, false);
            adManager.populateNativeAdView(nativeAd, adView);
        } else {
            adView = (NativeAdView) activity.getLayoutInflater()
                    .inflate(R.layout.ad_big_nt, layout, false);
            adManager.populateFullNativeAdView(nativeAd, adView);
        }

        // Old children are cleared so only one ad view stays in the frame when this listener runs
        // more than once.
        layout.removeAllViews();
        layout.addView(adView);
    }
}
