package com.solletor.clock.analog.wallpaper.watch.design

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.slider.Slider
import com.google.gson.Gson
import com.solletor.clock.analog.wallpaper.watch.R
import com.solletor.clock.analog.wallpaper.watch.ServicesandReceiver.ToShowWatchOnOreo
import com.solletor.clock.analog.wallpaper.watch.activity.DoneActivity
import com.solletor.clock.analog.wallpaper.watch.activity.MainActivity
import com.solletor.clock.analog.wallpaper.watch.activity.PreviewActivity
import com.solletor.clock.analog.wallpaper.watch.activity.digital_clock.CustomClockActivity
import com.solletor.clock.analog.wallpaper.watch.activity.digital_clock.DigitalClockActivity
import com.solletor.clock.analog.wallpaper.watch.custmoviews.ClockViewPocket_Soft
import com.solletor.clock.analog.wallpaper.watch.db.DatabaseHelper
import com.solletor.clock.analog.wallpaper.watch.fragments.DigitalClockFragment
import com.solletor.clock.analog.wallpaper.watch.fragments.MyDesignFragment
import com.solletor.clock.analog.wallpaper.watch.fragments.SettingFragment
import com.solletor.clock.analog.wallpaper.watch.model.ClockDB
import com.solletor.clock.analog.wallpaper.watch.model.Clocks
import com.solletor.clock.analog.wallpaper.watch.utils.Common
import com.solletor.clock.analog.wallpaper.watch.utils.SharedPreferencesManager as Prefs
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO

/** Issue 5: main tabs (job 5), the digital grid's rows (job 6), the custom designer (job 9) and My designs (job 10). */
@RunWith(RobolectricTestRunner::class)
class DesignTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun idle(ms: Long = 200) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)
    private fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).setup().get().also { idle() }
    private fun <T : Activity> follow(cls: Class<T>): T {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return start(cls, intent)
    }
    private fun <T : View> Activity.v(id: Int): T = findViewById<T>(id)!!
    private fun <T : View> View.v(id: Int): T = findViewById<T>(id)!!
    private fun tap(a: Activity, id: Int) = a.v<View>(id).performClick().also { idle() }
    private fun tapRow(rv: RecyclerView, pos: Int) {
        rv.scrollToPosition(pos); idle()
        rv.findViewHolderForAdapterPosition(pos)!!.itemView.performClick(); idle()
    }
    private fun dragToStart(s: Slider) = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
        s.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 0f, s.height / 2f, 0)); idle()
    }
    private fun draw(a: Activity) = a.window.decorView.let {
        assertTrue(it.width > 0); it.draw(Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888)))
    }
    /** Scrolls [rcv] to its end and back, handing each shown clock row's position and view to [check]. */
    private fun scrollDownAndUp(rcv: RecyclerView, check: (Int, View) -> Unit) {
        for (direction in listOf(1, -1)) while (rcv.canScrollVertically(direction)) {
            rcv.scrollBy(0, direction * 150); idle()
            for (i in 0 until rcv.childCount) rcv.getChildViewHolder(rcv.getChildAt(i)).let {
                if (it.itemViewType == 0) check(it.bindingAdapterPosition, it.itemView)
            }
        }
    }
    private fun resId(v: ImageView) = shadowOf(v.drawable).createdFromResId
    private fun sdp(n: Int) = app.resources.getDimensionPixelSize(app.resources.getIdentifier("_${n}sdp", "dimen", app.packageName))
    private fun prefs(key: String) = app.getSharedPreferences("clock_settings", 0).all[key]

    /** Picks the clock-list row [row] in the designer [d], then [setUp], saves and applies; returns DoneActivity. */
    private fun save(row: Int, d: CustomClockActivity = start(CustomClockActivity::class.java),
                     setUp: (CustomClockActivity) -> Unit = {}): DoneActivity {
        tapRow(d.v(R.id.rcv_clock), row)
        setUp(d)
        tap(d, R.id.iv_check)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_btn_apply)!!.performClick(); idle(1000)
        assertEquals(ToShowWatchOnOreo::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        return follow(DoneActivity::class.java)
    }

    @Test
    fun mainTabsSwitchFragmentAndTitle() {
        val main = start(MainActivity::class.java)
        fun shows(cls: Class<*>, title: Int) {
            assertTrue(cls.isInstance(main.supportFragmentManager.findFragmentById(R.id.fragment_container)))
            assertEquals(main.getString(title), main.v<TextView>(R.id.txt_title).text.toString())
        }
        shows(DigitalClockFragment::class.java, R.string.main_txt_digital_clock_caps)
        tap(main, R.id.btn_my_design); shows(MyDesignFragment::class.java, R.string.main_txt_my_design_caps)
        tap(main, R.id.btn_setting); shows(SettingFragment::class.java, R.string.main_txt_setting_caps)
        tap(main, R.id.btn_digital); shows(DigitalClockFragment::class.java, R.string.main_txt_digital_clock_caps)
    }

    @Test
    fun previewAndLanguageExtrasOpenTabsOneAndTwoWithPreviewFirst() {
        fun tab(vararg extras: String) = start(MainActivity::class.java,
            Intent(app, MainActivity::class.java).apply { extras.forEach { putExtra(it, true) } })
            .supportFragmentManager.findFragmentById(R.id.fragment_container)!!.javaClass
        assertEquals(MyDesignFragment::class.java, tab("PREVIEW"))
        assertEquals(SettingFragment::class.java, tab("LANGUAGE_ACTIVITY"))
        assertEquals(MyDesignFragment::class.java, tab("PREVIEW", "LANGUAGE_ACTIVITY"))
    }

    /** Job 9 and the done-criterion: a design made from the main tabs is listed and previewed alike. */
    @Test
    fun designerSavesADesignThatMyDesignsListsAndPreviewsAlike() {
        ShadowSettings.setCanDrawOverlays(true)
        val main = start(MainActivity::class.java)
        tap(main, R.id.btn_my_design)
        tap(main, R.id.btn_create)
        val done = save(2, follow(CustomClockActivity::class.java)) { d ->
            tap(d, R.id.btn_font); tapRow(d.v(R.id.rcv_font), 3)
            tap(d, R.id.btn_background); tapRow(d.v(R.id.rcv_background), 4)
            tap(d, R.id.btn_color); tapRow(d.v(R.id.rcv_color), 5)
            tap(d, R.id.btn_size); dragToStart(d.v(R.id.slide_size))
            draw(d)
        }
        val rows = DatabaseHelper(app).getAllClocks()
        assertEquals(1, rows.size)
        val saved = Clocks(rows[0].id, "DIGITAL_CLOCK", "DIGITAL", 2, Common.fonts[3], Common.backgrounds[4], null,
            Common.colors[5], 60, true, true, false)
        assertEquals(Gson().toJson(saved), prefs(Prefs.SET_SCREEN_CLOCK))
        assertEquals("CUSTOM_CLOCK", prefs(Prefs.NAME_CLOCK))
        assertEquals(true, prefs(Prefs.START_DISPLAY))
        draw(done)

        tap(done, R.id.btn_home)
        val main2 = follow(MainActivity::class.java)
        tap(main2, R.id.btn_my_design)
        val rcv = main2.v<RecyclerView>(R.id.rcv)
        assertEquals(1, rcv.adapter!!.itemCount)
        draw(main2)
        tapRow(rcv, 0)
        val p = follow(PreviewActivity::class.java)
        val digital = p.v<View>(R.id.clock_digital)
        assertEquals(View.VISIBLE, digital.visibility)
        assertEquals(View.GONE, p.v<View>(R.id.clock).visibility)
        val minutes = digital.v<TextView>(R.id.txt_digital_min)
        assertSame(ResourcesCompat.getFont(p, Common.allClocks[2].fontTime!!), minutes.typeface)
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 60f, p.resources.displayMetrics), minutes.textSize, 0.01f)
        assertNotNull(minutes.paint.shader)
        val date = p.v<TextView>(R.id.tv_date)
        assertSame(ResourcesCompat.getFont(p, Common.fonts[3]), date.typeface)
        assertNotNull(date.paint.shader)
        assertEquals(Common.backgrounds[4], resId(p.v(R.id.background)))
        assertEquals(View.GONE, p.v<View>(R.id.layout_pin_custom).visibility)
        draw(p)
    }

    /** Job 10: a saved design previews and applies; deleting it stops the display only when it is the shown one. */
    @Test
    fun myDesignsPreviewAppliesAndDeletes() {
        ShadowSettings.setCanDrawOverlays(true)
        save(13) { tap(it, R.id.btn_analog_check) }
        save(2)
        fun open(pos: Int): PreviewActivity {
            val main = start(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("PREVIEW", true))
            tapRow(main.v(R.id.rcv), pos)
            return follow(PreviewActivity::class.java)
        }
        tap(open(1), R.id.btn_delete)  // the design just saved in the designer is the shown one
        assertEquals(false, prefs(Prefs.START_DISPLAY))
        assertEquals("", prefs(Prefs.SET_SCREEN_CLOCK))
        assertEquals(ToShowWatchOnOreo::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        assertEquals(1, DatabaseHelper(app).getAllClocks().size)
        assertTrue(shadowOf(app).nextStartedActivity.getBooleanExtra("PREVIEW", false))

        save(25)
        val analog = open(0)
        assertEquals(View.GONE, analog.v<View>(R.id.clock_digital).visibility)
        assertEquals(View.GONE, analog.v<View>(R.id.digital).visibility)  // analog hands
        draw(analog)
        tap(analog, R.id.btn_apply_custom)
        assertEquals("CUSTOM_CLOCK", prefs(Prefs.NAME_CLOCK))
        assertTrue((prefs(Prefs.SET_SCREEN_CLOCK) as String).contains("\"clockType\":\"ANALOG\""))
        assertEquals(ToShowWatchOnOreo::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        assertEquals("MAIN_ACTIVITY", shadowOf(app).nextStartedActivity.getStringExtra("ACTIVITY_NAME"))
        tap(open(1), R.id.btn_delete)  // the stylish design is no longer the shown one
        assertEquals(true, prefs(Prefs.START_DISPLAY))
        assertNull(shadowOf(app).nextStoppedService)
        assertEquals(1, DatabaseHelper(app).getAllClocks().size)
    }

    @Test
    fun clockListHasAdRowAtTwelveAndTellsDigitalAnalogAndStylishApart() {
        val d = start(CustomClockActivity::class.java)
        tap(d, R.id.btn_analog_check)  // hands switch while the starting digital clock is shown
        assertEquals("ANALOG", d.clock.clockType)
        val rcv = d.v<RecyclerView>(R.id.rcv_clock)
        assertEquals(Common.allClocks.size + 1, rcv.adapter!!.itemCount)
        assertEquals(1, rcv.adapter!!.getItemViewType(12))
        val spans = (rcv.layoutManager as GridLayoutManager).spanSizeLookup
        assertEquals(listOf(1, 3, 1), listOf(11, 12, 13).map { spans.getSpanSize(it) })
        val slider = d.v<Slider>(R.id.slide_size)
        for ((row, kind, id) in listOf(Triple(13, "ANALOG_CLOCK", 12), Triple(25, "STYLISH_CLOCK", 24), Triple(11, "DIGITAL_CLOCK", 11))) {
            tapRow(rcv, row)
            assertEquals(kind, d.clock.clock)
            assertEquals(id, d.clock.clockID)
            val isDigital = kind == "DIGITAL_CLOCK"
            assertEquals(isDigital, d.v<View>(R.id.clock_digital).visibility == View.VISIBLE)
            assertEquals(!isDigital, d.v<View>(R.id.layout_ClockViewPocket_Soft).visibility == View.VISIBLE)
            assertEquals(if (isDigital) 60f else 100f, slider.valueFrom)
        }
        tapRow(rcv, 13)
        assertEquals(View.GONE, d.v<View>(R.id.digital).visibility)  // analog hands chosen above
        tap(d, R.id.btn_digital_check)
        assertEquals("DIGITAL", d.clock.clockType)
        assertEquals(View.VISIBLE, d.v<View>(R.id.digital).visibility)
        draw(d)
    }

    @Test
    fun hiddenClockAndDateRefuseClockFontAndColourPicksButNotBackgrounds() {
        val d = start(CustomClockActivity::class.java)
        tap(d, R.id.btn_section)
        tap(d, R.id.btn_show_clock); tap(d, R.id.btn_show_date); tap(d, R.id.btn_show_pin)
        assertEquals(View.GONE, d.v<View>(R.id.layout_clock).visibility)
        assertEquals(View.GONE, d.v<View>(R.id.tv_date).visibility)
        assertEquals(View.VISIBLE, d.v<View>(R.id.layout_pin).visibility)
        val before = Gson().toJson(d.clock)
        tap(d, R.id.btn_clock); tapRow(d.v(R.id.rcv_clock), 13)
        tap(d, R.id.btn_font); tapRow(d.v(R.id.rcv_font), 2)
        tap(d, R.id.btn_color); tapRow(d.v(R.id.rcv_color), 2)
        assertEquals(before, Gson().toJson(d.clock))
        assertEquals(d.getString(R.string.txt_show_toast), ShadowToast.getTextOfLatestToast())
        assertEquals(3, ShadowToast.shownToastCount())
        tap(d, R.id.btn_background); tapRow(d.v(R.id.rcv_background), 2)
        assertEquals(Common.backgrounds[2], d.clock.background)

        val again = start(CustomClockActivity::class.java)  // the shown sections are kept
        assertEquals(listOf(false, false, true), again.clock.run { listOf(showClock, showDate, showPin) })
        assertEquals(View.VISIBLE, again.v<View>(R.id.layout_pin).visibility)
    }

    @Test
    fun sizeSliderResizesOnlyOnDragsAndMapsToSdpDimens() {
        val d = start(CustomClockActivity::class.java)
        tapRow(d.v(R.id.rcv_clock), 13)
        assertNull(d.clock.size)  // the range set on picking is not a size choice
        tap(d, R.id.btn_size); dragToStart(d.v(R.id.slide_size))
        assertEquals(100, d.clock.size)
        assertEquals(sdp(100), d.v<View>(R.id.layout_ClockViewPocket_Soft).layoutParams.width)
        assertEquals(sdp(100), d.v<View>(R.id.ClockViewPocket_Soft).layoutParams.height)
        tap(d, R.id.btn_clock); tapRow(d.v(R.id.rcv_clock), 0)
        tap(d, R.id.btn_size); dragToStart(d.v(R.id.slide_size))
        assertEquals(60, d.clock.size)
        val minutes = d.v<View>(R.id.clock_digital).v<TextView>(R.id.txt_digital_min)
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 60f, d.resources.displayMetrics), minutes.textSize, 0.01f)
    }

    @Test
    fun galleryBackgroundAsksStoragePermissionThenPicksAnImage() {
        Common.isPermission = false
        val d = start(CustomClockActivity::class.java)
        val perm = Manifest.permission.READ_MEDIA_IMAGES
        tap(d, R.id.btn_background); tapRow(d.v(R.id.rcv_background), 3)
        tapRow(d.v(R.id.rcv_background), 0)
        assertEquals(listOf(perm), shadowOf(d).lastRequestedPermission.requestedPermissions.toList())
        assertEquals(101, shadowOf(d).nextStartedActivityForResult.requestCode)  // the system's permission screen
        d.onRequestPermissionsResult(101, arrayOf(perm), intArrayOf(PackageManager.PERMISSION_DENIED)); idle()
        assertEquals(d.getString(R.string.message_dialog_permission_read_store), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        assertNull(shadowOf(d).nextStartedActivityForResult)

        shadowOf(app).grantPermissions(perm)
        d.onRequestPermissionsResult(101, arrayOf(perm), intArrayOf(PackageManager.PERMISSION_GRANTED)); idle()
        val chooser = shadowOf(d).nextStartedActivityForResult
        val pick = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.action)
        assertEquals("image/*", pick.type)
        shadowOf(d).receiveResult(chooser.intent, Activity.RESULT_CANCELED, null); idle()
        assertEquals(Common.backgrounds[3], d.clock.background)  // a cancelled pick keeps the bundled one
        tapRow(d.v(R.id.rcv_background), 0)
        val chooser2 = shadowOf(d).nextStartedActivityForResult
        val uri = Uri.parse("content://com.android.providers.media.documents/document/image%3A1")
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", it) }
        shadowOf(app.contentResolver).registerInputStream(uri, ByteArrayInputStream(png.toByteArray()))
        shadowOf(d).receiveResult(chooser2.intent, Activity.RESULT_OK,
            Intent().setData(uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)); idle()
        assertNull(d.clock.background)
        assertEquals(uri.toString(), d.clock.backgroundURI)
        val kept = app.contentResolver.persistedUriPermissions.single()  // only what the picker granted
        assertTrue(kept.isReadPermission && !kept.isWritePermission)
        assertTrue(resId(d.v(R.id.background)) != Common.backgrounds[3])
    }

    @Test
    fun withoutOverlayPermissionNothingIsSavedOrApplied() {
        val d = start(CustomClockActivity::class.java)
        tap(d, R.id.iv_check)
        assertNull(ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.dialog_btn_apply))
        assertEquals(d.getString(R.string.message_dialog_permission_overlay), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        val json = Gson().toJson(d.clock)
        val p = start(PreviewActivity::class.java, Intent(app, PreviewActivity::class.java)
            .putExtra("ACTIVITY_NAME", "CUSTOM_CLOCK").putExtra("CLOCK", json))
        ShadowAlertDialog.reset()
        tap(p, R.id.btn_apply_custom)
        assertEquals(p.getString(R.string.message_dialog_permission_overlay), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        assertNull(prefs(Prefs.SET_SCREEN_CLOCK))
        assertNull(shadowOf(app).nextStartedService)
    }

    @Test
    fun myDesignsAdRowAtSixSpansTwoColumnsAndRowsFollowTheirSections() {
        val db = DatabaseHelper(app)
        for (i in 0 until 12) db.insertClock(ClockDB(clock = Gson().toJson(
            if (i == 1) Clocks("ANALOG_CLOCK", "ANALOG", 13, null, Common.backgrounds[1], null, null, 150, true, false, true)
            else if (i == 10) Clocks("ANALOG_CLOCK", "ANALOG", 14, null, Common.backgrounds[1], null, null, 150, true, true, true)
            else Clocks("DIGITAL_CLOCK", "DIGITAL", i, Common.fonts[i], Common.backgrounds[1], null, null, 60, i != 2, i != 5, i % 2 == 1))))
        val main = start(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("PREVIEW", true))
        val rcv = main.v<RecyclerView>(R.id.rcv)
        assertEquals(13, rcv.adapter!!.itemCount)
        assertEquals(1, rcv.adapter!!.getItemViewType(6))
        assertEquals(listOf(1, 2, 1), listOf(5, 6, 7).map { (rcv.layoutManager as GridLayoutManager).spanSizeLookup.getSpanSize(it) })
        fun row(pos: Int): View { rcv.scrollToPosition(pos); idle(); return rcv.findViewHolderForAdapterPosition(pos)!!.itemView }
        row(0).let {
            assertEquals(View.GONE, it.v<View>(R.id.item_img_analog).visibility)
            assertSame(ResourcesCompat.getFont(main, Common.digitalClocks[0].fontTime!!), it.v<TextView>(R.id.tv_time1).typeface)
            assertEquals(View.GONE, it.v<View>(R.id.layout_pin).visibility)
        }
        row(1).let {
            assertEquals(View.GONE, it.v<View>(R.id.layout_digital_clock).visibility)
            assertEquals(Common.allClocks[13].fontTime, resId(it.v(R.id.item_img_analog)))
            assertEquals(sdp(75), it.v<View>(R.id.item_img_analog).layoutParams.width)
            assertEquals(View.GONE, it.v<View>(R.id.tv_date).visibility)
        }
        row(2).let {
            assertEquals(View.GONE, it.v<View>(R.id.item_img_analog).visibility)
            assertEquals(View.GONE, it.v<View>(R.id.layout_digital_clock).visibility)
        }
        // A row re-bound while scrolling shows its own design, not what it showed before.
        val designs = db.getAllClocks().map { Gson().fromJson(it.clock, Clocks::class.java) }
        scrollDownAndUp(rcv) { pos, v ->
            val c = designs[if (pos > 6) pos - 1 else pos]
            fun shown(id: Int) = v.v<View>(id).visibility == View.VISIBLE
            val digital = c.showClock!! && c.clock == "DIGITAL_CLOCK"
            assertEquals(digital, shown(R.id.layout_digital_clock))
            assertEquals(c.showClock!! && !digital, shown(R.id.item_img_analog))
            assertEquals(listOf(c.showPin, c.showDate), listOf(shown(R.id.layout_pin), shown(R.id.tv_date)))
            if (digital) assertEquals(Common.digitalClocks[c.clockID!!].coloTime1 != -1, shown(R.id.tv_time1))
        }
        draw(main)
        tapRow(rcv, 7)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(6, intent.getIntExtra("POSITION", -1))
        assertEquals(db.getAllClocks()[6].id, Gson().fromJson(intent.getStringExtra("CLOCK"), Clocks::class.java).id)
    }

    @Test
    fun digitalGridRowsKeepTheirOwnStyleWhileScrolling() {
        val rcv = start(DigitalClockActivity::class.java).v<RecyclerView>(R.id.rcv_digital_clock)
        scrollDownAndUp(rcv) { pos, v ->
            val single = Common.digitalClocks[if (pos > 8) pos - 1 else pos].coloTime1 == -1
            assertEquals(!single, v.v<View>(R.id.tv_time1).visibility == View.VISIBLE)
            assertEquals(if (single) "20:45" else "45", v.v<TextView>(R.id.tv_time2).text.toString())
        }
    }

    @Test
    fun analogHandsTurnWithTheTime() {
        val view = ClockViewPocket_Soft(app)
        view.setClock_drawables(R.drawable.analog_1, R.drawable.analog_kim_gio_1, R.drawable.analog_kim_phut_1, R.drawable.analog_kim_giay_1)
        view.layout(0, 0, 200, 200)
        val turns = ArrayList<Float>()
        view.draw(object : Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)) {
            override fun rotate(degrees: Float) { turns.add(degrees); super.rotate(degrees) }
        })
        val c = view.mCalendar
        val h = c.get(Calendar.HOUR); val m = c.get(Calendar.MINUTE); val s = c.get(Calendar.SECOND)
        assertEquals(listOf(h * 30f + m * 0.5f, m * 6f + s * 0.1f, s * 6f).filter { it != 0f }, turns)
    }
}
