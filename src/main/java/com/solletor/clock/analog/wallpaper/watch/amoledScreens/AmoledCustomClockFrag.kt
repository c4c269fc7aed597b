/*
 * Rebuilds a user-designed clock saved as Clocks JSON. When showClock is true, it picks the
 * digital view for DIGITAL_CLOCK and the dial view otherwise. It then applies the style chosen by
 * clockID from Common's lists, an optional colour image and size, a font for the date and battery
 * text, and a background from a drawable id or else a content URI. The pin and date rows hide
 * according to the design's flags and SHOW_PIN_SCREEN. The battery helper is stopped in
 * onDestroyView.
 */
package com.solletor.clock.analog.wallpaper.watch.amoledScreens

import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.solletor.clock.analog.wallpaper.watch.R
import com.solletor.clock.analog.wallpaper.watch.ServicesForbatteryetc.MAnageBatteryStat
import com.solletor.clock.analog.wallpaper.watch.databinding.FragmentAmoledCustomClockBinding
import com.solletor.clock.analog.wallpaper.watch.model.Clocks
import com.solletor.clock.analog.wallpaper.watch.utils.Common
import com.solletor.clock.analog.wallpaper.watch.utils.CustomizeSharedPreference
import com.solletor.clock.analog.wallpaper.watch.utils.SharedPreferencesManager

/** The applied CUSTOM_CLOCK, drawn as PreviewActivity's custom preview. */
class AmoledCustomClockFrag : Fragment() {
    private lateinit var batteryStat: MAnageBatteryStat

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentAmoledCustomClockBinding.inflate(inflater, container, false)
        val clock = Gson().fromJson(
            SharedPreferencesManager.getString(requireContext(), SharedPreferencesManager.SET_SCREEN_CLOCK, ""),
            Clocks::class.java
        )
        batteryStat = MAnageBatteryStat(requireActivity(), binding.tvBattery, CustomizeSharedPreference(requireContext()))
        // showClock == true treats null as false, so a design without the flag shows neither clock
        // view, nor its font or background.
        if (clock.showClock == true) {
            // Any clock value other than DIGITAL_CLOCK, including an unknown one, takes the dial
            // path.
            if (clock.clock!! == "DIGITAL_CLOCK") {
                setDigitalClock(binding, clock)
            } else {
                setAnalogClock(binding, clock)
            }
            if (clock.font != null) {
                binding.tvDate.typeface = ResourcesCompat.getFont(requireContext(), clock.font!!)
                binding.tvBattery.typeface = ResourcesCompat.getFont(requireContext(), clock.font!!)
            }
            if (clock.background != null) {
                binding.background.setImageResource(clock.background!!)
            } else if (clock.backgroundURI != null) {
                // getBitmap decodes the full image on the calling thread and throws if the saved
                // URI can no longer be opened.
                val bitmap = MediaStore.Images.Media.getBitmap(requireContext().contentResolver, Uri.parse(clock.backgroundURI!!))
                binding.background.setImageDrawable(BitmapDrawable(resources, bitmap))
            }
        } else {
            binding.clockDigital.visibility = View.GONE
            binding.clock.visibility = View.GONE
        }
        // The pin row shows only when the design has showPin set to true and the global
        // SHOW_PIN_SCREEN is on; a null showPin hides it.
        if (clock.showPin != true
            || !SharedPreferencesManager.getBoolean(requireContext(), SharedPreferencesManager.SHOW_PIN_SCREEN, true)
        ) {
            binding.layoutPin.visibility = View.GONE
        }
        if (clock.showDate == true) {
            binding.tvDate.text = batteryStat.set_date()
        } else {
            binding.tvDate.visibility = View.GONE
        }
        return binding.root
    }

    private fun setDigitalClock(binding: FragmentAmoledCustomClockBinding, clock: Clocks) {
        binding.clock.visibility = View.GONE
        // clockID indexes Common.digitalClocks directly, so it must be set and within the list's
        // size.
        val clockStyle = Common.digitalClocks[clock.clockID!!]
        val font = ResourcesCompat.getFont(requireContext(), clockStyle.fontTime!!)
        binding.clockDigital.set_newdigital_clock(font, font, clockStyle.coloTime1!!, clockStyle.coloTime2!!, false)
        if (clock.color != null) {
            // On this path the shader returned by textShader is also applied to the digital time,
            // not only to the date and battery text.
            val shader = textShader(binding, clock.color!!)
            binding.clockDigital.applyShader(shader)
        }
        if (clock.size != null) {
            binding.clockDigital.set_size_digital_clock(clock.size!!.toFloat())
        }
    }

    private fun setAnalogClock(binding: FragmentAmoledCustomClockBinding, clock: Clocks) {
        binding.clockDigital.visibility = View.GONE
        // clockID here indexes Common.allClocks, a different list from the digital path, so the
        // same id can mean a different style. The digital text is shown for any clockType other
        // than ANALOG.
        val clockStyle = Common.allClocks[clock.clockID!!]
        binding.clock.set_newdigital_clock(
            null, R.color.white, clockStyle.fontTime!!, clockStyle.fontDate!!, clockStyle.coloTime1!!, clockStyle.coloTime2!!,
            clock.clockType != "ANALOG"
        )
        if (clock.color != null) {
            // On this path only the date and battery text take the colour image; the dial view
            // gets no shader.
            textShader(binding, clock.color!!)
        }
        if (clock.size != null) {
            binding.clock.set_size_digital_clock(requireContext(), clock.size!!)
        }
    }

    /** Paints the date and battery text with the colour image, as the preview does. */
    private fun textShader(binding: FragmentAmoledCustomClockBinding, color: Int): Shader {
        // color is a drawable id decoded to a bitmap. CLAMP across stretches the image's edge
        // columns sideways on wide text, and REPEAT down tiles the image on tall text.
        val shader = BitmapShader(BitmapFactory.decodeResource(resources, color), Shader.TileMode.CLAMP, Shader.TileMode.REPEAT)
        binding.tvDate.paint.shader = shader
        binding.tvBattery.paint.shader = shader
        return shader
    }

    override fun onDestroyView() {
        batteryStat.onDestory()
        super.onDestroyView()
    }
}
