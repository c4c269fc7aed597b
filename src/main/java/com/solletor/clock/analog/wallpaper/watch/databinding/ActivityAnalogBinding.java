/*
 * Holds typed references to the views of the activity_analog layout: a toolbar with a back icon
 * and title, a RecyclerView of analog clocks, and banner containers. inflate creates the layout
 * and hands its root to bind. bind looks up each required child by id and either returns a binding
 * holding all of them or throws, naming the first id it could not find. Each view field is final
 * and set once in the private constructor.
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

public final class ActivityAnalogBinding implements ViewBinding {
    @NonNull
    public final FrameLayout banner;
    @NonNull
    public final FrameLayout bannerLine;
    @NonNull
    public final AppCompatImageView icBack;
    @NonNull
    public final LinearLayout layoutBanner;
    @NonNull
    public final RelativeLayout layoutToolBar;
    @NonNull
    public final RecyclerView rcvAnalogClock;
    /**
     * Root of the inflated layout, returned by getRoot so an activity can pass it to
     * setContentView.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvTitle;

    private ActivityAnalogBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull FrameLayout banner,
                                  @NonNull FrameLayout bannerLine,
                                  @NonNull AppCompatImageView icBack,
                                  @NonNull LinearLayout layoutBanner,
                                  @NonNull RelativeLayout layoutToolBar,
                                  @NonNull RecyclerView rcvAnalogClock,
                                  @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.banner = banner;
        this.bannerLine = bannerLine;
        this.icBack = icBack;
        this.layoutBanner = layoutBanner;
        this.layoutToolBar = layoutToolBar;
        this.rcvAnalogClock = rcvAnalogClock;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAnalogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent's layout params are applied to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAnalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false even when attaching, so the call returns the layout
        // root itself, which bind needs, rather than the parent; the root is then added by hand. A
        // true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_analog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAnalogBinding bind(@NonNull View rootView) {
        // Always holds the id most recently looked up, so after a break it identifies the view
        // that was not found.
        int id;
        // Each failed lookup breaks out of this labeled block at the first null; control reaches
        // the return only when all seven views are found.
        missingId:
        {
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
            id = R.id.rcv_analog_clock;
            RecyclerView rcvAnalogClock = ViewBindings.findChildViewById(rootView, id);
            if (rcvAnalogClock == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so bind accepts only a root of that type; any
            // other root view throws ClassCastException here.
            return new ActivityAnalogBinding((ConstraintLayout) rootView, banner, bannerLine, icBack,
                    layoutBanner, layoutToolBar, rcvAnalogClock, tvTitle);
        }
        // Turns the numeric id into its resource name, so the exception message names the missing
        // view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
