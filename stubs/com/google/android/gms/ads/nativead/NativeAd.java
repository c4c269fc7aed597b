// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.nativead.NativeAd, which no
// registry here serves: a loaded native ad; the callers only name its type and none loads here.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
}
