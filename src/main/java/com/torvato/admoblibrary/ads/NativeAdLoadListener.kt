/*
 * Handles a failed native ad load by logging the error message and cause, then retrying through
 * AdmodUtils with the holder's second ad unit, ads2. Only the failure event is overridden.
 */
package com.torvato.admoblibrary.ads

import android.app.Activity
import android.util.Log
import android.view.ViewGroup
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.torvato.admoblibrary.ads.model.NativeHolder

class NativeAdLoadListener(private val activity: Activity,
                           private val nativeHolder: NativeHolder,
                           private val viewGroup: ViewGroup,
                           private val layoutId: Int,
                           private val shimmerFrameLayout: ShimmerFrameLayout,
                           private val adCallback: NativeAdCallback) : AdListener() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        Log.e("Admodfail", "onAdFailedToLoad${error.message}")
        Log.e("Admodfail", "errorCodeAds${error.cause}")
        // The same container, layout id, shimmer and callback are passed on, so the fallback fills
        // the same slot; adCallback is not called here.
        AdmodUtils.loadAndShowNativeAdsWithLayout2(activity, nativeHolder.ads2, viewGroup, layoutId, shimmerFrameLayout, adCallback)
    }
}
