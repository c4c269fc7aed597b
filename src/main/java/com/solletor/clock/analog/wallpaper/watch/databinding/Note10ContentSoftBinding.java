/*
 * Binds the note10_content_soft layout: a LinearLayout root holding a ClockViewPocket_Soft custom
 * view, a TextView and a RelativeLayout. The inflate overloads inflate this layout and pass the
 * root to bind. bind resolves the three children in order and wraps them with the root, and a
 * missing child ends in a NullPointerException naming its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solletor.clock.analog.wallpaper.watch.R;
import com.solletor.clock.analog.wallpaper.watch.custmoviews.ClockViewPocket_Soft;

public final class Note10ContentSoftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The name follows the id ClockViewPocket_Soft with the underscore dropped and the leading
   * capital kept, so callers must spell it exactly as binding.ClockViewPocketSoft.
   */
  @NonNull
  public final ClockViewPocket_Soft ClockViewPocketSoft;

  @NonNull
  public final TextView digital;

  @NonNull
  public final RelativeLayout layoutItem;

  private Note10ContentSoftBinding(@NonNull LinearLayout rootView,
      @NonNull ClockViewPocket_Soft ClockViewPocketSoft, @NonNull TextView digital,
      @NonNull RelativeLayout layoutItem) {
    this.rootView = rootView;
    this.ClockViewPocketSoft = ClockViewPocketSoft;
    this.digital = digital;
    this.layoutItem = layoutItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Note10ContentSoftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Note10ContentSoftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root is added to it afterwards when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.note10_content_soft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Note10ContentSoftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ClockViewPocket_Soft;
      // The custom view type is taken from the variable, so a view of another class under this id
      // throws ClassCastException here instead of being reported as missing.
      ClockViewPocket_Soft ClockViewPocketSoft = ViewBindings.findChildViewById(rootView, id);
      if (ClockViewPocketSoft == null) {
        break missingId;
      }

      // Setting id before each lookup keeps the failing id available after the labeled break.
      id = R.id.digital;
      TextView digital = ViewBindings.findChildViewById(rootView, id);
      if (digital == null) {
        break missingId;
      }

      id = R.id.layout_item;
      RelativeLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; otherwise ClassCastException is thrown
      // here.
      return new Note10ContentSoftBinding((LinearLayout) rootView, ClockViewPocketSoft, digital,
          layoutItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
