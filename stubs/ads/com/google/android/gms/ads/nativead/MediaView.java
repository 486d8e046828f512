// Stand-in for the Mobile Ads SDK's media view (public nativead.MediaView); not the real SDK.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import i3.s2_2;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the content's main image in place of what the view held. */
    public void setMediaContent(s2_2 content) {
        removeAllViews();
        if (content != null && content.c != null) {
            ImageView image = new ImageView(getContext());
            image.setImageDrawable(content.c);
            addView(image);
        }
    }
}
