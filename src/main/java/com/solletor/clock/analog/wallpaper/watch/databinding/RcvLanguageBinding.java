/*
 * Binds the rcv_language layout, whose root is a RelativeLayout holding an ImageView and a
 * TextView. inflate builds the tree and calls bind, which wraps the root, finds language_icon and
 * language_name inside it and returns the holder. The language field and getRoot() return the same
 * RelativeLayout object.
 */
package com.solletor.clock.analog.wallpaper.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solletor.clock.analog.wallpaper.watch.R;

public final class RcvLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout language;

  @NonNull
  public final ImageView languageIcon;

  @NonNull
  public final TextView languageName;

  private RcvLanguageBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout language,
      @NonNull ImageView languageIcon, @NonNull TextView languageName) {
    this.rootView = rootView;
    this.language = language;
    this.languageIcon = languageIcon;
    this.languageName = languageName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcvLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcvLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. The root is added to parent when attachToParent is
    // true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.rcv_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcvLanguageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself is exposed as the "language" view
      RelativeLayout language = (RelativeLayout) rootView;

      // findChildViewById searches only the root's children, and the root needs no lookup, so id
      // is first set here. A failure can therefore only report language_icon or language_name.
      id = R.id.language_icon;
      ImageView languageIcon = ViewBindings.findChildViewById(rootView, id);
      if (languageIcon == null) {
        break missingId;
      }

      id = R.id.language_name;
      TextView languageName = ViewBindings.findChildViewById(rootView, id);
      if (languageName == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as language. A root of another type has already
      // failed at the earlier cast with ClassCastException, before any lookup ran.
      return new RcvLanguageBinding((RelativeLayout) rootView, language, languageIcon,
          languageName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
