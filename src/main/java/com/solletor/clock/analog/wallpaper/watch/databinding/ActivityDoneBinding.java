/*
 * Binds the activity_done layout: a ConstraintLayout root with a home image, an OK button and a
 * frame named nativeAds. inflate creates the root and hands it to bind, which resolves the three
 * ids in order and throws NullPointerException naming the first one absent. A binding therefore
 * only exists when all three views are present.
 */
package com.solletor.clock.analog.wallpaper.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solletor.clock.analog.wallpaper.watch.R;

public final class ActivityDoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnHome;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final FrameLayout nativeAds;

  /**
   * Private; within this class only bind calls it, and only after every lookup has returned
   * non-null.
   */
  private ActivityDoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnHome, @NonNull AppCompatButton btnOk,
      @NonNull FrameLayout nativeAds) {
    this.rootView = rootView;
    this.btnHome = btnHome;
    this.btnOk = btnOk;
    this.nativeAds = nativeAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, because attaching would make it return parent instead of the
    // inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_done, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoneBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block; its id is reported below.
    int id;
    missingId: {
      id = R.id.btn_home;
      AppCompatImageView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.native_ads;
      FrameLayout nativeAds = ViewBindings.findChildViewById(rootView, id);
      if (nativeAds == null) {
        break missingId;
      }

      // Casts the root; a layout whose root is not a ConstraintLayout fails here with
      // ClassCastException.
      return new ActivityDoneBinding((ConstraintLayout) rootView, btnHome, btnOk, nativeAds);
    }
    // Example: if btn_home is found but btn_ok is not, id still holds R.id.btn_ok and the message
    // ends with its :id/btn_ok resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
