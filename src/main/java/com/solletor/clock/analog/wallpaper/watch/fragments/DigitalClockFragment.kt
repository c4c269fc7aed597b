/*
 * A menu fragment with four buttons, each opening a different clock screen and then finishing the
 * host activity. Every button goes through the private helper, which builds an explicit intent
 * from the class of the instance it receives.
 */
package com.solletor.clock.analog.wallpaper.watch.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.solletor.clock.analog.wallpaper.watch.activity.digital_clock.AnalogActivity
import com.solletor.clock.analog.wallpaper.watch.activity.digital_clock.CustomClockActivity
import com.solletor.clock.analog.wallpaper.watch.activity.digital_clock.DigitalClockActivity
import com.solletor.clock.analog.wallpaper.watch.activity.digital_clock.StylishClockActivity
import com.solletor.clock.analog.wallpaper.watch.databinding.FragmentDigitalClockBinding

class DigitalClockFragment : Fragment() {

    lateinit var binding: FragmentDigitalClockBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The fragment's own layoutInflater is used and container is not, so the root view is
        // attached later by the fragment manager.
        binding= FragmentDigitalClockBinding.inflate(layoutInflater)

        binding.btnCustomClock.setOnClickListener {
            // A CustomClockActivity instance is created here only so its class can be read. It
            // never receives a context and is never shown itself.
            startActivity(CustomClockActivity())
        }


        binding.btnDigitalClock.setOnClickListener {
            startActivity(DigitalClockActivity())
        }

        binding.btnAnimatedClock.setOnClickListener {
            startActivity(StylishClockActivity())
        }

        binding.btnAnalogClock.setOnClickListener {
            startActivity(AnalogActivity())
        }


        return binding.root
    }

    // Only the activity's class is used to build the intent.
    private fun startActivity(activity: Activity){
        // This calls Fragment.startActivity(Intent), not the helper itself, because the argument
        // type differs.
        startActivity(Intent(requireContext(), activity.javaClass))
        // Finishing the host means pressing back on the new screen does not return here.
        requireActivity().finish()

    }
}
