/*
 * Holds typed references to the views of the activity_digital_clock layout: a ConstraintLayout
 * root with a back icon, a title text, banner frames and a RecyclerView. Both inflate methods pass
 * the inflated root to bind, which looks up each required child by id in a fixed order. It either
 * builds the binding or throws on the first id it cannot find. The layout and these ids must stay
 * in step, because every lookup is required and a renamed or removed id fails at bind time rather
 * than later when the view is used.
 */
package com.solletor.clock.analog.wallpaper.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solletor.clock.analog.wallpaper.watch.R;

/**
 * Instances are only made through bind, so every public field is a non-null view found under the
 * same root.
 */
public final class ActivityDigitalClockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final FrameLayout bannerLine;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final LinearLayout layoutBanner;

  @NonNull
  public final RelativeLayout layoutToolBar;

  @NonNull
  public final RecyclerView rcvDigitalClock;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so views from different trees cannot be paired; bind is the only caller here.
   */
  private ActivityDigitalClockBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout banner, @NonNull FrameLayout bannerLine,
      @NonNull AppCompatImageView icBack, @NonNull LinearLayout layoutBanner,
      @NonNull RelativeLayout layoutToolBar, @NonNull RecyclerView rcvDigitalClock,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerLine = bannerLine;
    this.icBack = icBack;
    this.layoutBanner = layoutBanner;
    this.layoutToolBar = layoutToolBar;
    this.rcvDigitalClock = rcvDigitalClock;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind was given, typed as ConstraintLayout so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static ActivityDigitalClockBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root is inflated without parent layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDigitalClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, but attachToRoot is always
    // false. With true, the inflater would return parent instead of the inflated root, and bind
    // needs the root, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_digital_clock, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDigitalClockBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block; its id is reported below.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent only the first is reported;
      // with banner and tv_title both absent, the message names banner.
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

      id = R.id.ic_back;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.layout_banner;
      LinearLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.layout_tool_bar;
      RelativeLayout layoutToolBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolBar == null) {
        break missingId;
      }

      id = R.id.rcv_digital_clock;
      RecyclerView rcvDigitalClock = ViewBindings.findChildViewById(rootView, id);
      if (rcvDigitalClock == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all seven lookups succeed.
      return new ActivityDigitalClockBinding((ConstraintLayout) rootView, banner, bannerLine, icBack,
          layoutBanner, layoutToolBar, rcvDigitalClock, tvTitle);
    }
    // getResourceName turns the int id back into its package:id/entry name, for example one ending
    // in :id/rcv_digital_clock, so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
