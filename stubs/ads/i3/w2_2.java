// Stand-in for the Mobile Ads SDK's native loader builder base, empty when made bare (minified i3.w2_2);
// not the real SDK.
package i3;

import android.content.Context;

import app.config.ww;

public class w2_2 {
    Context context;
    String unitId;
    ww loaded;
    l3_2 failed;
}
