// Stand-in for com.torvato.admoblibrary.ads.model.InterHolder of the maker's ad library (not served by any
// registry): the two ad unit ids of an interstitial ad slot, ads first and ads2 as its fallback.
package com.torvato.admoblibrary.ads.model;

public class InterHolder {
    public final String ads;
    public final String ads2;

    public InterHolder(String ads, String ads2) {
        this.ads = ads;
        this.ads2 = ads2;
    }
}
