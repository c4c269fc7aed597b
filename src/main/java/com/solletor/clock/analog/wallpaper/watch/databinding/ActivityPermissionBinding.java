/*
 * Binds the activity_permission layout: a ConstraintLayout root with a RelativeLayout named
 * layoutAllow, a frame named parmissionNative, continue and late buttons, an image view, a Switch
 * and two text views. Either inflate method creates the root and passes it to bind. bind checks
 * the eight ids in order and throws NullPointerException naming the first one it cannot find. A
 * binding exists only when all eight views are present, and each field then holds a view from that
 * one root.
 */
package com.solletor.clock.analog.wallpaper.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solletor.clock.analog.wallpaper.watch.R;

/**
 * Exposes views only, through its fields and getRoot; the binding adds no listeners or state of
 * its own.
 */
public final class ActivityPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout layoutAllow;

  @NonNull
  public final FrameLayout parmissionNative;

  @NonNull
  public final Button permissionBtnContinue;

  @NonNull
  public final Button permissionBtnLate;

  @NonNull
  public final ImageView permissionGifClick;

  /**
   * Switch is the framework class, so the view declared in the layout must be assignable to
   * android.widget.Switch.
   */
  @NonNull
  public final Switch permissionSwitch;

  @NonNull
  public final TextView permissionTv;

  @NonNull
  public final TextView permissionTvContent;

  /**
   * Parameter order follows bind's lookup order. The two Buttons and the two TextViews share
   * types, so swapping either pair in that call would still compile but bind the wrong view.
   */
  private ActivityPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout layoutAllow, @NonNull FrameLayout parmissionNative,
      @NonNull Button permissionBtnContinue, @NonNull Button permissionBtnLate,
      @NonNull ImageView permissionGifClick, @NonNull Switch permissionSwitch,
      @NonNull TextView permissionTv, @NonNull TextView permissionTvContent) {
    this.rootView = rootView;
    this.layoutAllow = layoutAllow;
    this.parmissionNative = parmissionNative;
    this.permissionBtnContinue = permissionBtnContinue;
    this.permissionBtnLate = permissionBtnLate;
    this.permissionGifClick = permissionGifClick;
    this.permissionSwitch = permissionSwitch;
    this.permissionTv = permissionTv;
    this.permissionTvContent = permissionTvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind, already typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root; parent only shapes the
    // layout params.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block; its id is reported below.
    int id;
    missingId: {
      id = R.id.layout_allow;
      RelativeLayout layoutAllow = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllow == null) {
        break missingId;
      }

      // The id is spelled parmission_native, and R.id.parmission_native must match the layout
      // entry exactly, as the field name does.
      id = R.id.parmission_native;
      FrameLayout parmissionNative = ViewBindings.findChildViewById(rootView, id);
      if (parmissionNative == null) {
        break missingId;
      }

      id = R.id.permission_btn_continue;
      Button permissionBtnContinue = ViewBindings.findChildViewById(rootView, id);
      if (permissionBtnContinue == null) {
        break missingId;
      }

      id = R.id.permission_btn_late;
      Button permissionBtnLate = ViewBindings.findChildViewById(rootView, id);
      if (permissionBtnLate == null) {
        break missingId;
      }

      id = R.id.permission_gif_click;
      ImageView permissionGifClick = ViewBindings.findChildViewById(rootView, id);
      if (permissionGifClick == null) {
        break missingId;
      }

      id = R.id.permission_switch;
      Switch permissionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (permissionSwitch == null) {
        break missingId;
      }

      id = R.id.permission_tv;
      TextView permissionTv = ViewBindings.findChildViewById(rootView, id);
      if (permissionTv == null) {
        break missingId;
      }

      id = R.id.permission_tv_content;
      TextView permissionTvContent = ViewBindings.findChildViewById(rootView, id);
      if (permissionTvContent == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout root is not a ConstraintLayout.
      return new ActivityPermissionBinding((ConstraintLayout) rootView, layoutAllow,
          parmissionNative, permissionBtnContinue, permissionBtnLate, permissionGifClick,
          permissionSwitch, permissionTv, permissionTvContent);
    }
    // Example: with every view found except permission_switch, id still holds
    // R.id.permission_switch and the message ends with :id/permission_switch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
