/*
 * Gives typed access to the eighteen child views of the fragment_setting layout under a
 * LinearLayout root. These are three ImageViews, two Buttons, three Switches, a TextView, four
 * AppCompatImageViews, two LinearLayouts and three RelativeLayouts. Callers either inflate it
 * through a LayoutInflater or bind an already inflated root, and inflate always ends in bind. bind
 * checks every id in a fixed order and returns a holder only when all eighteen are present.
 * Otherwise it throws a NullPointerException that names the first absent id.
 */
package com.solletor.clock.analog.wallpaper.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solletor.clock.analog.wallpaper.watch.R;

@SuppressWarnings("UnusedDefinition")
public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are final and set once by the private constructor, so a holder always refers to the
   * views found by the bind call that created it.
   */
  @NonNull
  public final ImageView active1;

  @NonNull
  public final ImageView active2;

  @NonNull
  public final ImageView active3;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final RelativeLayout btnBattery;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final LinearLayout btnLanguage;

  @NonNull
  public final AppCompatImageView icArrowCircleRight;

  @NonNull
  public final AppCompatImageView icBattery;

  @NonNull
  public final AppCompatImageView icPropertyOn;

  @NonNull
  public final AppCompatImageView icTranslation;

  @NonNull
  public final LinearLayout layoutActive;

  @NonNull
  public final RelativeLayout layoutDisplay;

  @NonNull
  public final RelativeLayout layoutLanguage;

  @NonNull
  public final Switch settingSwitchAlwaysDisplay;

  @NonNull
  public final Switch settingSwitchBattery;

  @NonNull
  public final Switch settingSwitchStartDisplay;

  @NonNull
  public final TextView txtLanguage;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no field is
   * ever null.
   */
  private FragmentSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView active1,
      @NonNull ImageView active2, @NonNull ImageView active3, @NonNull Button btnApply,
      @NonNull RelativeLayout btnBattery, @NonNull Button btnCancel,
      @NonNull LinearLayout btnLanguage, @NonNull AppCompatImageView icArrowCircleRight,
      @NonNull AppCompatImageView icBattery, @NonNull AppCompatImageView icPropertyOn,
      @NonNull AppCompatImageView icTranslation, @NonNull LinearLayout layoutActive,
      @NonNull RelativeLayout layoutDisplay, @NonNull RelativeLayout layoutLanguage,
      @NonNull Switch settingSwitchAlwaysDisplay, @NonNull Switch settingSwitchBattery,
      @NonNull Switch settingSwitchStartDisplay, @NonNull TextView txtLanguage) {
    this.rootView = rootView;
    this.active1 = active1;
    this.active2 = active2;
    this.active3 = active3;
    this.btnApply = btnApply;
    this.btnBattery = btnBattery;
    this.btnCancel = btnCancel;
    this.btnLanguage = btnLanguage;
    this.icArrowCircleRight = icArrowCircleRight;
    this.icBattery = icBattery;
    this.icPropertyOn = icPropertyOn;
    this.icTranslation = icTranslation;
    this.layoutActive = layoutActive;
    this.layoutDisplay = layoutDisplay;
    this.layoutLanguage = layoutLanguage;
    this.settingSwitchAlwaysDisplay = settingSwitchAlwaysDisplay;
    this.settingSwitchBattery = settingSwitchBattery;
    this.settingSwitchStartDisplay = settingSwitchStartDisplay;
    this.txtLanguage = txtLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root from the layout, so
    // whoever later adds the view supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater so the returned view is this layout's root, not
    // parent; attaching is done below instead. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so the break leaves id naming the missing view.
    // Lookups run in field order and stop at the first miss. For example, without btn_apply the
    // three active_ views were found and the switches were never searched.
    missingId: {
      id = R.id.active_1;
      // findChildViewById searches the views below rootView and takes its target type from the
      // assignment, so a view of another class under this id throws ClassCastException.
      ImageView active1 = ViewBindings.findChildViewById(rootView, id);
      if (active1 == null) {
        break missingId;
      }

      id = R.id.active_2;
      ImageView active2 = ViewBindings.findChildViewById(rootView, id);
      if (active2 == null) {
        break missingId;
      }

      id = R.id.active_3;
      ImageView active3 = ViewBindings.findChildViewById(rootView, id);
      if (active3 == null) {
        break missingId;
      }

      id = R.id.btn_apply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_battery;
      RelativeLayout btnBattery = ViewBindings.findChildViewById(rootView, id);
      if (btnBattery == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_language;
      LinearLayout btnLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnLanguage == null) {
        break missingId;
      }

      id = R.id.ic_arrow_circle_right;
      AppCompatImageView icArrowCircleRight = ViewBindings.findChildViewById(rootView, id);
      if (icArrowCircleRight == null) {
        break missingId;
      }

      id = R.id.ic_battery;
      AppCompatImageView icBattery = ViewBindings.findChildViewById(rootView, id);
      if (icBattery == null) {
        break missingId;
      }

      id = R.id.ic_property_on;
      AppCompatImageView icPropertyOn = ViewBindings.findChildViewById(rootView, id);
      if (icPropertyOn == null) {
        break missingId;
      }

      id = R.id.ic_translation;
      AppCompatImageView icTranslation = ViewBindings.findChildViewById(rootView, id);
      if (icTranslation == null) {
        break missingId;
      }

      id = R.id.layout_active;
      LinearLayout layoutActive = ViewBindings.findChildViewById(rootView, id);
      if (layoutActive == null) {
        break missingId;
      }

      id = R.id.layout_display;
      RelativeLayout layoutDisplay = ViewBindings.findChildViewById(rootView, id);
      if (layoutDisplay == null) {
        break missingId;
      }

      id = R.id.layout_language;
      RelativeLayout layoutLanguage = ViewBindings.findChildViewById(rootView, id);
      if (layoutLanguage == null) {
        break missingId;
      }

      id = R.id.setting_switch_always_display;
      // This is the framework android.widget.Switch, so the layout must hold that class, or a
      // subclass, under this id.
      Switch settingSwitchAlwaysDisplay = ViewBindings.findChildViewById(rootView, id);
      if (settingSwitchAlwaysDisplay == null) {
        break missingId;
      }

      id = R.id.setting_switch_battery;
      Switch settingSwitchBattery = ViewBindings.findChildViewById(rootView, id);
      if (settingSwitchBattery == null) {
        break missingId;
      }

      id = R.id.setting_switch_start_display;
      Switch settingSwitchStartDisplay = ViewBindings.findChildViewById(rootView, id);
      if (settingSwitchStartDisplay == null) {
        break missingId;
      }

      id = R.id.txt_language;
      TextView txtLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguage == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; the eighteen found views are passed
      // in the constructor's parameter order.
      return new FragmentSettingBinding((LinearLayout) rootView, active1, active2, active3,
          btnApply, btnBattery, btnCancel, btnLanguage, icArrowCircleRight, icBattery,
          icPropertyOn, icTranslation, layoutActive, layoutDisplay, layoutLanguage,
          settingSwitchAlwaysDisplay, settingSwitchBattery, settingSwitchStartDisplay,
          txtLanguage);
    }
    // getResourceName renders the id as package:id/name, so a missing txt_language gives a message
    // ending in id/txt_language. A NullPointerException is thrown for every kind of missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
