/*
 * Binds the activity_transparent_guide2 layout, rooted in a RelativeLayout, to its logo and
 * warning images and the rlBottom container. Both inflate paths end in bind, which stops at the
 * first absent id and throws NullPointerException naming it. The parent field is not looked up at
 * all: bind takes it from the root view itself, so parent and getRoot() refer to the same object.
 */
package com.solletor.clock.analog.wallpaper.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solletor.clock.analog.wallpaper.watch.R;

public final class ActivityTransparentGuide2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icLogo;

  @NonNull
  public final ImageView icWarning;

  /**
   * Holds the same object as rootView, but exposed publicly, so parent == getRoot() holds for
   * every instance.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final RelativeLayout rlBottom;

  private ActivityTransparentGuide2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icLogo, @NonNull ImageView icWarning, @NonNull RelativeLayout parent,
      @NonNull RelativeLayout rlBottom) {
    this.rootView = rootView;
    this.icLogo = icLogo;
    this.icWarning = icWarning;
    this.parent = parent;
    this.rlBottom = rlBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransparentGuide2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransparentGuide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. The attachToParent flag alone decides whether addView runs, and
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_transparent_guide2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransparentGuide2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.ic_logo;
      ImageView icLogo = ViewBindings.findChildViewById(rootView, id);
      if (icLogo == null) {
        break missingId;
      }

      id = R.id.ic_warning;
      ImageView icWarning = ViewBindings.findChildViewById(rootView, id);
      if (icWarning == null) {
        break missingId;
      }

      // This cast runs before rl_bottom is checked. So a root that is not a RelativeLayout throws
      // ClassCastException here even if rl_bottom is also missing. No id is recorded because no
      // lookup is done.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      return new ActivityTransparentGuide2Binding((RelativeLayout) rootView, icLogo, icWarning,
          parent, rlBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
