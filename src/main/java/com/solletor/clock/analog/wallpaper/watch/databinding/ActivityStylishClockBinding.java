/*
 * Binds the activity_stylish_clock layout, rooted in a ConstraintLayout, to seven required views.
 * These are the banner frames and their container, the toolbar with its back icon and title, and
 * the RecyclerView rcvStylishClock. inflate never lets LayoutInflater attach the view; it adds the
 * view to the parent itself when asked, then hands the root to bind. bind checks the ids in field
 * order and stops at the first one absent, so a layout missing several views reports only the
 * earliest in that order.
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
 * Instances exist only via bind, so every field is non-null. This class sets no adapter or layout
 * manager on the RecyclerView; that is left to the code using the binding.
 */
public final class ActivityStylishClockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final FrameLayout bannerLine;

  /**
   * The back control here is bound from id ic_back to icBack, while ActivityPreviewBinding uses
   * iv_back and ivBack, so the two screens name it differently.
   */
  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final LinearLayout layoutBanner;

  @NonNull
  public final RelativeLayout layoutToolBar;

  @NonNull
  public final RecyclerView rcvStylishClock;

  @NonNull
  public final TextView tvTitle;

  private ActivityStylishClockBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout banner, @NonNull FrameLayout bannerLine,
      @NonNull AppCompatImageView icBack, @NonNull LinearLayout layoutBanner,
      @NonNull RelativeLayout layoutToolBar, @NonNull RecyclerView rcvStylishClock,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerLine = bannerLine;
    this.icBack = icBack;
    this.layoutBanner = layoutBanner;
    this.layoutToolBar = layoutToolBar;
    this.rcvStylishClock = rcvStylishClock;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStylishClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStylishClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. If attachToParent is true and parent is null,
    // addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_stylish_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStylishClockBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    missingId: {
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

      id = R.id.rcv_stylish_clock;
      RecyclerView rcvStylishClock = ViewBindings.findChildViewById(rootView, id);
      if (rcvStylishClock == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes last. A layout whose top element is not a ConstraintLayout fails here
      // with ClassCastException, even though all seven lookups passed.
      return new ActivityStylishClockBinding((ConstraintLayout) rootView, banner, bannerLine,
          icBack, layoutBanner, layoutToolBar, rcvStylishClock, tvTitle);
    }
    // For example, a missing tv_title yields "Missing required view with ID:
    // com.solletor.clock.analog.wallpaper.watch:id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the id left by the last lookup attempted, which is always the one that came
    // back null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
