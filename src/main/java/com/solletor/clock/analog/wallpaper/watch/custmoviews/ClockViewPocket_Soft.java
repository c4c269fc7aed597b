package com.solletor.clock.analog.wallpaper.watch.custmoviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.Calendar;

/**
 * An analog clock drawn from four drawables: the dial, and the hour, minute and second hands. Each
 * hand image is the dial's size with the hand pointing up from the centre, so a hand is drawn over
 * the whole square and rotated about its centre. The time moves on every wall-clock second while
 * the view is attached.
 */
public class ClockViewPocket_Soft extends View {
    public Calendar mCalendar;
    public Handler mHandler;
    public boolean mTickerStopped = false;
    public Runnable mTicker;
    private Drawable dial;
    private Drawable hourHand;
    private Drawable minuteHand;
    private Drawable secondHand;

    public ClockViewPocket_Soft(Context context) {
        super(context);
        initClock();
    }

    public ClockViewPocket_Soft(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initClock();
    }

    private void initClock() {
        if (this.mCalendar == null) {
            this.mCalendar = Calendar.getInstance();
        }
    }

    /**
     * Takes drawable resource ids; the new images show at once.
     */
    public void setClock_drawables(int dial, int hour, int minute, int second) {
        this.dial = getContext().getDrawable(dial);
        this.hourHand = getContext().getDrawable(hour);
        this.minuteHand = getContext().getDrawable(minute);
        this.secondHand = getContext().getDrawable(second);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The clock is the largest square centred in the view.
        int size = Math.min(getWidth(), getHeight());
        int left = (getWidth() - size) / 2;
        int top = (getHeight() - size) / 2;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;

        mCalendar.setTimeInMillis(System.currentTimeMillis());
        int hour = mCalendar.get(Calendar.HOUR);
        int minute = mCalendar.get(Calendar.MINUTE);
        int second = mCalendar.get(Calendar.SECOND);

        drawRotated(canvas, dial, 0, left, top, size, cx, cy);
        // 30 degrees per hour plus the minutes' share, 6 degrees per minute plus the seconds' share.
        drawRotated(canvas, hourHand, hour * 30f + minute * 0.5f, left, top, size, cx, cy);
        drawRotated(canvas, minuteHand, minute * 6f + second * 0.1f, left, top, size, cx, cy);
        drawRotated(canvas, secondHand, second * 6f, left, top, size, cx, cy);
    }

    private void drawRotated(Canvas canvas, Drawable drawable, float degrees, int left, int top, int size,
                             float cx, float cy) {
        if (drawable == null) return;
        canvas.save();
        canvas.rotate(degrees, cx, cy);
        drawable.setBounds(left, top, left + size, top + size);
        drawable.draw(canvas);
        canvas.restore();
    }

    public void onAttachedToWindow() {
        this.mTickerStopped = false;
        super.onAttachedToWindow();
        this.mHandler = new Handler();
        Runnable ticker = new Runnable() {
            public void run() {
                if (!ClockViewPocket_Soft.this.mTickerStopped) {
                    ClockViewPocket_Soft.this.invalidate();
                    long now = SystemClock.uptimeMillis();
                    // Posts at the next whole wall-clock second, on the uptime clock.
                    long next = (now + 1000) - (System.currentTimeMillis() % 1000);
                    ClockViewPocket_Soft.this.mHandler.postAtTime(ClockViewPocket_Soft.this.mTicker, next);
                }
            }
        };
        this.mTicker = ticker;
        ticker.run();
    }

    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A tick already posted runs once more, sees the flag and does not post again.
        this.mTickerStopped = true;
    }
}
