// Stand-in for com.torvato.admoblibrary.ads.AdmodUtils of the maker's ad library (not served by any
// registry): there is no ad service here, so every load or show request tells the caller's own failure
// callback, on the main thread, that no ad loaded; the caller then hides its slot or goes on.
package com.torvato.admoblibrary.ads;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.torvato.admoblibrary.AdsInterCallBack;
import com.torvato.admoblibrary.ads.admobnative.enumclass.CollapsibleBanner;
import com.torvato.admoblibrary.ads.admobnative.enumclass.GoogleENative;
import com.torvato.admoblibrary.ads.model.BannerAdCallback;
import com.torvato.admoblibrary.ads.model.InterHolder;
import com.torvato.admoblibrary.ads.model.NativeHolder;

public class AdmodUtils {
    public static final String NO_AD = "No ad loaded: there is no ad service here";

    @Nullable
    public static RewardedAd mRewardedAd = null;
    public static boolean isAdShowing = false;

    public interface AdsNativeCallBackAdmod {
        void NativeLoaded();

        void NativeFailed();
    }

    public interface BannerCallBack {
        void onLoad();

        void onFailed();

        void onPaid(@Nullable AdValue adValue, @Nullable AdView mAdView);
    }

    private static void onMain(Runnable report) {
        new Handler(Looper.getMainLooper()).post(report);
    }

    /** Nothing to set up without an ad service; the arguments are not used. */
    public static void initAdmob(Context context, int timeout, boolean option1, boolean option2) {
        Log.d("AdmodUtils", "initAdmob: " + NO_AD);
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void loadAndGetNativeAds(Context context, NativeHolder holder, NativeAdCallback callback) {
        onMain(() -> callback.onAdFail(NO_AD));
    }

    public static void showNativeAdsWithLayout(Activity activity, NativeHolder holder, ViewGroup viewGroup,
                                               int layout, GoogleENative size, AdsNativeCallBackAdmod callback) {
        onMain(callback::NativeFailed);
    }

    public static void loadAndShowNativeAdsWithLayout2(Activity activity, String adId, ViewGroup viewGroup,
                                                       int layout, ShimmerFrameLayout shimmerFrameLayout,
                                                       NativeAdCallback callback) {
        onMain(() -> callback.onAdFail(NO_AD));
    }

    public static void loadAdBanner(Activity activity, String adId, ViewGroup viewGroup, BannerCallBack callback) {
        onMain(callback::onFailed);
    }

    public static void loadAdBannerCollapsible(Activity activity, String adId, CollapsibleBanner anchor,
                                               ViewGroup viewGroup, BannerAdCallback callback) {
        onMain(callback::onAdFail);
    }

    public static void loadAndGetAdInterstitial(Context context, InterHolder holder, AdCallBackInterLoad callback) {
        onMain(() -> callback.onAdFail(false));
    }

    public static void showAdInterstitialWithCallbackNotLoadNew(@Nullable Activity activity, InterHolder holder,
                                                                long timeout, AdsInterCallBack callback,
                                                                boolean enableLoadingDialog) {
        onMain(() -> callback.onAdFail(NO_AD));
    }

    /** No loading dialog is ever shown here, so there is nothing to dismiss. */
    public static void dismissAdDialog() {
    }
}
