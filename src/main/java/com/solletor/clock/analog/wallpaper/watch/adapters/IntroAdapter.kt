/*
 * Supplies ViewPager pages for an intro, one for each Introduction. Each page is inflated on
 * demand, gets its image loaded with Glide and its description set, and is then added to the
 * container. The inflated view also serves as the page key: isViewFromObject compares against it
 * and destroyItem removes it.
 */
package com.solletor.clock.analog.wallpaper.watch.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.solletor.clock.analog.wallpaper.watch.R
import com.solletor.clock.analog.wallpaper.watch.model.Introduction

class IntroAdapter(var mContext: Context, var listIntro: ArrayList<Introduction>) :
    PagerAdapter() {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val introduction: Introduction = listIntro[position]
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_view_pager, container, false)
        val ivIntro: ImageView = view.findViewById(R.id.iv_intro)
        val tvDes: TextView = view.findViewById(R.id.tv_des)
        Glide.with(mContext).load(introduction.imageId).into(ivIntro)
        tvDes.setText(introduction.description)
        // inflate was given false for attaching, so the page must be added here before it is
        // returned.
        container.addView(view)
        return view
    }

    override fun getCount(): Int {
        return listIntro.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View);
    }
}
