// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.AdListener, which no registry here
// serves: the load listener that NativeAdLoadListener extends.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public abstract class AdListener {
    public void onAdFailedToLoad(@NonNull LoadAdError error) {
    }
}
