/*
 * Gives typed access to the note8_content_soft layout: a LinearLayout root with three TextViews
 * and a RelativeLayout. Either inflate overload inflates the layout and calls bind. bind finds
 * digital_hour, layout_item, txt_digital_date and txt_digital_min in that order within the root's
 * subtree, returns a holder only when all four exist, and otherwise throws naming the first absent
 * id.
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

public final class Note8ContentSoftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView digitalHour;

  @NonNull
  public final RelativeLayout layoutItem;

  @NonNull
  public final TextView txtDigitalDate;

  @NonNull
  public final TextView txtDigitalMin;

  /**
   * The parameters come in the same order as the lookups in bind. Three of them are TextViews, so
   * a swapped argument would compile but bind the wrong view to a field.
   */
  private Note8ContentSoftBinding(@NonNull LinearLayout rootView, @NonNull TextView digitalHour,
      @NonNull RelativeLayout layoutItem, @NonNull TextView txtDigitalDate,
      @NonNull TextView txtDigitalMin) {
    this.rootView = rootView;
    this.digitalHour = digitalHour;
    this.layoutItem = layoutItem;
    this.txtDigitalDate = txtDigitalDate;
    this.txtDigitalMin = txtDigitalMin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Note8ContentSoftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Note8ContentSoftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the root gets parent's layout params but is not attached. It is
    // attached below only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.note8_content_soft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Note8ContentSoftBinding bind(@NonNull View rootView) {
    int id;
    // For example, a layout lacking both txt_digital_date and txt_digital_min fails at the third
    // lookup, so the message names txt_digital_date only.
    missingId: {
      id = R.id.digital_hour;
      TextView digitalHour = ViewBindings.findChildViewById(rootView, id);
      if (digitalHour == null) {
        break missingId;
      }

      id = R.id.layout_item;
      RelativeLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.txt_digital_date;
      TextView txtDigitalDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDigitalDate == null) {
        break missingId;
      }

      id = R.id.txt_digital_min;
      TextView txtDigitalMin = ViewBindings.findChildViewById(rootView, id);
      if (txtDigitalMin == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException.
      return new Note8ContentSoftBinding((LinearLayout) rootView, digitalHour, layoutItem,
          txtDigitalDate, txtDigitalMin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
