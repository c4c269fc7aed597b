/*
 * A TextView that shows the current time in a settable DateFormat pattern, 12-hour "hh:mm" by
 * default, and refreshes once per wall-clock second while attached. Attaching starts a
 * self-reposting Handler runnable that updates the shared Calendar and the text. Detaching sets
 * mTickerStopped, and the loop ends at its next run.
 */
package com.solletor.clock.analog.wallpaper.watch.custmoviews;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Calendar;

public class Soft_ChronoView extends TextView {
    private static final String TAG = "DigitalClock";
    public Calendar mCalendar;
    public String mFormat;
    public Handler mHandler;
    public boolean mTickerStopped;
    public Runnable mTicker;

    public Soft_ChronoView(Context context) {
        super(context);
        // Lower-case hh gives 12-hour hours with no AM/PM marker, so 14:07 shows as "02:07".
        this.mFormat = "hh:mm";
        this.mTickerStopped = false;
        initClock(context);
    }

    public Soft_ChronoView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.mFormat = "hh:mm";
        this.mTickerStopped = false;
        initClock(context);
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
                if (!Soft_ChronoView.this.mTickerStopped) {
                    Soft_ChronoView.this.mCalendar.setTimeInMillis(System.currentTimeMillis());
                    // mFormat is read on every tick, so a pattern passed to setFormat appears
                    // within a second without restarting the loop.
                    Soft_ChronoView.this.setText(DateFormat.format(Soft_ChronoView.this.mFormat, Soft_ChronoView.this.mCalendar));
                    Soft_ChronoView.this.invalidate();
                    long now = SystemClock.uptimeMillis();
                    // The next run lands on the next whole wall-clock second, expressed on the
                    // uptime clock that postAtTime expects: 450 ms past a second gives a delay of
                    // 550 ms.
                    Soft_ChronoView.this.mHandler.postAtTime(Soft_ChronoView.this.mTicker, (now + 1000) - (System.currentTimeMillis() % 1000));
                }
            }
        };
        this.mTicker = ticker;
        // Runs once right away so the text is correct as soon as the view attaches.
        ticker.run();
    }

    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // onAttachedToWindow clears this again, so reattaching resumes ticking with a fresh
        // Handler.
        this.mTickerStopped = true;
    }

    public void setFormat(String format) {
        this.mFormat = format;
    }
}
