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

import com.alviren.booking.ui.Splash.view.SplashActivity;
import com.alviren.booking.ui.flightsearch.routeselection.RouteSelectionActivity;
import com.alviren.booking.ui.flightsearch.routeselection.constants.UISelection;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs the program's screens under Robolectric for the search jobs' tests: the launcher (which
 * fetches the master files from the backend stand-in), then every screen that the one before
 * starts, until a screen waits for a person.
 */
public final class JobRun {

    private static final long QUIET_MILLIS = 1000;
    private static final long TIMEOUT_MILLIS = 60_000;

    private JobRun() {
    }

    /** Launches the launcher activity and follows it to the screen that waits (Home). */
    public static Activity launch() throws InterruptedException {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        return follow(Robolectric.buildActivity(SplashActivity.class, launcher).setup().get());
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

    /** Runs the main thread and opens each started screen, until one waits. */
    @SuppressWarnings("unchecked")
    public static Activity follow(Activity activity) throws InterruptedException {
        long deadline = System.currentTimeMillis() + TIMEOUT_MILLIS;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < deadline) {
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(activity).getNextStartedActivity();
            }
            if (next != null && next.getComponent() != null) {
                try {
                    Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                    activity = Robolectric.buildActivity(type, next).setup().get();
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException("started activity not found: " + next, e);
                }
                busy = true;
            }
            if (busy) {
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince >= QUIET_MILLIS) {
                return activity;
            }
            Thread.sleep(20);
        }
        throw new IllegalStateException("no screen waits for a person; last: " + activity);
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

    /** The texts that a person sees on the screen. */
    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
