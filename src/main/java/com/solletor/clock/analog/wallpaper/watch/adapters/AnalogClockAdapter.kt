/*
 * Shows analog clock faces as square tiles in a RecyclerView and inserts one native ad row at
 * adapter position 10 once there are at least 10 faces. getItemCount, getItemViewType and
 * onBindViewHolder share that slot, so later rows are read from mValues one index lower. isAnalog
 * picks which ad unit fills the ad row, and taps report the list index through OnItemAnalogClock.
 */
package com.solletor.clock.analog.wallpaper.watch.adapters

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solletor.clock.analog.wallpaper.watch.ads.AdsManager
import com.solletor.clock.analog.wallpaper.watch.databinding.ItemAdsBinding
import com.solletor.clock.analog.wallpaper.watch.databinding.ItemAnalogClockBinding
import com.solletor.clock.analog.wallpaper.watch.model.AnalogClock

/**
 * mWidth is the pixel width each tile is sized from. context must be an Activity for ad rows to
 * bind.
 */
class AnalogClockAdapter(private var mValues: List<AnalogClock>, private var context: Context, private var isAnalog: Boolean, private var mWidth: Int,

                         private val onItemAnalogClock: OnItemAnalogClock
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    interface OnItemAnalogClock {
        fun onItemClick(pos: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        return when (viewType) {
            0 -> {
                val binding: ItemAnalogClockBinding =
                    ItemAnalogClockBinding.inflate(layoutInflater, parent, false)
                ViewHolder(binding)
            }

            else -> {
                val binding: ItemAdsBinding = ItemAdsBinding.inflate(layoutInflater, parent, false)
                AdsHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // With 12 faces, adapter position 11 binds mValues[10] and position 10 is the ad.
        // Positions below 10 map directly.
        var pos: Int = viewHolder.adapterPosition

        if (getItemViewType(pos) == 0) {
            // Items after the ad slot are shifted by one
            pos = if (pos < 10) pos else viewHolder.adapterPosition - 1
            val holder: ViewHolder = viewHolder as ViewHolder

            // Width and height are set to the same value, so the tile stays square. For example,
            // mWidth 300 with a 20-pixel _15sdp gives 280 by 280.
            val layoutParams = holder.itemBinding.layoutTv.layoutParams
            layoutParams.width = mWidth - resize(context, 15)
            layoutParams.height = mWidth - resize(context, 15)
            holder.itemBinding.layoutTv.layoutParams = layoutParams

            holder.itemBinding.itemImg.visibility = View.VISIBLE
            // clock must be non-null because it is used as a drawable id.
            holder.itemBinding.itemImg.setImageResource(mValues[pos].clock!!)
            holder.itemBinding.getRoot()
                .setOnClickListener(View.OnClickListener { onItemAnalogClock.onItemClick(pos) })
        } else {
            val holderAds: AdsHolder = viewHolder as AdsHolder
            // Only the ad unit differs between the two branches: nativeAnalogClock when isAnalog
            // is true, otherwise nativeStylishClock.
            if (isAnalog) {
                AdsManager.showNativeSmall2(
                    context as Activity,
                    holderAds.adsBinding.frNative,
                    AdsManager.nativeAnalogClock
                )
            } else {
                AdsManager.showNativeSmall2(
                    context as Activity,
                    holderAds.adsBinding.frNative,
                    AdsManager.nativeStylishClock
                )
            }
        }
    }

    inner class ViewHolder(itemView: ItemAnalogClockBinding) : RecyclerView.ViewHolder(itemView.root) {
        val itemBinding: ItemAnalogClockBinding = itemView
    }

    inner class AdsHolder(itemView: ItemAdsBinding) : RecyclerView.ViewHolder(itemView.root) {
        val adsBinding: ItemAdsBinding = itemView
    }

    /**
     * Returns the pixel size of the dimen named "_" + dm + "sdp", such as _15sdp, or 32 pixels if
     * that resource is absent.
     */
    private fun resize(context: Context, dm: Int): Int {
        var sdp: Int = 0
        val resources: Resources = context.resources
        val resourceId: Int =
            resources.getIdentifier("_" + dm + "sdp", "dimen", context.packageName)

        if (resourceId != 0) {
            sdp = resources.getDimensionPixelSize(resourceId)
        } else sdp = 32

        return sdp
    }


    override fun getItemCount(): Int {
        // Exactly 10 faces give 11 rows, with the ad as the last row. Fewer than 10 faces add no
        // ad row.
        return if (mValues.size < 10) mValues.size else mValues.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 10) {
            1
        } else 0
    }
}
