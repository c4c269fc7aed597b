/*
 * Shows a digital time readout inside an inflated layout, either as separate hour and minute text
 * views or as one combined "HH:mm" view, plus an optional date line. The constructor inflates the
 * layout and creates the shared Calendar. onAttachedToWindow starts a Handler loop that refreshes
 * the calendar and the time text once per wall-clock second, until onDetachedFromWindow sets the
 * stop flag. Callers set fonts, colour, size and shader through the public setters. isShowHour,
 * set by set_newdigital_clock, decides which text layout both the loop and new_digital_refresh
 * write.
 */
package com.solletor.clock.analog.wallpaper.watch.custmoviews;

import android.content.Context;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.SystemClock;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solletor.clock.analog.wallpaper.watch.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class SoftChronoNote8 extends RelativeLayout {
    /**
     * Starts true, so the ticker writes hour and minutes to separate views until
     * set_newdigital_clock hides the hour.
     */
    private boolean isShowHour = true;
    public Calendar mCalendar;
    public Handler mHandler;
    /**
     * Checked at the start of each tick; once true, the runnable neither updates text nor reposts
     * itself, which ends the loop.
     */
    public boolean mTickerStopped = false;
    public Runnable mTicker;
    private Context context;

    public SoftChronoNote8(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        // Inflated without a parent and then added, so the layout root becomes a child of this
        // RelativeLayout and every findViewById below searches that subtree.
        addView(((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.note8_content_soft, null));
        initClock(context);
    }

    /**
     * textColor goes to Context.getColor, so it must be a colour resource id, not a packed ARGB
     * value. hourColor acts only as a switch: -1 hides the hour view and any other value shows it.
     */
    public void set_newdigital_clock(Typeface timeTypeface, Typeface dateTypeface, int hourColor, int textColor, boolean showDate) {
        ((TextView) findViewById(R.id.digital_hour)).setTypeface(timeTypeface);
        ((TextView) findViewById(R.id.txt_digital_min)).setTextColor(context.getColor(textColor));
        ((TextView) findViewById(R.id.txt_digital_min)).setTypeface(timeTypeface);
        if (hourColor == -1) {
            ((TextView) findViewById(R.id.digital_hour)).setVisibility(View.GONE);
            // With the hour hidden, the ticker and new_digital_refresh put the whole "HH:mm"
            // string into the minute view instead.
            isShowHour = false;
        } else {
            isShowHour = true;
            ((TextView) findViewById(R.id.digital_hour)).setVisibility(View.VISIBLE);
        }
        // When showDate is false the date view is hidden and dateTypeface is ignored.
        if (showDate) {
            ((TextView) findViewById(R.id.txt_digital_date)).setTypeface(dateTypeface);
        } else {
            ((TextView) findViewById(R.id.txt_digital_date)).setVisibility(View.GONE);
        }
    }

    public void set_size_digital_clock(float size) {
        ((TextView) findViewById(R.id.txt_digital_min)).setTextSize(size);
        ((TextView) findViewById(R.id.digital_hour)).setTextSize(size);
    }

    /**
     * Writes the current time at once with the same split as the ticker, so a change to isShowHour
     * shows without waiting for the next tick. At 09:05 this gives "09" and "05" in two views, or
     * "09:05" in the minute view.
     */
    public void new_digital_refresh() {
        if (isShowHour) {
            String sHour = new SimpleDateFormat("HH", Locale.getDefault()).format(new Date());
            String sMin = new SimpleDateFormat("mm", Locale.getDefault()).format(new Date());
            ((TextView) findViewById(R.id.digital_hour)).setText(sHour);
            ((TextView) findViewById(R.id.txt_digital_min)).setText(sMin);
        } else {
            String sMin = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date());
            ((TextView) findViewById(R.id.txt_digital_min)).setText(sMin);
        }
    }

    private void initClock(Context context) {
        if (this.mCalendar == null) {
            this.mCalendar = Calendar.getInstance();
        }
    }

    /**
     * The flag is cleared first so that a view detached and then reattached starts ticking again;
     * a new Handler is created on each attach, bound to the calling thread's looper.
     */
    public void onAttachedToWindow() {
        this.mTickerStopped = false;
        super.onAttachedToWindow();
        this.mHandler = new Handler();
        Runnable ticker = new Runnable() {


            public void run() {
                if (!SoftChronoNote8.this.mTickerStopped) {
                    SoftChronoNote8.this.mCalendar.setTimeInMillis(System.currentTimeMillis());
                    SoftChronoNote8.this.invalidate();
                    long now = SystemClock.uptimeMillis();
                    // Aims at the next whole wall-clock second on the uptime clock: at
                    // 12:00:00.300 wall time, now + 1000 - 300 schedules the tick 700 ms later,
                    // which keeps ticks on second boundaries.
                    long next = (now + 1000) - (System.currentTimeMillis() % 1000);
                    if (isShowHour) {
                        ((TextView) findViewById(R.id.digital_hour)).setText(DateFormat.format("HH", mCalendar));
                        ((TextView) findViewById(R.id.txt_digital_min)).setText(DateFormat.format("mm", mCalendar));
                    } else {
                        ((TextView) findViewById(R.id.txt_digital_min)).setText(DateFormat.format("HH:mm", mCalendar));
                    }

                    // postAtTime measures time on the uptimeMillis clock, which is why next is
                    // built from SystemClock.uptimeMillis rather than from the wall clock.
                    SoftChronoNote8.this.mHandler.postAtTime(SoftChronoNote8.this.mTicker, next);
                }
            }
        };
        this.mTicker = ticker;
        // The first tick runs synchronously, so the text is filled on attach instead of up to a
        // second later.
        ticker.run();
    }

    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops only further rescheduling: a tick already posted still runs once, sees the flag
        // and returns without reposting.
        this.mTickerStopped = true;
    }

    /**
     * Sets the date text exactly as given; no tick ever updates the date.
     */
    public void new_digital_date(String date) {
        ((TextView) findViewById(R.id.txt_digital_date)).setText(date);
    }

    /**
     * The shader goes on the Paint of the hour and minute views only, so a gradient or bitmap fill
     * covers the digits but not the date line.
     */
    public void applyShader(Shader shader) {
        ((TextView) findViewById(R.id.digital_hour)).invalidate();
        ((TextView) findViewById(R.id.txt_digital_min)).invalidate();

        ((TextView) findViewById(R.id.digital_hour)).getPaint().setShader(shader);
        ((TextView) findViewById(R.id.txt_digital_min)).getPaint().setShader(shader);
    }
}
