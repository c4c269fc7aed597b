/*
 * Binds the permission dialog layout: a ConstraintLayout root holding an AppCompatImageView, two
 * LinearLayouts, three Switch widgets and a TextView. Either inflate overload creates the root and
 * calls bind. bind looks up all seven children in declaration order and throws with the resource
 * name of the first one absent. A caller gets fields only from a successful bind, and the returned
 * object keeps the same views for its whole life.
 */
package com.solletor.clock.analog.wallpaper.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solletor.clock.analog.wallpaper.watch.R;

public final class DialogPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imClose;

  @NonNull
  public final LinearLayout lnOverlay;

  @NonNull
  public final LinearLayout lnPhone;

  /**
   * The three Switch fields use the framework android.widget.Switch, so the layout must declare
   * that class, or a subclass of it, at these IDs.
   */
  @NonNull
  public final Switch switchOverlay;

  @NonNull
  public final Switch switchPhone;

  @NonNull
  public final Switch switchReadStorage;

  @NonNull
  public final TextView tv;

  private DialogPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imClose, @NonNull LinearLayout lnOverlay,
      @NonNull LinearLayout lnPhone, @NonNull Switch switchOverlay, @NonNull Switch switchPhone,
      @NonNull Switch switchReadStorage, @NonNull TextView tv) {
    this.rootView = rootView;
    this.imClose = imClose;
    this.lnOverlay = lnOverlay;
    this.lnPhone = lnPhone;
    this.switchOverlay = switchOverlay;
    this.switchPhone = switchPhone;
    this.switchReadStorage = switchReadStorage;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent; the caller then adds getRoot to whatever container
    // it chooses.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, this returns the ConstraintLayout root even when a parent is given.
    // The parent only supplies layout params, and addView next needs it non-null.
    View root = inflater.inflate(R.layout.dialog_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the error. If both switchOverlay and tv are missing, the break
    // happens at switchOverlay and only its name is reported.
    missingId: {
      id = R.id.imClose;
      AppCompatImageView imClose = ViewBindings.findChildViewById(rootView, id);
      if (imClose == null) {
        break missingId;
      }

      id = R.id.lnOverlay;
      LinearLayout lnOverlay = ViewBindings.findChildViewById(rootView, id);
      if (lnOverlay == null) {
        break missingId;
      }

      id = R.id.lnPhone;
      LinearLayout lnPhone = ViewBindings.findChildViewById(rootView, id);
      if (lnPhone == null) {
        break missingId;
      }

      id = R.id.switchOverlay;
      Switch switchOverlay = ViewBindings.findChildViewById(rootView, id);
      if (switchOverlay == null) {
        break missingId;
      }

      id = R.id.switchPhone;
      Switch switchPhone = ViewBindings.findChildViewById(rootView, id);
      if (switchPhone == null) {
        break missingId;
      }

      id = R.id.switchReadStorage;
      Switch switchReadStorage = ViewBindings.findChildViewById(rootView, id);
      if (switchReadStorage == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The root cast requires the layout root to be a ConstraintLayout, else ClassCastException.
      return new DialogPermissionBinding((ConstraintLayout) rootView, imClose, lnOverlay, lnPhone,
          switchOverlay, switchPhone, switchReadStorage, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
