// Stand-in for com.torvato.admoblibrary.ads.NativeAdCallback of the maker's ad library (not served by any
// registry): the callbacks of a native ad load.
package com.torvato.admoblibrary.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.nativead.NativeAd;

public interface NativeAdCallback {
    void onAdFail(@NonNull String error);

    void onNativeAdLoaded();

    void onAdPaid(@NonNull AdValue adValue);

    void onLoadedAndGetNativeAd(@Nullable NativeAd ad);
}
