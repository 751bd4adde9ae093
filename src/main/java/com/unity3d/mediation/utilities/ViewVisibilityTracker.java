package com.unity3d.mediation.utilities;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * This class is used to track a View's visibility, position and size.
 */
public class ViewVisibilityTracker {
    public final AtomicReference<Position> position;

    public final View view;

    public final AtomicInteger width = new AtomicInteger(0);

    public final AtomicInteger height = new AtomicInteger(0);

    public final AtomicReference<Visibility> visibility;

    public ViewTreeObserver.OnGlobalLayoutListener listener;

    public enum Visibility {
        GONE, VISIBLE, INVISIBLE
    }

    public static class Position {
        public int x;

        public int y;

        public Position(int x, int y) {
            this.x = x;
            this.y = y;
        }
    }

    public ViewVisibilityTracker(View view) {
        this.view = view;
        this.position = new AtomicReference<>(new Position(0, 0));
        this.visibility = new AtomicReference<>(Visibility.GONE);
    }

    /**
     * Adds a {@link ViewTreeObserver.OnGlobalLayoutListener} to the view.
     */
    public void startTracking() {
        if (listener != null) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        }
        listener = new ViewLayoutObserver(this);
        view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    /**
     * Removes view's {@link ViewTreeObserver.OnGlobalLayoutListener} so that its position and
     * visibility are not tracked anymore.
     * Calling this method will effectively reset all fields tracked, see {@link ViewVisibilityTracker}.
     */
    public void stopTracking() {
        if (listener != null) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
            position.set(new Position(0, 0));
            width.set(0);
            height.set(0);
            visibility.set(Visibility.GONE);
            listener = null;
        }
    }
}
