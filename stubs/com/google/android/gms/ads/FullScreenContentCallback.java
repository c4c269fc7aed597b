// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.FullScreenContentCallback, which
// no registry here serves: the show/dismiss/fail callbacks of a full-screen ad that
// RewardFullScreenCallback extends.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(@NonNull AdError error) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
