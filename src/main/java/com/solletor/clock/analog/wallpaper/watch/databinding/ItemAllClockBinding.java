/*
 * Gives typed access to the item_all_clock layout: two AppCompatImageViews, a CardView, two
 * RelativeLayouts and two TextViews beneath a LinearLayout root. inflate turns the layout into a
 * view tree and hands its root to bind, and bind may also be called on its own with a root
 * inflated elsewhere. bind resolves the seven ids in order and fails on the first absent one with
 * a NullPointerException carrying its resource name. Otherwise it returns a holder whose getRoot
 * gives back that root.
 */
package com.solletor.clock.analog.wallpaper.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solletor.clock.analog.wallpaper.watch.R;

@SuppressWarnings("UnusedDefinition")
public final class ItemAllClockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView itemImg;

  @NonNull
  public final AppCompatImageView itemImgBackground;

  @NonNull
  public final CardView itemLayoutBackground;

  @NonNull
  public final RelativeLayout layoutCustom;

  @NonNull
  public final RelativeLayout layoutTv;

  @NonNull
  public final TextView tvTime1Custom;

  @NonNull
  public final TextView tvTime2Custom;

  /**
   * Private, so bind is the only way to build a holder, and it calls this only once all seven
   * views are found.
   */
  private ItemAllClockBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView itemImg,
      @NonNull AppCompatImageView itemImgBackground, @NonNull CardView itemLayoutBackground,
      @NonNull RelativeLayout layoutCustom, @NonNull RelativeLayout layoutTv,
      @NonNull TextView tvTime1Custom, @NonNull TextView tvTime2Custom) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemImgBackground = itemImgBackground;
    this.itemLayoutBackground = itemLayoutBackground;
    this.layoutCustom = layoutCustom;
    this.layoutTv = layoutTv;
    this.tvTime1Custom = tvTime1Custom;
    this.tvTime2Custom = tvTime2Custom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllClockBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching; the returned root sits in no view
    // group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate makes the inflater return the layout root instead of parent. A
    // true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_all_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllClockBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before each lookup, so when a null result breaks out of the block it holds the
    // missing view's id. For example, if only tv_time2_custom is absent, six lookups succeed
    // before the seventh breaks out.
    missingId: {
      id = R.id.item_img;
      AppCompatImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_img_background;
      AppCompatImageView itemImgBackground = ViewBindings.findChildViewById(rootView, id);
      if (itemImgBackground == null) {
        break missingId;
      }

      id = R.id.item_layout_background;
      CardView itemLayoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (itemLayoutBackground == null) {
        break missingId;
      }

      id = R.id.layout_custom;
      RelativeLayout layoutCustom = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustom == null) {
        break missingId;
      }

      id = R.id.layout_tv;
      RelativeLayout layoutTv = ViewBindings.findChildViewById(rootView, id);
      if (layoutTv == null) {
        break missingId;
      }

      id = R.id.tv_time1_custom;
      TextView tvTime1Custom = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1Custom == null) {
        break missingId;
      }

      id = R.id.tv_time2_custom;
      TextView tvTime2Custom = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2Custom == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemAllClockBinding((LinearLayout) rootView, itemImg, itemImgBackground,
          itemLayoutBackground, layoutCustom, layoutTv, tvTime1Custom, tvTime2Custom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
