/*
 * Binds the language list to rows with a flag and a name, and tracks one selected position. A row
 * tap stores that row's position in positionSelected and redraws every row. The old row then loses
 * the selected background and the new one gains it. The activity reads positionSelected when the
 * user confirms.
 */
package com.solletor.clock.analog.wallpaper.watch.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solletor.clock.analog.wallpaper.watch.R
import com.solletor.clock.analog.wallpaper.watch.databinding.RcvLanguageBinding
import com.solletor.clock.analog.wallpaper.watch.model.SelectLanguageModel

/**
 * Covers the deprecated adapterPosition read in the click listener.
 */
@Suppress("DEPRECATION")
class LanguageAdapter(
    private val mValues: ArrayList<SelectLanguageModel>,
    var positionSelected: Int,
    private val context: Context
) :
    RecyclerView.Adapter<LanguageAdapter.ViewHolder>() {

    inner class ViewHolder(val itemBinding: RcvLanguageBinding) : RecyclerView.ViewHolder(itemBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RcvLanguageBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemBinding.languageIcon.setImageResource(mValues[position].icon)
        holder.itemBinding.languageName.text = mValues[position].name
        // Only the marked row gets the selected background; a recycled row is reset to the plain one.
        holder.itemBinding.root.setBackgroundResource(
            if (position == positionSelected) R.drawable.custom_item_language_2_selected else R.drawable.custom_item_language_2
        )
        holder.itemBinding.root.setOnClickListener {
            // The position is read at click time rather than captured at bind, so it stays right
            // if rows shift. RecyclerView returns NO_POSITION (-1) for a row no longer in the
            // list.
            positionSelected = holder.adapterPosition
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return mValues.size
    }
}
