/*
 * A centered confirmation dialog: apply runs the caller's callback and then closes, and cancel
 * only closes. onClickApply is lateinit, so it must be assigned before apply is tapped. Otherwise
 * the tap throws UninitializedPropertyAccessException.
 */
package com.solletor.clock.analog.wallpaper.watch.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity

import com.solletor.clock.analog.wallpaper.watch.databinding.DialogSaveBinding

class DialogSave(context: Context) : Dialog(context) {
    lateinit var binding: DialogSaveBinding
    lateinit var onClickApply: OnClickApply
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogSaveBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val lp = window!!.attributes
        lp.gravity = Gravity.CENTER
        window!!.attributes = lp

        binding.dialogBtnApply.setOnClickListener {
            // The callback runs before dismiss, so the caller's work happens while the dialog is
            // still showing.
            onClickApply.onClick()
            dismiss()
        }
        binding.dialogBtnCancel.setOnClickListener {
            dismiss()
        }

    }

    interface OnClickApply {
        fun onClick()
    }
}
