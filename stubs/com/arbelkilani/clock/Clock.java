// Stand-in for the arbelkilani Clock-view library's Clock (not served by any registry):
// an analog clock view drawn at the current time, with the setters ClockConfigurator uses.
package com.arbelkilani.clock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Calendar;

public class Clock extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int borderColor = Color.WHITE;
    private int hoursNeedleColor = Color.WHITE;
    private int minutesNeedleColor = Color.WHITE;
    private int secondsNeedleColor = Color.RED;
    private int hoursValuesColor = Color.WHITE;
    private int degreesColor = Color.GRAY;
    private boolean showSecondsNeedle = true;
    private boolean showHoursValues = true;
    private boolean showDegrees = true;

    /**
     * Only View reads the layout attributes here, so every color and show flag keeps the default
     * set above. The library's Clock also reads its own clock attributes from XML, so in this stub
     * a look set in the layout takes effect only through the setters.
     */
    public Clock(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBorderColor(int color) { borderColor = color; invalidate(); }

    public void setNeedleHoursColor(int color) { hoursNeedleColor = color; invalidate(); }

    public void setNeedleMinutesColor(int color) { minutesNeedleColor = color; invalidate(); }

    public void setNeedleSecondsColor(int color) { secondsNeedleColor = color; invalidate(); }

    public void setHoursValuesColor(int color) { hoursValuesColor = color; invalidate(); }

    public void setDegreesColor(int color) { degreesColor = color; invalidate(); }

    public void setShowSecondsNeedle(boolean show) { showSecondsNeedle = show; invalidate(); }

    public void setShowHoursValues(boolean show) { showHoursValues = show; invalidate(); }

    public void setShowDegrees(boolean show) { showDegrees = show; invalidate(); }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(ticker);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(ticker);
        super.onDetachedFromWindow();
    }

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            invalidate();
            postDelayed(this, 1000);
        }
    };

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, radius = Math.min(cx, cy) * 0.9f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(radius / 30);
        paint.setColor(borderColor);
        canvas.drawCircle(cx, cy, radius, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(radius / 6);
        for (int mark = 0; mark < 60; mark++) {
            double angle = Math.toRadians(mark * 6 - 90);
            if (showDegrees) {
                paint.setColor(degreesColor);
                float inner = mark % 5 == 0 ? radius * 0.85f : radius * 0.92f;
                canvas.drawLine(cx + (float) Math.cos(angle) * inner, cy + (float) Math.sin(angle) * inner,
                        cx + (float) Math.cos(angle) * radius, cy + (float) Math.sin(angle) * radius, paint);
            }
            if (showHoursValues && mark % 5 == 0) {
                paint.setColor(hoursValuesColor);
                canvas.drawText(String.valueOf(mark == 0 ? 12 : mark / 5), cx + (float) Math.cos(angle) * radius * 0.7f,
                        cy + (float) Math.sin(angle) * radius * 0.7f + paint.getTextSize() / 3, paint);
            }
        }
        Calendar now = Calendar.getInstance();
        int seconds = now.get(Calendar.SECOND), minutes = now.get(Calendar.MINUTE);
        drawNeedle(canvas, cx, cy, (now.get(Calendar.HOUR) + minutes / 60f) * 30, radius * 0.5f, radius / 20, hoursNeedleColor);
        drawNeedle(canvas, cx, cy, (minutes + seconds / 60f) * 6, radius * 0.75f, radius / 30, minutesNeedleColor);
        if (showSecondsNeedle) {
            drawNeedle(canvas, cx, cy, seconds * 6, radius * 0.85f, radius / 60, secondsNeedleColor);
        }
    }

    private void drawNeedle(Canvas canvas, float cx, float cy, float degrees, float length, float width, int color) {
        double angle = Math.toRadians(degrees - 90);
        paint.setColor(color);
        paint.setStrokeWidth(width);
        canvas.drawLine(cx, cy, cx + (float) Math.cos(angle) * length, cy + (float) Math.sin(angle) * length, paint);
    }
}
