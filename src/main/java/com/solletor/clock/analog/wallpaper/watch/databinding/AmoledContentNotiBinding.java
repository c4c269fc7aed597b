/*
 * Binds the notification-image layout, whose RelativeLayout root holds one required ImageView.
 * Either inflate overload produces the root and hands it to bind. bind throws with the resource
 * name of img_noti if that view cannot be found.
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

public final class AmoledContentNotiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgNoti;

  private AmoledContentNotiBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgNoti) {
    this.rootView = rootView;
    this.imgNoti = imgNoti;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmoledContentNotiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmoledContentNotiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes this return the inflated root, not the parent. Attaching happens through
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.amoled_content_noti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmoledContentNotiBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before the lookup lets the code after this block name the missing view when the
    // break is taken.
    missingId: {
      id = R.id.img_noti;
      ImageView imgNoti = ViewBindings.findChildViewById(rootView, id);
      if (imgNoti == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a different root type throws ClassCastException.
      return new AmoledContentNotiBinding((RelativeLayout) rootView, imgNoti);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
