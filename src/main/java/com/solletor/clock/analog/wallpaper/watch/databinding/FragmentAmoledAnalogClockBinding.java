/*
 * Binds the analog clock fragment layout: a RelativeLayout root with a ClockViewPocket_Soft view,
 * a battery ImageView and TextView, a date LinearLayout and TextView, and one more RelativeLayout.
 * Both inflate overloads end in bind, which resolves the six required children in order. It throws
 * with the first missing resource name, so a layout edit that drops or renames any of these IDs
 * fails at bind time instead of at first use.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solletor.clock.analog.wallpaper.watch.R;
import com.solletor.clock.analog.wallpaper.watch.custmoviews.ClockViewPocket_Soft;

public final class FragmentAmoledAnalogClockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view at clock_analog must be this class or a subclass, or the typed assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ClockViewPocket_Soft clockAnalog;

  @NonNull
  public final ImageView imgBatteryAnalog;

  @NonNull
  public final LinearLayout layoutDateAnalog;

  @NonNull
  public final RelativeLayout layoutPinAnalog;

  @NonNull
  public final TextView tvBatteryAnalog;

  @NonNull
  public final TextView tvDateAnalog;

  private FragmentAmoledAnalogClockBinding(@NonNull RelativeLayout rootView,
      @NonNull ClockViewPocket_Soft clockAnalog, @NonNull ImageView imgBatteryAnalog,
      @NonNull LinearLayout layoutDateAnalog, @NonNull RelativeLayout layoutPinAnalog,
      @NonNull TextView tvBatteryAnalog, @NonNull TextView tvDateAnalog) {
    this.rootView = rootView;
    this.clockAnalog = clockAnalog;
    this.imgBatteryAnalog = imgBatteryAnalog;
    this.layoutDateAnalog = layoutDateAnalog;
    this.layoutPinAnalog = layoutPinAnalog;
    this.tvBatteryAnalog = tvBatteryAnalog;
    this.tvDateAnalog = tvDateAnalog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAmoledAnalogClockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must add getRoot to a container for it to be
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAmoledAnalogClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the call returns the RelativeLayout root, which is what bind casts.
    // addView after it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_amoled_analog_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAmoledAnalogClockBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the failing lookup's ID. With layout_pin_analog absent, the first three
    // lookups pass, the fourth breaks, and the message names layout_pin_analog.
    missingId: {
      id = R.id.clock_analog;
      ClockViewPocket_Soft clockAnalog = ViewBindings.findChildViewById(rootView, id);
      if (clockAnalog == null) {
        break missingId;
      }

      id = R.id.img_battery_analog;
      ImageView imgBatteryAnalog = ViewBindings.findChildViewById(rootView, id);
      if (imgBatteryAnalog == null) {
        break missingId;
      }

      id = R.id.layout_date_analog;
      LinearLayout layoutDateAnalog = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateAnalog == null) {
        break missingId;
      }

      id = R.id.layout_pin_analog;
      RelativeLayout layoutPinAnalog = ViewBindings.findChildViewById(rootView, id);
      if (layoutPinAnalog == null) {
        break missingId;
      }

      id = R.id.tv_battery_analog;
      TextView tvBatteryAnalog = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryAnalog == null) {
        break missingId;
      }

      id = R.id.tv_date_analog;
      TextView tvDateAnalog = ViewBindings.findChildViewById(rootView, id);
      if (tvDateAnalog == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so a different root type in the layout throws
      // ClassCastException.
      return new FragmentAmoledAnalogClockBinding((RelativeLayout) rootView, clockAnalog,
          imgBatteryAnalog, layoutDateAnalog, layoutPinAnalog, tvBatteryAnalog, tvDateAnalog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
