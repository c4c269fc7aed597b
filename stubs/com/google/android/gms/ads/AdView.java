// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.AdView, which no registry here
// serves: the banner view; the callers only name its type.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }
}
