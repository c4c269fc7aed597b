/*
 * Shows background drawables from an IntArray as square tiles in a RecyclerView and inserts one
 * native ad row at adapter position 12 once there are at least 12 entries. getItemCount adds the
 * row, getItemViewType marks it, and onBindViewHolder shifts later positions back by one before
 * indexing. Taps report the array index through OnItemBackground.
 */
package com.solletor.clock.analog.wallpaper.watch.adapters

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solletor.clock.analog.wallpaper.watch.ads.AdsManager
import com.solletor.clock.analog.wallpaper.watch.databinding.ItemAdsBinding
import com.solletor.clock.analog.wallpaper.watch.databinding.ItemBackgroundBinding

class BackgroundAdapter(

    private var mValues: IntArray,
    private var mWidth: Int,
    private var context: Context,
    private val onItemBackground: OnItemBackground
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnItemBackground {
        fun onItemBackgroundClick(pos: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        return when (viewType) {
            0 -> {
                val binding: ItemBackgroundBinding =
                    ItemBackgroundBinding.inflate(layoutInflater, parent, false)
                ViewHolder(binding)
            }

            else -> {
                val binding: ItemAdsBinding = ItemAdsBinding.inflate(layoutInflater, parent, false)
                AdsHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // With 14 entries, adapter position 13 binds mValues[12] and position 12 is the ad.
        var pos: Int = viewHolder.adapterPosition

        if (getItemViewType(pos) == 0) {
            // Items after the ad slot are shifted by one
            pos = if (pos < 12) pos else viewHolder.adapterPosition - 1
            val holder: ViewHolder = viewHolder as ViewHolder

            // Tiles are square, with each side equal to mWidth minus the _15sdp dimension, or
            // minus 30 pixels if that dimension is missing.
            val layoutParams = holder.itemBinding.itemLayoutBackground.layoutParams
            layoutParams.width = mWidth - toSdp(context, 15)
            layoutParams.height = mWidth - toSdp(context, 15)
            holder.itemBinding.itemLayoutBackground.layoutParams = layoutParams

            // Only the first entry is set as both the view background and the image. The others
            // set only the image.
            if (pos == 0) {
                holder.itemBinding.itemImgBackground.setBackgroundResource(mValues[pos])
                holder.itemBinding.itemImgBackground.setImageResource(mValues[pos])
            } else {
                holder.itemBinding.itemImgBackground.setImageResource(mValues[pos])
            }

            // The listener captures the remapped index, so the callback receives an array
            // position.
            holder.itemBinding.root.setOnClickListener { onItemBackground.onItemBackgroundClick(pos) }

        } else {
            val holderAds: AdsHolder = viewHolder as AdsHolder
            AdsManager.showNativeSmall(
                context as Activity,
                holderAds.adsBinding.frNative,
                AdsManager.nativeCustomTabBackground
            )
        }
    }

    inner class ViewHolder(itemView: ItemBackgroundBinding) : RecyclerView.ViewHolder(itemView.root) {
        val itemBinding: ItemBackgroundBinding = itemView
    }

    inner class AdsHolder(itemView: ItemAdsBinding) : RecyclerView.ViewHolder(itemView.root) {
        val adsBinding: ItemAdsBinding = itemView
    }

    /**
     * Uses the same lookup as the other adapters, but falls back to 30 pixels instead of 32.
     */
    private fun toSdp(context: Context, dm: Int): Int {
        var sdp: Int = 0
        val resources: Resources = context.resources
        val resourceId: Int =
            resources.getIdentifier("_" + dm + "sdp", "dimen", context.packageName)
        sdp = if (resourceId != 0) {
            resources.getDimensionPixelSize(resourceId)
        } else 30
        return sdp
    }

    override fun getItemCount(): Int {
        // 12 entries give 13 rows, with the ad last. Fewer than 12 entries show no ad.
        return if (mValues.size < 12) mValues.size else mValues.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 12) {
            1
        } else 0
    }
}
