/*
 * Turns the activity_custom_clock layout into one object that holds a typed reference to each of
 * its required views. The inflate methods build the view tree with LayoutInflater, attach it to a
 * parent only when asked, and then hand the root to bind. bind looks up each child view by its
 * resource ID in a fixed order and stops at the first one it cannot find. If every lookup
 * succeeds, the private constructor stores all the references once in final fields; otherwise a
 * NullPointerException naming the missing ID is thrown. No object is returned for a tree that is
 * missing a view, so a caller never gets a half-filled binding.
 */
package com.solletor.clock.analog.wallpaper.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solletor.clock.analog.wallpaper.watch.R;
import com.solletor.clock.analog.wallpaper.watch.custmoviews.SoftChronoNote10;
import com.solletor.clock.analog.wallpaper.watch.custmoviews.SoftChronoNote8;
import com.google.android.material.slider.Slider;

/**
 * Holds only view references and no other state; every field is written once by the private
 * constructor, so an instance always reflects the single tree that was passed to bind.
 */
public final class ActivityCustomClockBinding implements ViewBinding {
  /**
   * Unlike the public fields, the root is exposed only through getRoot; it is the same object bind
   * received, cast to ConstraintLayout at construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and non-null once bind returns, so callers can read it directly
   * without null checks; the field type decides which view class must sit at the matching ID in
   * the layout.
   */
  @NonNull
  public final ImageView background;

  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final FrameLayout bannerLine;

  @NonNull
  public final LinearLayout btnAnalogCheck;

  @NonNull
  public final LinearLayout btnBackground;

  @NonNull
  public final LinearLayout btnClock;

  @NonNull
  public final LinearLayout btnColor;

  @NonNull
  public final LinearLayout btnDigitalCheck;

  @NonNull
  public final LinearLayout btnFont;

  @NonNull
  public final LinearLayout btnSection;

  @NonNull
  public final LinearLayout btnShowClock;

  @NonNull
  public final LinearLayout btnShowDate;

  @NonNull
  public final LinearLayout btnShowPin;

  @NonNull
  public final LinearLayout btnSize;

  /**
   * Typed as SoftChronoNote10, so the view found at R.id.clock must be an instance of that class,
   * or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final SoftChronoNote10 clock;

  /**
   * Same rule as the clock field: the view at R.id.clock_digital must be a SoftChronoNote8.
   */
  @NonNull
  public final SoftChronoNote8 clockDigital;

  /**
   * An AppCompat LinearLayoutCompat rather than a plain LinearLayout, so the layout has to declare
   * that exact class (or a subclass) at R.id.container.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final AppCompatImageView imgAnalogCheck;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgBattery;

  @NonNull
  public final ImageView imgClock;

  @NonNull
  public final ImageView imgColor;

  @NonNull
  public final AppCompatImageView imgDigitalCheck;

  @NonNull
  public final ImageView imgFont;

  @NonNull
  public final ImageView imgSection;

  @NonNull
  public final AppCompatImageView imgShowClock;

  @NonNull
  public final AppCompatImageView imgShowDate;

  @NonNull
  public final AppCompatImageView imgShowPin;

  @NonNull
  public final ImageView imgSize;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final LinearLayout layoutBackground;

  @NonNull
  public final LinearLayout layoutBanner;

  @NonNull
  public final HorizontalScrollView layoutButtonBar;

  @NonNull
  public final ConstraintLayout layoutClock;

  @NonNull
  public final RelativeLayout layoutClockViewPocketSoft;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final RelativeLayout layoutLoading;

  @NonNull
  public final RelativeLayout layoutPin;

  @NonNull
  public final RelativeLayout layoutRcvClock;

  @NonNull
  public final LinearLayout layoutSection;

  @NonNull
  public final RelativeLayout layoutSelectTime;

  @NonNull
  public final RelativeLayout layoutSettingClock;

  @NonNull
  public final RelativeLayout layoutShadowButtonBar;

  @NonNull
  public final RelativeLayout layoutSize;

  @NonNull
  public final RelativeLayout layoutToolBar;

  /**
   * The RecyclerViews are only located here; their adapters and layout managers have to be set by
   * whoever uses the binding before any items appear.
   */
  @NonNull
  public final RecyclerView rcvBackground;

  @NonNull
  public final RecyclerView rcvClock;

  @NonNull
  public final RecyclerView rcvColor;

  @NonNull
  public final RecyclerView rcvFont;

  @NonNull
  public final AppCompatImageView shadowEnd;

  @NonNull
  public final AppCompatImageView shadowStart;

  /**
   * A Material Components Slider, so the app's theme must be one that the Material library accepts
   * when this layout is inflated.
   */
  @NonNull
  public final Slider slideSize;

  @NonNull
  public final TextView tvAnalogCheck;

  @NonNull
  public final TextView tvBackground;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvClock;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDigitalCheck;

  @NonNull
  public final TextView tvFont;

  @NonNull
  public final TextView tvSection;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance. Many parameters share a type, so if two
   * of them were swapped in this list or in the call at the end of bind, the code would still
   * compile but fields would point at the wrong views; the two orders must be kept in step.
   */
  private ActivityCustomClockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView background, @NonNull FrameLayout banner, @NonNull FrameLayout bannerLine,
      @NonNull LinearLayout btnAnalogCheck, @NonNull LinearLayout btnBackground,
      @NonNull LinearLayout btnClock, @NonNull LinearLayout btnColor,
      @NonNull LinearLayout btnDigitalCheck, @NonNull LinearLayout btnFont,
      @NonNull LinearLayout btnSection, @NonNull LinearLayout btnShowClock,
      @NonNull LinearLayout btnShowDate, @NonNull LinearLayout btnShowPin,
      @NonNull LinearLayout btnSize, @NonNull SoftChronoNote10 clock,
      @NonNull SoftChronoNote8 clockDigital, @NonNull LinearLayoutCompat container,
      @NonNull AppCompatImageView imgAnalogCheck, @NonNull ImageView imgBackground,
      @NonNull ImageView imgBattery, @NonNull ImageView imgClock, @NonNull ImageView imgColor,
      @NonNull AppCompatImageView imgDigitalCheck, @NonNull ImageView imgFont,
      @NonNull ImageView imgSection, @NonNull AppCompatImageView imgShowClock,
      @NonNull AppCompatImageView imgShowDate, @NonNull AppCompatImageView imgShowPin,
      @NonNull ImageView imgSize, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivCheck, @NonNull LinearLayout layoutBackground,
      @NonNull LinearLayout layoutBanner, @NonNull HorizontalScrollView layoutButtonBar,
      @NonNull ConstraintLayout layoutClock, @NonNull RelativeLayout layoutClockViewPocketSoft,
      @NonNull LinearLayout layoutDate, @NonNull RelativeLayout layoutLoading,
      @NonNull RelativeLayout layoutPin, @NonNull RelativeLayout layoutRcvClock,
      @NonNull LinearLayout layoutSection, @NonNull RelativeLayout layoutSelectTime,
      @NonNull RelativeLayout layoutSettingClock, @NonNull RelativeLayout layoutShadowButtonBar,
      @NonNull RelativeLayout layoutSize, @NonNull RelativeLayout layoutToolBar,
      @NonNull RecyclerView rcvBackground, @NonNull RecyclerView rcvClock,
      @NonNull RecyclerView rcvColor, @NonNull RecyclerView rcvFont,
      @NonNull AppCompatImageView shadowEnd, @NonNull AppCompatImageView shadowStart,
      @NonNull Slider slideSize, @NonNull TextView tvAnalogCheck, @NonNull TextView tvBackground,
      @NonNull TextView tvBattery, @NonNull TextView tvClock, @NonNull TextView tvColor,
      @NonNull TextView tvDate, @NonNull TextView tvDigitalCheck, @NonNull TextView tvFont,
      @NonNull TextView tvSection, @NonNull TextView tvSize, @NonNull TextView tvTitle) {
    // Plain field stores; no copying or validation happens here, because bind has already checked
    // every reference for null.
    this.rootView = rootView;
    this.background = background;
    this.banner = banner;
    this.bannerLine = bannerLine;
    this.btnAnalogCheck = btnAnalogCheck;
    this.btnBackground = btnBackground;
    this.btnClock = btnClock;
    this.btnColor = btnColor;
    this.btnDigitalCheck = btnDigitalCheck;
    this.btnFont = btnFont;
    this.btnSection = btnSection;
    this.btnShowClock = btnShowClock;
    this.btnShowDate = btnShowDate;
    this.btnShowPin = btnShowPin;
    this.btnSize = btnSize;
    this.clock = clock;
    this.clockDigital = clockDigital;
    this.container = container;
    this.imgAnalogCheck = imgAnalogCheck;
    this.imgBackground = imgBackground;
    this.imgBattery = imgBattery;
    this.imgClock = imgClock;
    this.imgColor = imgColor;
    this.imgDigitalCheck = imgDigitalCheck;
    this.imgFont = imgFont;
    this.imgSection = imgSection;
    this.imgShowClock = imgShowClock;
    this.imgShowDate = imgShowDate;
    this.imgShowPin = imgShowPin;
    this.imgSize = imgSize;
    this.ivBack = ivBack;
    this.ivCheck = ivCheck;
    this.layoutBackground = layoutBackground;
    this.layoutBanner = layoutBanner;
    this.layoutButtonBar = layoutButtonBar;
    this.layoutClock = layoutClock;
    this.layoutClockViewPocketSoft = layoutClockViewPocketSoft;
    this.layoutDate = layoutDate;
    this.layoutLoading = layoutLoading;
    this.layoutPin = layoutPin;
    this.layoutRcvClock = layoutRcvClock;
    this.layoutSection = layoutSection;
    this.layoutSelectTime = layoutSelectTime;
    this.layoutSettingClock = layoutSettingClock;
    this.layoutShadowButtonBar = layoutShadowButtonBar;
    this.layoutSize = layoutSize;
    this.layoutToolBar = layoutToolBar;
    this.rcvBackground = rcvBackground;
    this.rcvClock = rcvClock;
    this.rcvColor = rcvColor;
    this.rcvFont = rcvFont;
    this.shadowEnd = shadowEnd;
    this.shadowStart = shadowStart;
    this.slideSize = slideSize;
    this.tvAnalogCheck = tvAnalogCheck;
    this.tvBackground = tvBackground;
    this.tvBattery = tvBattery;
    this.tvClock = tvClock;
    this.tvColor = tvColor;
    this.tvDate = tvDate;
    this.tvDigitalCheck = tvDigitalCheck;
    this.tvFont = tvFont;
    this.tvSection = tvSection;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
  }

  /**
   * Satisfies ViewBinding.getRoot with the narrower ConstraintLayout return type; this is the view
   * a caller passes to setContentView or adds to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the common activity case: no parent and no attaching. With a null parent,
   * LayoutInflater cannot resolve the root element's layout_* attributes against a container, so
   * those attributes are ignored until the view is added somewhere.
   */
  @NonNull
  public static ActivityCustomClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used to build correct layout params for the root even when attachToParent
   * is false; when it is true, parent must not be null, or addView fails with a
   * NullPointerException.
   */
  @NonNull
  public static ActivityCustomClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here on purpose. With true, LayoutInflater would return the
    // parent instead of the inflated root, and bind would then search from the wrong view and fail
    // the ConstraintLayout cast.
    View root = inflater.inflate(R.layout.activity_custom_clock, parent, false);
    // Attaching is done manually after inflation so that root is always the layout's own top view,
    // whichever way the flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    // All view lookups and the missing-ID check happen in bind, so both inflate paths and direct
    // callers of bind share one validation.
    return bind(root);
  }

  /**
   * rootView must be the top view of activity_custom_clock, or an equivalent tree, and must be a
   * ConstraintLayout. Each required ID is looked up beneath it in a fixed order, and the first
   * missing one aborts the method with an exception.
   */
  @NonNull
  public static ActivityCustomClockBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so that after a break it still names the view that
    // was not found; the error path reads it.
    int id;
    // Labeled block used as a single exit for every failed lookup: each null check breaks out past
    // the return, into the error lines after the block, so the only normal way out is the return.
    missingId: {
      id = R.id.background;
      // ViewBindings.findChildViewById returns a generic type, so the cast to ImageView is checked
      // at this assignment; a view of another class at this ID throws ClassCastException here
      // instead of returning null.
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        // The first missing view ends the search; views later in the order are not looked up, so
        // the error only ever reports one ID even when several are absent.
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

      id = R.id.btn_analog_check;
      LinearLayout btnAnalogCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnAnalogCheck == null) {
        break missingId;
      }

      id = R.id.btn_background;
      LinearLayout btnBackground = ViewBindings.findChildViewById(rootView, id);
      if (btnBackground == null) {
        break missingId;
      }

      id = R.id.btn_clock;
      LinearLayout btnClock = ViewBindings.findChildViewById(rootView, id);
      if (btnClock == null) {
        break missingId;
      }

      id = R.id.btn_color;
      LinearLayout btnColor = ViewBindings.findChildViewById(rootView, id);
      if (btnColor == null) {
        break missingId;
      }

      id = R.id.btn_digital_check;
      LinearLayout btnDigitalCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnDigitalCheck == null) {
        break missingId;
      }

      id = R.id.btn_font;
      LinearLayout btnFont = ViewBindings.findChildViewById(rootView, id);
      if (btnFont == null) {
        break missingId;
      }

      id = R.id.btn_section;
      LinearLayout btnSection = ViewBindings.findChildViewById(rootView, id);
      if (btnSection == null) {
        break missingId;
      }

      id = R.id.btn_show_clock;
      LinearLayout btnShowClock = ViewBindings.findChildViewById(rootView, id);
      if (btnShowClock == null) {
        break missingId;
      }

      id = R.id.btn_show_date;
      LinearLayout btnShowDate = ViewBindings.findChildViewById(rootView, id);
      if (btnShowDate == null) {
        break missingId;
      }

      id = R.id.btn_show_pin;
      LinearLayout btnShowPin = ViewBindings.findChildViewById(rootView, id);
      if (btnShowPin == null) {
        break missingId;
      }

      id = R.id.btn_size;
      LinearLayout btnSize = ViewBindings.findChildViewById(rootView, id);
      if (btnSize == null) {
        break missingId;
      }

      id = R.id.clock;
      // Uses the same pattern with a custom view class: a wrong class at R.id.clock fails at this
      // assignment, while a missing view goes through the null check below.
      SoftChronoNote10 clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.clock_digital;
      SoftChronoNote8 clockDigital = ViewBindings.findChildViewById(rootView, id);
      if (clockDigital == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.img_analog_check;
      AppCompatImageView imgAnalogCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgAnalogCheck == null) {
        break missingId;
      }

      id = R.id.img_background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.img_battery;
      ImageView imgBattery = ViewBindings.findChildViewById(rootView, id);
      if (imgBattery == null) {
        break missingId;
      }

      id = R.id.img_clock;
      ImageView imgClock = ViewBindings.findChildViewById(rootView, id);
      if (imgClock == null) {
        break missingId;
      }

      id = R.id.img_color;
      ImageView imgColor = ViewBindings.findChildViewById(rootView, id);
      if (imgColor == null) {
        break missingId;
      }

      id = R.id.img_digital_check;
      AppCompatImageView imgDigitalCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgDigitalCheck == null) {
        break missingId;
      }

      id = R.id.img_font;
      ImageView imgFont = ViewBindings.findChildViewById(rootView, id);
      if (imgFont == null) {
        break missingId;
      }

      id = R.id.img_section;
      ImageView imgSection = ViewBindings.findChildViewById(rootView, id);
      if (imgSection == null) {
        break missingId;
      }

      id = R.id.img_show_clock;
      AppCompatImageView imgShowClock = ViewBindings.findChildViewById(rootView, id);
      if (imgShowClock == null) {
        break missingId;
      }

      id = R.id.img_show_date;
      AppCompatImageView imgShowDate = ViewBindings.findChildViewById(rootView, id);
      if (imgShowDate == null) {
        break missingId;
      }

      id = R.id.img_show_pin;
      AppCompatImageView imgShowPin = ViewBindings.findChildViewById(rootView, id);
      if (imgShowPin == null) {
        break missingId;
      }

      id = R.id.img_size;
      ImageView imgSize = ViewBindings.findChildViewById(rootView, id);
      if (imgSize == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_check;
      AppCompatImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.layout_background;
      LinearLayout layoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackground == null) {
        break missingId;
      }

      id = R.id.layout_banner;
      LinearLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.layout_button_bar;
      // The button bar is a HorizontalScrollView, so its buttons can extend beyond the screen
      // width and are scrolled sideways rather than wrapped.
      HorizontalScrollView layoutButtonBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonBar == null) {
        break missingId;
      }

      id = R.id.layout_clock;
      ConstraintLayout layoutClock = ViewBindings.findChildViewById(rootView, id);
      if (layoutClock == null) {
        break missingId;
      }

      // The resource name here mixes case and underscores, unlike the other IDs; the Java field
      // name is derived from it, so renaming the ID in the layout means updating this lookup and
      // the field name together.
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

      id = R.id.layout_loading;
      RelativeLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.layout_pin;
      RelativeLayout layoutPin = ViewBindings.findChildViewById(rootView, id);
      if (layoutPin == null) {
        break missingId;
      }

      id = R.id.layout_rcv_clock;
      RelativeLayout layoutRcvClock = ViewBindings.findChildViewById(rootView, id);
      if (layoutRcvClock == null) {
        break missingId;
      }

      id = R.id.layout_section;
      LinearLayout layoutSection = ViewBindings.findChildViewById(rootView, id);
      if (layoutSection == null) {
        break missingId;
      }

      id = R.id.layout_select_time;
      RelativeLayout layoutSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectTime == null) {
        break missingId;
      }

      id = R.id.layout_setting_clock;
      RelativeLayout layoutSettingClock = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingClock == null) {
        break missingId;
      }

      id = R.id.layout_shadow_button_bar;
      RelativeLayout layoutShadowButtonBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutShadowButtonBar == null) {
        break missingId;
      }

      id = R.id.layout_size;
      RelativeLayout layoutSize = ViewBindings.findChildViewById(rootView, id);
      if (layoutSize == null) {
        break missingId;
      }

      id = R.id.layout_tool_bar;
      RelativeLayout layoutToolBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolBar == null) {
        break missingId;
      }

      id = R.id.rcv_background;
      RecyclerView rcvBackground = ViewBindings.findChildViewById(rootView, id);
      if (rcvBackground == null) {
        break missingId;
      }

      id = R.id.rcv_clock;
      RecyclerView rcvClock = ViewBindings.findChildViewById(rootView, id);
      if (rcvClock == null) {
        break missingId;
      }

      id = R.id.rcv_color;
      RecyclerView rcvColor = ViewBindings.findChildViewById(rootView, id);
      if (rcvColor == null) {
        break missingId;
      }

      id = R.id.rcv_font;
      RecyclerView rcvFont = ViewBindings.findChildViewById(rootView, id);
      if (rcvFont == null) {
        break missingId;
      }

      id = R.id.shadow_end;
      AppCompatImageView shadowEnd = ViewBindings.findChildViewById(rootView, id);
      if (shadowEnd == null) {
        break missingId;
      }

      id = R.id.shadow_start;
      AppCompatImageView shadowStart = ViewBindings.findChildViewById(rootView, id);
      if (shadowStart == null) {
        break missingId;
      }

      id = R.id.slide_size;
      // The Slider lookup follows the same check; a plain View or a different slider class at
      // R.id.slide_size would throw ClassCastException at this assignment.
      Slider slideSize = ViewBindings.findChildViewById(rootView, id);
      if (slideSize == null) {
        break missingId;
      }

      id = R.id.tv_analog_check;
      TextView tvAnalogCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalogCheck == null) {
        break missingId;
      }

      id = R.id.tv_background;
      TextView tvBackground = ViewBindings.findChildViewById(rootView, id);
      if (tvBackground == null) {
        break missingId;
      }

      id = R.id.tv_battery;
      TextView tvBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvBattery == null) {
        break missingId;
      }

      id = R.id.tv_clock;
      TextView tvClock = ViewBindings.findChildViewById(rootView, id);
      if (tvClock == null) {
        break missingId;
      }

      id = R.id.tv_color;
      TextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_digital_check;
      TextView tvDigitalCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvDigitalCheck == null) {
        break missingId;
      }

      id = R.id.tv_font;
      TextView tvFont = ViewBindings.findChildViewById(rootView, id);
      if (tvFont == null) {
        break missingId;
      }

      id = R.id.tv_section;
      TextView tvSection = ViewBindings.findChildViewById(rootView, id);
      if (tvSection == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // Last lookup in the order; reaching the return below means every required view was found
      // and is non-null.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout is the only check on the root itself; passing any
      // other kind of view throws ClassCastException here, after all the child lookups have
      // already succeeded.
      return new ActivityCustomClockBinding((ConstraintLayout) rootView, background, banner,
          bannerLine, btnAnalogCheck, btnBackground, btnClock, btnColor, btnDigitalCheck, btnFont,
          btnSection, btnShowClock, btnShowDate, btnShowPin, btnSize, clock, clockDigital,
          container, imgAnalogCheck, imgBackground, imgBattery, imgClock, imgColor,
          imgDigitalCheck, imgFont, imgSection, imgShowClock, imgShowDate, imgShowPin, imgSize,
          ivBack, ivCheck, layoutBackground, layoutBanner, layoutButtonBar, layoutClock,
          layoutClockViewPocketSoft, layoutDate, layoutLoading, layoutPin, layoutRcvClock,
          layoutSection, layoutSelectTime, layoutSettingClock, layoutShadowButtonBar, layoutSize,
          layoutToolBar, rcvBackground, rcvClock, rcvColor, rcvFont, shadowEnd, shadowStart,
          slideSize, tvAnalogCheck, tvBackground, tvBattery, tvClock, tvColor, tvDate,
          tvDigitalCheck, tvFont, tvSection, tvSize, tvTitle);
    }
    // Reached only through a break, when id holds the first ID that had no view. getResourceName
    // turns it into the full "package:type/entry" form; for example, a layout without the banner
    // gives a name ending in "id/banner".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with the resource name is thrown instead of returning null, so a
    // layout that lacks a required view fails at bind time rather than later, at whatever code
    // first touches the missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
