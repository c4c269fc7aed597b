/*
 * Gives typed access to the item_digital_clock layout: a LinearLayout root holding a
 * RelativeLayout, a CardView and three TextViews. The inflate methods create the tree and delegate
 * to bind, which also accepts a tree inflated by other code. It looks up the same ids as
 * ItemCustomClockBinding for layout_item, layout_preview, tv_date, tv_time1 and tv_time2, but
 * requires only these five children.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solletor.clock.analog.wallpaper.watch.R;

public final class ItemDigitalClockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutItem;

  @NonNull
  public final CardView layoutPreview;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  private ItemDigitalClockBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutItem, @NonNull CardView layoutPreview,
      @NonNull TextView tvDate, @NonNull TextView tvTime1, @NonNull TextView tvTime2) {
    this.rootView = rootView;
    this.layoutItem = layoutItem;
    this.layoutPreview = layoutPreview;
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
  public static ItemDigitalClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDigitalClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params only. It is added to parent just when
    // attachToParent is true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.item_digital_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDigitalClockBinding bind(@NonNull View rootView) {
    int id;
    // The five ids are checked in field order, and id is updated before each search. For example,
    // if tv_time1 is missing, id equals R.id.tv_time1 at the break, tv_time2 is never searched,
    // and the exception names tv_time1.
    missingId: {
      id = R.id.layout_item;
      RelativeLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.layout_preview;
      CardView layoutPreview = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreview == null) {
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

      // This cast is where a root that is not a LinearLayout fails, with ClassCastException.
      return new ItemDigitalClockBinding((LinearLayout) rootView, layoutItem, layoutPreview, tvDate,
          tvTime1, tvTime2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
