package com.solletor.clock.analog.wallpaper.watch.activity.start

import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.solletor.clock.analog.wallpaper.watch.activity.BaseActivity
import com.solletor.clock.analog.wallpaper.watch.databinding.ActivitySplashBinding

class SplashActivity : BaseActivity<ActivitySplashBinding>() {
    override fun initView() {
        Handler(Looper.getMainLooper()).postDelayed({
            // SPLASH tells LanguageActivity to go on to the intro; without it the language screen
            // was opened from Settings.
            startActivity(Intent(this, LanguageActivity::class.java).putExtra("SPLASH", true))
            finish()
        }, 3000)
    }

    override fun initViewBinding(): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(layoutInflater)
    }
}
