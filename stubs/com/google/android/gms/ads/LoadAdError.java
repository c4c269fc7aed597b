// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.LoadAdError, which no registry
// here serves: the error an AdListener hears when an ad fails to load.
package com.google.android.gms.ads;

import androidx.annotation.Nullable;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, @Nullable AdError cause) {
        super(code, message, cause);
    }
}
