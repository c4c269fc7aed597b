/*
 * Robolectric tests that drive the always-on clock display end to end. They store an applied clock
 * in preferences and fake battery, screen, plug, phone and notification broadcasts, then check
 * which activity the app starts and what it shows. Most tests follow the same order: apply and
 * battery first, then startDisplay to create the display service, then screen-off broadcasts with
 * looper idling to get past the 2 s delay. settle waits on AsyncTask's serial executor so
 * background reads finish before assertions run. An opened display is inspected through open and
 * shown, and close checks that the activity's static reference is cleared.
 */
package com.solletor.clock.analog.wallpaper.watch.display

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.content.Intent
import android.os.AsyncTask
import android.os.BatteryManager
import android.os.SystemClock
import android.telephony.TelephonyManager
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import com.google.gson.Gson
import com.solletor.clock.analog.wallpaper.watch.R
import com.solletor.clock.analog.wallpaper.watch.ServicesandReceiver.NotiListnerService
import com.solletor.clock.analog.wallpaper.watch.ServicesandReceiver.PhoneOnReceiver
import com.solletor.clock.analog.wallpaper.watch.ServicesandReceiver.Service_Toshow_Watch
import com.solletor.clock.analog.wallpaper.watch.ServicesandReceiver.ToShowWatchOnOreo
import com.solletor.clock.analog.wallpaper.watch.amoledScreens.AmoledAnalogClockFrag
import com.solletor.clock.analog.wallpaper.watch.amoledScreens.AmoledCustomClockFrag
import com.solletor.clock.analog.wallpaper.watch.amoledScreens.AmoledDigitalClockFrag
import com.solletor.clock.analog.wallpaper.watch.amoledScreens.Soft_Act_To_LounchClock
import com.solletor.clock.analog.wallpaper.watch.model.Clocks
import com.solletor.clock.analog.wallpaper.watch.utils.Common
import com.solletor.clock.analog.wallpaper.watch.utils.SharedPreferencesManager as Prefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSettings
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit.MILLISECONDS
import java.util.concurrent.TimeUnit.SECONDS

/** Jobs 12 to 15: the always-on display, its services and receivers. */
@RunWith(RobolectricTestRunner::class)
class AlwaysOnDisplayTest {
    /**
     * The Robolectric application that every helper shares; preferences, broadcasts and the
     * shadow's started-intent queues all go through it.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Day of month followed by the full month name in the default locale. Assertions only need
     * some shown text to contain it, so the display may surround it with other words.
     */
    private val today = SimpleDateFormat("dd MMMM").format(Date())

    /**
     * Moves the paused main looper's clock forward by ms and runs whatever falls due; with 0 it
     * runs only the work that is already due.
     */
    private fun idle(ms: Long = 0) = ShadowLooper.idleMainLooper(ms, MILLISECONDS)

    /**
     * The display reads these two preferences to pick its fragment. Both must be set before
     * startDisplay, whose NAME_CLOCK read fails with a NullPointerException when the name is null.
     */
    private fun apply(name: String, clock: Any) {
        Prefs.setString(app, Prefs.SET_SCREEN_CLOCK, Gson().toJson(clock))
        Prefs.setString(app, Prefs.NAME_CLOCK, name)
    }

    /**
     * The broadcast is sticky, so a receiver registered later still gets the last state at once.
     * Scale 100 makes the level equal the percent, so battery(80, …) is expected to show "80%".
     */
    private fun battery(level: Int, charging: Boolean) = app.sendStickyBroadcast(
        Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, level)
            .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(
                BatteryManager.EXTRA_STATUS,
                if (charging) BatteryManager.BATTERY_STATUS_CHARGING else BatteryManager.BATTERY_STATUS_DISCHARGING
            )
    )

    /** Waits for the AsyncTasks started so far: they run one after another on AsyncTask's serial executor. */
    private fun settle() {
        // The latch's task is queued behind every AsyncTask already queued, so it counts down only
        // after they all finish. The 10 s timeout fails the test instead of hanging it.
        val done = CountDownLatch(1)
        AsyncTask.SERIAL_EXECUTOR.execute { done.countDown() }
        assertTrue(done.await(10, SECONDS))
        // Runs the results those tasks posted back to the main thread.
        idle()
    }

    /** Starts the display service the way Apply and the Settings switch do. */
    private fun startDisplay() = Robolectric.buildService(ToShowWatchOnOreo::class.java, run {
        // Granted first, because the Settings switch refuses to start the display without overlay
        // permission.
        ShadowSettings.setCanDrawOverlays(true)
        Common.startService(app, Prefs.getString(app, Prefs.NAME_CLOCK, null)!!)
        // Taking the intent that Common.startService recorded hands the service exactly what the
        // app sends, and removes it from the queue so later checks don't see it.
        shadowOf(app).nextStartedService
    }).create().startCommand(0, 1).also { settle() }

    /** The display re-reads a second after the listener's broadcast, then the read's AsyncTask runs. */
    private fun awaitReread() {
        // idle() delivers the listener's broadcast, idle(1000) crosses the one-second delay, and
        // settle then waits for the AsyncTask that the re-read started.
        idle()
        idle(1000)
        settle()
    }

    /**
     * Idling right after sending makes every receiver run before the caller's next step.
     */
    private fun broadcast(intent: Intent) = app.sendBroadcast(intent).also { idle() }

    /** Screen off, then 2 s: the activity the app started by then, or null. */
    private fun screenOff(): Intent? {
        broadcast(Intent(Intent.ACTION_SCREEN_OFF))
        // The display is scheduled 2 s after screen off, and 2000 ms reaches it exactly.
        idle(2000)
        // nextStartedActivity removes what it returns, so each call sees only activities started
        // since the previous one.
        return shadowOf(app).nextStartedActivity
    }

    /** Screen off, then on again within the 2 s: nothing opens over the screen the user is on. */
    private fun screenBackOnInTime() {
        broadcast(Intent(Intent.ACTION_SCREEN_OFF))
        // The screen comes back on 1 s in, before the 2 s timer, and the wait below runs well past
        // where the timer would have fired.
        idle(1000)
        broadcast(Intent(Intent.ACTION_SCREEN_ON))
        idle(2000)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    private fun open(intent: Intent?): ActivityController<Soft_Act_To_LounchClock> =
        Robolectric.buildActivity(Soft_Act_To_LounchClock::class.java, intent!!).setup().also { idle() }

    private fun close(display: ActivityController<Soft_Act_To_LounchClock>) {
        display.pause().stop().destroy()
        // The activity keeps a static reference to itself while it is open. The notification test
        // relies on it being cleared, because after close nothing re-reads.
        assertNull(Soft_Act_To_LounchClock.showWatchesActivity_obj)
    }

    private fun shown(v: View): List<String> =
        if (!v.isShown) emptyList()
        else if (v is ViewGroup) (0 until v.childCount).flatMap { shown(v.getChildAt(it)) }
        else if (v is TextView) listOf(v.text.toString()) else emptyList()

    private fun tap(a: Activity) {
        // Down and up come 50 ms apart at the same point, and both events use the same down time
        // t.
        val t = SystemClock.uptimeMillis()
        a.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100f, 100f, 0))
        idle(50)
        a.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 100f, 100f, 0))
    }

    @Test
    fun screenOffOpensTheAppliedClockTwoSecondsLaterAndADoubleTapClosesIt() {
        apply("ANALOG_CLOCK", Common.analogClocks[0])
        battery(80, false)
        val service = startDisplay()
        // The cancelled path runs first, so the timer below must start fresh from this screen-off.
        screenBackOnInTime()
        broadcast(Intent(Intent.ACTION_SCREEN_OFF))
        // At 1999 ms nothing has started, and the 2000th ms starts the display: this pins the
        // delay to exactly 2 s.
        idle(1999)
        assertNull(shadowOf(app).peekNextStartedActivity())
        idle(1)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Soft_Act_To_LounchClock::class.java.name, intent.component!!.className)

        val display = open(intent)
        val act = display.get()
        assertTrue(act.supportFragmentManager.fragments.single() is AmoledAnalogClockFrag)
        val texts = shown(act.window.decorView)
        // "80%" comes from battery(80, false), and the date may be part of a longer text.
        assertTrue(texts.toString(), "80%" in texts && texts.any { today in it })
        tap(act)
        idle(400)
        // The first tap and the second are about 450 ms apart (50 ms tap plus 400 ms idle), and
        // that is not treated as a double tap.
        assertFalse(act.isFinishing)
        tap(act)
        idle(100)
        tap(act)
        // The second and third taps are about 150 ms apart (50 ms tap plus 100 ms idle), and that
        // closes the display.
        assertTrue(act.isFinishing)
        close(display)
        service.destroy()
    }

    @Test
    fun eachKindOfAppliedClockShowsWithDateAndBatteryUnlessTheBatteryIsSwitchedOff() {
        battery(45, false)
        // One digital and one analog custom clock, which differ only in their kind strings and id
        // and are both expected to use AmoledCustomClockFrag.
        fun custom(clock: String, type: String, id: Int) =
            Clocks(clock, type, id, R.font.inter_regular, Common.backgrounds[2], null, Common.colors[3], 60, true, true, true)
        val kinds = listOf(
            Triple("DIGITAL_CLOCK", Common.digitalClocks[1], AmoledDigitalClockFrag::class.java),
            Triple("STYLISH_CLOCK", Common.stylishClocks[2], AmoledAnalogClockFrag::class.java),
            Triple("CUSTOM_CLOCK", custom("DIGITAL_CLOCK", "DIGITAL", 3), AmoledCustomClockFrag::class.java),
            Triple("CUSTOM_CLOCK", custom("ANALOG_CLOCK", "ANALOG", 13), AmoledCustomClockFrag::class.java)
        )
        for (showBattery in listOf(true, false)) {
            // SHOW_PIN_SCREEN decides the battery text: true shows "45%", false hides it. The date
            // shows either way.
            Prefs.setBoolean(app, Prefs.SHOW_PIN_SCREEN, showBattery)
            for ((name, clock, fragment) in kinds) {
                apply(name, clock)
                // Opened directly, without the service: the activity reads the applied clock from
                // preferences itself.
                val display = open(Intent(app, Soft_Act_To_LounchClock::class.java))
                assertEquals(fragment, display.get().supportFragmentManager.fragments.single().javaClass)
                val texts = shown(display.get().window.decorView)
                assertTrue("$name $texts", texts.any { today in it })
                assertEquals("$name $texts", showBattery, "45%" in texts)
                close(display)
            }
        }
    }

    @Test
    fun activationConditionAndLowBatteryDecideWhetherTheDisplayOpens() {
        apply("ANALOG_CLOCK", Common.analogClocks[0])
        battery(80, false)
        val service = startDisplay()
        // Sets the activation mode, the 30 % cut-off and the battery, then reports whether the
        // next screen-off starts the display.
        fun opens(active: Int, charging: Boolean, level: Int = 80, stop30: Boolean = false): Boolean {
            Prefs.setInt(app, Prefs.ACTIVE, active)
            Prefs.setBoolean(app, Prefs.STOP_DISPLAY_30, stop30)
            battery(level, charging)
            return screenOff() != null
        }
        // Mode 0 opens whether charging or not, mode 1 opens only while charging, and mode 2 opens
        // only while not charging.
        assertTrue(opens(0, charging = true))
        assertTrue(opens(0, charging = false))
        assertTrue(opens(1, charging = true))
        assertFalse(opens(1, charging = false))
        assertTrue(opens(2, charging = false))
        assertFalse(opens(2, charging = true))
        // With the cut-off on, 31 % opens and 30 % does not, so 30 is the first level that blocks.
        // With the cut-off off, 30 % opens.
        assertTrue(opens(0, false, level = 31, stop30 = true))
        assertFalse(opens(0, false, level = 30, stop30 = true))
        assertTrue(opens(0, false, level = 30, stop30 = false))

        service.destroy()
        // After destroy, no receiver is left to react to screen-off.
        assertNull(screenOff())
    }

    @Test
    fun chargeOptionsTwoAndThreeFollowThePlugEvents() {
        apply("ANALOG_CLOCK", Common.analogClocks[0])
        battery(80, false)
        val service = startDisplay()
        // No screen sets the charge option (1 by default); it lives in CustomizeSharedPreference's file.
        fun option(o: Int) = app.getSharedPreferences("amoled_display", 0).edit().putInt("charge_option", o).commit()
        fun plug(on: Boolean) =
            broadcast(Intent(if (on) Intent.ACTION_POWER_CONNECTED else Intent.ACTION_POWER_DISCONNECTED))

        option(2) // while charging: opens only when plugged, closes on unplug
        // Option 2 with the charger unplugged keeps the display shut.
        plug(false)
        assertNull(screenOff())
        plug(true)
        var display = open(screenOff())
        // A second plug-in event leaves the display open; only the opposite event closes it.
        plug(true)
        assertFalse(display.get().isFinishing)
        plug(false)
        assertTrue(display.get().isFinishing)
        close(display)

        option(3) // while not charging: the other way round
        plug(true)
        assertNull(screenOff())
        plug(false)
        display = open(screenOff())
        plug(false)
        assertFalse(display.get().isFinishing)
        plug(true)
        assertTrue(display.get().isFinishing)
        close(display)

        option(1) // always: plug events leave it open
        display = open(screenOff())
        plug(false)
        plug(true)
        assertFalse(display.get().isFinishing)
        close(display)
        service.destroy()
    }

    @Test
    fun theDisplayStaysOffDuringACall() {
        apply("ANALOG_CLOCK", Common.analogClocks[0])
        battery(80, false)
        val service = startDisplay()
        fun phone(state: String) = broadcast(
            Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state)
        )
        // Without READ_PHONE_STATE the ringing broadcast has no effect, and the display still
        // opens.
        shadowOf(app).denyPermissions(Manifest.permission.READ_PHONE_STATE)
        phone(TelephonyManager.EXTRA_STATE_RINGING) // ignored without the permission
        assertNotNull(screenOff())

        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        phone(TelephonyManager.EXTRA_STATE_RINGING)
        assertNull(screenOff())
        // Both ringing and an answered call block the display, and IDLE lets it open again.
        phone(TelephonyManager.EXTRA_STATE_OFFHOOK) // answered
        assertNull(screenOff())
        phone(TelephonyManager.EXTRA_STATE_IDLE)
        assertNotNull(screenOff())

        // An outgoing call reaches OFFHOOK without ringing first, and it blocks the display too.
        broadcast(Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, "123"))
        phone(TelephonyManager.EXTRA_STATE_OFFHOOK)
        assertNull(screenOff())
        phone(TelephonyManager.EXTRA_STATE_IDLE)
        assertNotNull(screenOff())

        phone(TelephonyManager.EXTRA_STATE_RINGING)
        // Ringing followed by IDLE with no OFFHOOK is a missed call, after which the display opens
        // again.
        phone(TelephonyManager.EXTRA_STATE_IDLE) // missed
        assertNotNull(screenOff())
        service.destroy()
    }

    @Test
    fun postsAndRemovalsAreReReadForTheDisplayAndClearCommandsCancel() {
        apply("ANALOG_CLOCK", Common.analogClocks[0])
        battery(80, false)
        val display = open(Intent(app, Soft_Act_To_LounchClock::class.java))
        val service = Robolectric.buildService(NotiListnerService::class.java).create()
        val listener = service.get()
        // Creating the listener sets ENABLE_NOTI in GLANCE_PLUS, and destroying it clears the flag
        // again.
        assertTrue(app.getSharedPreferences("GLANCE_PLUS", 0).getBoolean("ENABLE_NOTI", false))
        // Returns the notification's key. The ticker and content text later come back as the
        // model's name and title.
        fun post(id: Int) = shadowOf(listener).addActiveNotification(
            app.packageName, id,
            Notification.Builder(app, "c").setSmallIcon(R.mipmap.ic_launcher).setTicker("Alarm $id")
                .setContentText("Wake up").build()
        )
        // Applies the change, waits for the delayed re-read, and returns each model as "package
        // name title".
        fun reread(change: () -> Unit): List<String> {
            change()
            awaitReread()
            return NotiListnerService.models.map { "${it.pakage} ${it.name} ${it.title}" }
        }
        // The display hears the command too and re-reads a second later.
        fun command(vararg extras: String) = reread {
            app.sendBroadcast(Intent("com.noti.NOTIFICATION_LISTENER_SERVICE").putExtra("command", extras[0])
                .apply { if (extras.size > 1) putExtra("idNotyRemove", extras[1]) })
        }

        val key = post(7)
        // The argument is null, so the listed model comes from the active notifications and not
        // from the callback's argument.
        assertEquals(listOf("${app.packageName} Alarm 7 Wake up"), reread { listener.onNotificationPosted(null) })
        listener.cancelNotification(key) // dismissed
        assertEquals(emptyList<String>(), reread { listener.onNotificationRemoved(null) })

        val key8 = post(8)
        post(9)
        assertEquals(2, reread { listener.onNotificationPosted(null) }.size)
        // clearnoti with key8 cancels only notification 8, so 9 remains.
        assertEquals(listOf("${app.packageName} Alarm 9 Wake up"), command("clearnoti", key8))
        assertEquals(emptyList<String>(), command("clearallnoti"))

        // Once the display has closed, nothing re-reads.
        close(display)
        val last = NotiListnerService.models
        post(10)
        reread { listener.onNotificationPosted(null) }
        // The same list instance shows that no re-read replaced the models after close.
        assertSame(last, NotiListnerService.models)
        service.destroy()
        assertFalse(app.getSharedPreferences("GLANCE_PLUS", 0).getBoolean("ENABLE_NOTI", true))
    }

    @Test
    fun withTheNotificationOptionOnTheDisplayListsThemAndAPackageThatIsGoneLosesOnlyItsIcon() {
        // No screen sets the option; it lives in CustomizeSharedPreference's file.
        app.getSharedPreferences("amoled_display", 0).edit().putBoolean("noti_service", true).commit()
        apply("ANALOG_CLOCK", Common.analogClocks[0])
        battery(80, false)
        val display = open(Intent(app, Soft_Act_To_LounchClock::class.java))
        val service = Robolectric.buildService(NotiListnerService::class.java).create()
        val listener = service.get()
        val notification = Notification.Builder(app, "c").setSmallIcon(R.mipmap.ic_launcher).setTicker("Alarm").build()
        // This package is not installed, yet the test expects it to stay in the list.
        shadowOf(listener).addActiveNotification("com.example.uninstalled", 1, notification)
        shadowOf(listener).addActiveNotification(app.packageName, 2, notification)
        listener.onNotificationPosted(null)
        awaitReread()
        assertEquals(listOf("com.example.uninstalled", app.packageName), NotiListnerService.models.map { it.pakage }.sorted())
        val list = display.get().findViewById<ListView>(R.id.grv_noti)
        // The list shows only because noti_service was set to true above, and it has one row per
        // notification.
        assertEquals(View.VISIBLE, list.visibility)
        assertEquals(2, list.adapter.count)
        close(display)
        service.destroy()
    }

    @Test
    fun bootReceiverAndPreOreoServiceAreRegisteredAndThatServiceOpensTheDisplay() {
        val pm = app.packageManager
        val boot = pm.queryBroadcastReceivers(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName), 0)
        // PhoneOnReceiver is the only receiver in this package that resolves for boot completed.
        assertEquals(listOf(PhoneOnReceiver::class.java.name), boot.map { it.activityInfo.name })
        assertNotNull(pm.resolveService(Intent(app, Service_Toshow_Watch::class.java), 0))

        apply("DIGITAL_CLOCK", Common.digitalClocks[0])
        battery(20, false) // its battery mode is off by default, so the level is not checked
        // Started directly, so startDisplay's overlay grant and Common.startService are not
        // involved.
        val service = Robolectric.buildService(Service_Toshow_Watch::class.java).create().startCommand(0, 1)
        settle()
        // The 2 s cancel path applies to this service as well.
        screenBackOnInTime()
        assertEquals(Soft_Act_To_LounchClock::class.java.name, screenOff()!!.component!!.className)
        service.destroy()
        // Once the service is destroyed, screen-off no longer opens anything.
        assertNull(screenOff())
    }
}
