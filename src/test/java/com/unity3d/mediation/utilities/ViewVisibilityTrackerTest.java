/*
 * Checks that ViewVisibilityTracker follows a view's size, screen position and visibility after
 * layout passes on the main looper, and resets them when tracking stops. Tracking starts before
 * the view is attached, so the first values come from the layout after setContentView.
 */
package com.unity3d.mediation.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewVisibilityTrackerTest {
    @Test
    public void followsTheViewOnLayoutAndResetsOnStop() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().visible().get();
        View view = new View(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(120, 80);
        params.leftMargin = 30;
        params.topMargin = 40;
        ViewVisibilityTracker tracker = new ViewVisibilityTracker(view);
        tracker.startTracking();

        activity.setContentView(view, params);
        // Idling the main looper runs the pending layout that the tracker reacts to.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(120, tracker.width.get());
        assertEquals(80, tracker.height.get());
        int[] onScreen = new int[2];
        view.getLocationOnScreen(onScreen);
        // The y position is compared with where the view actually lands on screen, not with the 40
        // px margin alone.
        assertEquals(onScreen[1], tracker.position.get().y);
        assertEquals(ViewVisibilityTracker.Visibility.VISIBLE, tracker.visibility.get());

        view.setVisibility(View.INVISIBLE);
        // A new layout pass is requested so that the tracker sees the visibility change.
        view.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ViewVisibilityTracker.Visibility.INVISIBLE, tracker.visibility.get());

        // Stopping is expected to zero the size and position, set GONE and drop the listener.
        tracker.stopTracking();
        assertEquals(0, tracker.width.get());
        assertEquals(0, tracker.position.get().x);
        assertEquals(ViewVisibilityTracker.Visibility.GONE, tracker.visibility.get());
        assertNull(tracker.listener);
    }
}
