package com.alviren.booking.ui.user;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alviren.booking.ui.Splash.view.SplashActivity;
import com.alviren.booking.utils.AppConfig;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The jobs' runs under Robolectric: the launcher and every screen that the one before starts,
 * until a screen waits for a person (it starts nothing more and the main thread has had nothing
 * new to do for a while).
 */
public final class JobRun {

    private static final long QUIET_MILLIS = 1500;
    private static final long TIMEOUT_MILLIS = 90_000;

    private JobRun() {
    }

    /** Launches the launcher activity as the home screen does and follows it. */
    public static Activity launch() throws InterruptedException {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        return follow(Robolectric.buildActivity(SplashActivity.class, launcher).setup().get());
    }

    /**
     * Starts a job's screen by the Intent that its caller sends, after the launcher's run (which
     * stores the getURL answer of the backend that the screens' addresses come from).
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) throws InterruptedException {
        launch();
        new AppConfig();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return (T) follow(Robolectric.buildActivity(type, intent).setup().get());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Clicks a view of the screen and follows what it starts. */
    public static Activity click(Activity activity, int viewId) throws InterruptedException {
        activity.findViewById(viewId).performClick();
        return follow(activity);
    }

    /** Runs the main thread (advancing its clock) and opens each started screen, until one waits. */
    @SuppressWarnings("unchecked")
    public static Activity follow(Activity activity) throws InterruptedException {
        long deadline = System.currentTimeMillis() + TIMEOUT_MILLIS;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < deadline) {
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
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
        throw new IllegalStateException("no screen waits for a person after " + TIMEOUT_MILLIS / 1000 + " s; last: " + activity);
    }

    /** The texts of the shown text views under a view. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collectTexts(view, texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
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
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
