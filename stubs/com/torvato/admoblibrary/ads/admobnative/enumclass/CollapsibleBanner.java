// Stand-in for com.torvato.admoblibrary.ads.admobnative.enumclass.CollapsibleBanner of the maker's ad
// library (not served by any registry): the edge a collapsible banner is anchored to.
package com.torvato.admoblibrary.ads.admobnative.enumclass;

public enum CollapsibleBanner {
    BOTTOM
}
