/*
 * Lets the user design a custom clock screen. The user picks a clock style, font, background,
 * colour shader, size and which sections are visible, and a live preview updates as they go. A
 * single Clocks object, clock, collects these choices: each list or control callback writes its
 * field into clock and restyles the matching preview views. settingSection reads the three
 * visibility flags back from SharedPreferences into both the activity fields and clock. Saving
 * passes an overlay-permission check, then DialogSave, then the interstitial step, and then
 * showDialogAdListener stores clock as JSON in the database and in preferences. clock is assigned
 * early in initView, before any listener or settingSection can read it.
 */
package com.solletor.clock.analog.wallpaper.watch.activity.digital_clock

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Shader
import android.os.BatteryManager
import android.os.Handler
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.Display
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.solletor.clock.analog.wallpaper.watch.R
import com.solletor.clock.analog.wallpaper.watch.activity.BaseActivity
import com.solletor.clock.analog.wallpaper.watch.activity.DoneActivity
import com.solletor.clock.analog.wallpaper.watch.activity.MainActivity
import com.solletor.clock.analog.wallpaper.watch.adapters.AllClockAdapter
import com.solletor.clock.analog.wallpaper.watch.adapters.BackgroundAdapter
import com.solletor.clock.analog.wallpaper.watch.adapters.ColorAdapter
import com.solletor.clock.analog.wallpaper.watch.adapters.FontAdapter
import com.solletor.clock.analog.wallpaper.watch.ads.AdsManager
import com.solletor.clock.analog.wallpaper.watch.databinding.ActivityCustomClockBinding
import com.solletor.clock.analog.wallpaper.watch.db.DatabaseHelper
import com.solletor.clock.analog.wallpaper.watch.dialogs.DialogSave
import com.solletor.clock.analog.wallpaper.watch.model.ClockDB
import com.solletor.clock.analog.wallpaper.watch.model.Clocks
import com.solletor.clock.analog.wallpaper.watch.model.DigitalClock
import com.solletor.clock.analog.wallpaper.watch.utils.Common
import com.solletor.clock.analog.wallpaper.watch.utils.SharedPreferencesManager
import com.google.gson.Gson
import com.torvato.admoblibrary.ads.AppOpenManager

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import kotlin.math.roundToInt

/**
 * Screen for the custom clock editor. The binding comes from initViewBinding, and initView does
 * all the setup.
 */
class CustomClockActivity : BaseActivity<ActivityCustomClockBinding>() {
    private var backgroundAdapter: BackgroundAdapter? = null
    private var colorAdapter: ColorAdapter? = null
    private var fontAdapter: FontAdapter? = null
    private var allClockAdapter: AllClockAdapter? = null
    /**
     * Index of the visible tool tab, from 0 (clock list) to 5 (sections). setViewButtonBar keeps
     * it in step with the selected button.
     */
    private var position = 0
    /**
     * The design being edited, which Gson serializes on save. It is assigned in initView, and
     * every callback below reads or writes it, so nothing may touch it before that assignment.
     */
    lateinit var clock: Clocks
    /**
     * Chooses how the stylish and analog previews are drawn: true hides the hands with empty_hand
     * drawables, and false uses the catalog item's second font and colours. Only the two toggle
     * buttons change it.
     */
    private var isDigital = true
    /**
     * These three starting values last only until settingSection, at the end of initView, replaces
     * them with the stored preferences (defaults true, true, false).
     */
    private var isShowClock = true
    private var isShowDate = true
    private var isShowPin = true
    /**
     * Request code shared with GALLERY_INTENT_CALLED. onActivityResult checks both names, and both
     * equal 1.
     */
    private val PICK_IMAGE_REQUEST = 1
    /**
     * onActivityResult accepts this code or GALLERY_KITKAT_INTENT_CALLED. imageChooser always
     * sends the second one.
     */
    val GALLERY_INTENT_CALLED = 1
    val GALLERY_KITKAT_INTENT_CALLED = 2

    /**
     * Order matters: ads start loading, clock is created, and the preview text and digital clock
     * are filled. Next the listeners are attached, and last the four lists are built and section
     * visibility is applied from preferences.
     */
    override fun initView() {
        // For the first 100 ms the loading layout covers the settings panel. The Handler is bound
        // to the main looper, so the swap runs on the UI thread.
        Handler().postDelayed({
            binding.layoutSettingClock.visibility = View.VISIBLE
            binding.layoutLoading.visibility = View.GONE
        }, 100)
        AdsManager.showAdBannerCollapsible(this, "ca-app-pub-0000000000000000/0000000000", binding.banner, binding.bannerLine)
        AdsManager.loadAdsNative(this, AdsManager.nativeCustomTabClock)
        AdsManager.loadAdsNative(this, AdsManager.nativeCustomTabBackground)
        AdsManager.loadInter(this, AdsManager.interCustomClock)
        AdsManager.loadAdsNative(this, AdsManager.nativeSaveSuccessfully)

        // Default design used until the user picks anything. The slider, lists and toggles change
        // individual fields of this object later.
        clock = Clocks("DIGITAL_CLOCK", "DIGITAL", 0, R.font.inter_regular, null, null, null, null, true, true, false)

        binding.tvDate.text = setDate()
        // Registers a battery receiver that writes "<level>%" into tvBattery.
        setBattery(binding.tvBattery)
        // Initial digital preview, drawn with the bold font for both text slots and the app's
        // white and main colours. new_digital_refresh then draws it once with these settings.
        binding.clockDigital.set_newdigital_clock(
            ResourcesCompat.getFont(this, R.font.poppins_bold),
            ResourcesCompat.getFont(this, R.font.poppins_bold),
            R.color.white,
            R.color.main_color,
            false
        )
        binding.clockDigital.new_digital_refresh()

        // Goes through the private startActivity overload, so this screen also finishes.
        binding.ivBack.setOnClickListener { startActivity(MainActivity()) }

        binding.ivCheck.setOnClickListener {
            // The save dialog opens only once the app may draw over other apps. Otherwise the
            // shared alert asks for that permission and nothing is saved.
            if (!Settings.canDrawOverlays(this)) Common.showPermissionsOverlayAlert(this) else showDialog()
        }

        // Tab 0 (clock list) is selected first, and after that only the tab buttons change it.
        setViewButtonBar(0)
        initButtonBar()

        // Each toggle acts only on a real change, so tapping the active mode does not redraw.
        // setClock reads Common.allClocks[clock.clockID!!], so clockID must be a valid index by
        // then.
        binding.btnDigitalCheck.setOnClickListener {
            if (!isDigital) {
                isDigital = true
                setClock(true)
            }
        }

        binding.btnAnalogCheck.setOnClickListener {
            if (isDigital) {
                isDigital = false
                setClock(false)
            }
        }

        // The preference is written first, and settingSection then reads it back. The stored value
        // is therefore what the screen and clock.showClock end up showing.
        binding.btnShowClock.setOnClickListener {
            isShowClock = !isShowClock
            SharedPreferencesManager.setBoolean(this, SharedPreferencesManager.SHOW_CLOCK, isShowClock)
            settingSection()
        }

        binding.btnShowDate.setOnClickListener {
            isShowDate = !isShowDate
            SharedPreferencesManager.setBoolean(this, SharedPreferencesManager.SHOW_DATE, isShowDate)
            settingSection()
        }

        binding.btnShowPin.setOnClickListener {
            isShowPin = !isShowPin
            SharedPreferencesManager.setBoolean(this, SharedPreferencesManager.SHOW_PIN_CUSTOM, isShowPin)
            settingSection()
        }

        // Only user drags count. Slider values set in code (for example when a catalog item is
        // picked) leave the preview and clock.size unchanged.
        binding.slideSize.addOnChangeListener { slider, value, fromUser ->
            if (fromUser) {
                // clock.clock selects the target. DIGITAL_CLOCK resizes the digital view directly.
                // Other kinds resize the pocket container to a pixel size looked up by name, and
                // that view then rescales its clock.
                if (clock.clock == "DIGITAL_CLOCK") {
                    binding.clockDigital.set_size_digital_clock(value)
                } else {

                    val params = binding.layoutClockViewPocketSoft.layoutParams
                    // set_size_clock turns the slider value into an sdp dimension: 150.0 becomes
                    // "_150sdp". When no such dimension exists it returns 0, and the container
                    // gets zero width and height.
                    params.width = set_size_clock(value.toInt())
                    params.height = set_size_clock(value.toInt())

                    binding.layoutClockViewPocketSoft.layoutParams = params
                    binding.clock.set_size_digital_clock(this, value)
                }
                // Stored truncated: 149.7 is saved as 149.
                clock.size = value.toInt()
            }
        }

        binding.container.childCount
        val screenWidth = resources.displayMetrics.widthPixels

        // Toggles the edge shadows of the horizontal tab bar as it scrolls. Example: content 900
        // px wide in a 600 px view gives maxScroll 300. scrollX 0 shows only the end shadow, 300
        // shows only the start shadow, and 150 shows both. The zero check comes first, so content
        // no wider than the view takes the first branch.
        binding.layoutButtonBar.viewTreeObserver.addOnScrollChangedListener {
            val scrollViewWidth = binding.layoutButtonBar.width
            val contentWidth = binding.container.width
            val scrollX = binding.layoutButtonBar.scrollX
            val maxScroll = contentWidth - scrollViewWidth

            if (scrollX == 0) {
                binding.shadowStart.visibility = View.GONE
                binding.shadowEnd.visibility = View.VISIBLE
            } else if (scrollX == maxScroll) {
                binding.shadowStart.visibility = View.VISIBLE
                binding.shadowEnd.visibility = View.GONE
            } else if (scrollX > 0 && scrollX < maxScroll) {
                binding.shadowStart.visibility = View.VISIBLE
                binding.shadowEnd.visibility = View.VISIBLE
            }
        }
        // The lists are built before settingSection, and every list callback reads isShowClock and
        // isShowDate at click time.
        setRcvClocks(Common.allClocks)
        setRcvFont()
        setRcvBackground()
        setRcvColor()
        settingSection()
    }

    /**
     * Handles the image picker result. Only request codes 1 or 2 with RESULT_OK are accepted, so a
     * cancelled pick keeps the current background.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if ((requestCode == GALLERY_INTENT_CALLED || requestCode == GALLERY_KITKAT_INTENT_CALLED) && resultCode == Activity.RESULT_OK) {
            if (null != data) {
                val mImageUri = data.data
                // The preview shows the picked image at once, before clock is updated below.
                binding.background.setImageURI(mImageUri)
                // The picked URI replaces the resource background, so it is the clock's only
                // background source. It becomes null when the result carries no URI.
                clock.background = null
                clock.backgroundURI = mImageUri?.toString()
                if (mImageUri != null) {
                    // Persisting the grant keeps the picked URI readable after this activity is
                    // gone, so the saved clock can reload it. This works only for
                    // ACTION_OPEN_DOCUMENT results, so only the flags the picker granted are asked for.
                    contentResolver.takePersistableUriPermission(
                        mImageUri,
                        data.flags and (Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    )
                }
            }
        }
    }

    /**
     * Code 102 belongs to the save path and code 101 to the background picker. A denied entry
     * returns at once, so later entries and branches are skipped.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == 102) for (result in grantResults) if (result == PackageManager.PERMISSION_GRANTED) showDialog() else return

        if (requestCode == 101) {
            // The picker opened next returns to this activity, so app-resume handling is switched
            // off first, and onResume turns it back on.
            AppOpenManager.getInstance().disableAppResumeWithActivity(CustomClockActivity::class.java)
            for (result in grantResults) {
                if (result == PackageManager.PERMISSION_GRANTED) getBackgroundURI() else {
                    Common.showPermissionsAlert(this)
                    return
                }
            }
        }
    }

    /**
     * Maps a slider value to a pixel size through a dimension resource named "_<size>sdp". For
     * example, 120 looks up "_120sdp". A missing resource gives 0.
     */
    private fun set_size_clock(size: Int): Int {
        val name = "_${size}sdp"
        val identifier = resources.getIdentifier(name, "dimen", packageName)
        if (identifier != 0) return resources.getDimensionPixelSize(identifier)
        return 0
    }

    /**
     * Builds the three-column clock catalog. A click turns the chosen catalog entry into the
     * preview and copies its kind into clock.
     */
    private fun setRcvClocks(array: List<DigitalClock>) {
        val layoutManager = GridLayoutManager(this, 3)
        layoutManager.spanSizeLookup = setRcvClocksSpanSizeLookup()
        binding.rcvClock.layoutManager = layoutManager
        allClockAdapter = AllClockAdapter(
            array,
            true,
            this,
            object : AllClockAdapter.OnItemClockClick {
                override fun onItemClick(pos: Int) {
                    // With both the clock and the date hidden, no preview element would show the
                    // change, so only a toast appears.
                    if (!isShowDate && !isShowClock) Toast.makeText(
                        this@CustomClockActivity, getString(R.string.txt_show_toast), Toast.LENGTH_SHORT
                    ).show()
                    else {
                        // The adapter position is used directly as the index into
                        // Common.allClocks. The list passed in initView is that same list, so the
                        // indices line up.
                        clock.clockID = pos
                        val item = Common.allClocks[pos]
                        // The item's background value picks the clock kind: -1 is stylish, null is
                        // analog, and any other value is digital. The first two share the pocket
                        // view; only digital uses clockDigital.
                        when (item.background) {
                            -1 -> {
                                clock.clock = "STYLISH_CLOCK"
                                // Wrap-content height, pinned to the bottom. The digital branch
                                // instead gives this layout zero height.
                                val layoutParams = RelativeLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)

                                binding.layoutSelectTime.layoutParams = layoutParams

                                binding.clockDigital.visibility = View.GONE
                                binding.layoutClockViewPocketSoft.visibility = View.VISIBLE
                                // Digital mode swaps all three hand drawables for empty_hand and
                                // passes true, so only the time font is used. Analog mode passes
                                // the item's date font and two colours with false.
                                if (isDigital) {
                                    binding.clock.set_newdigital_clock(
                                        null,
                                        R.color.white,
                                        item.fontTime!!,
                                        R.drawable.empty_hand,
                                        R.drawable.empty_hand,
                                        R.drawable.empty_hand,
                                        true
                                    )
                                    // The digital ticker is set to run while clockDigital is
                                    // hidden. The analog branch below stops it.
                                    binding.clockDigital.mTickerStopped = false
                                } else {
                                    binding.clock.set_newdigital_clock(
                                        null,
                                        R.color.white,
                                        item.fontTime!!,
                                        item.fontDate!!,
                                        item.coloTime1!!,
                                        item.coloTime2!!,
                                        false
                                    )
                                    binding.clockDigital.mTickerStopped = true
                                }

                                // Size range for the pocket clock is 100 to 170, preset to 150.
                                // This assignment does not reach the slider listener's resize
                                // code, because fromUser is false.
                                binding.slideSize.valueFrom = 100f
                                binding.slideSize.valueTo = 170f
                                binding.slideSize.value = 150f
                            }

                            // Analog catalog entries follow the same steps as stylish ones and
                            // differ only in the kind string stored in clock.clock.
                            null -> {
                                clock.clock = "ANALOG_CLOCK"
                                val layoutParams = RelativeLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)

                                binding.layoutSelectTime.layoutParams = layoutParams

                                binding.clockDigital.visibility = View.GONE
                                binding.layoutClockViewPocketSoft.visibility = View.VISIBLE
                                if (isDigital) {
                                    binding.clock.set_newdigital_clock(
                                        null,
                                        R.color.white,
                                        item.fontTime!!,
                                        R.drawable.empty_hand,
                                        R.drawable.empty_hand,
                                        R.drawable.empty_hand,
                                        true
                                    )
                                    binding.clockDigital.mTickerStopped = false
                                } else {
                                    binding.clock.set_newdigital_clock(
                                        null,
                                        R.color.white,
                                        item.fontTime!!,
                                        item.fontDate!!,
                                        item.coloTime1!!,
                                        item.coloTime2!!,
                                        false
                                    )
                                    binding.clockDigital.mTickerStopped = true
                                }
                                binding.slideSize.valueFrom = 100f
                                binding.slideSize.valueTo = 170f
                                binding.slideSize.value = 150f
                            }

                            else -> {
                                // Digital entries use clockDigital and hide the pocket view.
                                clock.clock = "DIGITAL_CLOCK"
                                // Zero height collapses layoutSelectTime for digital clocks.
                                val layoutParams = RelativeLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT, 0
                                )
                                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                                binding.clockDigital.mTickerStopped = false
                                binding.layoutSelectTime.layoutParams = layoutParams

                                binding.clockDigital.visibility = View.VISIBLE
                                binding.layoutClockViewPocketSoft.visibility = View.GONE

                                // Digital items must define both fonts and both colours, because
                                // each is force-unwrapped here.
                                binding.clockDigital.set_newdigital_clock(
                                    ResourcesCompat.getFont(this@CustomClockActivity, item.fontTime!!),
                                    ResourcesCompat.getFont(this@CustomClockActivity, item.fontDate!!),
                                    item.coloTime1!!,
                                    item.coloTime2!!,
                                    false
                                )
                                binding.clockDigital.new_digital_refresh()

                                // Digital range is 60 to 120, preset to the largest size, 120.
                                binding.slideSize.valueFrom = 60f
                                binding.slideSize.valueTo = 120f
                                binding.slideSize.value = 120f
                            }
                        }
                    }
                }
            },
        )
        binding.rcvClock.adapter = allClockAdapter
    }

    /**
     * The ad row at position 12 takes all three columns.
     */
    private fun setRcvClocksSpanSizeLookup() = object : GridLayoutManager.SpanSizeLookup() {
        // Positions 0 to 11 fill four rows of three, so position 12 begins a row of its own.
        override fun getSpanSize(position: Int): Int = if (position == 12) 3 else 1
    }

    /**
     * Fonts show in a three-column grid. A pick changes the date and battery text and records the
     * font resource in clock.font. The clock views are not touched.
     */
    private fun setRcvFont() {
        val layoutManager = GridLayoutManager(this, 3)
        binding.rcvFont.layoutManager = layoutManager
        fontAdapter = FontAdapter(Common.fonts, this, object : FontAdapter.OnItemFontClick {
            override fun onItemFontClick(iFont: Int) {
                if (!isShowDate && !isShowClock) Toast.makeText(
                    this@CustomClockActivity, getString(R.string.txt_show_toast), Toast.LENGTH_SHORT
                ).show()
                else {
                    clock.font = iFont
                    binding.tvDate.typeface = ResourcesCompat.getFont(this@CustomClockActivity, iFont)
                    binding.tvBattery.typeface = ResourcesCompat.getFont(this@CustomClockActivity, iFont)
                }
            }
        })
        binding.rcvFont.adapter = fontAdapter
    }

    /**
     * Background grid. Each cell is sized from a third of the screen width: a 1080 px display
     * gives 360, and 1081 px also gives 360 because the integer division happens before rounding.
     */
    private fun setRcvBackground() {
        val layoutManager = GridLayoutManager(this, 3)
        layoutManager.spanSizeLookup = setRcvBackgroundSpanSizeLookup()
        binding.rcvBackground.layoutManager = layoutManager

        val defaultDisplay: Display = windowManager.defaultDisplay
        val displayMetrics = DisplayMetrics()
        defaultDisplay.getMetrics(displayMetrics)

        backgroundAdapter = BackgroundAdapter(
            Common.backgrounds,
            (displayMetrics.widthPixels / 3).toDouble().roundToInt(),
            this,
            object : BackgroundAdapter.OnItemBackground {
                override fun onItemBackgroundClick(pos: Int) {
                    // Index 0 is the pick-your-own-image entry, not a bundled background. The
                    // picker opens only once Common.isPermission reports access.
                    if (pos == 0) {
                        Common.setupPermissions(this@CustomClockActivity, false)
                        if (Common.isPermission) getBackgroundURI()
                        else Common.setupPermissions(this@CustomClockActivity, true)
                    } else {
                        // A bundled background clears any picked URI, so clock holds one
                        // background source at a time.
                        clock.background = Common.backgrounds[pos]
                        clock.backgroundURI = null
                        binding.background.setImageResource(Common.backgrounds[pos])
                    }
                }
            },
        )
        binding.rcvBackground.adapter = backgroundAdapter
    }

    /**
     * Same rule as the clock grid: position 12 takes a full row of three.
     */
    private fun setRcvBackgroundSpanSizeLookup() = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int = if (position == 12) 3 else 1
    }

    /**
     * Horizontal colour strip. Each entry is a drawable that becomes a bitmap shader for the date,
     * battery and digital clock text, and the same shader object is shared by all three.
     */
    private fun setRcvColor() {
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rcvColor.layoutManager = layoutManager
        colorAdapter = ColorAdapter(Common.colors, this, object : ColorAdapter.OnItemColor {
            override fun OnItemColorClick(colorID: Int) {
                // Same guard as the other lists: with both the clock and the date hidden, a colour
                // pick only shows the toast.
                if (!isShowClock && !isShowDate) Toast.makeText(
                    this@CustomClockActivity, getString(R.string.txt_show_toast), Toast.LENGTH_SHORT
                ).show()
                else if (colorID == R.drawable.ic_none_color) {
                    clock.color = null
                    // invalidate only schedules a redraw. The redraw runs after this callback
                    // returns, so it already uses the shader set below.
                    binding.tvDate.invalidate()
                    binding.tvBattery.invalidate()
                    binding.tvDate.paint.shader = null
                    binding.tvBattery.paint.shader = null
                    binding.clockDigital.applyShader(null)
                } else {
                    // Stores the drawable id itself, so the saved design refers to the same
                    // resource.
                    clock.color = colorID
                    binding.tvDate.invalidate()
                    binding.tvBattery.invalidate()
                    // CLAMP stretches the bitmap's edge pixels across text wider than the bitmap,
                    // and REPEAT tiles it vertically.
                    val shader = BitmapShader(
                        BitmapFactory.decodeResource(resources, colorID),
                        Shader.TileMode.CLAMP,
                        Shader.TileMode.REPEAT,
                    )
                    binding.tvDate.paint.shader = shader
                    binding.tvBattery.paint.shader = shader
                    binding.clockDigital.applyShader(shader)
                }
            }
        })
        binding.rcvColor.adapter = colorAdapter
    }

    private fun getBackgroundURI() {
        // The resource background stays until an image is picked, so a cancelled pick keeps it.
        // Returning from the document picker resumes this activity, so app-resume handling is
        // turned off first. onResume turns it on again.
        AppOpenManager.getInstance().disableAppResumeWithActivity(CustomClockActivity::class.java)
        imageChooser()
    }

    /**
     * The result comes back to onActivityResult with request code 2.
     */
    fun imageChooser() {
        // create an instance of the
        // intent of the type image
        val pickIntent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        pickIntent.addCategory(Intent.CATEGORY_OPENABLE)
        pickIntent.type = "image/*"
        pickIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        pickIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        // pass the constant to compare it
        // with the returned requestCode
        startActivityForResult(
            Intent.createChooser(pickIntent, "Select Picture"),
            GALLERY_KITKAT_INTENT_CALLED,
        )
    }


    override fun initViewBinding(): ActivityCustomClockBinding = ActivityCustomClockBinding.inflate(layoutInflater)

    /**
     * Syncs the three section flags from preferences (defaults: clock shown, date shown, pin
     * hidden) into the fields and clock. It then sets each checkbox icon and each section's
     * visibility. Example: with SHOW_DATE stored false, tvDate becomes GONE, its icon becomes
     * unchecked and clock.showDate is false.
     */
    private fun settingSection() {
        isShowClock = SharedPreferencesManager.getBoolean(this, SharedPreferencesManager.SHOW_CLOCK, true)
        isShowDate = SharedPreferencesManager.getBoolean(this, SharedPreferencesManager.SHOW_DATE, true)
        isShowPin = SharedPreferencesManager.getBoolean(this, SharedPreferencesManager.SHOW_PIN_CUSTOM, false)
        clock.showClock = isShowClock
        clock.showDate = isShowDate
        clock.showPin = isShowPin

        if (isShowClock) {
            binding.imgShowClock.setImageResource(R.drawable.ic_ischeck)
            binding.layoutClock.visibility = View.VISIBLE
        } else {
            binding.imgShowClock.setImageResource(R.drawable.ic_uncheck)
            binding.layoutClock.visibility = View.GONE
        }

        if (isShowDate) {
            binding.imgShowDate.setImageResource(R.drawable.ic_ischeck)
            binding.tvDate.visibility = View.VISIBLE
        } else {
            binding.imgShowDate.setImageResource(R.drawable.ic_uncheck)
            binding.tvDate.visibility = View.GONE
        }

        if (isShowPin) {
            binding.imgShowPin.setImageResource(R.drawable.ic_ischeck)
            binding.layoutPin.visibility = View.VISIBLE
        } else {
            binding.imgShowPin.setImageResource(R.drawable.ic_uncheck)
            binding.layoutPin.visibility = View.GONE
        }
    }

    /**
     * Apply does not save directly. It starts the interstitial, and the save runs in
     * showDialogAdListener once the ad closes or fails.
     */
    private fun showDialog() {
        val dialog = DialogSave(this)
        dialog.onClickApply = object : DialogSave.OnClickApply {
            override fun onClick() {
                AdsManager.showInter(
                    this@CustomClockActivity,
                    AdsManager.interCustomClock,
                    showDialogAdListener(this@CustomClockActivity),
                    "",
                    1,
                    true
                )
            }
        }
        dialog.show()
    }

    /**
     * Runs after the save dialog's Apply and its interstitial step: stores the design as a new row,
     * applies it as the shown clock and opens DoneActivity. The new row id is put into the clock
     * before its JSON is applied, so SET_SCREEN_CLOCK equals the JSON that My designs rebuilds from
     * the row, and deleting that design from its preview stops the display.
     */
    private fun showDialogAdListener(activity: Activity) = object : AdsManager.AdListener {
        override fun onAdClosedOrFailed() {
            clock.id = DatabaseHelper(activity).insertClock(ClockDB(clock = Gson().toJson(clock)))
            SharedPreferencesManager.setString(activity, SharedPreferencesManager.SET_SCREEN_CLOCK, Gson().toJson(clock))
            SharedPreferencesManager.setString(activity, SharedPreferencesManager.NAME_CLOCK, "CUSTOM_CLOCK")
            SharedPreferencesManager.setBoolean(activity, SharedPreferencesManager.START_DISPLAY, true)
            // The display service is started with the same name just stored in NAME_CLOCK.
            Common.startService(activity, "CUSTOM_CLOCK")
            // Uses the private overload, so DoneActivity receives ACTIVITY_NAME CUSTOM_CLOCK and
            // this editor finishes.
            startActivity(DoneActivity())
        }
    }

    /**
     * The Activity argument is used only for its class. Each caller passes a new instance just to
     * name the screen, and this one always finishes afterwards.
     */
    private fun startActivity(activity: Activity) {
        val intent = Intent(this, activity.javaClass)
        intent.putExtra("ACTIVITY_NAME", "CUSTOM_CLOCK")
        startActivity(intent)
        finish()
    }

    /**
     * Produces "<weekday>, <dd> <month name> <yyyy>" in the default locale. The two parts read the
     * clock separately, so a call that spans midnight can mix two days.
     */
    private fun setDate(): String {
        val date = SimpleDateFormat("dd MMMM yyyy").format(Calendar.getInstance().time)
        return SimpleDateFormat("EEEE").format(Date()) + ", " + date
    }

    /**
     * ACTION_BATTERY_CHANGED is a sticky broadcast, so the last battery intent is delivered on
     * registration and the text fills without waiting for a change.
     */
    private fun setBattery(textView: TextView) {
        registerReceiver(setBatteryReceiver(textView), IntentFilter(Intent.ACTION_BATTERY_CHANGED))
    }

    /**
     * Shows the battery level as "<level>%"; a missing extra shows as 0%.
     */
    private fun setBatteryReceiver(textView: TextView) = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)
            textView.text = "$level%"
        }
    }

    /**
     * Each tab button switches only when its tab is not already selected, so repeated taps do
     * nothing.
     */
    private fun initButtonBar() {
        binding.btnClock.setOnClickListener { if (position != 0) setViewButtonBar(0) }

        binding.btnFont.setOnClickListener { if (position != 1) setViewButtonBar(1) }

        binding.btnBackground.setOnClickListener { if (position != 2) setViewButtonBar(2) }

        binding.btnColor.setOnClickListener { if (position != 3) setViewButtonBar(3) }

        binding.btnSize.setOnClickListener { if (position != 4) setViewButtonBar(4) }

        binding.btnSection.setOnClickListener { if (position != 5) setViewButtonBar(5) }
    }

    /**
     * Tabs are 0 clock, 1 font, 2 background, 3 colour, 4 size, 5 sections. Each case selects
     * exactly one button, gives exactly that icon its _select variant and shows exactly one panel.
     * Any other number only updates position and leaves the views as they were.
     */
    private fun setViewButtonBar(tab: Int) {
        position = tab
        when (position) {
            0 -> {
                binding.btnClock.isSelected = true
                binding.btnFont.isSelected = false
                binding.btnBackground.isSelected = false
                binding.btnColor.isSelected = false
                binding.btnSize.isSelected = false
                binding.btnSection.isSelected = false

                binding.imgClock.setImageResource(R.drawable.ic_my_design_select)
                binding.imgFont.setImageResource(R.drawable.ic_font)
                binding.imgBackground.setImageResource(R.drawable.ic_background)
                binding.imgColor.setImageResource(R.drawable.ic_color)
                binding.imgSize.setImageResource(R.drawable.ic_size)
                binding.imgSection.setImageResource(R.drawable.ic_section)

                binding.layoutRcvClock.visibility = View.VISIBLE
                binding.layoutBackground.visibility = View.GONE
                binding.rcvFont.visibility = View.GONE
                binding.rcvColor.visibility = View.GONE
                binding.layoutSize.visibility = View.GONE
                binding.layoutSection.visibility = View.GONE
            }

            1 -> {
                binding.btnClock.isSelected = false
                binding.btnFont.isSelected = true
                binding.btnBackground.isSelected = false
                binding.btnColor.isSelected = false
                binding.btnSize.isSelected = false
                binding.btnSection.isSelected = false

                binding.imgClock.setImageResource(R.drawable.ic_my_design)
                binding.imgFont.setImageResource(R.drawable.ic_font_select)
                binding.imgBackground.setImageResource(R.drawable.ic_background)
                binding.imgColor.setImageResource(R.drawable.ic_color)
                binding.imgSize.setImageResource(R.drawable.ic_size)
                binding.imgSection.setImageResource(R.drawable.ic_section)

                binding.layoutRcvClock.visibility = View.GONE
                binding.rcvFont.visibility = View.VISIBLE
                binding.layoutBackground.visibility = View.GONE
                binding.rcvColor.visibility = View.GONE
                binding.layoutSize.visibility = View.GONE
                binding.layoutSection.visibility = View.GONE
            }

            2 -> {
                binding.btnClock.isSelected = false
                binding.btnFont.isSelected = false
                binding.btnBackground.isSelected = true
                binding.btnColor.isSelected = false
                binding.btnSize.isSelected = false
                binding.btnSection.isSelected = false

                binding.imgClock.setImageResource(R.drawable.ic_my_design)
                binding.imgFont.setImageResource(R.drawable.ic_font)
                binding.imgBackground.setImageResource(R.drawable.ic_background_select)
                binding.imgColor.setImageResource(R.drawable.ic_color)
                binding.imgSize.setImageResource(R.drawable.ic_size)
                binding.imgSection.setImageResource(R.drawable.ic_section)

                binding.layoutRcvClock.visibility = View.GONE
                binding.rcvFont.visibility = View.GONE
                binding.layoutBackground.visibility = View.VISIBLE
                binding.rcvColor.visibility = View.GONE
                binding.layoutSize.visibility = View.GONE
                binding.layoutSection.visibility = View.GONE
            }

            3 -> {
                binding.btnClock.isSelected = false
                binding.btnFont.isSelected = false
                binding.btnBackground.isSelected = false
                binding.btnColor.isSelected = true
                binding.btnSize.isSelected = false
                binding.btnSection.isSelected = false

                binding.imgClock.setImageResource(R.drawable.ic_my_design)
                binding.imgFont.setImageResource(R.drawable.ic_font)
                binding.imgBackground.setImageResource(R.drawable.ic_background)
                binding.imgColor.setImageResource(R.drawable.ic_color_select)
                binding.imgSize.setImageResource(R.drawable.ic_size)
                binding.imgSection.setImageResource(R.drawable.ic_section)

                binding.layoutRcvClock.visibility = View.GONE
                binding.rcvFont.visibility = View.GONE
                binding.layoutBackground.visibility = View.GONE
                binding.rcvColor.visibility = View.VISIBLE
                binding.layoutSize.visibility = View.GONE
                binding.layoutSection.visibility = View.GONE
            }

            4 -> {
                binding.btnClock.isSelected = false
                binding.btnFont.isSelected = false
                binding.btnBackground.isSelected = false
                binding.btnColor.isSelected = false
                binding.btnSize.isSelected = true
                binding.btnSection.isSelected = false

                binding.imgClock.setImageResource(R.drawable.ic_my_design)
                binding.imgFont.setImageResource(R.drawable.ic_font)
                binding.imgBackground.setImageResource(R.drawable.ic_background)
                binding.imgColor.setImageResource(R.drawable.ic_color)
                binding.imgSize.setImageResource(R.drawable.ic_size_select)
                binding.imgSection.setImageResource(R.drawable.ic_section)

                binding.layoutRcvClock.visibility = View.GONE
                binding.rcvFont.visibility = View.GONE
                binding.layoutBackground.visibility = View.GONE
                binding.rcvColor.visibility = View.GONE
                binding.layoutSize.visibility = View.VISIBLE
                binding.layoutSection.visibility = View.GONE
            }

            5 -> {
                binding.btnClock.isSelected = false
                binding.btnFont.isSelected = false
                binding.btnBackground.isSelected = false
                binding.btnColor.isSelected = false
                binding.btnSize.isSelected = false
                binding.btnSection.isSelected = true

                binding.imgClock.setImageResource(R.drawable.ic_my_design)
                binding.imgFont.setImageResource(R.drawable.ic_font)
                binding.imgBackground.setImageResource(R.drawable.ic_background)
                binding.imgColor.setImageResource(R.drawable.ic_color)
                binding.imgSize.setImageResource(R.drawable.ic_size)
                binding.imgSection.setImageResource(R.drawable.ic_section_select)

                binding.layoutRcvClock.visibility = View.GONE
                binding.rcvFont.visibility = View.GONE
                binding.layoutBackground.visibility = View.GONE
                binding.rcvColor.visibility = View.GONE
                binding.layoutSize.visibility = View.GONE
                binding.layoutSection.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Switches the pocket preview between digital and analog drawing for the current catalog item
     * and records the mode in clock.clockType. clockDigital is not touched. clock.clockID must be
     * non-null and a valid index into Common.allClocks.
     */
    private fun setClock(digital: Boolean) {
        if (digital) {
            binding.imgDigitalCheck.setImageResource(R.drawable.ic_on)
            binding.imgAnalogCheck.setImageResource(R.drawable.ic_off)

            binding.tvDigitalCheck.setTextColor(getColor(R.color.main_color))
            binding.tvAnalogCheck.setTextColor(getColor(R.color.white))
            clock.clockType = "DIGITAL"
            // The digital form hides the hands with empty_hand and uses only the item's time font,
            // matching the digital branch of the catalog click.
            binding.clock.set_newdigital_clock(
                null,
                R.color.white,
                Common.allClocks[clock.clockID!!].fontTime!!,
                R.drawable.empty_hand,
                R.drawable.empty_hand,
                R.drawable.empty_hand,
                true,
            )
        } else {
            binding.imgDigitalCheck.setImageResource(R.drawable.ic_off)
            binding.imgAnalogCheck.setImageResource(R.drawable.ic_on)

            binding.tvDigitalCheck.setTextColor(getColor(R.color.white))
            binding.tvAnalogCheck.setTextColor(getColor(R.color.main_color))
            clock.clockType = "ANALOG"
            // The analog form needs the item's date font and both colours, all force-unwrapped.
            binding.clock.set_newdigital_clock(
                null,
                R.color.white,
                Common.allClocks[clock.clockID!!].fontTime!!,
                Common.allClocks[clock.clockID!!].fontDate!!,
                Common.allClocks[clock.clockID!!].coloTime1!!,
                Common.allClocks[clock.clockID!!].coloTime2!!,
                false,
            )
        }
    }

    /**
     * Same name-based sdp lookup as set_size_clock, for example 120 looks up "_120sdp", but a
     * missing dimension gives 700 instead of 0.
     */
    private fun toSdp(context: Context, size: Int): Int {
        val dpToSdpName = "_${size}sdp"
        val identifier = context.resources.getIdentifier(dpToSdpName, "dimen", context.packageName)
        if (identifier != 0) return context.resources.getDimensionPixelSize(identifier)
        return 700
    }

    override fun onResume() {
        super.onResume()
        // Restores app-resume handling, which getBackgroundURI and the 101 permission result turn
        // off before leaving for the picker.
        AppOpenManager.getInstance().enableAppResumeWithActivity(CustomClockActivity::class.java)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // After the default back handling, MainActivity is opened through the private overload,
        // which also finishes this screen.
        startActivity(MainActivity())
    }
}
