// Stand-in for the Mobile Ads SDK's ad request (public AdRequest); not the real SDK.
package com.google.android.gms.ads;

import i3.h2_2;
import i3.i2;

public class AdRequest {
    /** The request data the loaders read. */
    public final i2 a;

    public AdRequest(Builder builder) {
        a = new i2(builder.a);
    }

    public static class Builder {
        final h2_2 a = new h2_2();

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
