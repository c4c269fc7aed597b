/*
 * Connects the activity_preview layout to typed references: its root RelativeLayout plus 36
 * required child views. Callers either inflate the layout through one of the two inflate methods
 * or hand an existing view tree to bind. Both paths end in bind, which finds each view by id in a
 * fixed order and fails on the first one that is absent. The resulting object holds only these
 * references, which never change after construction. Code holding the binding reads them directly,
 * for instance the separate apply buttons and the battery and date views kept for each clock
 * style.
 */
package com.solletor.clock.analog.wallpaper.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solletor.clock.analog.wallpaper.watch.R;
import com.solletor.clock.analog.wallpaper.watch.custmoviews.ClockViewPocket_Soft;
import com.solletor.clock.analog.wallpaper.watch.custmoviews.SoftChronoNote10;
import com.solletor.clock.analog.wallpaper.watch.custmoviews.SoftChronoNote8;

/**
 * Instances come only from bind, because the constructor is private, so every field is non-null
 * once an object exists.
 */
public final class ActivityPreviewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as RelativeLayout rather than
   * plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final FrameLayout bannerLine;

  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final AppCompatButton btnApplyAnalog;

  @NonNull
  public final AppCompatButton btnApplyCustom;

  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final AppCompatButton btnPreview;

  /**
   * clock, clockAnalog and clockDigital come from three distinct ids with three different classes.
   * clockDigital and layoutTime share the SoftChronoNote8 class but come from different ids, so
   * they are separate view instances.
   */
  @NonNull
  public final SoftChronoNote10 clock;

  @NonNull
  public final ClockViewPocket_Soft clockAnalog;

  @NonNull
  public final SoftChronoNote8 clockDigital;

  /**
   * Battery views come in three variants (plain, Analog and Custom) and date views in two (plain
   * and Analog). Each is bound to its own id, so each variant has to be updated separately.
   */
  @NonNull
  public final ImageView imgBattery;

  @NonNull
  public final ImageView imgBatteryAnalog;

  @NonNull
  public final ImageView imgBatteryCustom;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RelativeLayout layoutAnalogClock;

  @NonNull
  public final LinearLayout layoutBanner;

  @NonNull
  public final LinearLayout layoutBotton;

  @NonNull
  public final LinearLayout layoutBottonCustom;

  @NonNull
  public final ConstraintLayout layoutClock;

  @NonNull
  public final RelativeLayout layoutClockViewPocketSoft;

  @NonNull
  public final ConstraintLayout layoutCustom;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final LinearLayout layoutDateAnalog;

  @NonNull
  public final RelativeLayout layoutDigitalClock;

  @NonNull
  public final RelativeLayout layoutPin;

  @NonNull
  public final RelativeLayout layoutPinAnalog;

  @NonNull
  public final RelativeLayout layoutPinCustom;

  @NonNull
  public final SoftChronoNote8 layoutTime;

  @NonNull
  public final RelativeLayout layoutToolBar;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvBatteryAnalog;

  @NonNull
  public final TextView tvBatteryCustom;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateAnalog;

  @NonNull
  public final TextView tvTitle;

  private ActivityPreviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView background,
      @NonNull FrameLayout banner, @NonNull FrameLayout bannerLine, @NonNull AppCompatButton btnApply,
      @NonNull AppCompatButton btnApplyAnalog, @NonNull AppCompatButton btnApplyCustom,
      @NonNull AppCompatButton btnDelete, @NonNull AppCompatButton btnPreview,
      @NonNull SoftChronoNote10 clock, @NonNull ClockViewPocket_Soft clockAnalog,
      @NonNull SoftChronoNote8 clockDigital, @NonNull ImageView imgBattery,
      @NonNull ImageView imgBatteryAnalog, @NonNull ImageView imgBatteryCustom,
      @NonNull AppCompatImageView ivBack, @NonNull RelativeLayout layoutAnalogClock,
      @NonNull LinearLayout layoutBanner, @NonNull LinearLayout layoutBotton,
      @NonNull LinearLayout layoutBottonCustom, @NonNull ConstraintLayout layoutClock,
      @NonNull RelativeLayout layoutClockViewPocketSoft, @NonNull ConstraintLayout layoutCustom,
      @NonNull LinearLayout layoutDate, @NonNull LinearLayout layoutDateAnalog,
      @NonNull RelativeLayout layoutDigitalClock, @NonNull RelativeLayout layoutPin,
      @NonNull RelativeLayout layoutPinAnalog, @NonNull RelativeLayout layoutPinCustom,
      @NonNull SoftChronoNote8 layoutTime, @NonNull RelativeLayout layoutToolBar,
      @NonNull TextView tvBattery, @NonNull TextView tvBatteryAnalog,
      @NonNull TextView tvBatteryCustom, @NonNull TextView tvDate, @NonNull TextView tvDateAnalog,
      @NonNull TextView tvTitle) {
    // Assignments follow the parameter list one to one. To add a view, add the field, the
    // parameter, this assignment, the lookup in bind and the argument in the final constructor
    // call. Keep the argument at the same position as its parameter, because several parameters
    // share a type and a swap would still compile.
    this.rootView = rootView;
    this.background = background;
    this.banner = banner;
    this.bannerLine = bannerLine;
    this.btnApply = btnApply;
    this.btnApplyAnalog = btnApplyAnalog;
    this.btnApplyCustom = btnApplyCustom;
    this.btnDelete = btnDelete;
    this.btnPreview = btnPreview;
    this.clock = clock;
    this.clockAnalog = clockAnalog;
    this.clockDigital = clockDigital;
    this.imgBattery = imgBattery;
    this.imgBatteryAnalog = imgBatteryAnalog;
    this.imgBatteryCustom = imgBatteryCustom;
    this.ivBack = ivBack;
    this.layoutAnalogClock = layoutAnalogClock;
    this.layoutBanner = layoutBanner;
    this.layoutBotton = layoutBotton;
    this.layoutBottonCustom = layoutBottonCustom;
    this.layoutClock = layoutClock;
    this.layoutClockViewPocketSoft = layoutClockViewPocketSoft;
    this.layoutCustom = layoutCustom;
    this.layoutDate = layoutDate;
    this.layoutDateAnalog = layoutDateAnalog;
    this.layoutDigitalClock = layoutDigitalClock;
    this.layoutPin = layoutPin;
    this.layoutPinAnalog = layoutPinAnalog;
    this.layoutPinCustom = layoutPinCustom;
    this.layoutTime = layoutTime;
    this.layoutToolBar = layoutToolBar;
    this.tvBattery = tvBattery;
    this.tvBatteryAnalog = tvBatteryAnalog;
    this.tvBatteryCustom = tvBatteryCustom;
    this.tvDate = tvDate;
    this.tvDateAnalog = tvDateAnalog;
    this.tvTitle = tvTitle;
  }

  /**
   * Satisfies ViewBinding.getRoot with the narrower RelativeLayout type. It returns the same
   * object bind received, so callers need no cast of their own.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Form for use with no container. Passing null and false means the layout's root gets no layout
   * params from a parent and stays detached until the caller adds it.
   */
  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. The parent then only supplies layout params,
    // and the returned View is the layout's own root rather than the parent, which is what bind
    // needs to cast.
    View root = inflater.inflate(R.layout.activity_preview, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // The add happens before bind, so a missing-view failure occurs with the root already in the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from any source, for example one inflated elsewhere, and checks the 36 ids one
   * after another. If every check passes, it returns from inside the labeled block. Any failed
   * check jumps past the block with id still holding the failing id.
   */
  @NonNull
  public static ActivityPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // Breaking out skips every later lookup, so only the first absent view in this order is
    // reported. For example, if both btn_apply and tv_title were missing, the message names only
    // btn_apply. The label and the String declared after the block can share the name missingId
    // because Java keeps labels in their own namespace.
    missingId: {
      id = R.id.background;
      // findChildViewById returns a generic View subtype, so the cast to ImageView happens at this
      // assignment. A view of another class under this id throws ClassCastException instead of
      // reaching the null check.
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.banner;
      FrameLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_line;
      FrameLayout bannerLine = ViewBindings.findChildViewById(rootView, id);
      if (bannerLine == null) {
        break missingId;
      }

      id = R.id.btn_apply;
      AppCompatButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_apply_analog;
      AppCompatButton btnApplyAnalog = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyAnalog == null) {
        break missingId;
      }

      id = R.id.btn_apply_custom;
      AppCompatButton btnApplyCustom = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyCustom == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      AppCompatButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_preview;
      AppCompatButton btnPreview = ViewBindings.findChildViewById(rootView, id);
      if (btnPreview == null) {
        break missingId;
      }

      id = R.id.clock;
      // The custom clock classes are bound the same way as platform widgets. The layout must
      // declare these classes, or subclasses of them, for these assignments to succeed.
      SoftChronoNote10 clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.clock_analog;
      ClockViewPocket_Soft clockAnalog = ViewBindings.findChildViewById(rootView, id);
      if (clockAnalog == null) {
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

      id = R.id.img_battery_analog;
      ImageView imgBatteryAnalog = ViewBindings.findChildViewById(rootView, id);
      if (imgBatteryAnalog == null) {
        break missingId;
      }

      id = R.id.img_battery_custom;
      ImageView imgBatteryCustom = ViewBindings.findChildViewById(rootView, id);
      if (imgBatteryCustom == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_analog_clock;
      RelativeLayout layoutAnalogClock = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnalogClock == null) {
        break missingId;
      }

      id = R.id.layout_banner;
      LinearLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.layout_botton;
      LinearLayout layoutBotton = ViewBindings.findChildViewById(rootView, id);
      if (layoutBotton == null) {
        break missingId;
      }

      id = R.id.layout_botton_custom;
      LinearLayout layoutBottonCustom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottonCustom == null) {
        break missingId;
      }

      id = R.id.layout_clock;
      ConstraintLayout layoutClock = ViewBindings.findChildViewById(rootView, id);
      if (layoutClock == null) {
        break missingId;
      }

      // The resource id keeps its mixed-case name, while the field is camel-cased to
      // layoutClockViewPocketSoft, so a text search for one name will not find the other.
      id = R.id.layout_ClockViewPocket_Soft;
      RelativeLayout layoutClockViewPocketSoft = ViewBindings.findChildViewById(rootView, id);
      if (layoutClockViewPocketSoft == null) {
        break missingId;
      }

      id = R.id.layout_custom;
      ConstraintLayout layoutCustom = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustom == null) {
        break missingId;
      }

      id = R.id.layout_date;
      LinearLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.layout_date_analog;
      LinearLayout layoutDateAnalog = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateAnalog == null) {
        break missingId;
      }

      id = R.id.layout_digital_clock;
      RelativeLayout layoutDigitalClock = ViewBindings.findChildViewById(rootView, id);
      if (layoutDigitalClock == null) {
        break missingId;
      }

      id = R.id.layout_pin;
      RelativeLayout layoutPin = ViewBindings.findChildViewById(rootView, id);
      if (layoutPin == null) {
        break missingId;
      }

      id = R.id.layout_pin_analog;
      RelativeLayout layoutPinAnalog = ViewBindings.findChildViewById(rootView, id);
      if (layoutPinAnalog == null) {
        break missingId;
      }

      id = R.id.layout_pin_custom;
      RelativeLayout layoutPinCustom = ViewBindings.findChildViewById(rootView, id);
      if (layoutPinCustom == null) {
        break missingId;
      }

      // layout_time is bound with SoftChronoNote8, the same class as clock_digital. The other
      // layout* fields use RelativeLayout, LinearLayout or ConstraintLayout.
      id = R.id.layout_time;
      SoftChronoNote8 layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.layout_tool_bar;
      RelativeLayout layoutToolBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolBar == null) {
        break missingId;
      }

      id = R.id.tv_battery;
      TextView tvBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvBattery == null) {
        break missingId;
      }

      id = R.id.tv_battery_analog;
      TextView tvBatteryAnalog = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryAnalog == null) {
        break missingId;
      }

      id = R.id.tv_battery_custom;
      TextView tvBatteryCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryCustom == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_analog;
      TextView tvDateAnalog = ViewBindings.findChildViewById(rootView, id);
      if (tvDateAnalog == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed. If the layout's top element is
      // not a RelativeLayout, this throws ClassCastException rather than the missing-view error.
      return new ActivityPreviewBinding((RelativeLayout) rootView, background, banner, bannerLine,
          btnApply, btnApplyAnalog, btnApplyCustom, btnDelete, btnPreview, clock, clockAnalog,
          clockDigital, imgBattery, imgBatteryAnalog, imgBatteryCustom, ivBack, layoutAnalogClock,
          layoutBanner, layoutBotton, layoutBottonCustom, layoutClock, layoutClockViewPocketSoft,
          layoutCustom, layoutDate, layoutDateAnalog, layoutDigitalClock, layoutPin,
          layoutPinAnalog, layoutPinCustom, layoutTime, layoutToolBar, tvBattery, tvBatteryAnalog,
          tvBatteryCustom, tvDate, tvDateAnalog, tvTitle);
    }
    // getResourceName gives the full "package:type/entry" form. For example, with btn_delete
    // absent the message ends in "com.solletor.clock.analog.wallpaper.watch:id/btn_delete".
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException with the resolved name. getResourceName itself throws
    // Resources.NotFoundException if the id cannot be resolved.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
