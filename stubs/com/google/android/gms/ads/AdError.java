// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.AdError, which no registry here
// serves: an error code, its message and the error that caused it, if any.
package com.google.android.gms.ads;

import androidx.annotation.Nullable;

public class AdError {
    private final int code;
    private final String message;
    private final AdError cause;

    public AdError(int code, String message, @Nullable AdError cause) {
        this.code = code;
        this.message = message;
        this.cause = cause;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Nullable
    public AdError getCause() {
        return cause;
    }
}
