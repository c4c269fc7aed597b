// Stand-in for com.torvato.admoblibrary.ads.AdCallBackInterLoad of the maker's ad library (not served by
// any registry): the callbacks of AdmodUtils.loadAndGetAdInterstitial.
package com.torvato.admoblibrary.ads;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public interface AdCallBackInterLoad {
    void onAdLoaded(@Nullable InterstitialAd interstitialAd, boolean isLoading);

    void onAdFail(boolean isLoading);

    void onAdShowed();

    void onAdClosed();

    void onEventClickAdClosed();
}
