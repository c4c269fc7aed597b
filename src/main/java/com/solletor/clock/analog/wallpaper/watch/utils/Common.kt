/*
 * Collects app-wide helpers in one companion object: storage and overlay permission checks,
 * dialogs that send the user to system settings, a saved language index, fixed catalogs of fonts,
 * backgrounds, gradients and clock styles, and start, stop and query calls for the
 * ToShowWatchOnOreo service. The permission path runs from setupPermissions, which picks a
 * permission list by SDK level, to checkPermission, which either requests what is missing or sets
 * the shared isPermission flag. Each catalog getter builds a new collection on every access, and
 * allClocks copies three other catalogs in a fixed order, so those lists stay matched by index.
 * startService and stopService also record the applied clock and a running flag through
 * CustomizeSharedPreference.
 */
package com.solletor.clock.analog.wallpaper.watch.utils

import android.app.Activity
import android.app.ActivityManager
import android.app.AlertDialog
import android.app.ForegroundServiceStartNotAllowedException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.preference.PreferenceManager
import android.provider.Settings

import androidx.core.app.ActivityCompat

import com.solletor.clock.analog.wallpaper.watch.R
import com.solletor.clock.analog.wallpaper.watch.ServicesandReceiver.ToShowWatchOnOreo
import com.solletor.clock.analog.wallpaper.watch.activity.TransparentGuide2Activity
import com.solletor.clock.analog.wallpaper.watch.activity.digital_clock.CustomClockActivity
import com.solletor.clock.analog.wallpaper.watch.model.AnalogClock
import com.solletor.clock.analog.wallpaper.watch.model.DigitalClock
import com.solletor.clock.analog.wallpaper.watch.model.SelectLanguageModel
import com.torvato.admoblibrary.ads.AppOpenManager

/**
 * Holds no instance state; every member lives in the companion object, so callers use Common.x
 * directly and the mutable flags are shared across the whole process.
 */
class Common {
    companion object{
        /**
         * Passed to requestPermissions; the activity's permission result callback receives 101 and
         * must match on it to tell this request apart from others.
         */
        const val REQUEST_CODE_PERMISSION = 101
        /**
         * Passed to startActivityForResult when opening the overlay settings screen, so
         * onActivityResult can tell that return apart by 102.
         */
        const val REQUEST_OVERLAY_PERMISSION = 102
        /**
         * Only checkPermission sets this, and only to true once every requested permission is
         * granted; nothing in this object resets it to false, so it stays true for the rest of the
         * process.
         */
        var isPermission:Boolean = false
        /**
         * Process-wide flag that this object neither reads nor writes.
         */
        var isShowRate:Boolean = true
        /**
         * Process-wide flag that this object neither reads nor writes.
         */
        var isMainActivity:Boolean = true
        /**
         * Used in place of PERMISSIONS on API 33 and above, so checkPermission only ever sees one
         * of these two arrays.
         */
        private val PERMISSIONS_TIRAMISU = arrayOf("android.permission.READ_MEDIA_IMAGES")
        private val PERMISSIONS = arrayOf("android.permission.READ_EXTERNAL_STORAGE")

        /**
         * Filters the given permissions down to those not yet granted. If none are missing it sets
         * isPermission; otherwise it asks the system for them only when isRequest is true. With
         * isRequest false the call is a silent check, e.g. a denied READ_MEDIA_IMAGES leaves
         * isPermission as it was and shows nothing.
         */
        fun checkPermission(activity: Activity,permissions: Array<String>,isRequest:Boolean){
            val listPermissionsNeeded: MutableList<String> = ArrayList()
            for (permissionName in permissions) {
                if (ActivityCompat.checkSelfPermission(activity, permissionName) != PackageManager.PERMISSION_GRANTED) {
                    listPermissionsNeeded.add(permissionName)
                }
            }
            // An empty list means every entry is granted, and an empty permissions array takes
            // this branch too, so it also sets isPermission to true.
            if (listPermissionsNeeded.isNotEmpty()) {
                if (isRequest){
                    // The answer arrives later in the activity's permission callback with code
                    // 101; isPermission is not updated here, so a caller has to run the check
                    // again after the user grants access.
                    ActivityCompat.requestPermissions(activity, listPermissionsNeeded.toTypedArray(), REQUEST_CODE_PERMISSION)
                }
            } else {
                isPermission = true
            }
        }

        /**
         * Picks the storage permission that fits the running OS and hands it to checkPermission
         * with the same isRequest flag.
         */
        fun setupPermissions(activity: Activity,isRequest: Boolean) {
            // TIRAMISU is API 33.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                checkPermission(activity, PERMISSIONS_TIRAMISU, isRequest);
            } else {
                checkPermission(activity, PERMISSIONS, isRequest);
            }
        }

        /**
         * Shows a dialog with a single positive button. Pressing it calls the ad library's
         * disableAppResumeWithActivity for CustomClockActivity and then opens this app's details
         * page in system settings. There is no negative button, so the only other way out is
         * dismissing the dialog.
         */
        fun showPermissionsAlert(context: Context) {
            val builder = AlertDialog.Builder(context)
            builder.setTitle(context.getString(R.string.permission))
            builder.setMessage(context.getString(R.string.message_dialog_permission_read_store))
            // The class passed to disableAppResumeWithActivity is fixed to CustomClockActivity,
            // unlike the overlay dialog below, which passes the calling activity's own class.
            builder.setPositiveButton(context.getString(R.string.go_to_setting)) { dialog, which ->
                AppOpenManager.getInstance().disableAppResumeWithActivity(CustomClockActivity::class.java)
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // fromParts builds a package:<name> URI, which is what makes the details screen
                // open this app's page rather than a generic list.
                intent.data = Uri.fromParts("package", context.getPackageName(), null)
                context.startActivity(intent)
                dialog.cancel()
            }

            // getButton only returns a button once the dialog has been shown, so show() must come
            // before the color change below.
            val alertDialog = builder.show()

            // Sau khi alertDialog được hiển thị, lấy button Positive từ alertDialog
            val positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
            // Context.getColor resolves the color resource to an ARGB int, which is what
            // setTextColor expects.
            val newColor = context.getColor(R.color.main_color)
            positiveButton?.setTextColor(newColor)
        }

        /**
         * Same dialog pattern as showPermissionsAlert, but it sends the user to the overlay
         * permission screen and expects a result back. One second later it also starts
         * TransparentGuide2Activity.
         */
        fun showPermissionsOverlayAlert(activity: Activity) {
            val builder = AlertDialog.Builder(activity)
            builder.setTitle(activity.getString(R.string.permission))
            builder.setMessage(activity.getString(R.string.message_dialog_permission_overlay))
            // The steps in this listener run in order: the ad call, the settings screen, the
            // delayed guide activity, and closing the dialog.
            builder.setPositiveButton(activity.getString(R.string.go_to_setting)) { dialog, which ->
                AppOpenManager.getInstance().disableAppResumeWithActivity(activity::class.java)
                // With a package URI, this action opens the overlay toggle for this app directly
                // instead of the list of all apps.
                val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.data = Uri.parse("package:" + activity.packageName)
                // The caller's onActivityResult gets REQUEST_OVERLAY_PERMISSION. Whether access
                // was granted still has to be checked with Settings.canDrawOverlays, as
                // startService does.
                activity.startActivityForResult(intent, REQUEST_OVERLAY_PERMISSION)
                // The handler posts to the current thread's looper, which is the main thread
                // inside a click listener. The 1000 ms delay means the guide activity starts one
                // second after the settings screen is requested, not at the same moment.
                Handler().postDelayed({
                    activity.startActivity(Intent(activity, TransparentGuide2Activity::class.java))
                }, 1000)
                // Closes the dialog after both launches are under way, so it is gone when the user
                // comes back from settings.
                dialog.cancel()
            }

            // As above, the dialog must be shown before its positive button can be fetched and
            // recolored.
            val alertDialog = builder.show()

            // Sau khi alertDialog được hiển thị, lấy button Positive từ alertDialog
            val positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
            val newColor = activity.getColor(R.color.main_color)
            positiveButton?.setTextColor(newColor)
        }

        /**
         * Builds 12 language entries in a fixed order: English at index 0 and Korean at index 11.
         * English is the only entry whose last argument is true. Indonesian uses "in", the older
         * code that java.util.Locale has long used in place of "id". Callers that store an index
         * into this list depend on that order.
         */
        fun getListLocation(context: Context):ArrayList<SelectLanguageModel>{
            val list = ArrayList<SelectLanguageModel>()
            list.add(SelectLanguageModel(R.drawable.english, context.getString(R.string.english), "en", true))
            list.add(SelectLanguageModel(R.drawable.hindi, context.getString(R.string.hindi), "hi", false))
            list.add(SelectLanguageModel(R.drawable.spanish, context.getString(R.string.spanish), "es", false))
            list.add(SelectLanguageModel(R.drawable.french, context.getString(R.string.french), "fr", false))
            list.add(SelectLanguageModel(R.drawable.arabic, context.getString(R.string.arabic), "ar", false))
            list.add(SelectLanguageModel(R.drawable.bengali, context.getString(R.string.bengali), "bn", false))
            list.add(SelectLanguageModel(R.drawable.russian, context.getString(R.string.russian), "ru", false))
            list.add(SelectLanguageModel(R.drawable.portuguese, context.getString(R.string.portuguese), "pt", false))
            list.add(SelectLanguageModel(R.drawable.indonesian, context.getString(R.string.indonesian), "in", false))
            list.add(SelectLanguageModel(R.drawable.german, context.getString(R.string.german), "de", false))
            list.add(SelectLanguageModel(R.drawable.italian, context.getString(R.string.italian), "it", false))
            list.add(SelectLanguageModel(R.drawable.korean, context.getString(R.string.korean), "ko", false))
            return list
        }

        /**
         * Reads the int stored under "position" in the default shared preferences. It returns 0 if
         * nothing has been saved yet, and index 0 in getListLocation is English.
         */
        fun getLocationPosition(context: Context?):Int{
            val saveState = PreferenceManager.getDefaultSharedPreferences(context)
            return saveState.getInt("position", 0)
        }

        /**
         * apply() updates the in-memory preferences at once and writes to disk in the background,
         * so a getLocationPosition call right after this already sees the new value.
         */
        fun setLocationPosition(context: Context?, position:Int){
            val saveState = PreferenceManager.getDefaultSharedPreferences(context)
            val editor: SharedPreferences.Editor = saveState.edit()
            editor.putInt("position", position)
            editor.apply()
        }

        /**
         * Returns 15 font resource IDs, from index 0 (kallisto_light) to 14
         * (space_grotesk_regular), in a new array on each access.
         */
        val fonts: IntArray get() {
            return intArrayOf(R.font.kallisto_light,
                R.font.kaisei_opti_regular,
                R.font.kavivanar_regular,
                R.font.lavishly_yours_regular,
                R.font.kyiv_type_titling_regular,
                R.font.kodchasan_regular,
                R.font.lucida_calligraphy_font,
                R.font.nova_slim_regular,
                R.font.sriracha_regular,
                R.font.overlock_regular,
                R.font.philosopher_regular,
                R.font.ribeye_marrow_regular,
                R.font.post_no_bills_colombo_semibold,
                R.font.rampart_one_regular,
                R.font.space_grotesk_regular)
        }

        /**
         * Returns 12 entries in a fixed, not purely numeric, order: analog_12 sits at index 4,
         * between analog_4 and analog_5. The third entry uses empty_hand as its fourth drawable.
         * Entries 6 to 11 all reuse the _6 drawables and analog_kim_giay_5. allClocks repeats this
         * list from index 12, so analogClocks[i] matches allClocks[i + 12]; for example, analog_12
         * at index 4 is allClocks[16].
         */
        val analogClocks: ArrayList<AnalogClock> get() {
            val list = ArrayList<AnalogClock>()
            list.add( AnalogClock(R.drawable.analog_1,R.drawable.analog_kim_gio_1, R.drawable.analog_kim_phut_1, R.drawable.analog_kim_giay_1))
            list.add( AnalogClock(R.drawable.analog_2,R.drawable.analog_kim_gio_2, R.drawable.analog_kim_phut_2, R.drawable.analog_kim_giay_2))
            list.add( AnalogClock(R.drawable.analog_3,R.drawable.analog_kim_gio_3, R.drawable.analog_kim_phut_3, R.drawable.empty_hand))
            list.add( AnalogClock(R.drawable.analog_4,R.drawable.analog_kim_gio_4, R.drawable.analog_kim_phut_4, R.drawable.analog_kim_giay_4))
            list.add( AnalogClock(R.drawable.analog_12,R.drawable.analog_kim_gio_12, R.drawable.analog_kim_phut_12, R.drawable.analog_kim_giay_12))
            list.add( AnalogClock(R.drawable.analog_5,R.drawable.analog_kim_gio_5, R.drawable.analog_kim_phut_5, R.drawable.analog_kim_giay_5))
            list.add( AnalogClock(R.drawable.analog_6,R.drawable.analog_kim_gio_6, R.drawable.analog_kim_phut_6, R.drawable.analog_kim_giay_5))
            list.add( AnalogClock(R.drawable.analog_7,R.drawable.analog_kim_gio_6, R.drawable.analog_kim_phut_6, R.drawable.analog_kim_giay_5))
            list.add( AnalogClock(R.drawable.analog_8,R.drawable.analog_kim_gio_6, R.drawable.analog_kim_phut_6, R.drawable.analog_kim_giay_5))
            list.add( AnalogClock(R.drawable.analog_9,R.drawable.analog_kim_gio_6, R.drawable.analog_kim_phut_6, R.drawable.analog_kim_giay_5))
            list.add( AnalogClock(R.drawable.analog_10,R.drawable.analog_kim_gio_6, R.drawable.analog_kim_phut_6, R.drawable.analog_kim_giay_5))
            list.add( AnalogClock(R.drawable.analog_11,R.drawable.analog_kim_gio_6, R.drawable.analog_kim_phut_6, R.drawable.analog_kim_giay_5))
            return list
        }

        /**
         * Returns 12 dials that share the same three _5 drawables and differ only in the first
         * argument. The declared type is the read-only List, unlike analogClocks. stylishClocks[i]
         * matches allClocks[i + 24]; for example, stylish_clock_5 at index 4 is allClocks[28].
         */
        val stylishClocks: List<AnalogClock> get() {
            val list = ArrayList<AnalogClock>()
            list.add(AnalogClock(R.drawable.stylish_clock_1,R.drawable.analog_kim_gio_5, R.drawable.analog_kim_phut_5, R.drawable.analog_kim_giay_5))
            list.add(AnalogClock(R.drawable.stylish_clock_2,R.drawable.analog_kim_gio_5, R.drawable.analog_kim_phut_5, R.drawable.analog_kim_giay_5))
            list.add(AnalogClock(R.drawable.stylish_clock_3,R.drawable.analog_kim_gio_5, R.drawable.analog_kim_phut_5, R.drawable.analog_kim_giay_5))
            list.add(AnalogClock(R.drawable.stylish_clock_4,R.drawable.analog_kim_gio_5, R.drawable.analog_kim_phut_5, R.drawable.analog_kim_giay_5))
            list.add(AnalogClock(R.drawable.stylish_clock_5,R.drawable.analog_kim_gio_5, R.drawable.analog_kim_phut_5, R.drawable.analog_kim_giay_5))
            list.add(AnalogClock(R.drawable.stylish_clock_6,R.drawable.analog_kim_gio_5, R.drawable.analog_kim_phut_5, R.drawable.analog_kim_giay_5))
            list.add(AnalogClock(R.drawable.stylish_clock_7,R.drawable.analog_kim_gio_5, R.drawable.analog_kim_phut_5, R.drawable.analog_kim_giay_5))
            list.add(AnalogClock(R.drawable.stylish_clock_8,R.drawable.analog_kim_gio_5, R.drawable.analog_kim_phut_5, R.drawable.analog_kim_giay_5))
            list.add(AnalogClock(R.drawable.stylish_clock_9,R.drawable.analog_kim_gio_5, R.drawable.analog_kim_phut_5, R.drawable.analog_kim_giay_5))
            list.add(AnalogClock(R.drawable.stylish_clock_10,R.drawable.analog_kim_gio_5, R.drawable.analog_kim_phut_5, R.drawable.analog_kim_giay_5))
            list.add(AnalogClock(R.drawable.stylish_clock_11,R.drawable.analog_kim_gio_5, R.drawable.analog_kim_phut_5, R.drawable.analog_kim_giay_5))
            list.add(AnalogClock(R.drawable.stylish_clock_12,R.drawable.analog_kim_gio_5, R.drawable.analog_kim_phut_5, R.drawable.analog_kim_giay_5))
            return list
        }

        /**
         * Returns 12 drawables: bg_gallery_from_device at index 0, then bg_stylish_clock_1 to
         * bg_stylish_clock_11. Because of that leading entry, bg_stylish_clock_k sits at index k.
         */
        val backgrounds: IntArray get() {
            return intArrayOf(R.drawable.bg_gallery_from_device,
                R.drawable.bg_stylish_clock_1,
                R.drawable.bg_stylish_clock_2,
                R.drawable.bg_stylish_clock_3,
                R.drawable.bg_stylish_clock_4,
                R.drawable.bg_stylish_clock_5,
                R.drawable.bg_stylish_clock_6,
                R.drawable.bg_stylish_clock_7,
                R.drawable.bg_stylish_clock_8,
                R.drawable.bg_stylish_clock_9,
                R.drawable.bg_stylish_clock_10,
                R.drawable.bg_stylish_clock_11)
        }

        /**
         * Returns 26 drawables: ic_none_color at index 0, then grident_1 to grident_25. As with
         * backgrounds, grident_k sits at index k.
         */
        val colors: IntArray get() {
            return intArrayOf(R.drawable.ic_none_color,
                R.drawable.grident_1,
                R.drawable.grident_2,
                R.drawable.grident_3,
                R.drawable.grident_4,
                R.drawable.grident_5,
                R.drawable.grident_6,
                R.drawable.grident_7,
                R.drawable.grident_8,
                R.drawable.grident_9,
                R.drawable.grident_10,
                R.drawable.grident_11,
                R.drawable.grident_12,
                R.drawable.grident_13,
                R.drawable.grident_14,
                R.drawable.grident_15,
                R.drawable.grident_16,
                R.drawable.grident_17,
                R.drawable.grident_18,
                R.drawable.grident_19,
                R.drawable.grident_20,
                R.drawable.grident_21,
                R.drawable.grident_22,
                R.drawable.grident_23,
                R.drawable.grident_24,
                R.drawable.grident_25)
        }
        /**
         * Returns 12 five-argument entries whose last argument is a background drawable:
         * bg_stylish_clock_1 to bg_stylish_clock_11 in order, with the last entry reusing
         * bg_stylish_clock_1. Entries 5 and 6 share txt_stylish_color_5, and rampart_one_regular
         * is the first font at both index 2 and index 9.
         */
        val digitalClocks: ArrayList<DigitalClock> get() {
            val list = ArrayList<DigitalClock>()
            list.add(DigitalClock(R.font.poppins_bold, R.font.poppins_light, R.color.white, R.color.main_color, R.drawable.bg_stylish_clock_1))
            list.add(DigitalClock(R.font.post_no_bills_jaffna_light, R.font.philosopher_regular, R.color.white, R.color.txt_stylish_color_1, R.drawable.bg_stylish_clock_2))
            list.add(DigitalClock(R.font.rampart_one_regular, R.font.poppins_light, R.color.white, R.color.txt_stylish_color_2, R.drawable.bg_stylish_clock_3))
            list.add(DigitalClock(R.font.sulphur_point_regular, R.font.kodchasan_regular, R.color.white, R.color.txt_stylish_color_3, R.drawable.bg_stylish_clock_4))
            list.add(DigitalClock(R.font.train_one_regular, R.font.kodchasan_regular, R.color.white, R.color.txt_stylish_color_4, R.drawable.bg_stylish_clock_5))
            list.add(DigitalClock(R.font.perla, R.font.kodchasan_regular, R.color.white, R.color.txt_stylish_color_5, R.drawable.bg_stylish_clock_6))
            list.add(DigitalClock(R.font.zen_tokyo_zoo_regular, R.font.kodchasan_regular, R.color.white, R.color.txt_stylish_color_5, R.drawable.bg_stylish_clock_7))
            list.add(DigitalClock(R.font.mexcellent_digi, R.font.kodchasan_regular, Color.WHITE, R.color.txt_stylish_color_8, R.drawable.bg_stylish_clock_8))
            list.add(DigitalClock(R.font.digi_bold, R.font.kodchasan_regular, Color.WHITE, R.color.txt_stylish_color_9, R.drawable.bg_stylish_clock_9))
            list.add(DigitalClock(R.font.rampart_one_regular, R.font.kodchasan_regular, Color.WHITE, R.color.txt_stylish_color_10, R.drawable.bg_stylish_clock_10))
            list.add(DigitalClock(R.font.cube_rxal, R.font.kodchasan_regular, Color.WHITE, R.color.txt_stylish_color_11, R.drawable.bg_stylish_clock_11))
            list.add(DigitalClock(R.font.blox2, R.font.kodchasan_regular, Color.WHITE, R.color.txt_stylish_color_12, R.drawable.bg_stylish_clock_1))
            return list
        }

        /**
         * Builds a single 36-entry list of three groups of 12: indices 0 to 11, 12 to 23 and 24 to
         * 35. Each entry's group can be found from its index alone by dividing by 12; for example,
         * index 30 gives group 2, the stylish dials, at position 6, which is stylish_clock_7.
         */
        val allClocks: ArrayList<DigitalClock> get() {
            val list = ArrayList<DigitalClock>()
            // Entries 0 to 11 copy digitalClocks line for line. A change there has to be made
            // here too, or the two lists stop matching at the same index.
            list.add(DigitalClock(R.font.poppins_bold, R.font.poppins_light, R.color.white, R.color.main_color, R.drawable.bg_stylish_clock_1))
            list.add(DigitalClock(R.font.post_no_bills_jaffna_light, R.font.philosopher_regular, R.color.white, R.color.txt_stylish_color_1, R.drawable.bg_stylish_clock_2))
            list.add(DigitalClock(R.font.rampart_one_regular, R.font.poppins_light, R.color.white, R.color.txt_stylish_color_2, R.drawable.bg_stylish_clock_3))
            list.add(DigitalClock(R.font.sulphur_point_regular, R.font.kodchasan_regular, R.color.white, R.color.txt_stylish_color_3, R.drawable.bg_stylish_clock_4))
            list.add(DigitalClock(R.font.train_one_regular, R.font.kodchasan_regular, R.color.white, R.color.txt_stylish_color_4, R.drawable.bg_stylish_clock_5))
            list.add(DigitalClock(R.font.perla, R.font.kodchasan_regular, R.color.white, R.color.txt_stylish_color_5, R.drawable.bg_stylish_clock_6))
            list.add(DigitalClock(R.font.zen_tokyo_zoo_regular, R.font.kodchasan_regular, R.color.white, R.color.txt_stylish_color_5, R.drawable.bg_stylish_clock_7))
            list.add(DigitalClock(R.font.mexcellent_digi, R.font.kodchasan_regular, Color.WHITE, R.color.txt_stylish_color_8, R.drawable.bg_stylish_clock_8))
            list.add(DigitalClock(R.font.digi_bold, R.font.kodchasan_regular, Color.WHITE, R.color.txt_stylish_color_9, R.drawable.bg_stylish_clock_9))
            list.add(DigitalClock(R.font.rampart_one_regular, R.font.kodchasan_regular, Color.WHITE, R.color.txt_stylish_color_10, R.drawable.bg_stylish_clock_10))
            list.add(DigitalClock(R.font.cube_rxal, R.font.kodchasan_regular, Color.WHITE, R.color.txt_stylish_color_11, R.drawable.bg_stylish_clock_11))
            list.add(DigitalClock(R.font.blox2, R.font.kodchasan_regular, Color.WHITE, R.color.txt_stylish_color_12, R.drawable.bg_stylish_clock_1))

            // Entries 12 to 23 repeat analogClocks in the same order with null as the last
            // argument, and entries 24 to 35 repeat stylishClocks with Color.WHITE. The three
            // groups therefore differ in that last argument: a background drawable, null, or a
            // color. Reordering either source list without this one shifts these indices.
            list.add( DigitalClock(R.drawable.analog_1,R.drawable.analog_kim_gio_1, R.drawable.analog_kim_phut_1, R.drawable.analog_kim_giay_1, null))
            list.add( DigitalClock(R.drawable.analog_2,R.drawable.analog_kim_gio_2, R.drawable.analog_kim_phut_2, R.drawable.analog_kim_giay_2, null))
            list.add( DigitalClock(R.drawable.analog_3,R.drawable.analog_kim_gio_3, R.drawable.analog_kim_phut_3, R.drawable.empty_hand, null))
            list.add( DigitalClock(R.drawable.analog_4,R.drawable.analog_kim_gio_4, R.drawable.analog_kim_phut_4, R.drawable.analog_kim_giay_4, null))
            list.add( DigitalClock(R.drawable.analog_12,R.drawable.analog_kim_gio_12, R.drawable.analog_kim_phut_12, R.drawable.analog_kim_giay_12, null))
            list.add( DigitalClock(R.drawable.analog_5,R.drawable.analog_kim_gio_5, R.drawable.analog_kim_phut_5, R.drawable.analog_kim_giay_5, null))
            list.add( DigitalClock(R.drawable.analog_6,R.drawable.analog_kim_gio_6, R.drawable.analog_kim_phut_6, R.drawable.analog_kim_giay_5, null))
            list.add( DigitalClock(R.drawable.analog_7,R.drawable.analog_kim_gio_6, R.drawable.analog_kim_phut_6, R.drawable.analog_kim_giay_5, null))
            list.add( DigitalClock(R.drawable.analog_8,R.drawable.analog_kim_gio_6, R.drawable.analog_kim_phut_6, R.drawable.analog_kim_giay_5, null))
            list.add( DigitalClock(R.drawable.analog_9,R.drawable.analog_kim_gio_6, R.drawable.analog_kim_phut_6, R.drawable.analog_kim_giay_5, null))
            list.add( DigitalClock(R.drawable.analog_10,R.drawable.analog_kim_gio_6, R.drawable.analog_kim_phut_6, R.drawable.analog_kim_giay_5, null))
            list.add( DigitalClock(R.drawable.analog_11,R.drawable.analog_kim_gio_6, R.drawable.analog_kim_phut_6, R.drawable.analog_kim_giay_5, null))

            // This group starts at index 24; stylish_clock_1 is at 24 and stylish_clock_12 at 35.
            list.add(DigitalClock(R.drawable.stylish_clock_1,R.drawable.analog_kim_gio_5, R.drawable.analog_kim_phut_5, R.drawable.analog_kim_giay_5, Color.WHITE))
            list.add(DigitalClock(R.drawable.stylish_clock_2,R.drawable.analog_kim_gio_5, R.drawable.analog_kim_phut_5, R.drawable.analog_kim_giay_5, Color.WHITE))
            list.add(DigitalClock(R.drawable.stylish_clock_3,R.drawable.analog_kim_gio_5, R.drawable.analog_kim_phut_5, R.drawable.analog_kim_giay_5, Color.WHITE))
            list.add(DigitalClock(R.drawable.stylish_clock_4,R.drawable.analog_kim_gio_5, R.drawable.analog_kim_phut_5, R.drawable.analog_kim_giay_5, Color.WHITE))
            list.add(DigitalClock(R.drawable.stylish_clock_5,R.drawable.analog_kim_gio_5, R.drawable.analog_kim_phut_5, R.drawable.analog_kim_giay_5, Color.WHITE))
            list.add(DigitalClock(R.drawable.stylish_clock_6,R.drawable.analog_kim_gio_5, R.drawable.analog_kim_phut_5, R.drawable.analog_kim_giay_5, Color.WHITE))
            list.add(DigitalClock(R.drawable.stylish_clock_7,R.drawable.analog_kim_gio_5, R.drawable.analog_kim_phut_5, R.drawable.analog_kim_giay_5, Color.WHITE))
            list.add(DigitalClock(R.drawable.stylish_clock_8,R.drawable.analog_kim_gio_5, R.drawable.analog_kim_phut_5, R.drawable.analog_kim_giay_5, Color.WHITE))
            list.add(DigitalClock(R.drawable.stylish_clock_9,R.drawable.analog_kim_gio_5, R.drawable.analog_kim_phut_5, R.drawable.analog_kim_giay_5, Color.WHITE))
            list.add(DigitalClock(R.drawable.stylish_clock_10,R.drawable.analog_kim_gio_5, R.drawable.analog_kim_phut_5, R.drawable.analog_kim_giay_5, Color.WHITE))
            list.add(DigitalClock(R.drawable.stylish_clock_11,R.drawable.analog_kim_gio_5, R.drawable.analog_kim_phut_5, R.drawable.analog_kim_giay_5, Color.WHITE))
            list.add(DigitalClock(R.drawable.stylish_clock_12,R.drawable.analog_kim_gio_5, R.drawable.analog_kim_phut_5, R.drawable.analog_kim_giay_5, Color.WHITE))
            return list
        }

        /**
         * Returns true only if a running service has exactly the fully qualified class name of
         * ToShowWatchOnOreo. context must not be null, since !! throws otherwise. Since Android 8
         * this system call reports only the app's own services, which is enough here because only
         * this app's own class is matched.
         */
        fun isNLServiceRunning(context: Context?): Boolean {
            val manager = context!!.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Int.MAX_VALUE means the list is not cut short before the service can be found.
            for (service in manager.getRunningServices(Int.MAX_VALUE)) {
                // The check compares class name strings, so a subclass or a service with a
                // different name would not match.
                if (ToShowWatchOnOreo::class.java.name == service.service.className) {
                    return true
                }
            }
            return false
        }

        /**
         * Does nothing at all unless overlay permission is granted: no service start and no saved
         * clock. For example, if the user denied the overlay permission, a call with any clock
         * string leaves the stored clock unchanged. When permission is granted, the clock string
         * is saved after the start attempt, whether or not the start succeeds.
         */
        fun startService(context:Context?,clock:String){
            if (Settings.canDrawOverlays(context)){
                try {
                    // The platform requires a service started this way to call startForeground
                    // within a short time, or it is stopped.
                    context!!.startForegroundService(Intent(context, ToShowWatchOnOreo::class.java))
                }catch (e:ForegroundServiceStartNotAllowedException){
                    // The system refused a foreground start; the clock setting is still saved below
                }
                // Saves the clock string through CustomizeSharedPreference's setApplyClock.
                CustomizeSharedPreference(context).setApplyClock(clock)
            }
        }
        /**
         * Stops ToShowWatchOnOreo without checking overlay permission and writes false through
         * setClock_mainservice. It does not clear the clock saved by startService. Stopping a
         * service that is not running only makes stopService return false, so calling this twice
         * does no harm.
         */
        fun stopService(context: Context?){
            val intent = Intent(context!!, ToShowWatchOnOreo::class.java)
            context.stopService(intent)
            // The flag is written false whether or not the service was running when stopService
            // was called.
            CustomizeSharedPreference(context).setClock_mainservice(false)
        }
    }
}
