/*
 * Runs a three-page intro with a small native ad at the top. Each page is an image and a text. The
 * dot indicator is tied to the pager, so it follows both swipes and Next taps. Next steps through
 * the pages and, on the last one, opens PermissionActivity and closes this screen.
 */
package com.solletor.clock.analog.wallpaper.watch.activity.start

import android.content.Intent
import com.solletor.clock.analog.wallpaper.watch.R
import com.solletor.clock.analog.wallpaper.watch.activity.BaseActivity
import com.solletor.clock.analog.wallpaper.watch.adapters.IntroAdapter
import com.solletor.clock.analog.wallpaper.watch.ads.AdsManager
import com.solletor.clock.analog.wallpaper.watch.databinding.ActivityIntroBinding
import com.solletor.clock.analog.wallpaper.watch.model.Introduction

class IntroActivity : BaseActivity<ActivityIntroBinding>() {
    override fun initView() {
        AdsManager.showNativeSmall(this, binding.nativeAds, AdsManager.nativeIntro)
        val listIntro = arrayListOf(
            Introduction(this, R.drawable.intro1, R.string.txt_intro_1),
            Introduction(this, R.drawable.intro2, R.string.txt_intro_2),
            Introduction(this, R.drawable.intro3, R.string.txt_intro_3)
        )
        binding.vpIntro.adapter = IntroAdapter(this, listIntro)
        binding.dotsIndicator.setViewPager(binding.vpIntro)
        binding.tvNext.setOnClickListener {
            // Next advances one page while the index is below size - 1, which is 2 for three
            // pages; only a tap on page 2 leaves the intro.
            if (binding.vpIntro.currentItem < listIntro.size - 1) {
                binding.vpIntro.currentItem += 1
            } else {
                startActivity(Intent(this, PermissionActivity::class.java))
                // Finishing here keeps the intro off the back stack, so Back from the permission
                // screen does not return to it.
                finish()
            }
        }
    }

    override fun initViewBinding(): ActivityIntroBinding {
        return ActivityIntroBinding.inflate(layoutInflater)
    }
}
