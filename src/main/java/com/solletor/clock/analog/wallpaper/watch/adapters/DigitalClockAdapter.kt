/*
 * Fills a RecyclerView with digital clock style previews and inserts one native ad row at adapter
 * position 8 once there are at least eight clocks. getItemCount and getItemViewType place the ad
 * row, and onCreateViewHolder picks a binding by that view type. onBindViewHolder maps adapter
 * positions back to mValues indexes before styling each preview.
 */
package com.solletor.clock.analog.wallpaper.watch.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.solletor.clock.analog.wallpaper.watch.ads.AdsManager
import com.solletor.clock.analog.wallpaper.watch.databinding.ItemAdsBinding
import com.solletor.clock.analog.wallpaper.watch.databinding.ItemDigitalClockBinding
import com.solletor.clock.analog.wallpaper.watch.model.DigitalClock

/**
 * mWidth is the pixel width each row may use. context must be an Activity, because ad rows cast it
 * to one.
 */
class DigitalClockAdapter(
    private var mValues: List<DigitalClock>,
    private var mWidth: Int,
    private var context: Context,
    private val onItemClockClick: OnItemClockClick
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return if (viewType == 0) {
            val itemDigitalClockBinding =
                ItemDigitalClockBinding.inflate(inflater, parent, false)
            ViewHolder(itemDigitalClockBinding)
        } else {
            val binding = ItemAdsBinding.inflate(inflater, parent, false)
            AdsHolder(binding)
        }

    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Reads the holder's current adapter position rather than the position argument, then
        // shifts it by one past the ad slot so that it indexes mValues.
        var pos = viewHolder.adapterPosition
        if (getItemViewType(pos) == 0) {
            // The ad sits at position 8, so this branch only sees pos >= 9 here. Position 9 maps to
            // mValues[8].
            if (pos >= 8) {
                pos = viewHolder.adapterPosition - 1
            }
            val holder = viewHolder as ViewHolder
            val digitalClock = mValues[pos]
            // toSdp returns the pixel size of the dimen resource named _15sdp, or a raw 15 if that
            // resource does not exist.
            val sdp15 = toSdp(
                context,
                15
            )
            val layoutParams = holder.itemBinding.layoutPreview.layoutParams
            layoutParams.width = mWidth - sdp15
            // Keeps a 161:260 width-to-height ratio using integer division. For example, mWidth
            // 500 and sdp15 30 give width 470 and height 470*260/161 = 759.
            layoutParams.height = (mWidth - sdp15) * 260 / 161
            holder.itemBinding.layoutPreview.layoutParams = layoutParams
            // A coloTime1 of -1 selects a single-line preview: tvTime1 is hidden and tvTime2 shows
            // the whole time at 40sp.
            if (digitalClock.coloTime1 != null && digitalClock.coloTime1 == -1) {
                dpToPx(40)
                holder.itemBinding.tvTime1.visibility = View.GONE
                holder.itemBinding.tvTime2.text = "20:45"
                holder.itemBinding.tvTime2.setTextSize(40f)
            } else {
                // A recycled row may come from a single-line clock.
                holder.itemBinding.tvTime1.visibility = View.VISIBLE
                holder.itemBinding.tvTime2.text = "45"
                // textSize reports pixels, so the pixel unit is passed explicitly to copy
                // tvTime1's size.
                holder.itemBinding.tvTime2.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.itemBinding.tvTime1.textSize)
            }
            // fontTime, coloTime2, fontDate and background must be non-null resource ids, or the
            // !! operators throw.
            holder.itemBinding.tvTime1.typeface =
                ResourcesCompat.getFont(
                    context,
                    digitalClock.fontTime!!
                )
            holder.itemBinding.tvTime2.typeface =
                ResourcesCompat.getFont(
                    context,
                    digitalClock.fontTime!!
                )
            holder.itemBinding.tvTime2.setTextColor(context.getColor(digitalClock.coloTime2!!))
            holder.itemBinding.tvDate.typeface =
                ResourcesCompat.getFont(
                    context,
                    digitalClock.fontDate!!
                )
            holder.itemBinding.layoutItem.setBackgroundResource(digitalClock.background!!)
            // The lambda captures the shifted pos, so the listener receives the mValues index
            // rather than the adapter position.
            holder.itemBinding.root.setOnClickListener { onItemClockClick.onItemClick(pos) }
        } else {
            val holderAds = viewHolder as AdsHolder
            AdsManager.showNativeInList(
                context as Activity,
                holderAds.adsBinding.frNative,
                AdsManager.nativeDigitalClock
            )
        }
    }

    @SuppressLint("DiscouragedApi")
    private fun toSdp(context: Context, sdp: Int): Int {
        val identifier: Int =
            context.resources.getIdentifier("_" + sdp + "sdp", "dimen", context.packageName)
        return if (identifier != 0) context.resources.getDimensionPixelSize(identifier) else 15
    }

    // chuyển đơn vị dp sang px
    private fun dpToPx(dp: Int): Int {
        val displayMetrics = context.resources.displayMetrics
        // Adding 0.5 before truncating rounds to the nearest pixel, so 15dp at density 1.5 gives
        // 22.5 + 0.5, which becomes 23.
        return (dp.toFloat() * displayMetrics.density + 0.5f).toInt()
    }

    override fun getItemCount(): Int {
        // Eight clocks give 9 rows with the ad last, 10 clocks give 11 rows, and 7 clocks give 7
        // rows with no ad.
        return if (mValues.size < 8) {
            mValues.size
        } else {
            mValues.size + 1
        }
    }

    // Slot 8 holds a native ad
    override fun getItemViewType(position: Int): Int {
        return if (position == 8) {
            1
        } else
            0
    }

    inner class ViewHolder(val itemBinding: ItemDigitalClockBinding) :
        RecyclerView.ViewHolder(
            itemBinding.root
        )

    inner class AdsHolder(val adsBinding: ItemAdsBinding) : RecyclerView.ViewHolder(adsBinding.root)

    interface OnItemClockClick {
        fun onItemClick(position: Int)
    }
}
