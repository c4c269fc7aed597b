/*
 * Main screen with three tabs shown in fragment_container: digital clocks (0), my designs (1) and
 * settings (2). initView shows the ads, counts entries for the rate dialog, picks the starting tab
 * from the intent extras and wires the bar buttons. switchToFragment records the current tab,
 * replaces the fragment and restyles the bar. On back it resets the shared flags in Common and
 * closes the task.
 */
package com.solletor.clock.analog.wallpaper.watch.activity

import androidx.fragment.app.Fragment
import com.solletor.clock.analog.wallpaper.watch.R
import com.solletor.clock.analog.wallpaper.watch.ads.AdsManager
import com.solletor.clock.analog.wallpaper.watch.databinding.ActivityMainBinding
import com.solletor.clock.analog.wallpaper.watch.fragments.DigitalClockFragment
import com.solletor.clock.analog.wallpaper.watch.fragments.MyDesignFragment
import com.solletor.clock.analog.wallpaper.watch.fragments.SettingFragment
import com.solletor.clock.analog.wallpaper.watch.utils.Common
import com.solletor.clock.analog.wallpaper.watch.utils.SharedPreferencesManager
import com.torvato.admoblibrary.ads.AppOpenManager

class MainActivity : BaseActivity<ActivityMainBinding>() {
    /**
     * Index of the visible tab. The button listeners compare against it to skip reloading the tab
     * already shown.
     */
    private var position = 0
    /**
     * Passed to MyDesignFragment.newInstance. It comes from the POSITION extra and falls back to
     * 1.
     */
    private var POSITION = 1
    private var isPreview = false
    private var isLanguage = false
    override fun initView() {
        AdsManager.showAdBannerCollapsible(
            this,
            "YOUR_BANNER_AD_UNIT_ID",
            binding.banner,
            binding.bannerLine
        )
        AdsManager.loadAdsNative(this, AdsManager.nativeMyDesign)
        // isMainActivity limits the counter to one step per entry. onBackPressed sets it back to
        // true. The stored count starts at 1, so entries read 1, 2, 3, 4 ... The rate dialog is
        // considered on every even entry, and only while isShowRate is still true.
        if (Common.isMainActivity) {
            val showRate = SharedPreferencesManager.getInt(this, SharedPreferencesManager.SHOW_RATE, 1)
            if (showRate % 2 == 0 && Common.isShowRate) {
                AdsManager.showRate(this, false)
                Common.isShowRate = false
            }
            // The count goes up whether or not the dialog showed. For example, a stored 3 shows
            // nothing and becomes 4, and the next entry with 4 may show it.
            SharedPreferencesManager.setInt(this, SharedPreferencesManager.SHOW_RATE, showRate + 1)
            Common.isMainActivity = false
        }
        isPreview = intent.getBooleanExtra("PREVIEW", false)
        isLanguage = intent.getBooleanExtra("LANGUAGE_ACTIVITY", false)
        POSITION = intent.getIntExtra("POSITION", 1)
        // PREVIEW wins over LANGUAGE_ACTIVITY. For example, DoneActivity sends PREVIEW and lands
        // on tab 1, while no extras give tab 0.
        if (isPreview) {
            switchToFragment(1)
        } else if (isLanguage) {
            switchToFragment(2)
        } else {
            switchToFragment(0)
        }

        binding.btnDigital.setOnClickListener {
            // Tapping the current tab again would otherwise replace its fragment with a fresh
            // instance.
            if (position != 0) {
                switchToFragment(0)
            }
        }
        binding.btnMyDesign.setOnClickListener {
            if (position != 1) {
                switchToFragment(1)
            }

        }
        binding.btnSetting.setOnClickListener {
            if (position != 2) {
                switchToFragment(2)
            }
        }
    }

    override fun initViewBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }


    /**
     * A tab outside 0..2 still updates position but loads nothing and leaves the bar unchanged.
     */
    private fun switchToFragment(tab: Int) {
        position = tab
        when (tab) {
            0 -> {
                loadFragment(DigitalClockFragment())
                setViewButtonBar(tab)

            }
            1 -> {
                loadFragment(MyDesignFragment.newInstance(POSITION))
                setViewButtonBar(tab)
            }
            2 -> {
                loadFragment(SettingFragment())
                setViewButtonBar(tab)
            }
        }
    }

    /**
     * Each branch sets all three buttons and icons, so exactly one looks selected whatever the
     * previous tab was.
     */
    private fun setViewButtonBar(tab: Int) {
        when (tab) {
            0 -> {
                binding.txtTitle.text = getString(R.string.main_txt_digital_clock_caps)
                binding.btnDigital.isSelected = true
                binding.btnMyDesign.isSelected = false
                binding.btnSetting.isSelected = false
                binding.mainIcDigital.setImageResource(R.drawable.ic_digital_clock_select)
                binding.mainIcMyDesign.setImageResource(R.drawable.ic_my_design)
                binding.mainIcSetting.setImageResource(R.drawable.ic_setting)

            }
            1 -> {
                binding.txtTitle.text = getString(R.string.main_txt_my_design_caps)
                binding.btnDigital.isSelected = false
                binding.btnMyDesign.isSelected = true
                binding.btnSetting.isSelected = false
                binding.mainIcDigital.setImageResource(R.drawable.ic_digital_clock)
                binding.mainIcMyDesign.setImageResource(R.drawable.ic_my_design_select)
                binding.mainIcSetting.setImageResource(R.drawable.ic_setting)
            }
            2 -> {
                binding.txtTitle.text = getString(R.string.main_txt_setting_caps)
                binding.btnDigital.isSelected = false
                binding.btnMyDesign.isSelected = false
                binding.btnSetting.isSelected = true
                binding.mainIcDigital.setImageResource(R.drawable.ic_digital_clock)
                binding.mainIcMyDesign.setImageResource(R.drawable.ic_my_design)
                binding.mainIcSetting.setImageResource(R.drawable.ic_setting_select)
            }
        }
    }

    private fun loadFragment(fragment: Fragment?) {
        val transaction = supportFragmentManager.beginTransaction()
        // replace removes whatever fragment is in the container. commit schedules the transaction
        // rather than running it at once.
        transaction.replace(R.id.fragment_container, fragment!!)
        transaction.commit()
    }

    override fun onResume() {
        super.onResume()
        // Counterpart to the disable call that MyApplication makes for SplashActivity, repeated on
        // every resume.
        AppOpenManager.getInstance().enableAppResumeWithActivity(MainActivity::class.java);
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Common's fields live as long as the process. Resetting them here lets the next entry
        // count again and allows the rate dialog again.
        Common.isMainActivity = true
        Common.isShowRate = true
        // Also finishes every activity below this one in the task, not just MainActivity.
        finishAffinity()

    }
}
