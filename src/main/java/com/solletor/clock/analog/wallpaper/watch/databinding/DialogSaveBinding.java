/*
 * Binds the save dialog layout, whose LinearLayout root contains two Buttons and a TextView. The
 * inflate overloads create that root and pass it to bind. bind finds dialog_btn_apply,
 * dialog_btn_cancel and dialog_tv_title in that order and throws naming the first missing ID.
 */
package com.solletor.clock.analog.wallpaper.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solletor.clock.analog.wallpaper.watch.R;

public final class DialogSaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogBtnApply;

  @NonNull
  public final Button dialogBtnCancel;

  @NonNull
  public final TextView dialogTvTitle;

  private DialogSaveBinding(@NonNull LinearLayout rootView, @NonNull Button dialogBtnApply,
      @NonNull Button dialogBtnCancel, @NonNull TextView dialogTvTitle) {
    this.rootView = rootView;
    this.dialogBtnApply = dialogBtnApply;
    this.dialogBtnCancel = dialogBtnCancel;
    this.dialogTvTitle = dialogTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaveBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the caller gets a free-standing root to place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root. The explicit addView below does the
    // attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id precedes its lookup, so after a break id identifies the absent view.
    // For example, it is dialog_btn_cancel when only that view is missing, since the apply lookup
    // passes first.
    missingId: {
      id = R.id.dialog_btn_apply;
      Button dialogBtnApply = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnApply == null) {
        break missingId;
      }

      id = R.id.dialog_btn_cancel;
      Button dialogBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnCancel == null) {
        break missingId;
      }

      id = R.id.dialog_tv_title;
      TextView dialogTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a LinearLayout.
      return new DialogSaveBinding((LinearLayout) rootView, dialogBtnApply, dialogBtnCancel,
          dialogTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
