/*
 * Lets the user pick the app language from Common's list, with the saved position marked at start.
 * Confirming saves the adapter's selected position through Common. It then opens IntroActivity
 * when the SPLASH extra is set, or MainActivity otherwise, and finishes. Back closes the screen
 * without saving and, off the splash path, also reopens MainActivity.
 */
package com.solletor.clock.analog.wallpaper.watch.activity.start

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.solletor.clock.analog.wallpaper.watch.activity.BaseActivity
import com.solletor.clock.analog.wallpaper.watch.activity.MainActivity
import com.solletor.clock.analog.wallpaper.watch.adapters.LanguageAdapter
import com.solletor.clock.analog.wallpaper.watch.ads.AdsManager
import com.solletor.clock.analog.wallpaper.watch.databinding.ActivityLanguageBinding
import com.solletor.clock.analog.wallpaper.watch.utils.Common

class LanguageActivity : BaseActivity<ActivityLanguageBinding>() {
    private var languageAdapter: LanguageAdapter? = null
    /**
     * True only when the SPLASH extra was passed; it decides the next screen both on confirm and
     * on Back.
     */
    private var isSplash = false

    override fun initView() {
        AdsManager.showNativeBtnTop(this, binding.nativeAds, AdsManager.nativeLanguage)
        isSplash = intent.getBooleanExtra("SPLASH", false)
        languageAdapter = LanguageAdapter(Common.getListLocation(this), Common.getLocationPosition(this), this)
        binding.rcvLanguage.layoutManager = LinearLayoutManager(this)
        binding.rcvLanguage.adapter = languageAdapter
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.lnCheck.setOnClickListener {
            // The adapter is set earlier in initView, before any click can arrive, so the !!
            // holds. Only the row index is stored, so it must match the order of
            // Common.getListLocation.
            Common.setLocationPosition(this, languageAdapter!!.positionSelected)
            if (isSplash) {
                startActivity(Intent(this, IntroActivity::class.java))
            } else {
                startMainActivity()
            }
            finish()
        }
    }

    /** Back to MainActivity on the Settings tab; the new activity picks up the saved locale. */
    private fun startMainActivity() {
        startActivity(Intent(this, MainActivity::class.java).putExtra("LANGUAGE_ACTIVITY", true))
    }

    override fun onBackPressed() {
        // super finishes this screen without saving; from Settings MainActivity was finished, so it
        // is started again.
        super.onBackPressed()
        // On the splash path Back starts nothing, so the user leaves the onboarding flow instead
        // of going on to the intro.
        if (!isSplash) {
            startMainActivity()
        }
    }

    override fun initViewBinding(): ActivityLanguageBinding {
        return ActivityLanguageBinding.inflate(layoutInflater)
    }
}
