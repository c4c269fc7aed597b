/*
 * Shows a centered dialog on a transparent background with two switches, one for drawing over
 * other apps and one for phone access. If the overlay grant already exists, the overlay switch is
 * shown checked and disabled.
 */
package com.solletor.clock.analog.wallpaper.watch.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity

import com.solletor.clock.analog.wallpaper.watch.databinding.DialogPermissionBinding

class DialogPermission(context: Context) : Dialog(context) {
    lateinit var binding: DialogPermissionBinding
    lateinit var onClickApply: OnClickApply
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The transparent window background lets the layout's own shape show. The window is
        // assumed non-null once content is set.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val lp = window!!.attributes
        lp.gravity = Gravity.CENTER
        window!!.attributes = lp

        // The grant is checked only once, when the dialog is created, so the switch is not
        // refreshed while the dialog stays open.
        if (Settings.canDrawOverlays(context)) {
            binding.switchOverlay.isChecked = true
            binding.switchOverlay.isEnabled = false
        } else {
            binding.switchOverlay.setOnClickListener { }
        }

        binding.switchPhone.setOnClickListener {
        }

    }

    interface OnClickApply {
        fun onClick()
    }
}
