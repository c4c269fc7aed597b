/*
 * Shows clock styles in a RecyclerView and inserts one native ad row at adapter position 12 once
 * there are at least 12 clocks. getItemCount adds the extra row, getItemViewType marks position
 * 12, and onBindViewHolder maps later positions back to list indices, so all three must use the
 * same slot. Each clock shows either a preview image or a text preview built from font and color
 * resources. Taps report the list index through OnItemClockClick.
 */
package com.solletor.clock.analog.wallpaper.watch.adapters

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.widget.RelativeLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.solletor.clock.analog.wallpaper.watch.ads.AdsManager
import com.solletor.clock.analog.wallpaper.watch.databinding.ItemAdsBinding
import com.solletor.clock.analog.wallpaper.watch.databinding.ItemAllClockBinding
import com.solletor.clock.analog.wallpaper.watch.model.DigitalClock

/**
 * context inflates rows and resolves fonts, colors and dimensions, and it must be an Activity
 * because ad rows cast it to one.
 */
class AllClockAdapter(private var mValues: List<DigitalClock>, private var isCustom: Boolean, private var context: Context,
                      private val onItemClockClick: OnItemClockClick
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * pos is an index into mValues, not an adapter position, so rows after the ad have already
     * been shifted back by one.
     */
    interface OnItemClockClick {
        fun onItemClick(pos: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        return when (viewType) {
            0   -> {
                val binding: ItemAllClockBinding = ItemAllClockBinding.inflate(layoutInflater, parent, false)
                ViewHolder(binding)
            }

            else -> {
                val binding: ItemAdsBinding = ItemAdsBinding.inflate(layoutInflater, parent, false)
                AdsHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The holder's adapter position is read and then remapped. For example, with 15 clocks,
        // position 13 binds mValues[12] and position 12 is the ad.
        var pos: Int = viewHolder.adapterPosition

        if (getItemViewType(pos) == 0) {
            // Items after the ad slot are shifted by one
            pos = if (pos < 12) pos else viewHolder.adapterPosition - 1
            val holder = viewHolder as ViewHolder
            val clock = mValues[pos]

            // A null or -1 background selects the image preview, where fontTime is used as a
            // drawable id. Any other background uses the text preview, where fontTime is a font
            // resource and coloTime2 a color resource.
            if (clock.background == null || clock.background == -1) {
                holder.itemBinding.layoutTv.visibility = View.VISIBLE
                holder.itemBinding.layoutCustom.visibility = View.GONE
                holder.itemBinding.itemImg.setImageResource(clock.fontTime!!)
            } else if (clock.background != null) {
                holder.itemBinding.layoutTv.visibility = View.GONE
                holder.itemBinding.layoutCustom.visibility = View.VISIBLE
                // A coloTime1 of -1 means a single centered line "20:45" at 32sp. Otherwise a
                // second text line is shown and tvTime2Custom reads "45" at 60sp, pushed down by
                // the _25sdp dimension.
                if (clock.coloTime1 == -1) {
                    32.dpToPx()
                    holder.itemBinding.tvTime1Custom.visibility = View.GONE
                    holder.itemBinding.tvTime2Custom.text = "20:45"
                    holder.itemBinding.tvTime2Custom.textSize = 32f
                    // New params replace the top margin left by the two-line case when this holder
                    // is recycled.
                    val relativeParams = RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                    relativeParams.setMargins(0, 0, 0, 0)
                    relativeParams.addRule(RelativeLayout.CENTER_IN_PARENT)
                    holder.itemBinding.tvTime2Custom.layoutParams = relativeParams
                } else {
                    60.dpToPx()
                    holder.itemBinding.tvTime1Custom.visibility = View.VISIBLE
                    holder.itemBinding.tvTime2Custom.text = "45"
                    holder.itemBinding.tvTime2Custom.textSize = 60f
                    holder.itemBinding.tvTime1Custom.typeface =
                        ResourcesCompat.getFont(context, clock.fontTime!!)

                    val lp: RelativeLayout.LayoutParams =
                        RelativeLayout.LayoutParams(
                            LayoutParams.WRAP_CONTENT,
                            LayoutParams.WRAP_CONTENT
                        )
                    lp.setMargins(0, resize(context, 25), 0, 0)
                    holder.itemBinding.tvTime2Custom.layoutParams = lp
                }

                holder.itemBinding.tvTime2Custom.typeface =
                    ResourcesCompat.getFont(context, clock.fontTime!!)
                holder.itemBinding.tvTime2Custom.setTextColor(context.getColor(clock.coloTime2!!))

            }
            holder.itemBinding.getRoot().setOnClickListener(View.OnClickListener { onItemClockClick.onItemClick(pos) })
        } else {
            val holderAds = viewHolder as AdsHolder
            AdsManager.showNativeSmall(
                context as Activity,
                holderAds.adsBinding.frNative,
                AdsManager.nativeCustomTabClock
            )
        }
    }

    inner class ViewHolder(itemView: ItemAllClockBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        val itemBinding: ItemAllClockBinding = itemView
    }

    inner class AdsHolder(itemView: ItemAdsBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        val adsBinding: ItemAdsBinding = itemView
    }

    /**
     * Looks up a dimen resource named "_" + dm + "sdp" in the app package and returns its pixel
     * size. For example, dm 25 looks for _25sdp. If no such resource exists, it returns 32 pixels.
     */
    private fun resize(context: Context, dm: Int): Int {
        var sdp: Int = 0
        val resources: Resources = context.resources
        val resourceId: Int = resources.getIdentifier("_" + dm + "sdp", "dimen", context.packageName)

        if (resourceId != 0) {
            sdp = resources.getDimensionPixelSize(resourceId)
        } else sdp = 32

        return sdp
    }


    /**
     * Rounds to the nearest pixel. For example, 32 at density 2.0 gives 64.5, which truncates to
     * 64.
     */
    private fun Int.dpToPx(): Int {
        val density = context.resources.displayMetrics.density
        return (this * density + 0.5f).toInt()
    }

    /**
     * With fewer than 12 clocks there is no ad row. With 12 or more, one extra row is added, so
     * exactly 12 clocks give 13 rows with the ad last.
     */
    override fun getItemCount(): Int {
        return if (mValues.size < 12) mValues.size else mValues.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 12) {
            1
        } else 0
    }
}
