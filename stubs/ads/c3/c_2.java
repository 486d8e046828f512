// Stand-in for the Mobile Ads SDK's ad loader (minified c3.c_2); not the real SDK.
package c3;

import android.content.Context;

import i3.s3_2;
import i3.v2_2;

public final class c_2 {
    public final s3_2 a;
    public final Context b;
    public final v2_2 c;

    public c_2(Context context, v2_2 loader, s3_2 converter) {
        a = converter;
        b = context;
        c = loader;
    }
}
