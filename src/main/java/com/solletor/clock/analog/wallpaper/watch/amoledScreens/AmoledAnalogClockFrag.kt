/*
 * Reads the saved clock JSON as an AnalogClock and draws its dial and three hands. The date text
 * comes from MAnageBatteryStat, which is also given the battery TextView. The pin row hides when
 * SHOW_PIN_SCREEN is off. A DetectNotificationAvailabe is built on the root view and kept in the
 * companion field for other code to reach. onDestroyView stops the battery helper and unregisters
 * that object's receiver.
 */
package com.solletor.clock.analog.wallpaper.watch.amoledScreens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.solletor.clock.analog.wallpaper.watch.ServicesForbatteryetc.MAnageBatteryStat
import com.solletor.clock.analog.wallpaper.watch.databinding.FragmentAmoledAnalogClockBinding
import com.solletor.clock.analog.wallpaper.watch.model.AnalogClock
import com.solletor.clock.analog.wallpaper.watch.notificationHandling.DetectNotificationAvailabe
import com.solletor.clock.analog.wallpaper.watch.utils.CustomizeSharedPreference
import com.solletor.clock.analog.wallpaper.watch.utils.SharedPreferencesManager

/**
 * The applied ANALOG_CLOCK or STYLISH_CLOCK, drawn as PreviewActivity's analog preview. Its
 * DetectNotificationAvailabe receives the notifications NotiListnerService reads.
 */
class AmoledAnalogClockFrag : Fragment() {
    private lateinit var batteryStat: MAnageBatteryStat

    companion object {
        @JvmField
        var detectNotificationAvailabe_obj: DetectNotificationAvailabe? = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentAmoledAnalogClockBinding.inflate(inflater, container, false)
        // The saved value must be an AnalogClock JSON with all four drawable ids set; each !! on
        // the next call throws otherwise.
        val clock = Gson().fromJson(
            SharedPreferencesManager.getString(requireContext(), SharedPreferencesManager.SET_SCREEN_CLOCK, ""),
            AnalogClock::class.java
        )
        binding.clockAnalog.setClock_drawables(clock.clock!!, clock.kimGio!!, clock.kimPhut!!, clock.kimGiay!!)
        batteryStat = MAnageBatteryStat(requireActivity(), binding.tvBatteryAnalog, CustomizeSharedPreference(requireContext()))
        binding.tvDateAnalog.text = batteryStat.set_date()
        if (!SharedPreferencesManager.getBoolean(requireContext(), SharedPreferencesManager.SHOW_PIN_SCREEN, true)) {
            binding.layoutPinAnalog.visibility = View.GONE
        }
        // Each new view replaces the companion object, so it always points at the most recently
        // created screen.
        detectNotificationAvailabe_obj = DetectNotificationAvailabe(requireActivity(), binding.root)
        return binding.root
    }

    override fun onDestroyView() {
        batteryStat.onDestory()
        // This unregisters the receiver of whatever object the companion field holds, which must
        // still be this view's. Unregistering a receiver that was never registered throws
        // IllegalArgumentException.
        requireActivity().unregisterReceiver(detectNotificationAvailabe_obj!!.getNotificationreceiver)
        super.onDestroyView()
    }
}
