/*
 * Drives the start flow and the language choice under Robolectric by opening an activity, clicking
 * its views, moving the main looper clock forward by set amounts, and then reading the intent the
 * app asked to start, which names the next screen to open. The helpers share one queue of
 * started-activity intents: each call to next() takes one intent off it. That means next() must
 * come after the click or delay that starts the screen, or it gives null. The saved language
 * position read and written through Common is the other state the tests depend on.
 */
package com.solletor.clock.analog.wallpaper.watch.start

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.solletor.clock.analog.wallpaper.watch.MyApplication
import com.solletor.clock.analog.wallpaper.watch.R
import com.solletor.clock.analog.wallpaper.watch.activity.MainActivity
import com.solletor.clock.analog.wallpaper.watch.activity.TransparentGuide2Activity
import com.solletor.clock.analog.wallpaper.watch.activity.start.IntroActivity
import com.solletor.clock.analog.wallpaper.watch.activity.start.LanguageActivity
import com.solletor.clock.analog.wallpaper.watch.activity.start.PermissionActivity
import com.solletor.clock.analog.wallpaper.watch.activity.start.SplashActivity
import com.solletor.clock.analog.wallpaper.watch.utils.Common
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
import java.util.Locale
import java.util.concurrent.TimeUnit.MILLISECONDS

/** Issues 2 and 6: the start (splash, language, intro, overlay permission) and the language choice. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Removes and returns the oldest started-activity intent not yet read, or null if there is
     * none, so a second call after one start gives null.
     */
    private fun next(): Intent? = shadowOf(app).nextStartedActivity

    /** Builds the activity that the intent names, as the system would, and lets it settle. */
    private fun open(intent: Intent?): Activity {
        // The class comes from the intent's component, so a null intent or one without a component
        // fails here. This is how a screen that did not start shows up in these tests.
        val cls = Class.forName(intent!!.component!!.className).asSubclass(Activity::class.java)
        // setup takes the activity through create, start, resume and visible. The 100 ms idle that
        // follows lets work posted during those steps run before any check.
        return Robolectric.buildActivity(cls, intent).setup().get().also { idle() }
    }

    /**
     * Moves the paused main looper forward by ms and runs every task due by then.
     */
    private fun idle(ms: Long = 100) = ShadowLooper.idleMainLooper(ms, MILLISECONDS)

    /**
     * A missing id fails at the lookup itself rather than at a later call on null.
     */
    private fun <T : View> Activity.view(id: Int): T = findViewById<T>(id)!!

    /**
     * Idling after the click lets an activity start or dialog posted by the click handler take
     * place before the next check.
     */
    private fun Activity.click(id: Int) = view<View>(id).performClick().also { idle() }

    /**
     * Only a row already bound to a view holder is found; any other row fails the test at the !!.
     */
    private fun LanguageActivity.pick(row: Int) =
        view<RecyclerView>(R.id.rcvLanguage).findViewHolderForAdapterPosition(row)!!.itemView.performClick()

    /**
     * Reads the locale from the activity's own configuration, where a locale the app applies to
     * each screen shows up.
     */
    private fun Activity.locale() = resources.configuration.locales[0]

    // Job 1
    @Test
    fun startGoesFromSplashThroughLanguageIntroAndPermissionToMain() {
        assertTrue(app is MyApplication)
        val splash = open(app.packageManager.getLaunchIntentForPackage(app.packageName))
        assertTrue(splash is SplashActivity)
        // Counting the 100 ms that open idles, nothing has started at 2900 ms after setup and the
        // language screen has started by 3000 ms. This pins the splash delay to that window.
        idle(2800)
        assertNull(next())
        idle(100)
        val language = open(next())
        assertTrue(language is LanguageActivity && splash.isFinishing)
        language.click(R.id.ln_check)
        val intro = open(next())
        assertTrue(intro is IntroActivity)
        // The first two taps move from page 0 to page 2, and the third, on the last page, starts
        // the permission screen.
        repeat(3) { intro.click(R.id.tv_next) }
        val permission = open(next())
        assertTrue(permission is PermissionActivity)
        // Leaving with the "late" button reaches the main screen even though the permission was
        // never granted.
        permission.click(R.id.permission_btn_late)
        assertTrue(open(next()) is MainActivity)
    }

    // Job 2
    @Test
    fun languagePickedInSettingsChangesTheAppLocale() {
        val main = open(Intent(app, MainActivity::class.java))
        main.click(R.id.btn_setting)
        // The language row starts the language screen and finishes MainActivity, so the return
        // below is a new MainActivity.
        main.click(R.id.btn_language)
        assertTrue(main.isFinishing)
        val language = open(next()) as LanguageActivity
        // Row 1 is the Hindi entry, as the checks on "hi" and R.string.hindi below show.
        language.pick(1)
        language.click(R.id.ln_check)
        val settings = open(next())
        assertTrue(settings is MainActivity)
        assertEquals("hi", settings.locale().language)
        // The new MainActivity opens on the settings screen in the new locale, which is why its
        // title and language label are checked against the string resources.
        assertEquals(app.getString(R.string.main_txt_setting_caps), settings.view<TextView>(R.id.txt_title).text)
        assertEquals(app.getString(R.string.hindi), settings.view<TextView>(R.id.txt_language).text)
    }

    // Job 3
    @Test
    fun introPagesShowTheirTextsWithDotsAndTheLastGoesToPermission() {
        val intro = open(Intent(app, IntroActivity::class.java))
        val pager = intro.view<ViewPager>(R.id.vp_intro)
        // The indicator's first child holds one view per dot, so 3 children stand for the 3 pages.
        val dots = intro.view<ViewGroup>(R.id.dots_indicator).getChildAt(0) as ViewGroup
        val texts = listOf(R.string.txt_intro_1, R.string.txt_intro_2, R.string.txt_intro_3).map { app.getString(it) }
        // The pager holds the shown page and its neighbours; a page left behind is removed.
        fun pageTexts() = (0 until pager.childCount).map {
            pager.getChildAt(it).findViewById<TextView>(R.id.tv_des)!!.text.toString()
        }.toSet()
        assertEquals(3, dots.childCount)
        // On page 0 there is no earlier neighbour, so only pages 0 and 1 exist. After two taps, on
        // page 2, pages 1 and 2 remain.
        assertEquals(setOf(texts[0], texts[1]), pageTexts())
        intro.click(R.id.tv_next)
        intro.click(R.id.tv_next)
        assertEquals(2, pager.currentItem)
        assertEquals(setOf(texts[1], texts[2]), pageTexts())
        // Reaching the last page starts nothing; only the next tap does.
        assertNull(next())
        intro.click(R.id.tv_next)
        assertEquals(PermissionActivity::class.java.name, next()!!.component!!.className)
        assertTrue(intro.isFinishing)
    }

    // Job 4
    @Test
    fun overlayPermissionOpensSystemScreenWithGuideAndContinuingWithoutItWarns() {
        val permission = open(Intent(app, PermissionActivity::class.java))
        permission.click(R.id.permission_switch)
        // Without the permission, the tap leaves the switch off and shows a dialog instead.
        assertFalse(permission.view<Switch>(R.id.permission_switch).isChecked)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // idle(0) runs only the tasks already due, which is enough for the dismissal and the
        // settings intent.
        idle(0)
        assertFalse(dialog.isShowing)
        val system = next()!!
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, system.action)
        // The package: data opens the system overlay screen for this app rather than the general
        // list.
        assertEquals("package:" + app.packageName, system.dataString)
        // The guide starts between 900 and 1000 ms after the positive button was tapped.
        idle(900)
        assertNull(next())
        idle(100)
        val guide = open(next())
        assertTrue(guide is TransparentGuide2Activity)
        guide.click(R.id.parent)
        assertTrue(guide.isFinishing)
        permission.click(R.id.permission_btn_continue)
        // Continuing without the permission shows the warning toast and still goes on to the main
        // screen.
        assertEquals(app.getString(R.string.toast_allow_permission), ShadowToast.getTextOfLatestToast())
        assertEquals(MainActivity::class.java.name, next()!!.component!!.className)
        assertTrue(permission.isFinishing)
    }

    @Test
    fun savedPositionGivesEachNewScreenItsLocaleAndIsTheRowTheLanguageScreenStartsOn() {
        val guide = Intent(app, TransparentGuide2Activity::class.java)
        // Before any position is saved, a new screen reads as English.
        assertEquals("en", open(guide).locale().language)
        val list = Common.getListLocation(app)
        // Positions 8 and 11 of Common's list are checked to be Indonesian "in" and Korean "ko".
        // Saving each one must give exactly that Locale to the next screen opened.
        for ((position, name, code) in listOf(Triple(8, R.string.indonesian, "in"), Triple(11, R.string.korean, "ko"))) {
            assertEquals(app.getString(name), list[position].name)
            assertEquals(code, list[position].langCode)
            Common.setLocationPosition(app, position)
            assertEquals(Locale(code), open(guide).locale())
        }
        // Confirming without picking keeps the saved choice rather than falling back to English.
        open(Intent(app, LanguageActivity::class.java)).click(R.id.ln_check)
        // 11 is the position saved last by the loop above.
        assertEquals(11, Common.getLocationPosition(app))
    }

    @Test
    fun backSavesNothingAndReturnsToSettingsOnlyWhenOpenedFromThere() {
        for (fromSplash in listOf(true, false)) {
            // Both values of the "SPLASH" extra are run through the same steps.
            val language = open(Intent(app, LanguageActivity::class.java).putExtra("SPLASH", fromSplash)) as LanguageActivity
            language.pick(3)
            language.click(R.id.iv_back)
            assertTrue(language.isFinishing)
            // Row 3 was picked, but back discards it, so the saved position stays 0.
            assertEquals(0, Common.getLocationPosition(app))
            val next = next()
            if (fromSplash) {
                assertNull(next)
            } else {
                assertEquals(MainActivity::class.java.name, next!!.component!!.className)
                // Only the flag's presence is checked, not what MainActivity does with it.
                assertTrue(next.getBooleanExtra("LANGUAGE_ACTIVITY", false))
            }
        }
    }

    @Test
    fun grantedOverlayPermissionIsShownAfterReturnAndNeedsNoDialogOrWarning() {
        val controller = Robolectric.buildActivity(PermissionActivity::class.java).setup()
        val permission = controller.get()
        val switch = permission.view<Switch>(R.id.permission_switch)
        assertFalse(switch.isChecked)
        // Makes Settings.canDrawOverlays report true. The pause and resume that follow are what
        // make the screen read it again, as the switch check after them shows.
        ShadowSettings.setCanDrawOverlays(true)
        controller.pause().resume()
        assertTrue(switch.isChecked)
        permission.click(R.id.permission_switch)
        assertTrue(switch.isChecked)
        // With the permission granted, tapping the switch shows no dialog and leaves the switch
        // on.
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        permission.click(R.id.permission_btn_continue)
        assertNull(ShadowToast.getTextOfLatestToast())
        assertEquals(MainActivity::class.java.name, next()!!.component!!.className)
    }
}
