/*
 * Runs the remote part of an app open ad load as a Runnable, so AppOpenAd.load can submit it to an
 * executor instead of doing the work on the calling thread. It stores the five load arguments
 * unchanged. In run it repeats load's inline steps: build the g_2, get the k0_2, set the
 * orientation unless it is 3, pass the nf wrapper to w1 and send the request through T2's
 * converter to T1.
 */
package app.ads.loader;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.AdRequest;

import i3.g_2;
import i3.i2;
import i3.k0_2;
import i3.m_2;
import i3.o_2;
import i3.s3_2;
import i3.t3_2;
import i3.z3_2;

import app.config.n30;
import app.config.nf;
import app.config.zt;
import app.config.zx;

public final class AppOpenAdLoader implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final AdRequest adRequest;
    public final int orientation;
    public final AppOpenAd.AppOpenAdLoadCallback callback;

    public AppOpenAdLoader(Context context,
                           String adUnitId,
                           AdRequest adRequest,
                           int orientation,
                           AppOpenAd.AppOpenAdLoadCallback callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.adRequest = adRequest;
        this.orientation = orientation;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // The outer catch takes an IllegalStateException from any step, including reading
        // adRequest.a, and passes it to zx with the tag AppOpenAd.load. A RemoteException is
        // handled by the inner catch instead.
        try {
            i2 requestData = adRequest.a;
            zt adapterCreator = new zt();

            s3_2 requestConverter = s3_2.a;

            try {
                t3_2 adSize = t3_2.c();
                m_2 clientBuilder = o_2.f.b;
                k0_2 adManager = (k0_2) new g_2(clientBuilder, context, adSize, adUnitId, adapterCreator).d(context, false);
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
        } catch (IllegalStateException e) {
            zx.a(context).b(e, "AppOpenAd.load");
        }
    }
}
