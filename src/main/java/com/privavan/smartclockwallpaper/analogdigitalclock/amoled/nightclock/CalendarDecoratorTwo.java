/*
 * Greys out every day before today. shouldDecorate picks those days, and decorate changes only
 * their text colour, leaving the background as it is.
 */
package com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock;

import android.graphics.Color;
import android.text.style.ForegroundColorSpan;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

/**
 * Dims the days already past on the calendar clock face.
 */
public class CalendarDecoratorTwo implements DayViewDecorator {
    public CalendarDecoratorTwo(PreviewScreenActivity activity) {
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // The comparison is strictly before today, so today itself is left to the today decorator.
        return day.isBefore(CalendarDay.today());
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(new ForegroundColorSpan(Color.GRAY));
    }
}
