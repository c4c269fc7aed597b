// Stand-in for com.codemybrainsout.ratingdialog.RatingDialog as the maker's fork of that library has it
// (the builder calls in AdsManager.showRate match no served version): a plain Dialog, built in code, that
// shows the app's name and icon, a RatingBar, a "Rate" button and the later button.
package com.codemybrainsout.ratingdialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

public class RatingDialog extends Dialog {

    private RatingDialog(Builder builder) {
        super(builder.activity);
        Context context = getContext();
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                context.getResources().getDisplayMetrics()));

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(pad, pad, pad, pad);

        ImageView icon = new ImageView(context);
        if (builder.icon != 0) {
            icon.setImageResource(builder.icon);
        }
        root.addView(icon, new LinearLayout.LayoutParams(pad * 4, pad * 4));

        TextView name = new TextView(context);
        name.setText(builder.nameApp);
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        name.setGravity(Gravity.CENTER);
        root.addView(name);

        RatingBar ratingBar = new RatingBar(context);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1);
        root.addView(ratingBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        Button rate = new Button(context);
        rate.setText("Rate");
        if (builder.ratingButtonColor != 0) {
            rate.setBackgroundColor(context.getColor(builder.ratingButtonColor));
        }
        rate.setOnClickListener(v -> {
            if (builder.onRate != null) {
                builder.onRate.run();
            }
            dismiss();
        });
        root.addView(rate);

        Button later = new Button(context);
        later.setText(builder.textButtonLater);
        later.setVisibility(builder.showButtonLater ? View.VISIBLE : View.GONE);
        later.setOnClickListener(v -> {
            if (builder.onMaybeLater != null) {
                builder.onMaybeLater.run();
            }
            if (builder.clickLaterDismiss) {
                dismiss();
            }
        });
        root.addView(later);

        setContentView(root);
    }

    public static class Builder {
        private final Activity activity;
        private String nameApp;
        private int icon;
        private Runnable onRate;
        private Runnable onMaybeLater;
        private boolean showButtonLater;
        private boolean clickLaterDismiss;
        private String textButtonLater = "Later";
        private int ratingButtonColor;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        /** The caller decides when to show the dialog; this stand-in shows it on every show(). */
        public Builder session(int session) {
            return this;
        }

        /** As session: not used here. */
        public Builder date(int days) {
            return this;
        }

        public Builder setNameApp(String nameApp) {
            this.nameApp = nameApp;
            return this;
        }

        public Builder setIcon(int drawableRes) {
            this.icon = drawableRes;
            return this;
        }

        /** There is no feedback form here, so the address is not used. */
        public Builder setEmail(String email) {
            return this;
        }

        public Builder setOnlickRate(Runnable onRate) {
            this.onRate = onRate;
            return this;
        }

        /** Nothing is remembered between dialogs here, so this is not used. */
        public Builder ignoreRated(boolean ignoreRated) {
            return this;
        }

        public Builder isShowButtonLater(boolean showButtonLater) {
            this.showButtonLater = showButtonLater;
            return this;
        }

        public Builder isClickLaterDismiss(boolean clickLaterDismiss) {
            this.clickLaterDismiss = clickLaterDismiss;
            return this;
        }

        public Builder setTextButtonLater(String text) {
            this.textButtonLater = text;
            return this;
        }

        public Builder setOnlickMaybeLate(Runnable onMaybeLater) {
            this.onMaybeLater = onMaybeLater;
            return this;
        }

        public Builder ratingButtonColor(int colorRes) {
            this.ratingButtonColor = colorRes;
            return this;
        }

        public RatingDialog build() {
            return new RatingDialog(this);
        }
    }
}
