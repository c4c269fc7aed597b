/*
 * Shows color swatch images in a list and marks the tapped one with a card background. A tap
 * passes that swatch's resource id to OnItemColor, stores its position and rebinds every row so
 * that only the selected row is highlighted.
 */
package com.solletor.clock.analog.wallpaper.watch.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solletor.clock.analog.wallpaper.watch.R
import com.solletor.clock.analog.wallpaper.watch.databinding.ItemColorBinding

@Suppress("DEPRECATION")
class ColorAdapter(
    private var mValues: IntArray, private var context: Context,
    private val onItemColorClick: OnItemColor
) :
    RecyclerView.Adapter<ColorAdapter.ViewHolder>() {
    /**
     * Starts at 0, so the first swatch is highlighted before any tap.
     */
    private var positionSelected = 0

    interface OnItemColor{
        fun  OnItemColorClick(colorID:Int)
    }
    inner class ViewHolder(val itemBinding: ItemColorBinding) : RecyclerView.ViewHolder(itemBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding =
            ItemColorBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val mPosition = holder.adapterPosition
        // Each value is a drawable resource id, used both as the swatch image and as the id passed
        // to the callback.
        holder.itemBinding.imgGrident.setImageResource(mValues[mPosition])
        holder.itemBinding.root.setOnClickListener {
            onItemColorClick.OnItemColorClick(mValues[mPosition])
            positionSelected =mPosition
            // Rebinding all rows is what removes the highlight from the previously selected row.
            notifyDataSetChanged()
        }
        if (positionSelected >=0){
            if (positionSelected == mPosition){
                holder.itemBinding.root.setBackgroundResource(R.drawable.card_primary_8_2)
                return
            }
        }
        // A recycled holder may still carry the highlight, so unselected rows reset to
        // transparent.
        holder.itemBinding.root.setBackgroundColor(context.getColor(R.color.transparent))
    }

    override fun getItemCount(): Int {
        return mValues.size
    }

}
