// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.AdValue, which no registry here
// serves: the paid value of an ad; the callers only pass it along, and no ad is ever paid here.
package com.google.android.gms.ads;

public class AdValue {
}
