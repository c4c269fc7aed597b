/*
 * Wraps the item_background layout, whose root is a LinearLayout, and keeps direct references to
 * its ImageView and CardView so callers need no repeated findViewById calls. Both inflate
 * overloads build the view tree and end in bind, which resolves each child by id inside the root's
 * subtree, casts the root and returns the holder. bind also works on a tree inflated by other
 * code, and a missing child makes it throw instead of returning a holder with empty fields.
 */
package com.solletor.clock.analog.wallpaper.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solletor.clock.analog.wallpaper.watch.R;

public final class ItemBackgroundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemImgBackground;

  @NonNull
  public final CardView itemLayoutBackground;

  private ItemBackgroundBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemImgBackground, @NonNull CardView itemLayoutBackground) {
    this.rootView = rootView;
    this.itemImgBackground = itemImgBackground;
    this.itemLayoutBackground = itemLayoutBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params for the root, and
    // the returned view stays the root. When attachToParent is true, parent must not be null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBackgroundBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so after a break it still holds the id that failed, and
    // the checks stop at the first missing view.
    missingId: {
      id = R.id.item_img_background;
      ImageView itemImgBackground = ViewBindings.findChildViewById(rootView, id);
      if (itemImgBackground == null) {
        break missingId;
      }

      id = R.id.item_layout_background;
      CardView itemLayoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (itemLayoutBackground == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemBackgroundBinding((LinearLayout) rootView, itemImgBackground,
          itemLayoutBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
