/*
 * Drives the app's screens under Robolectric to check the rate prompt's counting, the hiding of ad
 * slots when no ad arrives, the apply path from each clock grid through PreviewActivity and
 * DoneActivity, and the per-type turns of AdsManager.showInter. Each test builds the activities
 * itself and reads what the app asked to start from the shadow application's queues of started
 * activities and services, so a launch is checked as an Intent instead of being followed. State
 * shared between tests sits in the AdsManager and Common objects, which the @Before step resets.
 * The helpers idle the main looper after each step so that posted work has run before the
 * assertions.
 */
package com.solletor.clock.analog.wallpaper.watch.ads

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.codemybrainsout.ratingdialog.RatingDialog
import com.google.gson.Gson
import com.solletor.clock.analog.wallpaper.watch.R
import com.solletor.clock.analog.wallpaper.watch.activity.DoneActivity
import com.solletor.clock.analog.wallpaper.watch.activity.MainActivity
import com.solletor.clock.analog.wallpaper.watch.activity.PreviewActivity
import com.solletor.clock.analog.wallpaper.watch.activity.digital_clock.AnalogActivity
import com.solletor.clock.analog.wallpaper.watch.activity.digital_clock.DigitalClockActivity
import com.solletor.clock.analog.wallpaper.watch.activity.digital_clock.StylishClockActivity
import com.solletor.clock.analog.wallpaper.watch.ServicesandReceiver.ToShowWatchOnOreo
import com.solletor.clock.analog.wallpaper.watch.utils.Common
import com.solletor.clock.analog.wallpaper.watch.utils.SharedPreferencesManager as Prefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSettings
import java.util.concurrent.TimeUnit

/** Issue 4: ads, analytics and the rate prompt through stand-ins, and the applies that pass the interstitial. */
@RunWith(RobolectricTestRunner::class)
class AdsFlowTest {
    /**
     * Robolectric creates this Application for the test; its shadow records every activity and
     * service start, and next() and the service checks take those starts off the queue in order.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Puts the rate prompt and the interstitial turns back to a known starting point and grants
     * the overlay permission, so apply paths go past the permission check;
     * applyWithoutOverlayPermissionOnlyShowsTheAlert revokes it again itself.
     */
    @Before
    fun resetSharedState() {
        // AdsManager and Common are objects: their fields outlive a test within this class's sandbox.
        AdsManager.resetCount()
        Common.isMainActivity = true
        Common.isShowRate = true
        ShadowSettings.setCanDrawOverlays(true)
    }

    /**
     * Runs the main-looper tasks that fall due within ms of the looper's clock, so posted
     * callbacks such as showInter's show request finish before the next assertion.
     */
    private fun idle(ms: Long = 1000) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)

    /**
     * setup() takes the activity through create, start and resume, and the idle afterwards lets
     * anything it posts on creation, such as the rate dialog, run before the caller looks.
     */
    private fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent ?: Intent(app, cls)).setup().get().also { idle() }

    /**
     * Takes the oldest queued activity start and checks that it targets cls; an empty queue fails
     * with a message instead of a NullPointerException. Because the queue is consumed, an unread
     * start left by one step would be matched by the next call.
     */
    private fun next(cls: Class<*>): Intent {
        val intent = shadowOf(app).nextStartedActivity ?: throw AssertionError("nothing started, expected ${cls.simpleName}")
        assertEquals(cls.name, intent.component!!.className)
        return intent
    }

    /**
     * The newest dialog of any kind, or null when that dialog is not a RatingDialog; it stays the
     * same object until another dialog is shown, which the assertSame checks rely on.
     */
    private fun rateDialog(): RatingDialog? = ShadowDialog.getLatestDialog() as? RatingDialog

    /**
     * Searches the dialog's view tree depth-first for a Button whose text is exactly the given
     * label and clicks it; a label that is not found fails at the !!.
     */
    private fun click(dialog: Dialog, text: String) {
        fun find(v: View): Button? = if (v is Button && v.text == text) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(dialog.window!!.decorView)!!.performClick()
    }

    /** Taps the first grid item, applies it in the preview and returns to the grid through DoneActivity. */
    private fun applyFromGrid(grid: Class<out Activity>, rcv: Int, apply: Int, name: String, clockJson: (Int) -> String) {
        val list = start(grid).findViewById<RecyclerView>(rcv)
        // The first laid-out row; its adapter position is what the grid must pass on, and it also
        // indexes the list that clockJson serialises.
        val item = list.getChildAt(0)
        val position = list.getChildAdapterPosition(item)
        item.performClick()
        // Tapping the row must open PreviewActivity with the type name and the same position.
        val toPreview = next(PreviewActivity::class.java)
        assertEquals(name, toPreview.getStringExtra("ACTIVITY_NAME"))
        assertEquals(position, toPreview.getIntExtra("POSITION", -1))
        // The preview is built from the grid's own intent, so it reads the extras checked just
        // above.
        start(PreviewActivity::class.java, toPreview).findViewById<View>(apply).performClick()
        // The apply step goes through the interstitial turn, so the looper has to run before the
        // DoneActivity start is queued.
        idle()
        val toDone = next(DoneActivity::class.java)
        assertEquals(name, toDone.getStringExtra("ACTIVITY_NAME"))
        // Apply must start the display service and store the type name, the clock's JSON and
        // START_DISPLAY true.
        assertEquals(ToShowWatchOnOreo::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        assertEquals(name, Prefs.getString(app, Prefs.NAME_CLOCK, ""))
        // The stored string must equal Gson's output for the list entry at the tapped position, so
        // the applied clock is that entry field for field.
        assertEquals(clockJson(position), Prefs.getString(app, Prefs.SET_SCREEN_CLOCK, ""))
        assertTrue(Prefs.getBoolean(app, Prefs.START_DISPLAY, false))
        // OK on the done screen must lead back to the grid that began the flow.
        start(DoneActivity::class.java, toDone).findViewById<View>(R.id.btn_ok).performClick()
        next(grid)
    }

    @Test
    fun rateDialogShowsOnSecondEntryAndMaybeLaterClosesIt() {
        // First entry of the session: no prompt. Back ends this entry.
        start(MainActivity::class.java).onBackPressed()
        assertNull(rateDialog())
        // Second entry: the prompt must be showing right after setup.
        val main = start(MainActivity::class.java)
        val dialog = rateDialog()!!
        assertTrue(dialog.isShowing)
        // "Maybe Later" must close the dialog and leave the main screen running.
        click(dialog, "Maybe Later")
        assertFalse(dialog.isShowing)
        assertFalse(main.isFinishing)
    }

    /**
     * Each type passes its grid, its list id, the preview's apply button, the stored type name and
     * the list whose entry should be saved; the analog and stylish previews share
     * btn_apply_analog.
     */
    @Test
    fun digitalClockAppliesThroughPreviewAndDone() = applyFromGrid(
        DigitalClockActivity::class.java, R.id.rcv_digital_clock, R.id.btn_apply, "DIGITAL_CLOCK"
    ) { Gson().toJson(Common.digitalClocks[it]) }

    @Test
    fun analogClockAppliesThroughPreviewAndDone() = applyFromGrid(
        AnalogActivity::class.java, R.id.rcv_analog_clock, R.id.btn_apply_analog, "ANALOG_CLOCK"
    ) { Gson().toJson(Common.analogClocks[it]) }

    @Test
    fun stylishClockAppliesThroughPreviewAndDone() = applyFromGrid(
        StylishClockActivity::class.java, R.id.rcv_stylish_clock, R.id.btn_apply_analog, "STYLISH_CLOCK"
    ) { Gson().toJson(Common.stylishClocks[it]) }

    @Test
    fun adSlotsHideWhenNoAdComes() {
        // With no ad delivered, each slot must end up GONE after a second of idling: the banner
        // and its line on MainActivity and PreviewActivity, and the native slot on DoneActivity.
        val main = start(MainActivity::class.java)
        assertEquals(View.GONE, main.findViewById<View>(R.id.banner).visibility)
        assertEquals(View.GONE, main.findViewById<View>(R.id.banner_line).visibility)
        val preview = start(PreviewActivity::class.java, Intent(app, PreviewActivity::class.java)
            .putExtra("ACTIVITY_NAME", "DIGITAL_CLOCK").putExtra("POSITION", 0))
        assertEquals(View.GONE, preview.findViewById<View>(R.id.banner).visibility)
        assertEquals(View.GONE, preview.findViewById<View>(R.id.banner_line).visibility)
        val done = start(DoneActivity::class.java, Intent(app, DoneActivity::class.java).putExtra("ACTIVITY_NAME", "DIGITAL_CLOCK"))
        assertEquals(View.GONE, done.findViewById<View>(R.id.native_ads).visibility)
        // Without a network the slot hides at once, before any request.
        shadowOf(app.getSystemService(android.net.ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        // Built without start(), so it is not idled: GONE must already hold straight after setup,
        // not only after a request has failed.
        val offline = Robolectric.buildActivity(DoneActivity::class.java).setup().get()
        assertEquals(View.GONE, offline.findViewById<View>(R.id.native_ads).visibility)
    }

    @Test
    fun rateDialogCountsOneStepPerEntryAndShowsOncePerSession() {
        // Entry 1 raises the stored count from the default 1 to 2 and offers no rating.
        start(MainActivity::class.java)
        // The first entry offers no rating, so the done screen of that session offers it once.
        start(DoneActivity::class.java, Intent(app, DoneActivity::class.java).putExtra("ACTIVITY_NAME", "DIGITAL_CLOCK"))
        val fromDone = rateDialog()!!
        click(fromDone, "Rate")
        assertFalse(fromDone.isShowing)
        // Coming back to the main screen within the session is not a new entry.
        start(MainActivity::class.java).onBackPressed()
        // assertSame shows that re-entering within the session made no new dialog.
        assertSame(fromDone, rateDialog())
        // Each counted entry adds one: entry 1 leaves 2, entry 2 leaves 3, entry 3 leaves 4 and
        // entry 4 leaves 5, as checked at the end. The prompt shows on entries 2 and 4.
        assertEquals(2, Prefs.getInt(app, Prefs.SHOW_RATE, 1))
        // Entry 2 offers it; the done screen after it does not.
        val main2 = start(MainActivity::class.java)
        val second = rateDialog()!!
        assertTrue(second.isShowing)
        start(DoneActivity::class.java, Intent(app, DoneActivity::class.java).putExtra("ACTIVITY_NAME", "DIGITAL_CLOCK"))
        // The done screen after entry 2 must not show a second dialog.
        assertSame(second, rateDialog())
        click(second, "Rate")
        assertFalse(second.isShowing)
        main2.onBackPressed()
        // Entry 3 does not offer it, entry 4 does.
        val third = start(MainActivity::class.java)
        third.onBackPressed()
        assertSame(second, rateDialog())
        start(MainActivity::class.java)
        assertTrue(rateDialog()!!.isShowing)
        assertEquals(5, Prefs.getInt(app, Prefs.SHOW_RATE, 1))
    }

    @Test
    fun interstitialStepHandsOnOnEveryApply() {
        // The mended fault: after one show request failed, the next type's show request never handed on.
        for ((name, apply) in listOf("DIGITAL_CLOCK" to R.id.btn_apply, "DIGITAL_CLOCK" to R.id.btn_apply,
            "ANALOG_CLOCK" to R.id.btn_apply_analog, "ANALOG_CLOCK" to R.id.btn_apply_analog)) {
            // Cleared first, so the check after the loop's apply proves that this apply stored the
            // name.
            Prefs.setString(app, Prefs.NAME_CLOCK, "")
            start(PreviewActivity::class.java, Intent(app, PreviewActivity::class.java)
                .putExtra("ACTIVITY_NAME", name).putExtra("POSITION", 0)).findViewById<View>(apply).performClick()
            // Each type appears twice because its first apply hands on at once and its second goes
            // through the posted show request; idling lets that request fail and hand on.
            idle()
            assertEquals(name, next(DoneActivity::class.java).getStringExtra("ACTIVITY_NAME"))
            assertEquals(name, Prefs.getString(app, Prefs.NAME_CLOCK, ""))
        }
    }

    @Test
    fun showInterAlternatesPerTypeAndKeepsTheTimeGap() {
        // A bare Activity is enough to host the call; no app screen is involved.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var calls = 0
        // Counts hand-ons. Each showInter call must raise it by one, either at once or after
        // idling.
        val listener = object : AdsManager.AdListener {
            override fun onAdClosedOrFailed() { calls++ }
        }
        // The last argument is the type whose turn alternates; types 2 and 4 keep separate turns.
        fun inter(type: Int) = AdsManager.showInter(activity, AdsManager.interDigitalClock, listener, "test", type)
        // First call of a type hands on at once; the second goes through the show request (posted).
        inter(2); assertEquals(1, calls)
        // Type 2's second call only posts: the count stays 1 until idle() runs the request.
        inter(2); assertEquals(1, calls); idle(); assertEquals(2, calls)
        // Third call, an odd turn again, so it hands on at once.
        inter(2); assertEquals(3, calls)
        // Each type keeps its own turn.
        inter(4); assertEquals(4, calls)
        // Within the gap after a load the even turn hands on at once and is used up.
        AdsManager.time_for_inter = 30000
        // Records a load as happening now with a 30000 ms gap. Type 2's fourth call at the next
        // line is an even turn that would otherwise post, but inside the gap it hands on at once
        // (count 5).
        AdsManager.timeCount = System.currentTimeMillis()
        inter(2); assertEquals(5, calls)
        // Once the gap has passed (System.currentTimeMillis is the real clock here, so the load is moved back).
        AdsManager.timeCount = System.currentTimeMillis() - 30000
        // Fifth type-2 call, an odd turn: it hands on at once (count 6). The sixth is even and
        // past the gap, so it posts and only reaches 7 after idling.
        inter(2); assertEquals(6, calls)
        inter(2); assertEquals(6, calls); idle(); assertEquals(7, calls)
    }

    @Test
    fun applyWithoutOverlayPermissionOnlyShowsTheAlert() {
        // Without the permission each of the three types must stop at the alert.
        ShadowSettings.setCanDrawOverlays(false)
        for ((name, apply) in listOf("DIGITAL_CLOCK" to R.id.btn_apply, "ANALOG_CLOCK" to R.id.btn_apply_analog,
            "STYLISH_CLOCK" to R.id.btn_apply_analog)) {
            start(PreviewActivity::class.java, Intent(app, PreviewActivity::class.java)
                .putExtra("ACTIVITY_NAME", name).putExtra("POSITION", 0)).findViewById<View>(apply).performClick()
            idle()
            assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)
            assertEquals(app.getString(R.string.permission), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
            // Nothing may be started or stored: no DoneActivity, NAME_CLOCK still empty and
            // START_DISPLAY still false.
            assertNull(shadowOf(app).nextStartedActivity)
            assertEquals("", Prefs.getString(app, Prefs.NAME_CLOCK, ""))
            assertFalse(Prefs.getBoolean(app, Prefs.START_DISPLAY, false))
            // Dismissed, so the next iteration's isShowing check can pass only for a new alert
            // shown by that apply.
            ShadowAlertDialog.getLatestAlertDialog().dismiss()
        }
    }

    @Test
    fun doneScreenBackReturnsToTheOpenerAndHomeGoesToMain() {
        val intent = Intent(app, DoneActivity::class.java).putExtra("ACTIVITY_NAME", "STYLISH_CLOCK")
        // Back on the done screen opens the grid named by ACTIVITY_NAME, here STYLISH_CLOCK to
        // StylishClockActivity.
        start(DoneActivity::class.java, intent).onBackPressed()
        next(StylishClockActivity::class.java)
        val done = start(DoneActivity::class.java, intent)
        // Home must open MainActivity without the PREVIEW extra and finish the done screen.
        done.findViewById<View>(R.id.btn_home).performClick()
        assertFalse(next(MainActivity::class.java).hasExtra("PREVIEW"))
        assertTrue(done.isFinishing)
    }
}
