// Stand-in for the Mobile Ads SDK's interstitial ad (minified l3.a_2); not the real SDK.
package l3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import java.util.Objects;

public class a_2 {
    private FullScreenContentCallback contentCallback;
    private boolean shown;

    /** Loads an interstitial; the answer is posted on the main looper. A blank unit id fails. */
    public static void b(Context context, String unitId, AdRequest request, b_2 callback) {
        Objects.requireNonNull(context, "Context cannot be null.");
        Objects.requireNonNull(request, "AdRequest cannot be null.");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (unitId == null || unitId.trim().isEmpty()) {
                callback.c(new LoadAdError(1, "Invalid ad unit id."));
            } else {
                callback.d(new a_2());
            }
        });
    }

    public void c(FullScreenContentCallback callback) {
        contentCallback = callback;
    }

    public void e(Activity activity) {
        boolean again = shown;
        shown = true;
        report(contentCallback, again);
    }

    /** A full-screen ad shows once: shown, then dismissed; a second show fails to show. */
    public static void report(FullScreenContentCallback cb, boolean again) {
        if (cb == null) return;
        Handler main = new Handler(Looper.getMainLooper());
        if (again) {
            main.post(() -> cb.onAdFailedToShowFullScreenContent(new AdError(0, "The ad has already been shown.")));
            return;
        }
        main.post(cb::onAdShowedFullScreenContent);
        main.post(cb::onAdDismissedFullScreenContent);
    }
}
