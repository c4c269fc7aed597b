// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.interstitial.InterstitialAd,
// which no registry here serves: a loaded interstitial; the callers only name its type and none loads here.
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAd {
}
