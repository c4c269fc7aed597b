/*
 * Shows the applied clock full screen over the lock screen, keeping the screen on and hiding the
 * status and navigation bars. It records itself in the companion field, picks a fragment by the
 * saved NAME_CLOCK and passes every touch to an OnScreenDetectGesture detector. finish_layout
 * marks the display closed in the preferences before finishing, and onDestroy clears the companion
 * field.
 */
package com.solletor.clock.analog.wallpaper.watch.amoledScreens

import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.solletor.clock.analog.wallpaper.watch.ServicesForbatteryetc.OnScreenDetectGesture
import com.solletor.clock.analog.wallpaper.watch.utils.CustomizeSharedPreference
import com.solletor.clock.analog.wallpaper.watch.utils.SharedPreferencesManager

/**
 * The always-on screen: shows the applied clock (by NAME_CLOCK) full screen over the lock screen
 * until a gesture or a charger event calls finish_layout.
 */
class Soft_Act_To_LounchClock : AppCompatActivity() {
    private lateinit var gestureDetector: GestureDetector

    companion object {
        /** The running instance, null when the screen is not showing. */
        @JvmStatic
        var showWatchesActivity_obj: Soft_Act_To_LounchClock? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(
            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                    or WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN)
        // Set here and cleared in onDestroy, so callers must null-check it; it is null whenever no
        // instance is alive.
        showWatchesActivity_obj = this
        gestureDetector = GestureDetector(this, OnScreenDetectGesture(this))
        // ANALOG_CLOCK and STYLISH_CLOCK both store an AnalogClock.
        val fragment = when (SharedPreferencesManager.getString(this, SharedPreferencesManager.NAME_CLOCK, "")) {
            "DIGITAL_CLOCK" -> AmoledDigitalClockFrag()
            "CUSTOM_CLOCK" -> AmoledCustomClockFrag()
            else -> AmoledAnalogClockFrag()
        }
        // The fragment fills the activity's own content frame, so no layout is inflated. replace
        // swaps out any fragment restored after recreation instead of stacking a second one.
        supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The detector sees each event first, but its result is ignored and super still dispatches
        // it, so the fragments' views receive the touch too.
        gestureDetector.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    fun finish_layout() {
        // Clears screen_status before finishing, so getScreen_status reads false once the display
        // has closed.
        CustomizeSharedPreference(this).setScreen_status(false)
        finish()
    }

    override fun onDestroy() {
        showWatchesActivity_obj = null
        super.onDestroy()
    }
}
