/*
 * Binds the bottom-sheet layout, whose LinearLayout root also serves as the bottomSheet field, so
 * getRoot and bottomSheet return the same object. bind then looks up the scroll container and the
 * RecyclerView in that order. It throws naming the first one that is missing.
 */
package com.solletor.clock.analog.wallpaper.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solletor.clock.analog.wallpaper.watch.R;

public final class BottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same instance as rootView, and no child lookup is done for it, so it can never be
   * the cause of a missing-ID error.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rcvClock;

  private BottomSheetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomSheet,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rcvClock) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.nestedScrollView = nestedScrollView;
    this.rcvClock = rcvClock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the LinearLayout root is what bind receives. addView
    // then attaches it if asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // If nestedScrollView is missing, the break fires with id still holding its ID, so rcv_clock
    // is never searched. The error names only the first absent view.
    missingId: {
      // The root view itself is the bottom sheet
      LinearLayout bottomSheet = (LinearLayout) rootView;

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rcv_clock;
      RecyclerView rcvClock = ViewBindings.findChildViewById(rootView, id);
      if (rcvClock == null) {
        break missingId;
      }

      return new BottomSheetBinding((LinearLayout) rootView, bottomSheet, nestedScrollView,
          rcvClock);
    }
    // Only reached through a break, so id always holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
