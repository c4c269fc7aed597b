// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.AdSize, which no registry here
// serves: a banner size in dp; AdsManager only reads its height in pixels.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    private final int height;

    public AdSize(int width, int height) {
        this.height = height;
    }

    public int getHeightInPixels(Context context) {
        return Math.round(height * context.getResources().getDisplayMetrics().density);
    }
}
