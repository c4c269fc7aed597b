/*
 * Gives typed access to the views of the fragment_digital_clock layout: four ConstraintLayout
 * buttons and four TextViews. inflate builds the tree from a LayoutInflater and hands its root to
 * bind, while bind alone serves a root that is already inflated. bind resolves all eight ids in
 * order and returns a holder that keeps the found views and the LinearLayout root. Otherwise it
 * throws a NullPointerException naming the first id with no matching view below the root, so a
 * partial holder is never returned.
 */
package com.solletor.clock.analog.wallpaper.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solletor.clock.analog.wallpaper.watch.R;

@SuppressWarnings("UnusedDefinition")
public final class FragmentDigitalClockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout btnAnalogClock;

  @NonNull
  public final ConstraintLayout btnAnimatedClock;

  @NonNull
  public final ConstraintLayout btnCustomClock;

  @NonNull
  public final ConstraintLayout btnDigitalClock;

  @NonNull
  public final TextView layoutBtnAnalog;

  @NonNull
  public final TextView layoutBtnCustom;

  @NonNull
  public final TextView layoutBtnDigital;

  @NonNull
  public final TextView layoutBtnStylish;

  private FragmentDigitalClockBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout btnAnalogClock, @NonNull ConstraintLayout btnAnimatedClock,
      @NonNull ConstraintLayout btnCustomClock, @NonNull ConstraintLayout btnDigitalClock,
      @NonNull TextView layoutBtnAnalog, @NonNull TextView layoutBtnCustom,
      @NonNull TextView layoutBtnDigital, @NonNull TextView layoutBtnStylish) {
    this.rootView = rootView;
    this.btnAnalogClock = btnAnalogClock;
    this.btnAnimatedClock = btnAnimatedClock;
    this.btnCustomClock = btnCustomClock;
    this.btnDigitalClock = btnDigitalClock;
    this.layoutBtnAnalog = layoutBtnAnalog;
    this.layoutBtnCustom = layoutBtnCustom;
    this.layoutBtnDigital = layoutBtnDigital;
    this.layoutBtnStylish = layoutBtnStylish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDigitalClockBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without a parent's layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDigitalClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so the inflater returns the layout's root rather than
    // parent. The view is then attached by hand, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_digital_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDigitalClockBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labelled block works as an early exit. The first null lookup breaks out with id still
    // holding that lookup's id, and the remaining lookups are skipped.
    missingId: {
      id = R.id.btn_analog_clock;
      ConstraintLayout btnAnalogClock = ViewBindings.findChildViewById(rootView, id);
      if (btnAnalogClock == null) {
        break missingId;
      }

      id = R.id.btn_animated_clock;
      ConstraintLayout btnAnimatedClock = ViewBindings.findChildViewById(rootView, id);
      if (btnAnimatedClock == null) {
        break missingId;
      }

      id = R.id.btn_custom_clock;
      ConstraintLayout btnCustomClock = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomClock == null) {
        break missingId;
      }

      id = R.id.btn_digital_clock;
      ConstraintLayout btnDigitalClock = ViewBindings.findChildViewById(rootView, id);
      if (btnDigitalClock == null) {
        break missingId;
      }

      id = R.id.layout_btn_analog;
      TextView layoutBtnAnalog = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnAnalog == null) {
        break missingId;
      }

      id = R.id.layout_btn_custom;
      TextView layoutBtnCustom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnCustom == null) {
        break missingId;
      }

      id = R.id.layout_btn_digital;
      TextView layoutBtnDigital = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnDigital == null) {
        break missingId;
      }

      id = R.id.layout_btn_stylish;
      TextView layoutBtnStylish = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnStylish == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the cast needs the layout root to be a
      // LinearLayout.
      return new FragmentDigitalClockBinding((LinearLayout) rootView, btnAnalogClock,
          btnAnimatedClock, btnCustomClock, btnDigitalClock, layoutBtnAnalog, layoutBtnCustom,
          layoutBtnDigital, layoutBtnStylish);
    }
    // getResourceName turns the numeric id into its package:id/name form, so a missing
    // btn_custom_clock yields a message ending in id/btn_custom_clock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
