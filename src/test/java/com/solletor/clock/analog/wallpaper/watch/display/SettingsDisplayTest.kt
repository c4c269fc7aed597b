/*
 * Robolectric tests of the Settings tab in MainActivity. settings() builds the activity, taps the
 * tab button and returns a view lookup that fails at once on a missing id. Each check taps views,
 * then reads preferences, started and stopped services, alert dialogs and toasts. The
 * start-display switch is tested both ways: with overlay permission and an applied clock it starts
 * ToShowWatchOnOreo and sets START_DISPLAY, and otherwise it shows an alert or a toast and turns
 * itself back off.
 */
package com.solletor.clock.analog.wallpaper.watch.display

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.view.View
import android.widget.Switch
import com.google.gson.Gson
import com.solletor.clock.analog.wallpaper.watch.R
import com.solletor.clock.analog.wallpaper.watch.ServicesandReceiver.ToShowWatchOnOreo
import com.solletor.clock.analog.wallpaper.watch.activity.MainActivity
import com.solletor.clock.analog.wallpaper.watch.utils.Common
import com.solletor.clock.analog.wallpaper.watch.utils.SharedPreferencesManager as Prefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast

/** Job 11: the Settings tab of MainActivity. */
@RunWith(RobolectricTestRunner::class)
class SettingsDisplayTest {
    private val app = RuntimeEnvironment.getApplication()

    /** MainActivity with its Settings tab opened by the tab button; returns a view finder. */
    private fun settings(): (Int) -> View {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Idling after the click lets the tab's views exist before the finder is used.
        main.findViewById<View>(R.id.btn_setting).performClick()
        ShadowLooper.idleMainLooper()
        return { id -> main.findViewById<View>(id)!! }
    }

    /**
     * Idling after each click applies posted work before the next assertion.
     */
    private fun View.tap() = performClick().also { ShadowLooper.idleMainLooper() }

    @Test
    fun settingsStoreTheChoicesAndTheSwitchStartsAndStopsTheDisplay() {
        ShadowSettings.setCanDrawOverlays(true)
        Prefs.setString(app, Prefs.SET_SCREEN_CLOCK, Gson().toJson(Common.digitalClocks[0]))
        Prefs.setString(app, Prefs.NAME_CLOCK, "DIGITAL_CLOCK")
        val view = settings()

        view(R.id.layout_display).tap()
        assertEquals(View.VISIBLE, view(R.id.layout_active).visibility)
        // Choosing active_2 is stored as ACTIVE 1, and Apply hides the choice panel.
        view(R.id.active_2).tap()
        view(R.id.btn_apply).tap()
        assertEquals(1, Prefs.getInt(app, Prefs.ACTIVE, 0))
        assertEquals(View.GONE, view(R.id.layout_active).visibility)

        // From their defaults, one tap turns SHOW_PIN_SCREEN off and another turns STOP_DISPLAY_30
        // on.
        view(R.id.setting_switch_battery).tap()
        assertFalse(Prefs.getBoolean(app, Prefs.SHOW_PIN_SCREEN, true))
        view(R.id.setting_switch_always_display).tap()
        assertTrue(Prefs.getBoolean(app, Prefs.STOP_DISPLAY_30, false))

        val start = view(R.id.setting_switch_start_display) as Switch
        start.tap()
        assertTrue(start.isChecked)
        assertEquals(ToShowWatchOnOreo::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        assertTrue(Prefs.getBoolean(app, Prefs.START_DISPLAY, false))

        // The service now runs; switching off stops it.
        val am = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Listing the service as running in the shadow ActivityManager makes the next tap stop it
        // instead of starting it.
        shadowOf(am).setServices(listOf(ActivityManager.RunningServiceInfo().apply {
            service = ComponentName(app, ToShowWatchOnOreo::class.java)
        }))
        start.tap()
        assertEquals(ToShowWatchOnOreo::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        assertFalse(Prefs.getBoolean(app, Prefs.START_DISPLAY, true))
    }

    @Test
    fun cancelDropsTheChoiceAndTheSwitchRefusesWithoutPermissionOrAppliedClock() {
        Prefs.setInt(app, Prefs.ACTIVE, 2)
        val view = settings()
        view(R.id.layout_display).tap()
        view(R.id.active_1).tap()
        // Cancel throws away the active_1 pick, and applying later with no new pick still leaves
        // the stored 2.
        view(R.id.btn_cancel).tap()
        assertEquals(2, Prefs.getInt(app, Prefs.ACTIVE, 0))
        view(R.id.layout_display).tap()
        view(R.id.btn_apply).tap()
        assertEquals(2, Prefs.getInt(app, Prefs.ACTIVE, 0))

        val start = view(R.id.setting_switch_start_display) as Switch
        // No overlay permission: the permission alert, the switch back off, no service.
        ShadowSettings.setCanDrawOverlays(false)
        // A clock name is set so that the overlay permission is the only thing missing.
        Prefs.setString(app, Prefs.NAME_CLOCK, "ANALOG_CLOCK")
        start.tap()
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)
        assertFalse(start.isChecked)
        assertNull(shadowOf(app).nextStartedService)
        assertFalse(Prefs.getBoolean(app, Prefs.START_DISPLAY, true))

        // No applied clock: never applied (null), or the shown design deleted (PreviewActivity stores "").
        ShadowSettings.setCanDrawOverlays(true)
        for (name in listOf(null, "")) {
            Prefs.setString(app, Prefs.NAME_CLOCK, name)
            // Reset so that the toast read below comes from this tap alone.
            ShadowToast.reset()
            start.tap()
            assertEquals(app.getString(R.string.my_design_txt_empty_setting), ShadowToast.getTextOfLatestToast())
            assertFalse(start.isChecked)
            assertNull(shadowOf(app).nextStartedService)
        }
    }
}
