/*
 * Result screen shown after a save. It may show the rate dialog once, shows a native ad, and reads
 * the ACTIVITY_NAME extra to pick a return target. The OK button and back both go to that target,
 * and Home goes to MainActivity. Each of these routes passes through the private startActivity,
 * which finishes this screen.
 */
package com.solletor.clock.analog.wallpaper.watch.activity

import android.app.Activity
import android.content.Intent
import com.solletor.clock.analog.wallpaper.watch.activity.digital_clock.AnalogActivity
import com.solletor.clock.analog.wallpaper.watch.activity.digital_clock.CustomClockActivity
import com.solletor.clock.analog.wallpaper.watch.activity.digital_clock.DigitalClockActivity
import com.solletor.clock.analog.wallpaper.watch.activity.digital_clock.StylishClockActivity
import com.solletor.clock.analog.wallpaper.watch.ads.AdsManager
import com.solletor.clock.analog.wallpaper.watch.databinding.ActivityDoneBinding
import com.solletor.clock.analog.wallpaper.watch.utils.Common

class DoneActivity : BaseActivity<ActivityDoneBinding>() {
    private val DIGITAL_CLOCK = "DIGITAL_CLOCK"
    private val STYLISH_CLOCK = "STYLISH_CLOCK"
    private val ANALOG_CLOCK = "ANALOG_CLOCK"
    private val CUSTOM_CLOCK = "CUSTOM_CLOCK"
    private val MAIN_ACTIVITY = "MAIN_ACTIVITY"
    private var ACTIVITY_NAME: String? = null
    private var POSITION: Int? = null

    /**
     * Only its runtime class is used, to build an intent. It stays null when ACTIVITY_NAME matches
     * none of the five names, and the OK and back handlers need it set.
     */
    private var activitys: Activity? = null


    override fun initView() {
        if (Common.isShowRate) {
            AdsManager.showRate(this, false)
            // Clearing the shared flag keeps the dialog from showing again until MainActivity's
            // back handler sets it to true.
            Common.isShowRate = false
        }
        AdsManager.showNativeBtnTop(this, binding.nativeAds, AdsManager.nativeSaveSuccessfully)
        ACTIVITY_NAME = intent.getStringExtra("ACTIVITY_NAME")
        POSITION = intent.getIntExtra("POSITION", 0)
        binding.btnHome.setOnClickListener {
            // Goes through the private overload, so this screen also finishes, and PREVIEW is
            // added when ACTIVITY_NAME is MAIN_ACTIVITY.
            startActivity(MainActivity())
        }
        if (ACTIVITY_NAME == DIGITAL_CLOCK) {
            activitys = DigitalClockActivity()
        } else if (ACTIVITY_NAME == STYLISH_CLOCK) {
            activitys = StylishClockActivity()
        } else if (ACTIVITY_NAME == ANALOG_CLOCK) {
            activitys = AnalogActivity()
        } else if (ACTIVITY_NAME == CUSTOM_CLOCK) {
            activitys = CustomClockActivity()
        } else if (ACTIVITY_NAME == MAIN_ACTIVITY) {
            activitys = MainActivity()
        }

        binding.btnOk.setOnClickListener {
            startActivity(activitys!!)
        }


    }

    /**
     * Builds an explicit intent from the instance's class; the instance itself is never started.
     * When PREVIEW is true, MainActivity opens on tab 1 instead of tab 0.
     */
    private fun startActivity(activity: Activity) {
        val intent: Intent = Intent(this, activity.javaClass)
        if (ACTIVITY_NAME == MAIN_ACTIVITY) {
            intent.putExtra("PREVIEW", true)
        }
        startActivity(intent)
        finish()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // super.onBackPressed has already begun finishing this screen; the target is then started,
        // and finish is called again.
        startActivity(activitys!!)
    }

    override fun initViewBinding(): ActivityDoneBinding {
        return ActivityDoneBinding.inflate(layoutInflater)
    }
}
