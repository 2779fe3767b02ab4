package com.alviren.booking.ui.user;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alviren.booking.StartRun;
import com.alviren.booking.utils.AppConfig;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The jobs' runs under Robolectric, over the start's run (StartRun): a job's screen opened by its
 * caller's Intent, and clicks followed to the screen that waits for a person.
 */
public final class JobRun {
    private JobRun() {
    }

    /**
     * Starts a job's screen by the Intent that its caller sends, after the launcher's run (which
     * stores the getURL answer of the backend that the screens' addresses come from).
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) throws InterruptedException {
        StartRun.launch();
        new AppConfig();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return (T) StartRun.follow(Robolectric.buildActivity(type, intent).setup().get());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Clicks a view of the screen and follows what it starts. */
    public static Activity click(Activity activity, int viewId) throws InterruptedException {
        activity.findViewById(viewId).performClick();
        return StartRun.follow(activity);
    }
}
