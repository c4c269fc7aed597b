// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.nativead.NativeAdView, which no
// registry here serves: the root view of a native ad layout; the ad_template
// layouts inflate it, so it is a plain FrameLayout.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
