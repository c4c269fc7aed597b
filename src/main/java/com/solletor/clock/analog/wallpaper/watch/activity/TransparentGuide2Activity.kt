package com.solletor.clock.analog.wallpaper.watch.activity

import com.solletor.clock.analog.wallpaper.watch.databinding.ActivityTransparentGuide2Binding

/**
 * Guide shown over the system overlay-permission screen (Theme.Transparent); a tap closes it.
 */
class TransparentGuide2Activity : BaseActivity<ActivityTransparentGuide2Binding>() {
    override fun initView() {
        binding.parent.setOnClickListener { finish() }
    }

    override fun initViewBinding(): ActivityTransparentGuide2Binding {
        return ActivityTransparentGuide2Binding.inflate(layoutInflater)
    }
}
