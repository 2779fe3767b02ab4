package com.alviren.booking.ui.flightsearch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alviren.booking.ui.flightsearch.routeselection.RouteSelectionActivity;
import com.alviren.booking.ui.flightsearch.routeselection.constants.UISelection;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * What the search jobs' tests do beyond the start's run (StartRun): open route selection as Home
 * does, wait for the screen a tap starts, tap as a finger does, find a shown text.
 */
public final class JobRun {

    private static final long TIMEOUT_MILLIS = 60_000;

    private JobRun() {
    }

    /**
     * Opens route selection with the Intent that Home's book tile sends (from Home when the start
     * got there, else from the screen the start ended on).
     */
    public static Activity openBooking(Activity from) {
        Intent intent = new Intent(from, RouteSelectionActivity.class);
        intent.putExtra("route_ui_selection", UISelection.ORIGIN);
        return Robolectric.buildActivity(RouteSelectionActivity.class, intent).setup().get();
    }

    /** Runs the main thread until the screen starts another one; its Intent (not opened). */
    public static Intent awaitStarted(Activity activity) throws InterruptedException {
        long deadline = System.currentTimeMillis() + TIMEOUT_MILLIS;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        throw new IllegalStateException("nothing started from " + activity);
    }

    /**
     * Taps the view as a finger does: down and up on its middle. A view in a list is tapped on
     * its row, through the list (whose touch listener picks the row under the finger).
     */
    public static void tap(View view) {
        View target = view;
        View row = view;
        while (row.getParent() instanceof View && !(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        float x;
        float y;
        if (row.getParent() instanceof RecyclerView) {
            target = (View) row.getParent();
            x = row.getX() + row.getWidth() / 2f;
            y = row.getY() + row.getHeight() / 2f;
        } else {
            x = view.getWidth() / 2f;
            y = view.getHeight() / 2f;
        }
        enterTouchMode(target);
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        target.dispatchTouchEvent(down);
        target.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A finger on the screen puts the window in touch mode (the input pipeline does it before the
     * event reaches the views; an event dispatched to a view directly does not).
     */
    private static void enterTouchMode(View view) {
        try {
            Object root = View.class.getMethod("getViewRootImpl").invoke(view);
            java.lang.reflect.Method ensure = root.getClass().getDeclaredMethod("ensureTouchModeLocally", boolean.class);
            ensure.setAccessible(true);
            ensure.invoke(root, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The first shown view under root whose text is the given one, or null. */
    public static TextView findText(View root, String text) {
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof TextView && text.equals(String.valueOf(((TextView) root).getText()).trim())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
