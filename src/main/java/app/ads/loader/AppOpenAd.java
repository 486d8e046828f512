/*
 * Starts an app open ad load for an ad unit and declares the ad object and its load callback type.
 * After its entry steps, load either hands an AppOpenAdLoader to f30.a when both flag values are
 * true, or runs the same steps inline. Inline, it builds a g_2 for the ad unit, gets a k0_2 from
 * it and sets the orientation. It then passes an nf built from the callback and ad unit id to w1,
 * and the converted request to T1. Subclasses supply the show step, the full screen callback and
 * the response info.
 */
package app.ads.loader;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.ResponseInfo;

import c4.m_2;

import i3.g_2;
import i3.i2;
import i3.k0_2;
import i3.o_2;
import i3.q;
import i3.s3_2;
import i3.t3_2;
import i3.z3_2;

import app.config.bk;
import app.config.f30;
import app.config.ml;
import app.config.n30;
import app.config.nf;
import app.config.zt;

public abstract class AppOpenAd {

    @Deprecated
    public static void load(Context context, String adUnitId, AdRequest request,
                            int orientation, AppOpenAdLoadCallback callback) {
        m_2.h(context, "Context cannot be null.");
        m_2.h(adUnitId, "adUnitId cannot be null.");
        m_2.d("#008 Must be called on the main UI thread.");
        bk.a(context);

        // When both flags hold, the load goes to the executor and the method returns at once, so
        // the inline path below never runs for that call.
        if (((Boolean) ml.b.e()).booleanValue() &&
                ((Boolean) q.d.c.a(bk.K8)).booleanValue()) {
            f30.a.execute(new AppOpenAdLoader(context, adUnitId, request, orientation, callback));
            return;
        }

        i2 requestData = request.a;
        zt adapterCreator = new zt();
        s3_2 requestConverter = s3_2.a;
        try {
            t3_2 adSize = t3_2.c();
            i3.m_2 clientBuilder = o_2.f.b;
            k0_2 adManager = (k0_2) new g_2(clientBuilder, context, adSize, adUnitId, adapterCreator).d(context, false);
            // A null from d ends the call without touching the callback, so the caller hears
            // nothing back from this path.
            if (adManager != null) {
                // orientation 3 is left to the default
                if (orientation != 3) {
                    adManager.x2(new z3_2(orientation));
                }
                adManager.w1(new nf(callback, adUnitId));
                adManager.T1(requestConverter.a(context, requestData));
            }
        } catch (RemoteException e) {
            n30.i("#007 Could not call remote method.", e);
        }
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity);

    public abstract ResponseInfo getResponseInfo();

    /**
     * Called when an app open ad has successfully loaded or failed to load.
     */
    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
