// Stand-in for the Mobile Ads SDK's native loader (minified i3.v2_2); not the real SDK.
package i3;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import app.config.uw;
import com.google.android.gms.ads.LoadAdError;

public final class v2_2 {
    private final w2_2 source;

    public v2_2(w2_2 source) {
        this.source = source;
    }

    /** Loads one native ad; the answer is posted on the main looper. A blank unit id fails. */
    public void G0(s3_2.Request request) throws RemoteException {
        w2_2 s = source;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (s.unitId == null || s.unitId.trim().isEmpty()) {
                if (s.failed != null) s.failed.a(new LoadAdError(1, "Invalid ad unit id."));
            } else if (s.loaded != null) {
                s.loaded.a(new p3.b_2("Test Ad", "A plain native ad.", "Open",
                        new uw(new ColorDrawable(Color.LTGRAY)), new s2_2(new ColorDrawable(Color.GRAY))));
            }
        });
    }
}
