/*
 * On each global layout pass, copies the tracked view's screen position, measured size and
 * visibility into the tracker's atomic fields, so other threads read the latest layout state; a
 * view not attached to a window is recorded as gone, with no position and zero size.
 */
package com.unity3d.mediation.utilities;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * A {@link ViewTreeObserver.OnGlobalLayoutListener} that updates {@link ViewVisibilityTracker}'s
 * fields (position, width, height and visibility) of a view.
 */
public final class ViewLayoutObserver implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ViewVisibilityTracker tracker;

    public ViewLayoutObserver(ViewVisibilityTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onGlobalLayout() {
        // Stays GONE unless the view is attached and reports VISIBLE or INVISIBLE, so View.GONE
        // and any other value fall through to it.
        ViewVisibilityTracker.Visibility visibility = ViewVisibilityTracker.Visibility.GONE;

        if (tracker.view.isAttachedToWindow()) {
            int[] coordinates = new int[2];
            tracker.view.getLocationOnScreen(coordinates);

            tracker.position.set(new ViewVisibilityTracker.Position(coordinates[0], coordinates[1]));
            tracker.width.set(tracker.view.getMeasuredWidth());
            tracker.height.set(tracker.view.getMeasuredHeight());
            switch (tracker.view.getVisibility()) {
                case View.VISIBLE:
                    visibility = ViewVisibilityTracker.Visibility.VISIBLE;
                    break;
                case View.INVISIBLE:
                    visibility = ViewVisibilityTracker.Visibility.INVISIBLE;
                    break;
                case View.GONE:
                default:
                    break;
            }
        } else {
            // A null position marks a detached view, unlike the (0, 0) the tracker starts with and
            // restores when tracking stops.
            tracker.position.set(null);
            tracker.width.set(0);
            tracker.height.set(0);
        }

        tracker.visibility.set(visibility);
    }
}
