/*
 * Gives typed access to the fragment_my_design layout's Button, LinearLayout and RecyclerView
 * under a RelativeLayout root. inflate creates the tree and delegates to bind. bind checks the
 * three ids in order and either wraps them in a holder or throws with the name of the first one it
 * cannot find below the root.
 */
package com.solletor.clock.analog.wallpaper.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solletor.clock.analog.wallpaper.watch.R;

@SuppressWarnings("UnusedDefinition")
public final class FragmentMyDesignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCreate;

  @NonNull
  public final LinearLayout layoutCreate;

  @NonNull
  public final RecyclerView rcv;

  private FragmentMyDesignBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCreate,
      @NonNull LinearLayout layoutCreate, @NonNull RecyclerView rcv) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.layoutCreate = layoutCreate;
    this.rcv = rcv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent for layout params but not attached, so the layout's own
    // root comes back for bind. addView then attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyDesignBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Breaking out skips the constructor call. For example, if only rcv is absent, btn_create and
    // layout_create pass and id ends as rcv's id for the message.
    missingId: {
      id = R.id.btn_create;
      Button btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.layout_create;
      LinearLayout layoutCreate = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreate == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout for this cast to succeed.
      return new FragmentMyDesignBinding((RelativeLayout) rootView, btnCreate, layoutCreate, rcv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
