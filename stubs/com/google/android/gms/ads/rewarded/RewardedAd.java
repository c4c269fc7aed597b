// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.rewarded.RewardedAd, which no
// registry here serves: the type of AdmodUtils.mRewardedAd; none loads here.
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAd {
}
