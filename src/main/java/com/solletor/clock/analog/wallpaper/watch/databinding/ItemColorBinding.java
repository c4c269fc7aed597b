/*
 * Holds typed references to the CardView and ImageView of the item_color layout, whose root is a
 * LinearLayout. Both inflate overloads produce the tree and pass it to bind, which finds each
 * child inside the root's subtree and returns a holder only when both are present.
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

public final class ItemColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView bgColor;

  @NonNull
  public final ImageView imgGrident;

  private ItemColorBinding(@NonNull LinearLayout rootView, @NonNull CardView bgColor,
      @NonNull ImageView imgGrident) {
    this.rootView = rootView;
    this.bgColor = bgColor;
    this.imgGrident = imgGrident;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to give the root its layout params; attachToParent decides whether the
    // root is added to parent, which then must not be null.
    View root = inflater.inflate(R.layout.item_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, bg_color first; if both views are absent only bg_color is
    // reported, because id keeps the value from the first failed lookup.
    missingId: {
      id = R.id.bg_color;
      CardView bgColor = ViewBindings.findChildViewById(rootView, id);
      if (bgColor == null) {
        break missingId;
      }

      id = R.id.img_grident;
      ImageView imgGrident = ViewBindings.findChildViewById(rootView, id);
      if (imgGrident == null) {
        break missingId;
      }

      // The cast assumes the root of item_color is a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ItemColorBinding((LinearLayout) rootView, bgColor, imgGrident);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
