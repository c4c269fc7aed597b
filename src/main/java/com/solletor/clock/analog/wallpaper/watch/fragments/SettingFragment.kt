/*
 * Builds the settings screen from saved preferences and writes the user's changes back to them.
 * The language row shows the saved language and opens the language screen. A three-option choice
 * is shown as check icons and is only saved on Apply; Cancel or collapsing the panel reloads the
 * saved value. Two switches each flip a local flag and save it. A third switch starts or stops a
 * service once overlay permission and a saved clock name are in place, and it is also exposed
 * through a static field while the view exists.
 */
package com.solletor.clock.analog.wallpaper.watch.fragments

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.solletor.clock.analog.wallpaper.watch.R
import com.solletor.clock.analog.wallpaper.watch.activity.MainActivity
import com.solletor.clock.analog.wallpaper.watch.activity.start.LanguageActivity
import com.solletor.clock.analog.wallpaper.watch.databinding.FragmentSettingBinding
import com.solletor.clock.analog.wallpaper.watch.utils.Common
import com.solletor.clock.analog.wallpaper.watch.utils.SharedPreferencesManager
import com.torvato.admoblibrary.ads.AppOpenManager

class SettingFragment : Fragment() {

    /**
     * Assigned in onCreateView before any listener or setActive call, so those must not run before
     * the view is created.
     */
    lateinit var binding: FragmentSettingBinding
    /**
     * Pending choice in the 0..2 range, shown by setActive. It reaches SharedPreferences only
     * through Apply.
     */
    var positionActive = 0

    /**
     * Lets other code reach the start-display switch without holding this fragment; it is set in
     * onCreateView and cleared in onDestroyView, so it can be null.
     */
    companion object {
        @JvmStatic
        var switchDisplay: Switch? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSettingBinding.inflate(layoutInflater)

        switchDisplay = binding.settingSwitchStartDisplay

        // Language
        val listLang = Common.getListLocation(requireContext())
        val position = Common.getLocationPosition(requireContext())
        // Throws if the list is null or the saved position falls outside it.
        binding.txtLanguage.text = listLang!![position].name
        binding.btnLanguage.setOnClickListener {
            startActivity(Intent(requireActivity(), LanguageActivity::class.java))
            // Finishing the host activity also tears down this fragment.
            requireActivity().finish()

        }

        // Loads the saved choice, or 0 if none is stored, before the first setActive draws the
        // icons.
        positionActive = SharedPreferencesManager.getInt(
            requireContext(),
            SharedPreferencesManager.ACTIVE,
            0
        )

        setActive(positionActive)

        // Tapping the option that is already selected does nothing, since the icons already match.
        binding.active1.setOnClickListener {
            if (positionActive != 0) {
                setActive(0)
            }
        }
        binding.active2.setOnClickListener {
            if (positionActive != 1) {
                setActive(1)
            }
        }
        binding.active3.setOnClickListener {
            if (positionActive != 2) {
                setActive(2)
            }
        }

        // Throws away the pending choice: for example, saved 1, tap the third option (pending 2),
        // then Cancel, and setActive(1) restores both the icons and positionActive.
        binding.btnCancel.setOnClickListener {
            binding.layoutActive.visibility = View.GONE
            binding.icPropertyOn.setImageResource(R.drawable.ic_property_off)
            setActive(
                SharedPreferencesManager.getInt(
                    requireContext(),
                    SharedPreferencesManager.ACTIVE,
                    0
                )
            )
        }
        // Expanding keeps the current pending value; collapsing acts like Cancel and reloads the
        // saved choice.
        binding.icPropertyOn.setOnClickListener {
            val visibility = binding.layoutActive.visibility
            if (visibility == View.GONE) {
                binding.layoutActive.visibility = View.VISIBLE
                binding.icPropertyOn.setImageResource(R.drawable.ic_property_on)
            } else {
                binding.layoutActive.visibility = View.GONE
                binding.icPropertyOn.setImageResource(R.drawable.ic_property_off)
                positionActive = SharedPreferencesManager.getInt(
                    requireContext(),
                    SharedPreferencesManager.ACTIVE,
                    0
                )
                setActive(positionActive)
            }
        }

        // Same toggle as the icon, so tapping the row or the icon gives the same result.
        binding.layoutDisplay.setOnClickListener {
            val visibility = binding.layoutActive.visibility
            if (visibility == View.GONE) {
                binding.layoutActive.visibility = View.VISIBLE
                binding.icPropertyOn.setImageResource(R.drawable.ic_property_on)
            } else {
                binding.layoutActive.visibility = View.GONE
                binding.icPropertyOn.setImageResource(R.drawable.ic_property_off)
                positionActive = SharedPreferencesManager.getInt(
                    requireContext(),
                    SharedPreferencesManager.ACTIVE,
                    0
                )
                setActive(positionActive)
            }
        }

        // Saves the pending choice without calling setActive, because the icons already show it.
        binding.btnApply.setOnClickListener {
            SharedPreferencesManager.setInt(
                requireContext(),
                SharedPreferencesManager.ACTIVE,
                positionActive
            )
            binding.layoutActive.visibility = View.GONE
            binding.icPropertyOn.setImageResource(R.drawable.ic_property_off)
        }

        // Show battery
        var isShowBattery = SharedPreferencesManager.getBoolean(
            requireContext(),
            SharedPreferencesManager.SHOW_PIN_SCREEN,
            true
        )
        // The local flag, not isChecked, is what gets flipped and saved on each click, so it must
        // start equal to the switch.
        binding.settingSwitchBattery.isChecked = isShowBattery
        binding.settingSwitchBattery.setOnClickListener {
            isShowBattery = !isShowBattery
            SharedPreferencesManager.setBoolean(
                requireContext(),
                SharedPreferencesManager.SHOW_PIN_SCREEN,
                isShowBattery
            )
        }

        // Stop display 30
        var isStopDisplay30 = SharedPreferencesManager.getBoolean(
            requireContext(),
            SharedPreferencesManager.STOP_DISPLAY_30,
            false
        )
        binding.settingSwitchAlwaysDisplay.isChecked = isStopDisplay30
        binding.settingSwitchAlwaysDisplay.setOnClickListener {
            isStopDisplay30 = !isStopDisplay30
            SharedPreferencesManager.setBoolean(
                requireContext(),
                SharedPreferencesManager.STOP_DISPLAY_30,
                isStopDisplay30
            )
        }

        // Start service always display
        var isStartDisplay = Common.isNLServiceRunning(requireContext())
        binding.settingSwitchStartDisplay.isChecked = isStartDisplay
        // Unchecking from inside this listener fires it again with isChecked false, which stops
        // the service if it is running and saves false. Setting true when the switch is already
        // checked changes nothing and does not fire it again.
        binding.settingSwitchStartDisplay.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                val nameClock = SharedPreferencesManager.getString(
                    requireContext(),
                    SharedPreferencesManager.NAME_CLOCK,
                    null
                )

                // The overlay permission is checked before the clock name, so a missing permission
                // shows the permission alert and no toast.
                if (!Settings.canDrawOverlays(requireContext())) {
                    buttonView.isChecked = false
                    isStartDisplay = false
                    Common.showPermissionsOverlayAlert(requireActivity())
                } else if (nameClock.isNullOrEmpty()) {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.my_design_txt_empty_setting),
                        Toast.LENGTH_SHORT
                    ).show()
                    buttonView.isChecked = false
                    isStartDisplay = false
                } else {
                    buttonView.isChecked = true
                    isStartDisplay = true
                    // Skips the start call when the service is already running.
                    if (!Common.isNLServiceRunning(requireContext())) {
                        Common.startService(requireContext(), nameClock)
                    }
                }
            } else {
                if (Common.isNLServiceRunning(requireContext())) {
                    Common.stopService(requireContext())
                }
                isStartDisplay = false
            }
            // Every branch ends here, so the saved flag always matches the final state of the
            // switch.
            SharedPreferencesManager.setBoolean(
                requireContext(),
                SharedPreferencesManager.START_DISPLAY,
                isStartDisplay
            )
        }

        return binding.root
    }

    /**
     * Marks one of the three options and stores it as the pending choice. A value outside 0..2
     * updates positionActive but leaves every icon unchanged.
     */
    private fun setActive(checked: Int) {
        positionActive = checked
        when (checked) {
            0 -> {
                binding.active1.setImageResource(R.drawable.ic_ischeck)
                binding.active2.setImageResource(R.drawable.ic_uncheck)
                binding.active3.setImageResource(R.drawable.ic_uncheck)
            }
            1 -> {
                binding.active1.setImageResource(R.drawable.ic_uncheck)
                binding.active2.setImageResource(R.drawable.ic_ischeck)
                binding.active3.setImageResource(R.drawable.ic_uncheck)
            }
            2 -> {
                binding.active1.setImageResource(R.drawable.ic_uncheck)
                binding.active2.setImageResource(R.drawable.ic_uncheck)
                binding.active3.setImageResource(R.drawable.ic_ischeck)
            }
        }
    }


    /**
     * Passes MainActivity to the app-open manager each time this screen resumes.
     */
    override fun onResume() {
        super.onResume()
        AppOpenManager.getInstance().enableAppResumeWithActivity(MainActivity::class.java)
    }

    override fun onDestroyView() {
        // The static switch would otherwise keep this screen's views and activity alive.
        switchDisplay = null
        super.onDestroyView()
    }

}
