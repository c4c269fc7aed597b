/*
 * Sets up the ad library once when the process starts, then applies the user's saved language to
 * each activity as it is created. It does this through the activity lifecycle callbacks, which it
 * registers on itself. The app-open ad manager is told to leave out SplashActivity. Only
 * onActivityCreated does any work; the other callbacks are empty.
 */
package com.solletor.clock.analog.wallpaper.watch

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.solletor.clock.analog.wallpaper.watch.activity.start.SplashActivity
import com.solletor.clock.analog.wallpaper.watch.model.SelectLanguageModel
import com.solletor.clock.analog.wallpaper.watch.utils.Common
import com.torvato.admoblibrary.ads.AdmodUtils
import com.torvato.admoblibrary.ads.AppOpenManager
import java.util.Locale

class MyApplication : Application(), Application.ActivityLifecycleCallbacks {

    override fun onCreate() {
        super.onCreate()
        AdmodUtils.initAdmob(this, 10000, false, true)
        AppOpenManager.getInstance().init(this, "YOUR_APP_OPEN_AD_UNIT_ID")
        AppOpenManager.getInstance().disableAppResumeWithActivity(SplashActivity::class.java)
        // Without this registration onActivityCreated never runs, and no activity picks up the
        // saved language.
        registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {

        // Requires a non-null stored list and a saved position inside its bounds, or creating any
        // activity throws here.
        val listLocation: ArrayList<SelectLanguageModel>? = Common.getListLocation(activity)
        val locationPosition: Int = Common.getLocationPosition(activity)
        val languageToLoad =
            listLocation!![locationPosition].langCode
        val locale = Locale(languageToLoad)
        Locale.setDefault(locale)
        val res = activity.resources
        val config = res.configuration
        config.setLocale(locale)
        // The framework dispatches this callback from inside Activity.onCreate, so the locale is
        // set before BaseActivity inflates its binding, and the layout texts resolve in the chosen
        // language.
        res.updateConfiguration(config, res.displayMetrics)
    }

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}
}
