/*
 * Binds the item_custom_clock layout: a LinearLayout root with twelve required children, namely
 * two AppCompatImageViews, one ImageView, one LinearLayout, three RelativeLayouts, one CardView
 * and four TextViews. Callers get one holder whose final fields point at these views. inflate
 * builds the tree and hands it to bind, and bind resolves every child by id before it calls the
 * constructor, so no holder exists with any field unset.
 */
package com.solletor.clock.analog.wallpaper.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ItemCustomClockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgBackground;

  @NonNull
  public final ImageView imgBattery;

  @NonNull
  public final AppCompatImageView itemImgAnalog;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final RelativeLayout layoutDigitalClock;

  @NonNull
  public final RelativeLayout layoutItem;

  @NonNull
  public final RelativeLayout layoutPin;

  @NonNull
  public final CardView layoutPreview;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   * The argument order must match the field order, and several arguments share a type, so a swap
   * would still compile.
   */
  private ItemCustomClockBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgBackground, @NonNull ImageView imgBattery,
      @NonNull AppCompatImageView itemImgAnalog, @NonNull LinearLayout layoutDate,
      @NonNull RelativeLayout layoutDigitalClock, @NonNull RelativeLayout layoutItem,
      @NonNull RelativeLayout layoutPin, @NonNull CardView layoutPreview,
      @NonNull TextView tvBattery, @NonNull TextView tvDate, @NonNull TextView tvTime1,
      @NonNull TextView tvTime2) {
    this.rootView = rootView;
    this.imgBackground = imgBackground;
    this.imgBattery = imgBattery;
    this.itemImgAnalog = itemImgAnalog;
    this.layoutDate = layoutDate;
    this.layoutDigitalClock = layoutDigitalClock;
    this.layoutItem = layoutItem;
    this.layoutPin = layoutPin;
    this.layoutPreview = layoutPreview;
    this.tvBattery = tvBattery;
    this.tvDate = tvDate;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root its layout params without adding it.
    // When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_custom_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomClockBinding bind(@NonNull View rootView) {
    int id;
    // The twelve lookups form one labeled block, and each step writes id first, so any break
    // leaves id naming the view that was not found and later views go unsearched. For example, if
    // the layout lacks tv_battery, the first eight lookups succeed, the ninth sets id to
    // R.id.tv_battery and breaks, and the exception text ends with the resource name of
    // tv_battery.
    missingId: {
      id = R.id.img_background;
      // The AppCompatImageView type comes from the variable. A view of another class under
      // img_background throws ClassCastException at this assignment rather than being reported as
      // missing.
      AppCompatImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.img_battery;
      ImageView imgBattery = ViewBindings.findChildViewById(rootView, id);
      if (imgBattery == null) {
        break missingId;
      }

      id = R.id.item_img_analog;
      AppCompatImageView itemImgAnalog = ViewBindings.findChildViewById(rootView, id);
      if (itemImgAnalog == null) {
        break missingId;
      }

      id = R.id.layout_date;
      LinearLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.layout_digital_clock;
      RelativeLayout layoutDigitalClock = ViewBindings.findChildViewById(rootView, id);
      if (layoutDigitalClock == null) {
        break missingId;
      }

      // Ids such as layout_item, tv_date, tv_time1 and tv_time2 are also looked up by other
      // bindings. The search covers only this root's subtree, so matches in other inflated trees
      // do not interfere.
      id = R.id.layout_item;
      RelativeLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.layout_pin;
      RelativeLayout layoutPin = ViewBindings.findChildViewById(rootView, id);
      if (layoutPin == null) {
        break missingId;
      }

      id = R.id.layout_preview;
      CardView layoutPreview = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreview == null) {
        break missingId;
      }

      id = R.id.tv_battery;
      TextView tvBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvBattery == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_time1;
      TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tv_time2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      return new ItemCustomClockBinding((LinearLayout) rootView, imgBackground, imgBattery,
          itemImgAnalog, layoutDate, layoutDigitalClock, layoutItem, layoutPin, layoutPreview,
          tvBattery, tvDate, tvTime1, tvTime2);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the message.
    // The exception type is NullPointerException even though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
