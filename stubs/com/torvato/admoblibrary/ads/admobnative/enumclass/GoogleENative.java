// Stand-in for com.torvato.admoblibrary.ads.admobnative.enumclass.GoogleENative of the maker's ad library
// (not served by any registry): the size of a native ad template.
package com.torvato.admoblibrary.ads.admobnative.enumclass;

public enum GoogleENative {
    UNIFIED_SMALL,
    UNIFIED_MEDIUM
}
