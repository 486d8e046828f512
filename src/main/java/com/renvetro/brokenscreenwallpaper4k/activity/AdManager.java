/*
 * Decides whether and how often interstitial and native ads appear, reading the app details from
 * MyApp afresh on every check. Native ads are preloaded into the static nativeAd slot by
 * loadNative and consumed by showNativeAd, which inflates one of three layouts, fills it through
 * populateNativeAdView or populateFullNativeAdView, clears the slot and starts the next preload.
 * Interstitials follow the same pattern: loadInterstitial fills the static interstitialAd, and
 * showInterstitial throttles and counts calls before showAdWithLoader either uses the cached ad or
 * starts a load behind a loader dialog. The static isNativeLoading and isInterstitialLoading flags
 * stop a second load from starting while one is pending, and the caller's AdCallback runs and is
 * cleared on several of the paths where no ad is shown.
 */
package com.renvetro.brokenscreenwallpaper4k.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import c3.c_2;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import com.renvetro.brokenscreenwallpaper4k.R;
import com.renvetro.brokenscreenwallpaper4k.data.MyApp;
import com.renvetro.brokenscreenwallpaper4k.model.Appdetail;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.ui.HideAdCallback;
import app.ui.NativeAdLoadedListener;
import app.ui.ShowInterstitialRunnable;

import app.wallpaper.ads.AppOpenAdManager;

import i3.f0_2;
import i3.h2_2;
import i3.i2;
import i3.j_2;
import i3.l3_2;
import i3.m_2;
import i3.o_2;
import i3.q;
import i3.s2_2;
import i3.s3_2;
import i3.v2_2;
import i3.w2_2;

import java.util.Objects;

import app.config.bk;
import app.config.f30;
import app.config.ml;
import app.config.n30;
import app.config.uw;
import app.config.ww;
import app.config.zt;

public class AdManager {

    public static AdManager instance;
    /**
     * Creates the shared manager on the first call, and later calls return that same object; the
     * ad slots and loading flags are static, so every instance shares them anyway.
     */
    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /**
     * Read only in showAdWithLoader; while false, no interstitial is shown and the stored callback
     * completes at once.
     */
    public boolean isAdAllowed = true;
    /**
     * True only when adstatus equals "1", ignoring case; missing details or a null or empty status
     * give false, and so do values such as "01" or " 1".
     */
    public final boolean isAdEnabled() {
        Appdetail appdetail = MyApp.instance.loadAppDetails();

        /* AD STATUS */
        if (appdetail != null && appdetail.getAdstatus() != null && !TextUtils.isEmpty(appdetail.getAdstatus()) && appdetail.getAdstatus().equalsIgnoreCase("1"))
            return true;
        else
            return false;
    }
    /**
     * Requires both the general ad switch and an admob3counter of exactly "1", ignoring case;
     * anything else gives false.
     */
    public boolean isAdmob3Enabled() {
        if (isAdEnabled()) {
            Appdetail appdetail = MyApp.instance.loadAppDetails();
            if (appdetail.getAdmob3counter() != null && !TextUtils.isEmpty(appdetail.getAdmob3counter()) && appdetail.getAdmob3counter().equalsIgnoreCase("1"))
                return true;
            else
                return false;
        } else
            return false;
    }
    /**
     * Starts from 3 and replaces it only with a positive parsed counter. For example, "5" gives 5,
     * "0" or "-2" gives 3, and "abc" throws NumberFormatException, which the empty catch swallows,
     * leaving 3.
     */
    public static int getCounterThreshold() {
        Appdetail appdetail = MyApp.instance.loadAppDetails();

        int threshold = 3; // default
        {
            if (appdetail != null) {
                /* AD COUNTER */

                if (appdetail.getCounter() != null && !TextUtils.isEmpty(appdetail.getCounter()))
                {

                    try {
                    if (Integer.parseInt(appdetail.getCounter()) > 0)
                    {
                        threshold = Integer.parseInt(appdetail.getCounter());
                    }
                    else
                    {
                        threshold = 3;
                    }
                        }
                    catch (Exception ex)
                    {

                    }


                }

            }
        }

        return threshold;
    }

    /**
     * Counts accepted showInterstitial calls since the last ad shown; it is reset to 1 when the
     * threshold is reached.
     */
    public static int showCounter = 1;
    /**
     * The preloaded native ad, shared by all callers; loadNative's listener fills it and
     * showNativeAd clears it after use.
     */
    public static p3.b_2 nativeAd;
    /**
     * When no ad is cached, this requests one directly for this container and also starts a
     * preload, so the next call can use the cached path.
     */
    public void showNativeAd(final Activity activity, final FrameLayout frameLayout, CardView cardView, final int layoutType) {
        /* Check ads enabled or not */
        if (isAdEnabled()) {
            if (nativeAd != null) {
                try {
                    frameLayout.setVisibility(View.VISIBLE);
                    cardView.setVisibility(View.VISIBLE);
                    // Inflating with frameLayout as the parent but not attaching gives the ad view
                    // the container's layout params; removeAllViews then swaps out any earlier ad.
                    NativeAdView adView = null;
                    if (layoutType == 0) {
                        /* 0 for small ad */
                        adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.custom_native_banner, frameLayout, false);
                        populateNativeAdView(nativeAd, adView);
                    } else if (layoutType == 1) {
                        /* 1 for medium ad */
                        adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_mid_nti, frameLayout, false);
                        populateNativeAdView(nativeAd, adView);
                    } else {
                        /* 2 for large ad */
                        adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_big_nt, frameLayout, false);
                        populateFullNativeAdView(nativeAd, adView);
                    }

                    frameLayout.removeAllViews();
                    frameLayout.addView(adView);
                } catch (Exception exception) {
                    // A failure while inflating or populating is only printed; the cached ad is
                    // still cleared below, so it is not retried in another layout.
                    exception.printStackTrace();
                }

                // Clearing the slot before loadNative means the same ad is never bound twice, and
                // loadNative's listener finds no earlier ad to call a() on.
                nativeAd = null;
                loadNative(activity);
            } else {

                // The details are loaded here and again below, and isAdEnabled is checked again,
                // so a settings change between the reads stops the request.
                Appdetail appdetail = MyApp.instance.loadAppDetails();
                if (isAdEnabled()) {

                    /* GOOGLE AD */
                    if ( appdetail.getAdmobnative() != null && !TextUtils.isEmpty(appdetail.getAdmobnative())) {
                        Appdetail latestDetail = MyApp.instance.loadAppDetails();
                        if (isAdEnabled()) {
                            String admobId = latestDetail.getAdmobnative();
                            m_2 builder = o_2.f.b;
                            zt adapterCreator = new zt();
                            Objects.requireNonNull(builder);
                            // The chain from o_2.f.b through j_2 yields the f0_2 that both
                            // listeners are attached to and that the c_2 loader is built from.
                            f0_2 loaderBuilder = (f0_2) new j_2(builder, activity, admobId, adapterCreator).d(activity, false);
                            if (latestDetail.getAdmobnative() != null && !TextUtils.isEmpty(latestDetail.getAdmobnative())) {

                                // Unlike loadNative, the listeners here receive this container and
                                // card, so this request is tied to this screen rather than to the
                                // shared slot.
                                NativeAdLoadedListener loadedListener = new NativeAdLoadedListener(this, activity, frameLayout, cardView, layoutType);
                                try {
                                    loaderBuilder.U2(new ww(loadedListener));
                                } catch (RemoteException e) {
                                    n30.h("Failed to add google native ad listener", e);
                                }

                                HideAdCallback failureListener = new HideAdCallback(this, frameLayout, cardView);
                                try {
                                    loaderBuilder.A0(new l3_2(failureListener));
                                } catch (RemoteException e) {
                                    n30.h("Failed to set AdListener.", e);
                                }

                                c_2 adLoader;
                                try {
                                    // If building throws RemoteException, the loader is built over
                                    // a fresh w2_2 instead, so the load call below still has an
                                    // object to use.
                                    adLoader = new c_2(activity, loaderBuilder.b(), s3_2.a);
                                } catch (RemoteException e) {
                                    n30.e("Failed to build AdLoader.", e);
                                    w2_2 emptyBuilder = new w2_2();
                                    adLoader = new c_2(activity, new v2_2(emptyBuilder), s3_2.a);
                                }

                                h2_2 requestBuilder = new h2_2();
                                requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                                i2 adRequest = new i2(requestBuilder);
                                bk.a(adLoader.b);
                                // Load on the background executor when the SDK flags allow it
                                if ((Boolean) ml.a.e() && (Boolean) q.d.c.a(bk.K8)) {
                                    // Otherwise the load call runs on the calling thread, and a
                                    // RemoteException is only logged.
                                    f30.a.execute(new c3.s_2(adLoader, adRequest));
                                } else {
                                    try {
                                        adLoader.c.G0(adLoader.a.a(adLoader.b, adRequest));
                                    } catch (RemoteException e) {
                                        n30.e("Failed to load ad.", e);
                                    }
                                }

                            }

                        }
                    } else {
                        // With no native id the card is hidden, but frameLayout keeps its current
                        // visibility.
                        cardView.setVisibility(View.GONE);
                    }
                }

                // Both branches start a preload when the slot is empty; isFirstLoad only changes
                // the first time through. loadNative's own flag prevents a duplicate load.
                if (isFirstLoad) {
                    isFirstLoad = false;
                    if (nativeAd == null) {
                        loadNative(activity);
                    }
                } else {
                    if (nativeAd == null) {
                        loadNative(activity);
                    }
                }
            }
        } else {
            // With ads disabled the card is hidden, and no load is attempted.
            cardView.setVisibility(View.GONE);
        }
    }
    /**
     * Cleared by showNativeAd on its first pass through the uncached path.
     */
    public static boolean isFirstLoad = true;
    /**
     * Set while an interstitial load is pending; both load callbacks and every early exit reset
     * it.
     */
    public static boolean isInterstitialLoading = false;
    /**
     * Set while a native preload is pending; the success listener, the failure listener and every
     * early exit reset it.
     */
    public static boolean isNativeLoading = false;

    /**
     * The cached interstitial; loadInterstitial's success callback sets it and its failure
     * callback clears it.
     */
    public static l3.a_2 interstitialAd;
    @Nullable
    public AlertDialog loaderDialog;
    public int loaderProgress;
    /**
     * Created the first time the loader is shown; a no-argument Handler binds to the looper of the
     * creating thread.
     */
    public Handler handler;
    @Nullable
    public Runnable loaderRunnable;

    /**
     * Starts at construction time, so a showInterstitial call within 800 ms of creating the
     * manager is ignored as well.
     */
    public long lastCallTime = System.currentTimeMillis(); // Time of the last showInterstitial call

    public void loadInterstitial(final Context context) {
        if (isInterstitialLoading) {
            return;
        }
        // The flag is set before the checks, so each path below must reset it, including the ones
        // that never start a load.
        isInterstitialLoading = true;

        Appdetail appdetail = MyApp.instance.loadAppDetails();
        if (isAdEnabled()) {
            if (appdetail.getAdmobinter() != null && !TextUtils.isEmpty(appdetail.getAdmobinter())) {
                AdRequest.Builder builder = new AdRequest.Builder();
                AdRequest adRequest = new AdRequest(builder);
                // Host carries this manager into the callbacks; c handles a failed load and d a
                // loaded ad.
                l3.a_2.b(context, appdetail.getAdmobinter(), adRequest, new Host(this) {
                    @Override
                    public void c(LoadAdError error) {
                        AdManager.interstitialAd = null;
                        isInterstitialLoading = false;
                    }

                    @Override
                    public void d(Object loaded) {
                        l3.a_2 loadedAd = (l3.a_2) loaded;
                        isInterstitialLoading = false;
                        AdManager.interstitialAd = loadedAd;
                        // The fully qualified name selects the package-level AdCallback class, not
                        // the nested AdCallback interface, and passes it the Host.
                        loadedAd.c(new com.renvetro.brokenscreenwallpaper4k.activity.AdCallback(this));
                    }
                });
            } else {
                isInterstitialLoading = false;
            }
        } else {
            isInterstitialLoading = false;
        }
    }


    /**
     * Returns early if a load is pending, or if the context's toString contains "ExitActivity";
     * for an activity that uses the default Object.toString, this string includes its class name.
     */
    public void loadNative(final Context context) {
        if (isNativeLoading) {
            return;
        }

        if (context != null && context.toString().contains("ExitActivity")) {
            return;
        }

        isNativeLoading = true;

        Appdetail appdetail = MyApp.instance.loadAppDetails();

        if (!isAdEnabled()) {
            isNativeLoading = false;
            return;
        }

        boolean hasNativeId = appdetail.getAdmobnative() != null && !TextUtils.isEmpty(appdetail.getAdmobnative());
            // A missing native id ends the load here and clears the flag, so a later call can try
            // again.
            if (!hasNativeId) {
                isNativeLoading = false;
                return;
            }



            String admobId = MyApp.instance.loadAppDetails().getAdmobnative();

            c4.m_2.h(context, "context cannot be null");
            m_2 builder = o_2.f.b;
            zt adapterCreator = new zt();
            Objects.requireNonNull(builder);
            f0_2 loaderBuilder = (f0_2) new j_2(builder, context, admobId, adapterCreator).d(context, false);

            // Any ad still in the slot has a() called on it before it is replaced, so at most one
            // preloaded ad is held.
            p3.b_2.c_2 loadedListener = new p3.b_2.c_2() {
                @Override
                public void a(p3.b_2 loadedAd) {
                    isNativeLoading = false;
                    p3.b_2 previousAd = AdManager.nativeAd;
                    if (previousAd != null) {
                        previousAd.a();
                    }
                    AdManager.nativeAd = loadedAd;
                }
            };
            try {
                loaderBuilder.U2(new ww(loadedListener));
            } catch (RemoteException e) {
                n30.h("Failed to add google native ad listener", e);
            }

            // On failure only the flag is cleared; the slot keeps whatever ad it already held.
            c3.b_2 failureListener = new c3.b_2() {
                @Override
                public void b(LoadAdError error) {
                    isNativeLoading = false;
                }
            };
            try {
                loaderBuilder.A0(new l3_2(failureListener));
            } catch (RemoteException e) {
                n30.h("Failed to set AdListener.", e);
            }

            c_2 adLoader;
            try {
                adLoader = new c_2(context, loaderBuilder.b(), s3_2.a);
            } catch (RemoteException e) {
                n30.e("Failed to build AdLoader.", e);
                w2_2 emptyBuilder = new w2_2();
                adLoader = new c_2(context, new v2_2(emptyBuilder), s3_2.a);
            }

            h2_2 requestBuilder = new h2_2();
            // The same fixed string is added in showNativeAd's direct request.
            requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            i2 adRequest = new i2(requestBuilder);
            bk.a(adLoader.b);
            // Load on the background executor when the SDK flags allow it
            if ((Boolean) ml.a.e() && (Boolean) q.d.c.a(bk.K8)) {
                f30.a.execute(new c3.s_2(adLoader, adRequest));
            } else {
                try {
                    adLoader.c.G0(adLoader.a.a(adLoader.b, adRequest));
                } catch (RemoteException e) {
                    n30.e("Failed to load ad.", e);
                }
            }
    }

    /**
     * Used for the large layout, which alone has a media view. A missing body or call-to-action is
     * made INVISIBLE, so its space stays reserved, while a missing icon is made GONE and
     * collapses.
     */
    public final void populateFullNativeAdView(p3.b_2 nativeAd, NativeAdView adView) {

        MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);

        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));


        ((TextView) adView.getHeadlineView()).setText(nativeAd.d());

        adView.getMediaView().setMediaContent(nativeAd.f());

        if (nativeAd.b() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.b());
        }

        if (nativeAd.c() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.c());
        }

        if (nativeAd.e() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    ((uw) nativeAd.e()).b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }


        // Called only after every asset view has been registered and filled.
        adView.setNativeAd(nativeAd);

        // The same f() result is used as the media content above and cast to s2_2 here; when it is
        // null, the method stops after binding.
        s2_2 controller = ((s2_2) nativeAd.f());
        // Without media content there is no video to control.
        if (controller == null) return;
        try {
            if (controller.a.f() != null) {
                controller.b.b(controller.a.f());
            }
        } catch (RemoteException e) {
            n30.e("Exception occurred while getting video controller", e);
        }
        c3.q videoController = controller.b;

        if (nativeAd.f() != null) {
            boolean hasVideoContent = false;
            try {
                hasVideoContent = controller.a.l();
            } catch (RemoteException e) {
                n30.e("", e);
            }
            // When controller.a.l() returns true, an empty c3.q.a_2 is passed to the controller;
            // its a() does nothing.
            if (hasVideoContent) {
                videoController.a(new c3.q.a_2() {
                    @Override
                    public void a() {
                    }
                });

            }
        }

    }

    /**
     * Used for the small and medium layouts; it binds the same assets as the full version except
     * media, and leaves the headline text unchanged when it is null.
     */
    public final void populateNativeAdView(p3.b_2 nativeAd, NativeAdView adView) {


        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));


        if (nativeAd.d() != null) {
            ((TextView) adView.getHeadlineView()).setText(nativeAd.d());
        }

        if (nativeAd.b() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.b());
        }

        if (nativeAd.c() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.c());
        }

        if (nativeAd.e() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    ((uw) nativeAd.e()).b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(nativeAd);

    }

    /**
     * The caller's continuation; it is run and cleared whenever the counter, the switches or a
     * missing ad unit mean that no interstitial is shown.
     */
    public interface AdCallback {
        void onComplete();
    }

    /** The interstitial load callback; it holds its AdManager for the content callback. */
    public static class Host extends l3.b_2 {
        public final AdManager manager;

        public Host(AdManager manager) {
            this.manager = manager;
        }
    }

    @Nullable
    public AdCallback callback;

    /**
     * With a threshold of 3, the first accepted call completes at once and showCounter becomes 2,
     * the second makes it 3, and the third matches, so the counter resets to 1 and an ad is
     * attempted. Calls dropped by the 800 ms throttle or by a showing app-open ad return without
     * running or storing the callback.
     */
    public void showInterstitial(final Activity activity, AdCallback method) {
        long currentTimeMillis = System.currentTimeMillis();
        // Ignore calls that come within 800 ms of the previous one
        if (currentTimeMillis - lastCallTime < 800L) {
            return;
        }

        // Update the call time for this call
        lastCallTime = currentTimeMillis;


        // Skip while an app-open ad is showing
        if (AppOpenAdManager.isShowing) {
            return;
        }

        callback = method;

        // Check ads enabled or not
        if (isAdEnabled()) {

                // Each call to getCounterThreshold reloads the app details; a threshold of 1 or
                // less attempts an ad on every accepted call.
                if (getCounterThreshold() > 1) {
                    if (getCounterThreshold() == showCounter) {
                        showCounter = 1;
                        showAdWithLoader(activity);
                    } else {
                        if (callback != null) {
                            callback.onComplete();
                            callback = null;
                        }
                        showCounter++;
                    }
                } else {
                    showAdWithLoader(activity);
                }


        } else {
            if (callback != null) {
                callback.onComplete();
                callback = null;
            }
        }
    }
    public final void showAdWithLoader(Activity activity) {


        if (isAdAllowed) {
            if (interstitialAd != null) {
                // MyApp.adsEnabled is set to false before interstitialAd.e(activity) is called.
                MyApp.adsEnabled = false;
                interstitialAd.e(activity);
            } else {

                Appdetail appdetail = MyApp.instance.loadAppDetails();
                // Without a network connection or an interstitial ad unit id, no load is started
                // and the caller continues at once.
                if (MyApp.isNetworkAvailable(activity) && appdetail.getAdmobinter() != null && !TextUtils.isEmpty(appdetail.getAdmobinter())) {
                        if (interstitialAd == null) {
                            loadInterstitial(activity);
                        }

                        // A loader still on screen blocks both a second dialog and a second
                        // runnable. The dialog cannot be cancelled, and after 1000 ms the handler
                        // runs ShowInterstitialRunnable.
                        if (loaderDialog == null || !loaderDialog.isShowing()) {
                            loaderProgress = 0;

                            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                            View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_loader, null);

                            builder.setView(dialogView);
                            builder.setCancelable(false);

                            loaderDialog = builder.create();
                            Window window = loaderDialog.getWindow();
                            window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                            loaderDialog.show();

                            if (handler == null) {
                                handler = new Handler();
                            }

                            loaderRunnable = new ShowInterstitialRunnable(this, activity);
                            handler.postDelayed(loaderRunnable, 1000);
                        }
                } else {
                    if (callback != null) {
                        callback.onComplete();
                        callback = null;
                    }
                }
            }
        } else {
            // With isAdAllowed false, the caller continues without any ad or load.
            if (callback != null) {
                callback.onComplete();
                callback = null;
            }
        }
    }
}
