/*
 * Keeps the ad unit holders and IDs for native, interstitial, banner and app-open ads, and wraps
 * AdmodUtils so screens can show ads and react by changing view visibility. The native and banner
 * helpers check the network first. They hide the container when offline or when the ad fails, and
 * reveal it when the ad loads; a failed native show also starts a new load into the same holder.
 * Interstitials go through showInter, which checks per-type call counters and a minimum time gap
 * measured from timeCount, and calls AdListener only once per request. This shared state lasts
 * until resetCount runs, Firebase events are logged around each interstitial step, and showRate
 * builds the rating dialog.
 */
package com.solletor.clock.analog.wallpaper.watch.ads

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.codemybrainsout.ratingdialog.RatingDialog
import com.solletor.clock.analog.wallpaper.watch.R
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.analytics.FirebaseAnalytics
import com.torvato.admoblibrary.AdsInterCallBack
import com.torvato.admoblibrary.ads.AdCallBackInterLoad
import com.torvato.admoblibrary.ads.AdmodUtils
import com.torvato.admoblibrary.ads.AppOpenManager
import com.torvato.admoblibrary.ads.NativeAdCallback
import com.torvato.admoblibrary.ads.admobnative.enumclass.CollapsibleBanner
import com.torvato.admoblibrary.ads.admobnative.enumclass.GoogleENative
import com.torvato.admoblibrary.ads.model.BannerAdCallback
import com.torvato.admoblibrary.ads.model.InterHolder
import com.torvato.admoblibrary.ads.model.NativeHolder

/**
 * Because this is an object, its counters, flags and holders are shared by every caller for the
 * life of the process, and nothing here locks them.
 */
object AdsManager {
    /**
     * The native holders are passed to loadAdsNative and to the show helpers below; they are vars,
     * so callers can swap one at runtime.
     */
    var nativeLanguage: NativeHolder = NativeHolder("ca-app-pub-0000000000000000/0000000009", "ca-app-pub-0000000000000000/0000000010")
    var nativeIntro: NativeHolder = NativeHolder("ca-app-pub-0000000000000000/0000000011", "ca-app-pub-0000000000000000/0000000012")
    var nativePermission: NativeHolder = NativeHolder("ca-app-pub-0000000000000000/0000000013", "ca-app-pub-0000000000000000/0000000014")
    var nativeCustomTabClock: NativeHolder = NativeHolder("ca-app-pub-0000000000000000/0000000015", "ca-app-pub-0000000000000000/0000000016")
    var nativeCustomTabBackground: NativeHolder = NativeHolder("ca-app-pub-0000000000000000/0000000017", "ca-app-pub-0000000000000000/0000000018")
    var nativeDigitalClock: NativeHolder = NativeHolder("ca-app-pub-0000000000000000/0000000019", "ca-app-pub-0000000000000000/0000000020")
    var nativeStylishClock: NativeHolder = NativeHolder("ca-app-pub-0000000000000000/0000000021", "ca-app-pub-0000000000000000/0000000022")
    var nativeAnalogClock: NativeHolder = NativeHolder("ca-app-pub-0000000000000000/0000000023", "ca-app-pub-0000000000000000/0000000024")
    var nativeMyDesign: NativeHolder = NativeHolder("ca-app-pub-0000000000000000/0000000025", "ca-app-pub-0000000000000000/0000000026")
    var nativeSaveSuccessfully: NativeHolder = NativeHolder("ca-app-pub-0000000000000000/0000000027", "ca-app-pub-0000000000000000/0000000028")

    /**
     * The interstitial holders are passed to loadInter, showInter or showInter2.
     */
    var interCustomClock: InterHolder = InterHolder("ca-app-pub-0000000000000000/0000000029", "ca-app-pub-0000000000000000/0000000030")
    var interDigitalClock: InterHolder = InterHolder("ca-app-pub-0000000000000000/0000000031", "ca-app-pub-0000000000000000/0000000032")
    var interStylishClock: InterHolder = InterHolder("ca-app-pub-0000000000000000/0000000033", "ca-app-pub-0000000000000000/0000000034")
    var interAnalogClock: InterHolder = InterHolder("ca-app-pub-0000000000000000/0000000035", "ca-app-pub-0000000000000000/0000000036")

    /**
     * The banner unit IDs are passed as adUnitId to showAdBannerCollapsible or showAdBanner.
     */
    const val BANNER_HOME_COLLAPSE = "ca-app-pub-0000000000000000/0000000003"
    const val BANNER_PREVIEW_COLLAPSE = "ca-app-pub-0000000000000000/0000000004"
    const val BANNER_CUSTOM_CLOCK_COLLAPSE = "ca-app-pub-0000000000000000/0000000005"
    const val BANNER_DIGITAL_CLOCK_COLLAPSE = "ca-app-pub-0000000000000000/0000000006"
    const val BANNER_STYLISH_CLOCK_COLLAPSE = "ca-app-pub-0000000000000000/0000000007"
    const val BANNER_ANALOG_CLOCK_COLLAPSE = "ca-app-pub-0000000000000000/0000000008"

    const val APP_OPEN = "ca-app-pub-0000000000000000/0000000001"
    const val APP_OPEN_SPALSH = "ca-app-pub-0000000000000000/0000000002"

    /**
     * These are the per-type counters read by showInter for types 1 to 4. They start at 1, which
     * is odd, so the first call for each type skips the ad.
     */
    var count_inter_custom_clock = 1
    var count_inter_digital_clock = 1
    var count_inter_stylish_clock = 1
    var count_inter_analog_clock = 1
    /**
     * This guard lets only one of onNextAction or onAdFail of the current show request reach the
     * listener; showInter and onAdClose set it back to true.
     */
    var isShowInter: Boolean = true

    @JvmStatic
    fun resetCount() {
        count_inter_custom_clock = 1
        count_inter_digital_clock = 1
        count_inter_stylish_clock = 1
        count_inter_analog_clock = 1
        timeCount = 0
        time_for_inter = 0
        isShowInter = true
    }

    @JvmStatic
    fun loadAdsNative(context: Context, holder: NativeHolder) {
        // This only fires a load request for the holder. All four callbacks are empty, so nothing
        // here reacts to the result; the show helpers call this after a failed show to load again.
        AdmodUtils.loadAndGetNativeAds(context, holder,
            object : NativeAdCallback {
                override fun onAdFail(error: String) {
                }

                override fun onNativeAdLoaded() {

                }

                override fun onAdPaid(adValue: AdValue) {
                }

                override fun onLoadedAndGetNativeAd(ad: NativeAd?) {
                }
            })
    }

    @JvmStatic
    fun showNativeBtnTop(activity: Activity, viewGroup: ViewGroup, holder: NativeHolder) {
        // When offline, the container is hidden at once and no request is made, so no blank space
        // stays on screen.
        if (!AdmodUtils.isNetworkConnected(activity)) {
            viewGroup.visibility = View.GONE
            return
        }
        // This uses the medium top template. NativeLoaded reveals the container; NativeFailed
        // starts a new load into the same holder and then hides the container.
        AdmodUtils.showNativeAdsWithLayout(activity, holder, viewGroup,
            R.layout.ad_template_medium_top, GoogleENative.UNIFIED_MEDIUM,
            object : AdmodUtils.AdsNativeCallBackAdmod {
                override fun NativeLoaded() {
                    viewGroup.visible()
                }

                override fun NativeFailed() {
                    loadAdsNative(activity, holder)
                    viewGroup.gone()
                }
            })
    }

    @JvmStatic
    fun showNativeBtnSmallTop(activity: Activity, viewGroup: ViewGroup, holder: NativeHolder) {
        if (!AdmodUtils.isNetworkConnected(activity)) {
            viewGroup.visibility = View.GONE
            return
        }
        // This is the same flow as showNativeBtnTop, but with the small top template and the small
        // native size.
        AdmodUtils.showNativeAdsWithLayout(activity, holder, viewGroup,
            R.layout.ad_template_small_top, GoogleENative.UNIFIED_SMALL,
            object : AdmodUtils.AdsNativeCallBackAdmod {
                override fun NativeLoaded() {
                    viewGroup.visible()
                }

                override fun NativeFailed() {
                    loadAdsNative(activity, holder)
                    viewGroup.gone()
                }
            })
    }

    @JvmStatic
    fun showNativeBtnBottom(activity: Activity, viewGroup: ViewGroup, holder: NativeHolder) {
        if (!AdmodUtils.isNetworkConnected(activity)) {
            viewGroup.visibility = View.GONE
            return
        }
        // This is the same flow with the medium bottom template.
        AdmodUtils.showNativeAdsWithLayout(activity, holder, viewGroup,
            R.layout.ad_template_medium_bot, GoogleENative.UNIFIED_MEDIUM,
            object : AdmodUtils.AdsNativeCallBackAdmod {
                override fun NativeLoaded() {
                    viewGroup.visible()
                }

                override fun NativeFailed() {
                    loadAdsNative(activity, holder)
                    viewGroup.gone()
                }
            })
    }

    @JvmStatic
    fun showRate(context: Context, exitApp: Boolean) {
        // The context is cast to Activity, so passing any other Context throws ClassCastException
        // here.
        val ratingDialog = RatingDialog.Builder(context as Activity)
            .session(1)
            .date(1)
            .setNameApp(context.getString(R.string.app_name))
            .setIcon(R.drawable.logo)
            .setEmail("feedback@mail.example")
            .setOnlickRate {
                // The call is keyed by the activity's class, so it applies to that screen class
                // rather than to this one instance.
                AppOpenManager.getInstance()
                    .disableAppResumeWithActivity(context.javaClass)
            }
            .ignoreRated(false)
            .isShowButtonLater(true)
            .isClickLaterDismiss(true)
            .setTextButtonLater("Maybe Later")
            .setOnlickMaybeLate {
                // When exitApp is true, the Later button also finishes the calling activity.
                if (exitApp) {
                    (context as Activity).finish()
                }
            }
            .ratingButtonColor(R.color.red)
            .build()
        // A touch outside cannot dismiss the dialog; only its own buttons close it.
        ratingDialog.setCanceledOnTouchOutside(false)
        ratingDialog.show()
    }

    @JvmStatic
    fun showNativeSmall(activity: Activity, viewGroup: ViewGroup, holder: NativeHolder) {
        if (!AdmodUtils.isNetworkConnected(activity)) {
            viewGroup.visibility = View.GONE
            return
        }
        // This uses the small bottom template with the small native size.
        AdmodUtils.showNativeAdsWithLayout(activity, holder, viewGroup,
            R.layout.ad_template_small_bot, GoogleENative.UNIFIED_SMALL,
            object : AdmodUtils.AdsNativeCallBackAdmod {
                override fun NativeLoaded() {
                    viewGroup.visible()
                }

                override fun NativeFailed() {
                    loadAdsNative(activity, holder)
                    viewGroup.gone()
                }
            })
    }

    @JvmStatic
    fun showNativeSmall2(activity: Activity, viewGroup: ViewGroup, holder: NativeHolder) {
        if (!AdmodUtils.isNetworkConnected(activity)) {
            viewGroup.visibility = View.GONE
            return
        }
        // This is the same as showNativeSmall, but with the second small bottom template.
        AdmodUtils.showNativeAdsWithLayout(activity, holder, viewGroup,
            R.layout.ad_template_small_bot2, GoogleENative.UNIFIED_SMALL,
            object : AdmodUtils.AdsNativeCallBackAdmod {
                override fun NativeLoaded() {
                    viewGroup.visible()
                }

                override fun NativeFailed() {
                    loadAdsNative(activity, holder)
                    viewGroup.gone()
                }
            })
    }

    @JvmStatic
    fun showNativeInList(activity: Activity, viewGroup: ViewGroup, holder: NativeHolder) {
        if (!AdmodUtils.isNetworkConnected(activity)) {
            viewGroup.visibility = View.GONE
            return
        }
        // This uses the medium list template, for a container placed inside a list.
        AdmodUtils.showNativeAdsWithLayout(activity, holder, viewGroup,
            R.layout.ad_template_medium_list, GoogleENative.UNIFIED_MEDIUM,
            object : AdmodUtils.AdsNativeCallBackAdmod {
                override fun NativeLoaded() {
                    viewGroup.visible()
                }

                override fun NativeFailed() {
                    loadAdsNative(activity, holder)
                    viewGroup.gone()
                }
            })
    }

    /**
     * These are member extensions declared inside the object, so the callbacks above can use them
     * directly; code outside needs AdsManager in scope to call them.
     */
    fun View.gone() {
        visibility = View.GONE
    }

    fun View.visible() {
        visibility = View.VISIBLE
    }

    @JvmStatic
    fun showAdBannerCollapsible(
        activity: Activity,
        adUnitId: String,
        view: ViewGroup,
        line: View
    ) {
        if (AdmodUtils.isNetworkConnected(activity)) {
            // The collapsible banner is anchored at the bottom, and the line view is shown or
            // hidden together with the banner container.
            AdmodUtils.loadAdBannerCollapsible(activity, adUnitId,
                CollapsibleBanner.BOTTOM, view, object : BannerAdCallback {
                    override fun onBannerAdLoaded(adSize: AdSize) {
                        view.visibility = View.VISIBLE
                        line.visibility = View.VISIBLE
                        // The container is resized to the loaded ad's height. For example, a 50 dp
                        // banner on a screen of density 3.0 gives params.height = 150 px.
                        val params = view.layoutParams
                        params.height = adSize.getHeightInPixels(activity)
                        view.layoutParams = params
                    }

                    override fun onAdFail() {
                        view.visibility = View.GONE
                        line.visibility = View.GONE
                    }

                    override fun onAdPaid(adValue: AdValue?) {
                    }
                })
        } else {
            view.visibility = View.GONE
            line.visibility = View.GONE
        }
    }


    /**
     * This holds the epoch milliseconds at which an interstitial last loaded through showInter or
     * showInter2. Starting at 0 makes the first elapsed check pass.
     */
    var timeCount: Long = 0
    /**
     * This is the minimum gap in milliseconds between interstitial loads in showInter, here 30
     * seconds; resetCount sets it to 0.
     */
    var time_for_inter = 30000

    @JvmStatic
    fun loadInter(context: Context, interHolder: InterHolder) {
        // This is a preload request; every callback is empty, so the result is not acted on here.
        AdmodUtils.loadAndGetAdInterstitial(context, interHolder, object : AdCallBackInterLoad {
            override fun onAdLoaded(interstitialAd: InterstitialAd?, isLoading: Boolean) {
            }

            override fun onAdFail(isLoading: Boolean) {
            }

            override fun onAdShowed() {
            }

            override fun onAdClosed() {
            }

            override fun onEventClickAdClosed() {
            }
        })
    }

    /**
     * Every exit path calls this one method: skipped, failed, or shown and then closed. The caller
     * therefore has one place to resume its flow.
     */
    interface AdListener {
        fun onAdClosedOrFailed()
    }

    @JvmStatic
    fun showInter(
        context: Context, interHolder: InterHolder, adListener: AdListener, event: String, type: Int,
        enableLoadingDialog: Boolean = true
    ) {
        // Each screen type only shows an interstitial on every second call
        when (type) {
            // Types other than 1 to 4 fall through to else. They have no counter gate and face
            // only the time gap.
            1 -> {
                // For example, a counter of 1 is odd, so it becomes 2 and the listener runs with
                // no ad. The next call sees 2, which is even, so it becomes 3 and continues. Only
                // even counter values reach the time check.
                if (count_inter_custom_clock % 2 != 0) {
                    count_inter_custom_clock += 1
                    adListener.onAdClosedOrFailed()
                    return
                }
                count_inter_custom_clock += 1
            }

            2 -> {
                if (count_inter_digital_clock % 2 != 0) {
                    count_inter_digital_clock += 1
                    adListener.onAdClosedOrFailed()
                    return
                }
                count_inter_digital_clock += 1
            }

            3 -> {
                if (count_inter_stylish_clock % 2 != 0) {
                    count_inter_stylish_clock += 1
                    adListener.onAdClosedOrFailed()
                    return
                }
                count_inter_stylish_clock += 1
            }

            4 -> {
                if (count_inter_analog_clock % 2 != 0) {
                    count_inter_analog_clock += 1
                    adListener.onAdClosedOrFailed()
                    return
                }
                count_inter_analog_clock += 1
            }

            else -> {
            }
        }
        // For example, if the last load was at 100000 ms and this call comes at 115000, elapsed is
        // 15000, which is below 30000, so no ad is shown. The counter has already advanced, so the
        // next odd-valued call for that type is skipped too.
        val currentTimeMillis = System.currentTimeMillis()
        val elapsed: Long = currentTimeMillis - timeCount
        if (elapsed < time_for_inter) {
            adListener.onAdClosedOrFailed()
            return
        }
        // This logs "<event>_load_101"; onAdLoaded logs the same name again once the ad loads.
        logEventFirebase(context, "${event}_load")


        // Each show request starts with the guard open, so a failure or hand-on of an earlier
        // request cannot swallow this one's listener.
        isShowInter = true
        AdmodUtils.showAdInterstitialWithCallbackNotLoadNew(
            context as Activity?, interHolder, 10000,
            object : AdsInterCallBack {
                override fun onNextAction() {
                    // isShowInter lets only one of onNextAction or onAdFail reach the listener.
                    // It is set back to true before each show request, so it only dedupes this
                    // request's callbacks.
                    if (isShowInter) {
                        isShowInter = false
                        // The listener runs 500 ms later on the main thread, whatever thread
                        // delivered the callback.
                        Handler(Looper.getMainLooper()).postDelayed({
                            adListener.onAdClosedOrFailed()
                        }, 500)
                    }
                }

                override fun onAdFail(message: String) {
                    if (isShowInter) {
                        isShowInter = false
                        adListener.onAdClosedOrFailed()
                    }
                }

                override fun onAdShow() {
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    // The gap in showInter is measured from this load time, not from when the ad
                    // is shown or closed.
                    timeCount = System.currentTimeMillis()
                    logEventFirebase(context, "${event}_load")
                }

                override fun onAdClose() {
                    isShowInter = true
                    // Closing the ad logs "<event>_click_101".
                    logEventFirebase(context, "${event}_click")
                }

                override fun onAdDismissedFullScreenContent() {

                }

            },
            enableLoadingDialog
        )
    }

    @JvmStatic
    fun showInter2(
        context: Context, interHolder: InterHolder, adListener: AdListener, event: String, type: Int,
        enableLoadingDialog: Boolean = true
    ) {
        // There is no counter, time gate or isShowInter guard here: each call goes straight to the
        // show request, and every onNextAction and onAdFail is forwarded. It still sets timeCount
        // on load, which delays showInter's next allowed ad.
        logEventFirebase(context, "${event}_load")

        AdmodUtils.showAdInterstitialWithCallbackNotLoadNew(context as Activity?, interHolder, 10000,
            object : AdsInterCallBack {
                override fun onNextAction() {
                    Handler(Looper.getMainLooper()).postDelayed({
                        adListener.onAdClosedOrFailed()
                    }, 500)
                }

                override fun onAdFail(message: String) {
                    adListener.onAdClosedOrFailed()
                }

                override fun onAdShow() {
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    timeCount = System.currentTimeMillis()
                    logEventFirebase(context, "${event}_load")
                }

                override fun onAdClose() {
                    logEventFirebase(context, "${event}_click")
                }

                override fun onAdDismissedFullScreenContent() {
                }
            },
            enableLoadingDialog
        )
    }

    /**
     * This is the plain, non-collapsible banner; the container keeps its own layout height because
     * it is not resized.
     */
    @JvmStatic
    fun showAdBanner(activity: Activity, adUnitId: String, view: ViewGroup, line: View) {
        if (AdmodUtils.isNetworkConnected(activity)) {
            AdmodUtils.loadAdBanner(activity, adUnitId, view, object : AdmodUtils.BannerCallBack {
                override fun onLoad() {
                    view.visibility = View.VISIBLE
                    line.visibility = View.VISIBLE
                }

                override fun onFailed() {
                    view.visibility = View.GONE
                    line.visibility = View.GONE
                }

                override fun onPaid(adValue: AdValue?, mAdView: AdView?) {
                }
            })
        } else {
            view.visibility = View.GONE
            line.visibility = View.GONE
        }
    }

    @JvmStatic
    fun logEventFirebase(context: Context, eventName: String) {
        // An analytics instance is fetched on each call. The event name gets the suffix "_101";
        // for example, "save_load" is logged as "save_load_101". The "onEvent" parameter carries
        // the simple class name of the passed context, and the same name is written to Logcat
        // under the tag "===Event".
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        val bundle = Bundle()
        bundle.putString("onEvent", context.javaClass.simpleName)
        firebaseAnalytics.logEvent("${eventName}_101", bundle)
        Log.d("===Event","${eventName}_101")
    }
}
