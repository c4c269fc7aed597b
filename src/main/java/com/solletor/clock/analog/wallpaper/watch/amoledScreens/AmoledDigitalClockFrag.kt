/*
 * Reads the saved clock JSON as a DigitalClock and builds a full-screen digital face. It sets the
 * background drawable, gives layoutTime the time and date fonts and two colours, refreshes it, and
 * sets the date text from MAnageBatteryStat. The battery helper is given the battery TextView and
 * is stopped in onDestroyView. The pin row hides when SHOW_PIN_SCREEN is off.
 */
package com.solletor.clock.analog.wallpaper.watch.amoledScreens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.solletor.clock.analog.wallpaper.watch.ServicesForbatteryetc.MAnageBatteryStat
import com.solletor.clock.analog.wallpaper.watch.databinding.FragmentAmoledDigitalClockBinding
import com.solletor.clock.analog.wallpaper.watch.model.DigitalClock
import com.solletor.clock.analog.wallpaper.watch.utils.CustomizeSharedPreference
import com.solletor.clock.analog.wallpaper.watch.utils.SharedPreferencesManager

/** The applied DIGITAL_CLOCK, drawn as PreviewActivity's digital preview. */
class AmoledDigitalClockFrag : Fragment() {
    private lateinit var batteryStat: MAnageBatteryStat

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentAmoledDigitalClockBinding.inflate(inflater, container, false)
        val clock = Gson().fromJson(
            SharedPreferencesManager.getString(requireContext(), SharedPreferencesManager.SET_SCREEN_CLOCK, ""),
            DigitalClock::class.java
        )
        // Every field read with !! in this method must be present in the saved JSON; a missing one
        // throws before any view is returned.
        binding.background.setImageResource(clock.background!!)
        binding.layoutTime.set_newdigital_clock(
            ResourcesCompat.getFont(requireContext(), clock.fontTime!!),
            ResourcesCompat.getFont(requireContext(), clock.fontDate!!),
            clock.coloTime1!!, clock.coloTime2!!, true
        )
        binding.layoutTime.new_digital_refresh()
        batteryStat = MAnageBatteryStat(requireActivity(), binding.tvBattery, CustomizeSharedPreference(requireContext()))
        // The date comes from the battery helper, so the helper has to be created on the line
        // before this call.
        binding.layoutTime.new_digital_date(batteryStat.set_date())
        if (!SharedPreferencesManager.getBoolean(requireContext(), SharedPreferencesManager.SHOW_PIN_SCREEN, true)) {
            binding.layoutPin.visibility = View.GONE
        }
        return binding.root
    }

    override fun onDestroyView() {
        batteryStat.onDestory()
        super.onDestroyView()
    }
}
