/*
 * Binds the activity_main layout: a ConstraintLayout root with a toolbar and title, a banner area,
 * a FrameLayout fragment container, and a button bar of three RelativeLayout buttons plus three
 * ImageView icons. inflate produces the root, and bind resolves thirteen ids in a fixed order.
 * bind throws NullPointerException with the resource name of the first id it cannot find. Because
 * every view is required, the layout must keep all thirteen ids under the root; a binding cannot
 * exist with some present and others absent.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solletor.clock.analog.wallpaper.watch.R;

/**
 * There is no public constructor; instances come from bind, or from inflate, which calls bind.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final FrameLayout bannerLine;

  @NonNull
  public final RelativeLayout btnDigital;

  @NonNull
  public final RelativeLayout btnMyDesign;

  @NonNull
  public final RelativeLayout btnSetting;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout layoutBanner;

  @NonNull
  public final LinearLayout layoutButtonBar;

  @NonNull
  public final RelativeLayout layoutToolBar;

  @NonNull
  public final ImageView mainIcDigital;

  @NonNull
  public final ImageView mainIcMyDesign;

  @NonNull
  public final ImageView mainIcSetting;

  @NonNull
  public final TextView txtTitle;

  /**
   * The argument order matches the lookup order in bind. With thirteen views of repeated types,
   * swapping two same-typed arguments in that call would still compile but bind the wrong views.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout banner,
      @NonNull FrameLayout bannerLine, @NonNull RelativeLayout btnDigital,
      @NonNull RelativeLayout btnMyDesign, @NonNull RelativeLayout btnSetting,
      @NonNull FrameLayout fragmentContainer, @NonNull LinearLayout layoutBanner,
      @NonNull LinearLayout layoutButtonBar, @NonNull RelativeLayout layoutToolBar,
      @NonNull ImageView mainIcDigital, @NonNull ImageView mainIcMyDesign,
      @NonNull ImageView mainIcSetting, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerLine = bannerLine;
    this.btnDigital = btnDigital;
    this.btnMyDesign = btnMyDesign;
    this.btnSetting = btnSetting;
    this.fragmentContainer = fragmentContainer;
    this.layoutBanner = layoutBanner;
    this.layoutButtonBar = layoutButtonBar;
    this.layoutToolBar = layoutToolBar;
    this.mainIcDigital = mainIcDigital;
    this.mainIcMyDesign = mainIcMyDesign;
    this.mainIcSetting = mainIcSetting;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, cast once to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than parent; layout
    // params still come from parent when one is given.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block; its id is reported below.
    int id;
    missingId: {
      // With thirteen lookups, the order decides the error: if both btn_setting and txt_title were
      // absent, only btn_setting would be named.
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

      id = R.id.btn_digital;
      RelativeLayout btnDigital = ViewBindings.findChildViewById(rootView, id);
      if (btnDigital == null) {
        break missingId;
      }

      id = R.id.btn_my_design;
      RelativeLayout btnMyDesign = ViewBindings.findChildViewById(rootView, id);
      if (btnMyDesign == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      RelativeLayout btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.layout_banner;
      LinearLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.layout_button_bar;
      LinearLayout layoutButtonBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonBar == null) {
        break missingId;
      }

      id = R.id.layout_tool_bar;
      RelativeLayout layoutToolBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolBar == null) {
        break missingId;
      }

      // findChildViewById has a generic return type, so a view with this id but an incompatible
      // type is not caught by the null check and instead throws ClassCastException at this
      // assignment.
      id = R.id.main_ic_digital;
      ImageView mainIcDigital = ViewBindings.findChildViewById(rootView, id);
      if (mainIcDigital == null) {
        break missingId;
      }

      id = R.id.main_ic_my_design;
      ImageView mainIcMyDesign = ViewBindings.findChildViewById(rootView, id);
      if (mainIcMyDesign == null) {
        break missingId;
      }

      id = R.id.main_ic_setting;
      ImageView mainIcSetting = ViewBindings.findChildViewById(rootView, id);
      if (mainIcSetting == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; any other root type throws ClassCastException here.
      return new ActivityMainBinding((ConstraintLayout) rootView, banner, bannerLine, btnDigital,
          btnMyDesign, btnSetting, fragmentContainer, layoutBanner, layoutButtonBar, layoutToolBar,
          mainIcDigital, mainIcMyDesign, mainIcSetting, txtTitle);
    }
    // Example: if banner, banner_line and btn_digital resolve but btn_my_design does not, the
    // message ends with :id/btn_my_design.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
