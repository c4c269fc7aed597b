/*
 * Binds the activity_language layout, whose root is a RelativeLayout rather than a
 * ConstraintLayout. The root holds back and check icons, a RelativeLayout named lnCheck, a frame
 * named nativeAds and a RecyclerView. inflate produces the root, and bind looks up five ids in
 * order, throwing NullPointerException that names the first one absent. The RecyclerView id is
 * rcvLanguage in camel case while the others use underscores, so a layout change must keep that
 * exact id.
 */
package com.solletor.clock.analog.wallpaper.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solletor.clock.analog.wallpaper.watch.R;

/**
 * Every public view field is final and set once from bind, so each stays tied to the root passed
 * there.
 */
public final class ActivityLanguageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivCheck;

    @NonNull
    public final RelativeLayout lnCheck;

    @NonNull
    public final FrameLayout nativeAds;

    @NonNull
    public final RecyclerView rcvLanguage;

    /**
     * Private; only bind constructs it, and only after all five views are found.
     */
    private ActivityLanguageBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivCheck,
            @NonNull RelativeLayout lnCheck, @NonNull FrameLayout nativeAds,
            @NonNull RecyclerView rcvLanguage) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivCheck = ivCheck;
        this.lnCheck = lnCheck;
        this.nativeAds = nativeAds;
        this.rcvLanguage = rcvLanguage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout root; its type follows the cast in bind.
        return rootView;
    }

    @NonNull
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but attachToRoot false keeps the returned view as the layout root;
        // attaching is done just below.
        View root = inflater.inflate(R.layout.activity_language, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true; otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLanguageBinding bind(@NonNull View rootView) {
        // The first view that cannot be found leaves the block; its id is reported below.
        int id;
        missingId: {
            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_check;
            AppCompatImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.ln_check;
            RelativeLayout lnCheck = ViewBindings.findChildViewById(rootView, id);
            if (lnCheck == null) {
                break missingId;
            }

            id = R.id.native_ads;
            FrameLayout nativeAds = ViewBindings.findChildViewById(rootView, id);
            if (nativeAds == null) {
                break missingId;
            }

            // R.id.rcvLanguage must match the layout entry exactly, including its camel case.
            id = R.id.rcvLanguage;
            RecyclerView rcvLanguage = ViewBindings.findChildViewById(rootView, id);
            if (rcvLanguage == null) {
                break missingId;
            }

            // Casts to RelativeLayout; a layout root of any other type throws ClassCastException
            // after all lookups pass.
            return new ActivityLanguageBinding((RelativeLayout) rootView, ivBack, ivCheck, lnCheck,
                    nativeAds, rcvLanguage);
        }
        // Example: with iv_back present and iv_check absent, id is R.id.iv_check and the message
        // ends with :id/iv_check.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
