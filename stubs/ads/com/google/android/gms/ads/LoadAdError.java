// Stand-in for the Mobile Ads SDK's load error (public LoadAdError); not the real SDK.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
