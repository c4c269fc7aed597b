/*
 * Gives typed access to the views of the fragment_amoled_digital_clock layout. A caller either
 * hands a LayoutInflater to inflate, which builds the tree and passes its root on, or hands an
 * already inflated root straight to bind. bind looks up five required children by id in a fixed
 * order. It either builds the holder from them or throws, naming the first id it could not find.
 * getRoot then returns the RelativeLayout at the top.
 */
package com.solletor.clock.analog.wallpaper.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solletor.clock.analog.wallpaper.watch.R;
import com.solletor.clock.analog.wallpaper.watch.custmoviews.SoftChronoNote8;

@SuppressWarnings("UnusedDefinition")
public final class FragmentAmoledDigitalClockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView imgBattery;

  @NonNull
  public final RelativeLayout layoutPin;

  @NonNull
  public final SoftChronoNote8 layoutTime;

  @NonNull
  public final TextView tvBattery;

  private FragmentAmoledDigitalClockBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView background, @NonNull ImageView imgBattery,
      @NonNull RelativeLayout layoutPin, @NonNull SoftChronoNote8 layoutTime,
      @NonNull TextView tvBattery) {
    this.rootView = rootView;
    this.background = background;
    this.imgBattery = imgBattery;
    this.layoutPin = layoutPin;
    this.layoutTime = layoutTime;
    this.tvBattery = tvBattery;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAmoledDigitalClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAmoledDigitalClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent shape the root's layout params
    // while the layout's own root is still returned, which is what bind needs. When attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_amoled_digital_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAmoledDigitalClockBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each null lookup breaks out at once, leaving id set to that view's id, so later views are
    // never checked. With layout_pin missing, the error names layout_pin even if tv_battery is
    // missing too.
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.img_battery;
      ImageView imgBattery = ViewBindings.findChildViewById(rootView, id);
      if (imgBattery == null) {
        break missingId;
      }

      id = R.id.layout_pin;
      RelativeLayout layoutPin = ViewBindings.findChildViewById(rootView, id);
      if (layoutPin == null) {
        break missingId;
      }

      id = R.id.layout_time;
      SoftChronoNote8 layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.tv_battery;
      TextView tvBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvBattery == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout; any other root type fails this cast.
      return new FragmentAmoledDigitalClockBinding((RelativeLayout) rootView, background,
          imgBattery, layoutPin, layoutTime, tvBattery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
