// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.nativead.MediaView, which no
// registry here serves: the media slot inside a native ad layout; the ad_template
// layouts inflate it, so it is a plain FrameLayout.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
