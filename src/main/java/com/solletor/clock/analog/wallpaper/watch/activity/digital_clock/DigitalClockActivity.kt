/*
 * Shows the digital clock list from Common in a two-column grid, with this screen's collapsible
 * banner shown and its native and interstitial ads loaded before any list work. initView then
 * reads the POSITION extra and builds the grid, adapter and scroll in setRcvClocks. The scroll
 * depends on POSITION having been set first. Tapping a clock hands the DIGITAL_CLOCK tag and the
 * tapped index to PreviewActivity and finishes this screen. Back, by icon or by key, goes to
 * MainActivity.
 */
package com.solletor.clock.analog.wallpaper.watch.activity.digital_clock

import android.content.Intent
import android.util.DisplayMetrics
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.solletor.clock.analog.wallpaper.watch.activity.BaseActivity
import com.solletor.clock.analog.wallpaper.watch.activity.MainActivity
import com.solletor.clock.analog.wallpaper.watch.activity.PreviewActivity
import com.solletor.clock.analog.wallpaper.watch.adapters.DigitalClockAdapter
import com.solletor.clock.analog.wallpaper.watch.ads.AdsManager
import com.solletor.clock.analog.wallpaper.watch.databinding.ActivityDigitalClockBinding
import com.solletor.clock.analog.wallpaper.watch.model.DigitalClock
import com.solletor.clock.analog.wallpaper.watch.utils.Common
import kotlin.math.roundToInt

class DigitalClockActivity : BaseActivity<ActivityDigitalClockBinding>() {
    private var digitalClockAdapter: DigitalClockAdapter? = null
    /**
     * Target scroll index. It is null until initView assigns it, and setRcvClocks force-unwraps
     * it.
     */
    private var POSITION:Int? = null
    private val ACTIVITY_NAME = "DIGITAL_CLOCK"

    override fun initView() {
        AdsManager.showAdBannerCollapsible(this, "YOUR_DIGITAL_CLOCK_BANNER_AD_UNIT_ID", binding.banner, binding.bannerLine)
        AdsManager.loadAdsNative(this, AdsManager.nativeDigitalClock)
        AdsManager.loadInter(this, AdsManager.interDigitalClock)




        // Index 1 is used when the intent has no POSITION extra.
        POSITION = intent.getIntExtra("POSITION", 1)


        setRcvClocks(Common.digitalClocks)
        binding.icBack.setOnClickListener { statMainActivity() }
    }

    private fun setRcvClocks(array: List<DigitalClock>) {
        binding.rcvDigitalClock.layoutManager = GridLayoutManager(this, 2)
        (binding.rcvDigitalClock.layoutManager as GridLayoutManager?)?.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Index 8 spans both columns as a full-width row, while every other index sits
                    // in a single column.
                    return when (position) {
                        8 -> 2
                        else -> 1
                    }
                }
            }

        /** set Size */
        val displayMetrics = DisplayMetrics()
        this.windowManager.defaultDisplay.getMetrics(displayMetrics)
        // Half the display width. A 1080 px screen gives 540, and 1081 also gives 540, since the
        // division is integer division before roundToInt.
        val widthPixelsAd = (displayMetrics.widthPixels / 2).toDouble().roundToInt()
        digitalClockAdapter =
            DigitalClockAdapter(array, widthPixelsAd, this, object : DigitalClockAdapter.OnItemClockClick {
                override fun onItemClick(position: Int) {
                    val intent = Intent(this@DigitalClockActivity, PreviewActivity::class.java)
                    intent.putExtra("ACTIVITY_NAME", ACTIVITY_NAME)
                    intent.putExtra("POSITION", position)
                    startActivity(intent)
                    finish()
                }
            })
        // The next line's cast is valid because GridLayoutManager is a LinearLayoutManager. Offset
        // 0 aligns the chosen item with the top of the list.
        binding.rcvDigitalClock.adapter = digitalClockAdapter
        (binding.rcvDigitalClock.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(POSITION!!, 0)

    }

    private fun statMainActivity() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }


    override fun onBackPressed() {
        // Default back handling runs first, then MainActivity is started and this screen finishes.
        super.onBackPressed()
        statMainActivity()
    }

    override fun initViewBinding(): ActivityDigitalClockBinding {
        return ActivityDigitalClockBinding.inflate(layoutInflater)

    }


}
