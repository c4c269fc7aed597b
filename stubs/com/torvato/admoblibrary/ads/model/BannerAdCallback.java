// Stand-in for com.torvato.admoblibrary.ads.model.BannerAdCallback of the maker's ad library (not served
// by any registry): the callbacks of AdmodUtils.loadAdBannerCollapsible.
package com.torvato.admoblibrary.ads.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;

public interface BannerAdCallback {
    void onBannerAdLoaded(@NonNull AdSize adSize);

    void onAdFail();

    void onAdPaid(@Nullable AdValue adValue);
}
