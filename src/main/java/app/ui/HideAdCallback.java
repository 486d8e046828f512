/*
 * Ad load callback that hides the native ad frame and its surrounding card when a load fails.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import com.renvetro.brokenscreenwallpaper4k.activity.AdManager;
import com.google.android.gms.ads.LoadAdError;

/**
 * Hides native ad placeholders on failure.
 */
public class HideAdCallback extends c3.b_2 {
    public final FrameLayout layout;
    public final CardView view;

    public HideAdCallback(AdManager adManager, FrameLayout layout, CardView view) {
        this.layout = layout;
        this.view = view;
    }

    @Override
    public void b(LoadAdError adError) {
        // INVISIBLE keeps the space these views take in the layout, where GONE would collapse it.
        layout.setVisibility(View.INVISIBLE);
        view.setVisibility(View.INVISIBLE);
    }
}
