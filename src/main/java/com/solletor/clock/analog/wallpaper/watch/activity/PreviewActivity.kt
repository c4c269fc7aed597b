/*
 * Shows a full-screen preview of one clock design and lets the user apply it as an overlay, delete
 * a saved custom clock, or go back. initView reads the intent extras and branches on ACTIVITY_NAME
 * to one of four set-up methods. The three built-in kinds look up a design in a Common list by
 * POSITION, while the custom kind parses a Gson string from the CLOCK extra. Each set-up method
 * records the screen to return to in targetActivity and wires its own apply button. Applying saves
 * the clock JSON, its kind and a started flag to shared preferences, then starts the overlay
 * service and moves to DoneActivity. Deleting clears those values first when they match the clock
 * on screen.
 */
package com.solletor.clock.analog.wallpaper.watch.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.BatteryManager
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.solletor.clock.analog.wallpaper.watch.R
import com.solletor.clock.analog.wallpaper.watch.activity.digital_clock.AnalogActivity
import com.solletor.clock.analog.wallpaper.watch.activity.digital_clock.DigitalClockActivity
import com.solletor.clock.analog.wallpaper.watch.activity.digital_clock.StylishClockActivity
import com.solletor.clock.analog.wallpaper.watch.ads.AdsManager
import com.solletor.clock.analog.wallpaper.watch.databinding.ActivityPreviewBinding
import com.solletor.clock.analog.wallpaper.watch.db.DatabaseHelper
import com.solletor.clock.analog.wallpaper.watch.model.Clocks
import com.solletor.clock.analog.wallpaper.watch.utils.Common
import com.solletor.clock.analog.wallpaper.watch.utils.SharedPreferencesManager
import com.google.gson.Gson
import com.torvato.admoblibrary.ads.AppOpenManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class PreviewActivity : BaseActivity<ActivityPreviewBinding>() {
    /**
     * Raw CLOCK extra, kept unchanged. It is non-null only when the screen is launched for a
     * custom clock, and startDoneActivitys relies on that to send DoneActivity back to the main
     * screen.
     */
    private var clockJson: String? = null
    private var activityName: String? = null
    /**
     * Set to -1 when the extra is absent. The built-in set-up methods index a Common list with it,
     * so callers must pass a valid index for those kinds.
     */
    private var position: Int? = null
    /**
     * Instance used only for its class when building return intents. It stays null if
     * ACTIVITY_NAME matches none of the four kinds, and both back handlers dereference it with !!.
     */
    private var targetActivity: Activity? = null
    /**
     * Kept so onDestroy can unregister the receiver created by setBattery; only the most recent
     * one is held.
     */
    private var batteryReceiver: BroadcastReceiver? = null

    /**
     * Values expected in ACTIVITY_NAME, also stored as NAME_CLOCK when a clock is applied.
     */
    val DIGITAL_CLOCK = "DIGITAL_CLOCK"
    val ANALOG_CLOCK = "ANALOG_CLOCK"
    val STYLISH_CLOCK = "STYLISH_CLOCK"
    private val CUSTOM_CLOCK = "CUSTOM_CLOCK"
    override fun initView() {
        AdsManager.loadAdsNative(this, AdsManager.nativeSaveSuccessfully)
        intent.also {
            activityName = it.getStringExtra("ACTIVITY_NAME")
            position = it.getIntExtra("POSITION", -1)
            clockJson = it.getStringExtra("CLOCK")
        }
        AdsManager.showAdBannerCollapsible(
            this, "ca-app-pub-0000000000000000/0000000000", binding.banner, binding.bannerLine
        )
        binding.ivBack.setOnClickListener {
            startActivityPosition(targetActivity!!)
        }

        // An unknown or missing name leaves every layout at its default visibility and wires no
        // apply button.
        if (activityName == DIGITAL_CLOCK) {
            setDigitalClock()
        } else if (activityName == ANALOG_CLOCK) {
            setAnalogClock()
        } else if (activityName == STYLISH_CLOCK) {
            setStylishClock()
        } else if (activityName == CUSTOM_CLOCK) {
            setCustomClock()
        }
    }

    private fun setDigitalClock() {
        binding.layoutDigitalClock.visibility = View.VISIBLE
        // Only the class of this instance matters, because startActivityPosition builds its Intent
        // from activity::class.java.
        targetActivity = DigitalClockActivity()
        val clock = Common.digitalClocks[position!!]
        // Built-in entries must have a background, both fonts and both colours; any null field
        // throws here.
        binding.background.setImageResource(clock.background!!)
        setBattery(binding.tvBattery)

        binding.layoutTime.set_newdigital_clock(
            ResourcesCompat.getFont(
                this,
                clock.fontTime!!
            ),
            ResourcesCompat.getFont(
                this,
                clock.fontDate!!
            ),
            clock.coloTime1!!,
            clock.coloTime2!!,
            true
        )
        binding.layoutTime.new_digital_refresh()

        // Tapping anywhere brings back the bottom controls that the preview button hides.
        binding.root.setOnClickListener {
            if (binding.layoutBotton.visibility == View.GONE) {
                binding.layoutBotton.visibility = View.VISIBLE
            }
        }
        binding.btnPreview.setOnClickListener {
            binding.layoutBotton.visibility = View.GONE
        }
        binding.btnApply.setOnClickListener {
            // Serialised on each tap. The local name shadows the clockJson field, which stays null
            // for built-in kinds.
            val clockJson = Gson().toJson(clock)
            // Without overlay permission only the alert appears and nothing is saved, so the user
            // must tap apply again after granting it.
            if (!Settings.canDrawOverlays(this)) {
                Common.showPermissionsOverlayAlert(this)
            } else {
                // startService runs from onAdClosedOrFailed, so applying goes ahead whether or
                // not the interstitial is shown.
                AdsManager.showInter(
                    this,
                    AdsManager.interDigitalClock,
                    object : AdsManager.AdListener {
                        override fun onAdClosedOrFailed() {
                            startService(clockJson, DIGITAL_CLOCK)
                        }
                    },
                    "",
                    2, true
                )
            }
        }
    }

    private fun setAnalogClock() {
        binding.layoutAnalogClock.visibility = View.VISIBLE
        targetActivity = AnalogActivity()
        val clock = Common.analogClocks[position!!]
        // The same analog layout serves both the analog and stylish previews; only the source
        // list, return screen and ad slot differ.
        binding.clockAnalog.setClock_drawables(
            clock.clock!!, clock.kimGio!!, clock.kimPhut!!, clock.kimGiay!!
        )
        setBattery(binding.tvBatteryAnalog)
        binding.tvDateAnalog.text = setDate()
        binding.btnApplyAnalog.setOnClickListener {
            val clockJson = Gson().toJson(clock)
            if (!Settings.canDrawOverlays(this)) {
                Common.showPermissionsOverlayAlert(this)
            } else {
                AdsManager.showInter(
                    this,
                    AdsManager.interAnalogClock,
                    object : AdsManager.AdListener {
                        override fun onAdClosedOrFailed() {
                            startService(clockJson, ANALOG_CLOCK)
                        }
                    },
                    "",
                    4, true
                )
            }
        }
    }

    private fun setStylishClock() {
        binding.layoutAnalogClock.visibility = View.VISIBLE
        // Mirrors setAnalogClock but reads from Common.stylishClocks and returns to
        // StylishClockActivity.
        targetActivity = StylishClockActivity()
        val clock = Common.stylishClocks[position!!]
        binding.clockAnalog.setClock_drawables(
            clock.clock!!, clock.kimGio!!, clock.kimPhut!!, clock.kimGiay!!
        )
        setBattery(binding.tvBatteryAnalog)
        binding.tvDateAnalog.text = setDate()
        binding.btnApplyAnalog.setOnClickListener {
            val clockJson = Gson().toJson(clock)
            if (!Settings.canDrawOverlays(this)) {
                Common.showPermissionsOverlayAlert(this)
            } else {
                AdsManager.showInter(
                    this,
                    AdsManager.interStylishClock,
                    object : AdsManager.AdListener {
                        override fun onAdClosedOrFailed() {
                            startService(clockJson, STYLISH_CLOCK)
                        }
                    },
                    "",
                    3, true
                )
            }
        }
    }

    private fun setCustomClock() {
        binding.layoutCustom.visibility = View.VISIBLE
        targetActivity = MainActivity()
        // The saved Clocks record carries display flags, the chosen design's clockID, and optional
        // font, colour and size. Its background comes from either a drawable resource or a content
        // URI.
        val clock = Gson().fromJson(clockJson, Clocks::class.java)

        if (clockJson != null) {
            if (clock.showClock == true) {
                // Here the clock field holds the design kind. Only an exact DIGITAL_CLOCK match
                // takes the digital path; every other value uses the analog view.
                if (clock.clock!! == DIGITAL_CLOCK) {
                    setDigitalClockCustom(clock)
                } else {
                    setAnalogClockCustom(clock)
                }
                if (clock.font != null) {
                    binding.tvDate.typeface = ResourcesCompat.getFont(this, clock.font!!)
                    binding.tvBatteryCustom.typeface = ResourcesCompat.getFont(this, clock.font!!)
                }
                // A resource background wins when both are set. With neither set, the layout's
                // default image remains.
                if (clock.background != null) {
                    binding.background.setImageResource(clock.background!!)
                } else if (clock.backgroundURI != null) {
                    // The image is decoded through the content resolver on the calling thread
                    // before it is wrapped in a drawable.
                    val selectedImage = Uri.parse(clock.backgroundURI!!)
                    val bitmap = MediaStore.Images.Media.getBitmap(
                        this.contentResolver, selectedImage
                    )
                    val bitmapDrawable = BitmapDrawable(resources, bitmap)
                    binding.background.setImageDrawable(bitmapDrawable)
                }
            } else {
                // With the clock hidden, the font and background are not applied either; only the
                // battery and date flags still take effect.
                binding.clockDigital.visibility = View.GONE
                binding.clock.visibility = View.GONE
            }

            // showPin and showDate are compared with == true, so a null flag is treated as hidden.
            if (clock.showPin == true) {
                setBattery(binding.tvBatteryCustom)
            } else {
                binding.layoutPinCustom.visibility = View.GONE
            }

            if (clock.showDate == true) {
                binding.tvDate.text = setDate()
            } else {
                binding.tvDate.visibility = View.GONE
            }
        }
        binding.btnDelete.setOnClickListener {
            // Stop the overlay first if the clock being deleted is the one currently displayed
            if (SharedPreferencesManager.getBoolean(this, SharedPreferencesManager.START_DISPLAY, false)
                && clockJson == SharedPreferencesManager.getString(
                    this, SharedPreferencesManager.SET_SCREEN_CLOCK, ""
                )
            ) {
                stopService()
            }
            // The row is removed by the parsed id. MainActivity then opens with the same PREVIEW
            // and POSITION extras the back path sends.
            val dbHelper = DatabaseHelper(this)
            dbHelper.deleteClock(clock.id)
            startActivityPosition(MainActivity())
        }
        binding.btnApplyCustom.setOnClickListener {
            val clockJson = Gson().toJson(clock)
            if (!Settings.canDrawOverlays(this)) {
                Common.showPermissionsOverlayAlert(this)
            } else {
                // Custom clocks start straight away, with no interstitial, unlike the three
                // built-in kinds.
                startService(clockJson, CUSTOM_CLOCK)
            }
        }
    }

    private fun setDigitalClockCustom(clock: Clocks) {
        binding.clock.visibility = View.GONE
        // In this branch clockID indexes Common.digitalClocks, but setAnalogClockCustom indexes
        // Common.allClocks, so the same number points into a different list depending on the path.
        val clocks = Common.digitalClocks[clock.clockID!!]
        binding.clockDigital.set_newdigital_clock(
            ResourcesCompat.getFont(
                this, clocks.fontTime!!
            ), ResourcesCompat.getFont(this, clocks.fontDate!!), clocks.coloTime1!!, clocks.coloTime2!!, false
        )
        // The colour value is a drawable resource decoded to a bitmap. CLAMP across and REPEAT
        // down lets the texture cover text of any height. One shader is shared by the date, the
        // battery text and the digital clock.
        if (clock.color != null) {
            binding.tvDate.invalidate()
            binding.tvBatteryCustom.invalidate()
            val mBitmap = BitmapFactory.decodeResource(
                resources, clock.color!!
            )
            val shader = BitmapShader(mBitmap, Shader.TileMode.CLAMP, Shader.TileMode.REPEAT)
            binding.tvDate.paint.shader = shader
            binding.tvBatteryCustom.paint.shader = shader
            binding.clockDigital.applyShader(shader)
        }
        if (clock.size != null) {
            binding.clockDigital.set_size_digital_clock(clock.size!!.toFloat())
        }
    }

    private fun setAnalogClockCustom(clock: Clocks) {
        binding.clockDigital.visibility = View.GONE
        val clocks = Common.allClocks[clock.clockID!!]
        // Reduces to clockType != "ANALOG": "DIGITAL", null or any other value all give true.
        val showPin = clock.clockType == "DIGITAL" || clock.clockType != "ANALOG"
        binding.clock.set_newdigital_clock(
            null, R.color.white, clocks.fontTime!!, clocks.fontDate!!, clocks.coloTime1!!, clocks.coloTime2!!, showPin
        )
        // Unlike the digital branch, the shader goes only to the date and battery text; the clock
        // view keeps its own colours.
        if (clock.color != null) {
            binding.tvDate.invalidate()
            binding.tvBatteryCustom.invalidate()
            val mBitmap = BitmapFactory.decodeResource(
                resources, clock.color!!
            )
            val shader = BitmapShader(mBitmap, Shader.TileMode.CLAMP, Shader.TileMode.REPEAT)
            binding.tvDate.paint.shader = shader
            binding.tvBatteryCustom.paint.shader = shader
        }
        if (clock.size != null) {
            // This view takes the raw size together with a context, whereas the digital view takes
            // a Float.
            binding.clock.set_size_digital_clock(this, clock.size!!)
        }
    }

    private fun stopService() {
        // Empty strings and false mark that no overlay clock is active. Clearing SET_SCREEN_CLOCK
        // also stops later delete comparisons from matching a stale value.
        SharedPreferencesManager.setString(this, SharedPreferencesManager.SET_SCREEN_CLOCK, "")
        SharedPreferencesManager.setString(this, SharedPreferencesManager.NAME_CLOCK, "")
        SharedPreferencesManager.setBoolean(this, SharedPreferencesManager.START_DISPLAY, false)
        Common.stopService(this)
    }

    internal fun startService(clock: String, name: String) {
        // All three values are written before Common.startService is called, so they are in place
        // when the service is asked to start.
        SharedPreferencesManager.setString(this, SharedPreferencesManager.SET_SCREEN_CLOCK, clock)
        SharedPreferencesManager.setString(this, SharedPreferencesManager.NAME_CLOCK, name)
        SharedPreferencesManager.setBoolean(this, SharedPreferencesManager.START_DISPLAY, true)

        // activityName is non-null on this path, because startService is reached only from an
        // apply button that one of the four branches wired.
        Common.startService(this, activityName!!)
        startDoneActivitys(DoneActivity())
    }

    private fun setDate(): String {
        // Two formatters in the default locale give a result shaped as "EEEE, dd MMMM yyyy", with
        // the weekday name first.
        @SuppressLint("SimpleDateFormat") val simpleDateFormat1 = SimpleDateFormat("dd MMMM yyyy")
        val date = simpleDateFormat1.format(Calendar.getInstance().time)
        @SuppressLint("SimpleDateFormat") val simpleDateFormat = SimpleDateFormat("EEEE")
        val day = simpleDateFormat.format(Date())
        return "$day, $date"
    }

    private fun setBattery(textView: TextView) {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) {
                // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering delivers the
                // current level at once. If the extra is missing, 0% is shown.
                val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)
                textView.text = "$level%"
            }
        }
        val filter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        this.registerReceiver(receiver, filter)
        // Each preview path calls setBattery at most once, so holding a single reference covers
        // the one registration made.
        batteryReceiver = receiver
    }

    override fun onDestroy() {
        // The receiver was registered on this activity's context, so it is released before the
        // activity is destroyed.
        batteryReceiver?.let { unregisterReceiver(it) }
        super.onDestroy()
    }

    private fun startDoneActivitys(activity: Activity) {
        val intent = Intent(this, activity::class.java)
        // Custom clocks send DoneActivity on to the main screen, while built-in kinds pass their
        // own name.
        if (clockJson != null) {
            intent.putExtra("ACTIVITY_NAME", "MAIN_ACTIVITY")
        } else {
            intent.putExtra("ACTIVITY_NAME", activityName)
        }
        startActivity(intent)
        finish()
    }

    /**
     * Used by the back button, the system back handler and deletion. finish() drops the preview,
     * so going back from the target screen does not return here.
     */
    private fun startActivityPosition(activity: Activity) {
        val intent = Intent(this, activity::class.java)
        intent.putExtra("PREVIEW", true)
        intent.putExtra("POSITION", position)
        startActivity(intent)
        finish()
    }

    override fun initViewBinding(): ActivityPreviewBinding {
        return ActivityPreviewBinding.inflate(layoutInflater)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Opens the list screen at the same position after the default back handling has run.
        startActivityPosition(targetActivity!!)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 102) {
            for (result in grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    return
                }
            }
        }
    }
    override fun onResume() {
        super.onResume()
        // Registers this class with AppOpenManager each time the screen comes back to the
        // foreground.
        AppOpenManager.getInstance().enableAppResumeWithActivity(PreviewActivity::class.java)

    }
}
