/*
 * Reacts to a rewarded ad's full-screen events by updating shared AdmodUtils state and
 * AppOpenManager's resume flag. Showing sets isAdShowing and disables app resume; dismissal, or a
 * failure with any code other than 1, clears mRewardedAd, resets isAdShowing and notifies
 * adCallback. Resume changes happen only when AppOpenManager is initialized.
 */
package com.torvato.admoblibrary.ads

import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class RewardFullScreenCallback(private val adCallback: RewardAdCallback) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        // The stored ad is cleared before onAdClosed runs, so the callback finds no stored
        // rewarded ad.
        AdmodUtils.mRewardedAd = null

        AdmodUtils.isAdShowing = false

        adCallback.onAdClosed()

        if (AppOpenManager.getInstance().isInitialized) {
            AppOpenManager.getInstance().isAppResumeEnabled = true
        }
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        // Errors with code 1 leave the reward ad state untouched
        if (error.code != 1) {
            AdmodUtils.isAdShowing = false

            adCallback.onAdFail()

            AdmodUtils.mRewardedAd = null

            AdmodUtils.dismissAdDialog()
        }

        // App resume is re-enabled for every error, including code 1.
        if (AppOpenManager.getInstance().isInitialized) {
            AppOpenManager.getInstance().isAppResumeEnabled = true
        }

        Log.e("Admodfail", "onAdFailedToLoad${error.message}")
        Log.e("Admodfail", "errorCodeAds${error.cause}")
    }

    override fun onAdShowedFullScreenContent() {
        AdmodUtils.isAdShowing = true

        if (AppOpenManager.getInstance().isInitialized) {
            AppOpenManager.getInstance().isAppResumeEnabled = false
        }
    }
}
