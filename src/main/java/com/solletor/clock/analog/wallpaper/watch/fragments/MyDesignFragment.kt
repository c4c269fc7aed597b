/*
 * Shows the saved custom clock designs in a two-column grid, or leaves the create prompt visible
 * when none are stored. Each database row holds a Clocks object as JSON. The JSON is parsed, given
 * the row id, and handed to CustomClockAdapter together with half the screen width. Tapping an
 * item serializes it back to JSON, opens PreviewActivity with its position and finishes the host.
 * The grid's first visible item comes from the position stored by newInstance.
 */
package com.solletor.clock.analog.wallpaper.watch.fragments

import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.solletor.clock.analog.wallpaper.watch.activity.PreviewActivity
import com.solletor.clock.analog.wallpaper.watch.activity.digital_clock.CustomClockActivity
import com.solletor.clock.analog.wallpaper.watch.adapters.CustomClockAdapter
import com.solletor.clock.analog.wallpaper.watch.databinding.FragmentMyDesignBinding
import com.solletor.clock.analog.wallpaper.watch.db.DatabaseHelper
import com.solletor.clock.analog.wallpaper.watch.model.Clocks
import com.google.gson.Gson

import java.util.ArrayList

import kotlin.math.roundToInt

/**
 * This key is shared by newInstance, which writes it, and onCreate, which reads it.
 */
private const val ARG_POSITION = "POSITION"

class MyDesignFragment : Fragment() {
    /**
     * Stays 1 only when there are no arguments. A bundle without the key makes getInt return 0.
     */
    private var scrollPosition: Int = 1
    /**
     * Remains null when the database holds no clocks.
     */
    private var adapter: CustomClockAdapter? = null
    lateinit var binding: FragmentMyDesignBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            scrollPosition = it.getInt(ARG_POSITION)
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding=FragmentMyDesignBinding.inflate(layoutInflater)

        binding.btnCreate.setOnClickListener {
            startActivity(Intent(requireContext(),CustomClockActivity::class.java))
            requireActivity().finish()
        }


        // The database is read on the main thread each time the view is created.
        val clocks = DatabaseHelper(requireContext()).getAllClocks()

        // With no rows, layoutCreate stays visible and the RecyclerView gets neither an adapter
        // nor a layout manager.
        if (clocks.isNotEmpty()){

          binding.layoutCreate.visibility=View.GONE
            val list=ArrayList<Clocks>()


            // Each row stores a clock as JSON; the row id replaces the stored one.
            for (row in clocks){
                // A malformed JSON string makes Gson throw, which ends view creation.
                val clock=Gson().fromJson(row.clock,Clocks::class.java)
                list.add(Clocks(row.id,clock.clock,clock.clockType,clock.clockID,clock.font,clock.background,
                    clock.backgroundURI,clock.color,clock.size,clock.showClock,clock.showDate,clock.showPin))
            }


            val display: Display = requireActivity().windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            // Example: a width of 1080 gives 540 and a width of 1081 also gives 540. Integer
            // division already truncates, so roundToInt does not change the value.
            val widthPixels = (outMetrics.widthPixels / 2).toDouble().roundToInt()

            adapter = CustomClockAdapter(list, widthPixels,requireContext(),object : CustomClockAdapter.OnItemAnalogClock{
                override fun onItemClick(clock: Clocks, position: Int) {
                    // The whole Clocks object is serialized, including the database id copied in
                    // above, so the preview receives the row id.
                    val json=Gson().toJson(clock)
                    val intent= Intent(requireContext(),PreviewActivity::class.java)
                    // ACTIVITY_NAME tells PreviewActivity which kind of clock it gets, and
                    // POSITION is the index in this list.
                    intent.putExtra("ACTIVITY_NAME","CUSTOM_CLOCK")
                    intent.putExtra("POSITION",position)
                    intent.putExtra("CLOCK",json)
                    startActivity(intent)
                    requireActivity().finish()
                }

            })
            // Example: positions 0 to 5 fill three rows of two, position 6 takes a full row, and
            // pairs resume from position 7.
            binding.rcv.layoutManager = GridLayoutManager(requireContext(), 2).apply {
                // The item at position 6 spans both columns.
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return when (position) {
                            6 -> 2
                            else -> 1
                        }
                    }
                }
            }

            // Once the adapter is set, the cast below succeeds because GridLayoutManager extends
            // LinearLayoutManager. The item at scrollPosition is placed at the top edge with no
            // offset.
            binding.rcv.adapter=adapter
            (binding.rcv.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(scrollPosition, 0);

        }

        // The root is returned whether or not any clocks were found.
        return binding.root
    }


    /**
     * Stores position under the POSITION key, read back in onCreate.
     */
    companion object {
        @JvmStatic
        fun newInstance(position: Int) =
            MyDesignFragment().apply {
                // Fragment arguments are kept when the fragment is recreated, so the position
                // survives recreation.
                arguments = Bundle().apply {
                    putInt(ARG_POSITION, position)
                }
            }
    }
}
