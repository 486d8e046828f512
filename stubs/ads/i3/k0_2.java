// Stand-in for the Mobile Ads SDK's app-open ad manager (minified i3.k0_2); not the real SDK.
package i3;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import app.ads.loader.AppOpenAd;
import app.config.nf;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;

public final class k0_2 {
    private final String unitId;
    private int orientation = 3;
    private nf listener;

    k0_2(String unitId) {
        this.unitId = unitId;
    }

    public void x2(z3_2 orientation) throws RemoteException {
        this.orientation = orientation.a;
    }

    public void w1(nf listener) throws RemoteException {
        this.listener = listener;
    }

    /** Runs the load; the answer goes to the nf set above, posted on the main looper. */
    public void T1(s3_2.Request request) throws RemoteException {
        nf l = listener;
        if (l == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (unitId == null || unitId.trim().isEmpty()) {
                l.b(new LoadAdError(1, "Invalid ad unit id."));
            } else {
                l.a(new Ad(unitId + "/" + orientation));
            }
        });
    }

    static final class Ad extends AppOpenAd {
        private final ResponseInfo info;
        private FullScreenContentCallback callback;
        private boolean shown;

        Ad(String responseId) {
            info = new ResponseInfo(responseId);
        }

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        /** Shows like the interstitial: once, then it fails to show. */
        @Override
        public void show(Activity activity) {
            boolean again = shown;
            shown = true;
            l3.a_2.report(callback, again);
        }

        @Override
        public ResponseInfo getResponseInfo() {
            return info;
        }
    }
}
