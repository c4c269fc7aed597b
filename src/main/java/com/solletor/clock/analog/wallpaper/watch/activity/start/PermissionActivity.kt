/*
 * Asks for the draw-over-other-apps permission before the main screen. The switch shows
 * Settings.canDrawOverlays, and a tap while the permission is missing opens Common's overlay
 * alert. onResume syncs the switch again when the user returns. Continue and Later both open
 * MainActivity and finish this screen, so the permission is never required to go on.
 */
package com.solletor.clock.analog.wallpaper.watch.activity.start

import android.content.Intent
import android.provider.Settings
import android.widget.Toast
import com.solletor.clock.analog.wallpaper.watch.R
import com.solletor.clock.analog.wallpaper.watch.activity.BaseActivity
import com.solletor.clock.analog.wallpaper.watch.activity.MainActivity
import com.solletor.clock.analog.wallpaper.watch.ads.AdsManager
import com.solletor.clock.analog.wallpaper.watch.databinding.ActivityPermissionBinding
import com.solletor.clock.analog.wallpaper.watch.utils.Common

class PermissionActivity : BaseActivity<ActivityPermissionBinding>() {
    override fun initView() {
        AdsManager.showNativeBtnTop(this, binding.parmissionNative, AdsManager.nativePermission)
        binding.permissionSwitch.setOnClickListener {
            // The switch only mirrors the permission; onResume refreshes it after the system screen.
            binding.permissionSwitch.isChecked = Settings.canDrawOverlays(this)
            if (!Settings.canDrawOverlays(this)) {
                Common.showPermissionsOverlayAlert(this)
            }
        }
        binding.permissionBtnContinue.setOnClickListener {
            if (!Settings.canDrawOverlays(this)) {
                // The toast is only a reminder; startMainActivity still runs whether or not the
                // permission was granted.
                Toast.makeText(this, R.string.toast_allow_permission, Toast.LENGTH_SHORT).show()
            }
            startMainActivity()
        }
        binding.permissionBtnLate.setOnClickListener { startMainActivity() }
    }

    private fun startMainActivity() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun onResume() {
        super.onResume()
        binding.permissionSwitch.isChecked = Settings.canDrawOverlays(this)
    }

    override fun initViewBinding(): ActivityPermissionBinding {
        return ActivityPermissionBinding.inflate(layoutInflater)
    }
}
