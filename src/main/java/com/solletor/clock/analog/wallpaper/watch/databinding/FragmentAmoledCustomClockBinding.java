/*
 * Binds the custom clock fragment layout: a ConstraintLayout root holding a background ImageView,
 * two custom clock views, a battery ImageView and TextView, a date TextView and four layout
 * containers. inflate creates the root and defers to bind, which resolves the ten required
 * children in a fixed order. The first child not found stops the search, and its resource name
 * goes into a NullPointerException. The custom view fields need those exact classes, or
 * subclasses, in the layout at the matching IDs. All fields are final, so the binding stays tied
 * to the one view tree it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solletor.clock.analog.wallpaper.watch.R;
import com.solletor.clock.analog.wallpaper.watch.custmoviews.SoftChronoNote10;
import com.solletor.clock.analog.wallpaper.watch.custmoviews.SoftChronoNote8;

public final class FragmentAmoledCustomClockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  /**
   * clock and clockDigital are two different custom view classes. Each ID must hold its own class,
   * or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SoftChronoNote10 clock;

  @NonNull
  public final SoftChronoNote8 clockDigital;

  @NonNull
  public final ImageView imgBattery;

  @NonNull
  public final ConstraintLayout layoutClock;

  /**
   * Comes from the ID layout_ClockViewPocket_Soft, with the underscores dropped in camel case;
   * that exact ID is the one looked up in bind.
   */
  @NonNull
  public final RelativeLayout layoutClockViewPocketSoft;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final RelativeLayout layoutPin;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvDate;

  private FragmentAmoledCustomClockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView background, @NonNull SoftChronoNote10 clock,
      @NonNull SoftChronoNote8 clockDigital, @NonNull ImageView imgBattery,
      @NonNull ConstraintLayout layoutClock,
      @NonNull RelativeLayout layoutClockViewPocketSoft, @NonNull LinearLayout layoutDate,
      @NonNull RelativeLayout layoutPin, @NonNull TextView tvBattery, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.background = background;
    this.clock = clock;
    this.clockDigital = clockDigital;
    this.imgBattery = imgBattery;
    this.layoutClock = layoutClock;
    this.layoutClockViewPocketSoft = layoutClockViewPocketSoft;
    this.layoutDate = layoutDate;
    this.layoutPin = layoutPin;
    this.tvBattery = tvBattery;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAmoledCustomClockBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAmoledCustomClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the ConstraintLayout root is returned and later cast in bind. When
    // attachToParent is true, addView attaches it, and parent must not be null.
    View root = inflater.inflate(R.layout.fragment_amoled_custom_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAmoledCustomClockBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each lookup means a break carries the failing ID out of the block. If
    // only tv_date is missing, nine lookups pass and the tenth reports tv_date.
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.clock;
      SoftChronoNote10 clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.clock_digital;
      SoftChronoNote8 clockDigital = ViewBindings.findChildViewById(rootView, id);
      if (clockDigital == null) {
        break missingId;
      }

      id = R.id.img_battery;
      ImageView imgBattery = ViewBindings.findChildViewById(rootView, id);
      if (imgBattery == null) {
        break missingId;
      }

      id = R.id.layout_clock;
      ConstraintLayout layoutClock = ViewBindings.findChildViewById(rootView, id);
      if (layoutClock == null) {
        break missingId;
      }

      id = R.id.layout_ClockViewPocket_Soft;
      RelativeLayout layoutClockViewPocketSoft = ViewBindings.findChildViewById(rootView, id);
      if (layoutClockViewPocketSoft == null) {
        break missingId;
      }

      id = R.id.layout_date;
      LinearLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.layout_pin;
      RelativeLayout layoutPin = ViewBindings.findChildViewById(rootView, id);
      if (layoutPin == null) {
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

      // Reached only after all ten lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentAmoledCustomClockBinding((ConstraintLayout) rootView, background, clock,
          clockDigital, imgBattery, layoutClock, layoutClockViewPocketSoft, layoutDate, layoutPin,
          tvBattery, tvDate);
    }
    // Only reached by a break, so id is always the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
