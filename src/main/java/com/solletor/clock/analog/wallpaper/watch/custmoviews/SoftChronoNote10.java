package com.solletor.clock.analog.wallpaper.watch.custmoviews;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.SystemClock;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solletor.clock.analog.wallpaper.watch.R;

import java.util.Calendar;

/**
 * Hosts the inflated note10_content_soft layout: an analog dial (ClockViewPocket_Soft) with the
 * digital time in the `digital` TextView over it. Empty hands with the digital text give a digital
 * clock on a dial; real hands without it give an analog clock.
 */
public class SoftChronoNote10 extends RelativeLayout {
    public Calendar mCalendar;
    public Handler mHandler;
    public boolean mTickerStopped = false;
    public Runnable mTicker;
    private Context context;

    public SoftChronoNote10(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        addView(((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.note10_content_soft, null));
        initClock(context);
    }

    /**
     * dial, hourHand, minuteHand and secondHand are drawable ids for the analog view; textColor is
     * a colour resource for the digital text, which shows only when showDigital is true.
     */
    public void set_newdigital_clock(Typeface typeface, int textColor, int dial, int hourHand, int minuteHand,
                                     int secondHand, boolean showDigital) {
        ((TextView) findViewById(R.id.digital)).setTypeface(typeface);
        ((TextView) findViewById(R.id.digital)).setTextColor(context.getColor(textColor));
        ((ClockViewPocket_Soft) findViewById(R.id.ClockViewPocket_Soft))
                .setClock_drawables(dial, hourHand, minuteHand, secondHand);
        ((TextView) findViewById(R.id.digital)).setVisibility(showDigital ? View.VISIBLE : View.GONE);
    }

    /**
     * Sizes the dial square to the "_<size>sdp" dimen, so 150 looks up "_150sdp", and the digital
     * text to a fifth of it. Nothing changes when no such dimen exists.
     */
    public void set_size_digital_clock(Context context, float size) {
        int identifier = context.getResources().getIdentifier("_" + (int) size + "sdp", "dimen",
                context.getPackageName());
        if (identifier == 0) return;
        int px = context.getResources().getDimensionPixelSize(identifier);
        View clockView = findViewById(R.id.ClockViewPocket_Soft);
        ViewGroup.LayoutParams params = clockView.getLayoutParams();
        params.width = px;
        params.height = px;
        clockView.setLayoutParams(params);
        ((TextView) findViewById(R.id.digital)).setTextSize(TypedValue.COMPLEX_UNIT_PX, px / 5f);
    }

    /**
     * Saved designs keep the size as an Int.
     */
    public void set_size_digital_clock(Context context, int size) {
        set_size_digital_clock(context, (float) size);
    }

    private void initClock(Context context) {
        if (this.mCalendar == null) {
            this.mCalendar = Calendar.getInstance();
        }
    }

    public void onAttachedToWindow() {
        this.mTickerStopped = false;
        super.onAttachedToWindow();
        this.mHandler = new Handler();
        Runnable ticker = new Runnable() {
            public void run() {
                if (!SoftChronoNote10.this.mTickerStopped) {
                    SoftChronoNote10.this.mCalendar.setTimeInMillis(System.currentTimeMillis());
                    ((TextView) findViewById(R.id.digital)).setText(DateFormat.format("HH:mm", mCalendar));
                    long now = SystemClock.uptimeMillis();
                    // Posts at the next whole wall-clock second, on the uptime clock.
                    long next = (now + 1000) - (System.currentTimeMillis() % 1000);
                    SoftChronoNote10.this.mHandler.postAtTime(SoftChronoNote10.this.mTicker, next);
                }
            }
        };
        this.mTicker = ticker;
        // Runs once right away so the text is filled in at attach.
        ticker.run();
    }

    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.mTickerStopped = true;
    }
}
