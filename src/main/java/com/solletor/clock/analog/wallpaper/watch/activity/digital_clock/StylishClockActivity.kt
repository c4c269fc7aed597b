/*
 * Shows Common's stylish clock list, whose items are AnalogClock models, in a two-column grid,
 * after showing this screen's collapsible banner and loading its native and interstitial ads.
 * initView then reads the POSITION extra, builds the grid and adapter, and scrolls to that index,
 * which must already be set. A tap opens PreviewActivity with the STYLISH_CLOCK tag and the tapped
 * index, then finishes this screen. The back icon and the back key both lead to MainActivity.
 */
package com.solletor.clock.analog.wallpaper.watch.activity.digital_clock

import android.content.Intent
import android.util.DisplayMetrics
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.solletor.clock.analog.wallpaper.watch.activity.BaseActivity
import com.solletor.clock.analog.wallpaper.watch.activity.MainActivity
import com.solletor.clock.analog.wallpaper.watch.activity.PreviewActivity
import com.solletor.clock.analog.wallpaper.watch.adapters.AnalogClockAdapter
import com.solletor.clock.analog.wallpaper.watch.ads.AdsManager
import com.solletor.clock.analog.wallpaper.watch.databinding.ActivityStylishClockBinding
import com.solletor.clock.analog.wallpaper.watch.model.AnalogClock
import com.solletor.clock.analog.wallpaper.watch.utils.Common
import kotlin.math.roundToInt

class StylishClockActivity : BaseActivity<ActivityStylishClockBinding>() {
    private var analogClockAdapter: AnalogClockAdapter? = null
    /**
     * Index to scroll to. It stays null until initView reads the intent, and it is unwrapped with
     * !! after the adapter is set.
     */
    private var POSITION: Int? = null
    private val ACTIVITY_NAME = "STYLISH_CLOCK"

    override fun initView() {
        AdsManager.showAdBannerCollapsible(this, "YOUR_STYLISH_CLOCK_BANNER_AD_UNIT_ID", binding.banner, binding.bannerLine)
        AdsManager.loadAdsNative(this, AdsManager.nativeStylishClock)
        AdsManager.loadInter(this, AdsManager.interStylishClock)

        // Defaults to index 1 when no POSITION extra was sent.
        POSITION = intent.getIntExtra("POSITION", 1)


        setRcvClocks(Common.stylishClocks)
        binding.icBack.setOnClickListener {
            statMainActivity()
        }

    }

    private fun setRcvClocks(array: List<AnalogClock>) {
        binding.rcvStylishClock.layoutManager = GridLayoutManager(this, 2)
        (binding.rcvStylishClock.layoutManager as GridLayoutManager).spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Item 10 spans both columns as its own row; all others take one column.
                return when (position) {
                    10 -> 2
                    else -> 1
                }
            }
        }
        /** set Size */
        val displayMetrics = DisplayMetrics()
        this.windowManager.defaultDisplay.getMetrics(displayMetrics)
        // Pixel width for each cell, half the display width. For example, 1080 gives 540, and odd
        // widths drop the remainder in the integer division.
        val widthPixelsAd = (displayMetrics.widthPixels / 2).toDouble().roundToInt()

        analogClockAdapter =
            AnalogClockAdapter(array, this, false, widthPixelsAd, object : AnalogClockAdapter.OnItemAnalogClock {
                override fun onItemClick(position: Int) {
                    val intent = Intent(this@StylishClockActivity, PreviewActivity::class.java)
                    intent.putExtra("ACTIVITY_NAME", ACTIVITY_NAME)
                    intent.putExtra("POSITION", position)
                    startActivity(intent)
                    finish()
                }
            })
        // GridLayoutManager subclasses LinearLayoutManager, so the following cast succeeds. Offset
        // 0 brings the target item to the top.
        binding.rcvStylishClock.adapter = analogClockAdapter
        (binding.rcvStylishClock.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(POSITION!!, 0)

    }

    private fun statMainActivity() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun onBackPressed() {
        // After the inherited back handling, MainActivity is opened and this activity is finished.
        super.onBackPressed()
        statMainActivity()
    }

    override fun initViewBinding(): ActivityStylishClockBinding {
        return ActivityStylishClockBinding.inflate(layoutInflater)

    }


}
