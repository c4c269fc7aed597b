/*
 * Shows one row for each font resource id in mValues, with each row's text drawn in that font. A
 * tap reports the font's resource id through OnItemFontClick rather than its position.
 */
package com.solletor.clock.analog.wallpaper.watch.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.solletor.clock.analog.wallpaper.watch.databinding.ItemFontBinding

/**
 * getItemCount follows the array's size, and each entry must be a valid font resource id for
 * ResourcesCompat.getFont.
 */
class FontAdapter(
    private val mValues: IntArray,
    private val context: Context,
    private val onItemFontClick: OnItemFontClick
) :
    RecyclerView.Adapter<FontAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(context)
        val itemBinding = ItemFontBinding.inflate(inflater, parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val pos = holder.adapterPosition
        holder.itemBinding.itemFontTxt.typeface = ResourcesCompat.getFont(
            context, mValues[pos]
        )
        // The handler reads adapterPosition at tap time rather than at bind time, so it uses the
        // row's position when it is tapped.
        holder.itemBinding.root.setOnClickListener { onItemFontClick.onItemFontClick(mValues[holder.adapterPosition]) }
    }

    override fun getItemCount(): Int {
        return mValues.size
    }

    inner class ViewHolder(val itemBinding: ItemFontBinding) : RecyclerView.ViewHolder(
        itemBinding.root
    )

    interface OnItemFontClick {
        fun onItemFontClick(iFont: Int)
    }
}
