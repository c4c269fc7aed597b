// Stand-in for com.torvato.admoblibrary.AdsInterCallBack of the maker's ad library (not served by any
// registry): the callbacks of AdmodUtils.showAdInterstitialWithCallbackNotLoadNew.
package com.torvato.admoblibrary;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public interface AdsInterCallBack {
    void onNextAction();

    void onAdFail(@NonNull String message);

    void onAdShow();

    void onAdLoaded(@NonNull InterstitialAd interstitialAd);

    void onAdClose();

    void onAdDismissedFullScreenContent();
}
