/*
 * Binds the item_font layout, whose root is a RelativeLayout containing a single TextView. inflate
 * creates the tree and calls bind, which looks up that one child and wraps it together with the
 * root.
 */
package com.solletor.clock.analog.wallpaper.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solletor.clock.analog.wallpaper.watch.R;

public final class ItemFontBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemFontTxt;

  private ItemFontBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemFontTxt) {
    this.rootView = rootView;
    this.itemFontTxt = itemFontTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root only takes layout params from parent. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFontBinding bind(@NonNull View rootView) {
    // With a single required view no labeled block is needed. The id is fixed, so a failed lookup
    // throws at once with the resource name of item_font_txt.
    int id = R.id.item_font_txt;
    TextView itemFontTxt = ViewBindings.findChildViewById(rootView, id);
    if (itemFontTxt == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the root is a RelativeLayout; a different root type throws
    // ClassCastException.
    return new ItemFontBinding((RelativeLayout) rootView, itemFontTxt);
  }
}
