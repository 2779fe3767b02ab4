/*
 * Walks the app on a small phone as a person would: it launches to Home, taps each way in, and
 * checks every screen that a tap starts. touch asserts at once that its target shows and is not
 * covered. check runs the screen's frames, then descends the view tree (or that of a dialog over
 * it) and records problems in faults instead of failing, so one run reports every screen before
 * the final assertion. reaches, topmostClickable and holds decide whether a point lands on a view.
 */
package com.alviren.booking;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alviren.booking.ui.home.ShellRun;
import com.alviren.booking.ui.home.view.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The screens on a phone of 360 by 740 dp, drawn with native graphics: from the start, each Home
 * tile, each side-menu item and button, and the menu's bell are tapped where a finger lands, and on every screen reached each
 * shown control and text has a size, lies on the screen (or in a list or scroller) and, for a
 * control, takes a touch at its middle.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class SmallPhoneWalkJobTest {

    /**
     * The rule gives the launch a backend answering as the app's gateway and marks the tutorial as
     * seen, so the walk starts on Home.
     */
    @Rule
    public final StandInRule backend = new StandInRule();

    private final List<String> faults = new ArrayList<>();

    @Test
    public void eachWayInFromHomeFitsTheScreenAndTakesTouches() throws Exception {
        HomeActivity home = (HomeActivity) StartRun.launch();
        check(home, "Home");
        for (String tile : List.of("Book", "Check in", "Manage", "Offers", "Rewards", "Flight status")) {
            touch(home, StartRun.findText(home.getWindow().getDecorView(), tile));
            // Every tap is made on Home; started takes the Intent it launched, and ShellRun.open
            // gives the activity that is then checked.
            check(ShellRun.open(started(home, tile)), tile);
        }
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        touch(home, home.findViewById(R.id.drawerBtn));
        // The drawer's second child is taken as the side menu; it is checked on its own subtree,
        // with its window's root for the bounds.
        View menu = drawer.getChildAt(1);
        check(menu.getRootView(), menu, false, "side menu");
        for (String item : List.of("Book a flight", "Manage booking", "Check in", "Flight status", "Help", "Terms and conditions",
                "Cookie settings", "Log in", "Sign up", "Settings")) {
            // A tapped item may leave the drawer closed, so it is reopened before each item when
            // needed.
            if (!drawer.isDrawerOpen(GravityCompat.END)) {
                touch(home, home.findViewById(R.id.drawerBtn));
            }
            // Settings is reached through its button id, every other item through its shown text
            // within the menu.
            View way = item.equals("Settings") ? home.findViewById(R.id.setting_btn) : StartRun.findText(menu, item);
            touch(home, way);
            check(ShellRun.open(started(home, item)), item);
        }
        touch(home, home.findViewById(R.id.drawerBtn));
        touch(home, home.findViewById(R.id.notification_btn));
        check(ShellRun.open(started(home, "the bell")), "inbox");
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }

    private static Intent started(Activity screen, String what) {
        Intent next = ShellRun.nextStarted(screen);
        assertNotNull("a touch on " + what + " opens nothing", next);
        return next;
    }

    /** A finger's tap on the middle of the view's shown part, dispatched to the window at that point. */
    private static void touch(Activity screen, View view) {
        assertNotNull(view);
        Rect shown = new Rect();
        // A view with no visible part, or one whose middle reaches another clickable view, fails
        // the walk at once.
        assertTrue(describe(view) + "is not on the screen", view.getGlobalVisibleRect(shown));
        View root = view.getRootView();
        assertTrue(describe(view) + "is covered", reaches(root, view, shown.centerX(), shown.centerY()));
        long now = SystemClock.uptimeMillis();
        // The event uses the exact middle while reaches uses the rounded one; for a shown part
        // from (0,100) to (360,148), both are (180,124). Up follows down by 50 ms, well short of a
        // long press.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, shown.exactCenterX(), shown.exactCenterY(), 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, shown.exactCenterX(), shown.exactCenterY(), 0);
        // Dispatching to the root lets the view tree pick the target by position, as for a real
        // finger, so a covering view would take the tap.
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        shadowOf(Looper.getMainLooper()).idle();
        // Idling and then drawing frames lets the tap's effects and any animation settle before
        // the next step.
        StartRun.runFrames(screen);
    }

    private void check(Activity screen, String name) {
        StartRun.runFrames(screen);
        Dialog dialog = StartRun.shownDialog();
        // A shown dialog covers the screen, so its tree is checked instead of the screen's.
        View root = dialog != null ? dialog.getWindow().getDecorView() : screen.getWindow().getDecorView();
        check(root, root, false, name);
    }

    private void check(View root, View view, boolean scrolled, String screen) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A control is a clickable view with no children; a clickable group that holds views is
        // not, and its children are checked instead. EditText and WebView are checked even when
        // empty.
        boolean control = view.isClickable() && !(view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0);
        boolean text = view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0;
        if (control || text || view instanceof EditText || view instanceof WebView) {
            String what = screen + ": " + describe(view);
            Rect shown = new Rect();
            // Robolectric lays a WebView out with no frame: its measured size is the one it gets.
            boolean sized = view instanceof WebView ? view.getMeasuredWidth() > 0 && view.getMeasuredHeight() > 0 : view.getWidth() > 0 && view.getHeight() > 0;
            if (!sized) {
                faults.add(what + " is 0 px");
            } else if (!scrolled && !(view instanceof WebView) && !within(root, view)) {
                faults.add(what + " is off the screen");
            } else if (control && view.getGlobalVisibleRect(shown) && !reaches(root, view, shown.centerX(), shown.centerY())) {
                faults.add(what + " is covered: a touch at its middle reaches another view");
            }
        }
        if (view instanceof ViewGroup) {
            boolean scroller = view instanceof ScrollView || view instanceof NestedScrollView || view instanceof HorizontalScrollView
                    || view instanceof AbsListView || view instanceof RecyclerView || view instanceof ViewPager;
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                check(root, group.getChildAt(i), scrolled || scroller, screen);
            }
        }
    }

    private static boolean within(View root, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // For a root 1080 px wide, a view at x 1070 that is 20 px wide ends at 1090 and counts as
        // off the screen.
        return at[0] >= 0 && at[1] >= 0 && at[0] + view.getWidth() <= root.getWidth() && at[1] + view.getHeight() <= root.getHeight();
    }

    /** Whether a finger at (x, y) lands on the view: the topmost clickable view there is it, or holds it, or lies in it. */
    private static boolean reaches(View root, View view, int x, int y) {
        View hit = topmostClickable(root, x, y);
        // No clickable view at the point counts as reached; otherwise the hit must be the view
        // itself, one of its ancestors (such as a clickable row around a text) or a view inside
        // it.
        return hit == null || holds(hit, view) || holds(view, hit);
    }

    private static View topmostClickable(View view, int x, int y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (view.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Later children draw on top, so they are searched first, and the deepest clickable
            // view at the point wins over its clickable ancestors.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View hit = topmostClickable(group.getChildAt(i), x, y);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return view.isClickable() ? view : null;
    }

    private static boolean holds(View outer, View inner) {
        // The walk up stops at a parent that is not a View; a view holds itself.
        for (View v = inner; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == outer) {
                return true;
            }
        }
        return false;
    }

    private static String describe(View view) {
        String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId()) + " ";
        String text = view instanceof TextView ? "'" + ((TextView) view).getText() + "' " : "";
        return view.getClass().getSimpleName() + " " + id + text;
    }
}
