/*
 * Singles out today's cell on the calendar. The calendar asks shouldDecorate about each day and
 * applies decorate to the one that matches, setting a white background, a bold style and black
 * text.
 */
package com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

/**
 * Marks today on the calendar clock face: bold black on white.
 */
public class CalendarDecoratorOne implements DayViewDecorator {
    public CalendarDecoratorOne(PreviewScreenActivity activity) {
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // Compared with equals against today's date, so exactly one day matches. Today is read
        // again on every call.
        return day.equals(CalendarDay.today());
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        view.addSpan(new StyleSpan(Typeface.BOLD));
        view.addSpan(new ForegroundColorSpan(Color.BLACK));
    }
}
