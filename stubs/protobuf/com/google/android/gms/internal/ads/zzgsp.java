// Stand-in for the Mobile Ads SDK's invalid-protocol-buffer exception (minified zzgsp); not the real SDK.
package com.google.android.gms.internal.ads;

import java.io.IOException;

public class zzgsp extends IOException {

    public zzgsp(String message) {
        super(message);
    }

    public zzgsp(String message, Throwable cause) {
        super(message, cause);
    }
}
