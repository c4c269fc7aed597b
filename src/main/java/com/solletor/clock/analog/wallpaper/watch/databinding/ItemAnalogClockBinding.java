/*
 * Gives typed access to the item_analog_clock layout's AppCompatImageView item_img and
 * RelativeLayout layout_tv under a LinearLayout root. inflate builds the tree and calls bind, and
 * bind returns a holder only when both views are found below the root.
 */
package com.solletor.clock.analog.wallpaper.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solletor.clock.analog.wallpaper.watch.R;

@SuppressWarnings("UnusedDefinition")
public final class ItemAnalogClockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView itemImg;

  @NonNull
  public final RelativeLayout layoutTv;

  private ItemAnalogClockBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView itemImg, @NonNull RelativeLayout layoutTv) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.layoutTv = layoutTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnalogClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnalogClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout's root is returned for bind; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_analog_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnalogClockBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If item_img is missing, the block exits before layout_tv is searched, so only item_img is
    // reported even when both are absent.
    missingId: {
      id = R.id.item_img;
      AppCompatImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.layout_tv;
      RelativeLayout layoutTv = ViewBindings.findChildViewById(rootView, id);
      if (layoutTv == null) {
        break missingId;
      }

      return new ItemAnalogClockBinding((LinearLayout) rootView, itemImg, layoutTv);
    }
    // The message carries the id's package:id/name resource name, for example ending in
    // id/layout_tv when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
