/*
 * Draws a dial and three hands, whose angles updateTime computes from the current time. init loads
 * the four drawables and sets the first angles. A ticker posted to the view recomputes the angles
 * every second while auto update is on and the view is attached. onDraw stretches the dial over
 * the whole view, then draws the hour, minute and second hands in that order, so the second hand
 * lies on top.
 */
package com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.Calendar;

/**
 * An analog clock drawn from a dial drawable and hour, minute and second hand drawables, each hand turned to the
 * current time. A hand drawable with no size of its own is drawn as a bar from the centre.
 */
public class CustomAnalogClock extends View {
    public Drawable dial, hourHand, minuteHand, secondHand;
    public float hourRotation, minuteRotation, secondRotation;
    public boolean autoUpdate;

    /**
     * Reposts itself 1000 ms after each run, so a single post keeps it ticking until
     * removeCallbacks cancels it.
     */
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            updateTime();
            postDelayed(this, 1000);
        }
    };

    public CustomAnalogClock(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Until this runs, all four drawables are null and onDraw draws nothing.
     */
    public void init(Context context, int dialId, int hourHandId, int minuteHandId, int secondHandId, int alpha,
                     boolean hourOnTop, boolean minuteOnTop) {
        dial = ContextCompat.getDrawable(context, dialId);
        hourHand = ContextCompat.getDrawable(context, hourHandId);
        minuteHand = ContextCompat.getDrawable(context, minuteHandId);
        secondHand = ContextCompat.getDrawable(context, secondHandId);
        updateTime();
    }

    public void setAutoUpdate(boolean autoUpdate) {
        this.autoUpdate = autoUpdate;
        // Removing first keeps at most one ticker chain pending, even when this is called twice
        // with true.
        removeCallbacks(ticker);
        // When the view is detached, the post is left to onAttachedToWindow.
        if (autoUpdate && isAttachedToWindow()) {
            post(ticker);
        }
    }

    public void updateTime() {
        Calendar now = Calendar.getInstance();
        int seconds = now.get(Calendar.SECOND), minutes = now.get(Calendar.MINUTE);
        // Angles are in degrees from 12 o'clock. The second hand turns 6 degrees per second. The
        // minute hand turns 6 degrees per minute plus the fraction of the current minute, and the
        // hour hand 30 degrees per hour plus the fraction of the current hour. At 3:30:15 this
        // gives 90 for the second hand, (30 + 0.25) × 6 = 181.5 for the minute hand and (3 + 0.5)
        // × 30 = 105 for the hour hand. Calendar.HOUR runs from 0 to 11, so noon and midnight both
        // give 0.
        secondRotation = seconds * 6f;
        minuteRotation = (minutes + seconds / 60f) * 6f;
        hourRotation = (now.get(Calendar.HOUR) + minutes / 60f) * 30f;
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoUpdate) {
            post(ticker);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels the ticker, so a detached view keeps no pending callback.
        removeCallbacks(ticker);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth(), height = getHeight();
        if (dial != null) {
            dial.setBounds(0, 0, width, height);
            dial.draw(canvas);
        }
        // Hand lengths and widths scale with the shorter side. For a 360 × 480 view the radius is
        // 180, so the hour hand is 90 long and 15 wide, the minute hand 135 by 10, and the second
        // hand 153 by 5.
        float radius = Math.min(width, height) / 2f;
        drawHand(canvas, hourHand, hourRotation, radius * 0.5f, radius / 12);
        drawHand(canvas, minuteHand, minuteRotation, radius * 0.75f, radius / 18);
        drawHand(canvas, secondHand, secondRotation, radius * 0.85f, radius / 36);
    }

    private void drawHand(Canvas canvas, Drawable hand, float rotation, float length, float thickness) {
        if (hand == null) {
            return;
        }
        int cx = getWidth() / 2, cy = getHeight() / 2;
        // A drawable with its own size is centred on the middle of the view. One without a size
        // becomes a bar whose bottom end sits at the centre, so at rotation 0 it points to 12.
        if (hand.getIntrinsicWidth() > 0) {
            hand.setBounds(cx - hand.getIntrinsicWidth() / 2, cy - hand.getIntrinsicHeight() / 2,
                    cx + hand.getIntrinsicWidth() / 2, cy + hand.getIntrinsicHeight() / 2);
        } else {
            hand.setBounds((int) (cx - thickness / 2), (int) (cy - length), (int) (cx + thickness / 2), cy);
        }
        // Save and restore keep each hand's rotation from carrying over to the next hand.
        canvas.save();
        canvas.rotate(rotation, cx, cy);
        hand.draw(canvas);
        canvas.restore();
    }
}
