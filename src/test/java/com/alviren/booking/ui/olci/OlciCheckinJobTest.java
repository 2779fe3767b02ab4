package com.alviren.booking.ui.olci;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alviren.booking.R;
import com.alviren.booking.backend.BackendStandIn;
import com.alviren.booking.backend.CheckinBookings;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.Splash.view.SplashActivity;
import com.alviren.booking.ui.olci.olcilanding.view.OlciActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Online check-in as a person runs it: the app starts, Home's check-in tile opens the check-in
 * screen, the booking is found by its PNR and last name, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class OlciCheckinJobTest {

    private BackendStandIn backend;

    @Before
    public void startBackend() throws Exception {
        backend = BackendStandIn.startAsGateway();
        AlviRenPreferenceManager.getInstance().setTutorialShownStatus(true);
    }

    @After
    public void stopBackend() {
        backend.close();
    }

    @Test
    public void checkInFromHomeTile() throws Exception {
        String pnr = CheckinBookings.paidBookingOpenForCheckin(backend, "Omar", "Haddad");
        Activity screen = openCheckinFromHome();

        type(screen, R.id.bookingRefNo, pnr);
        type(screen, R.id.checkInLastName, "Haddad");
        screen.findViewById(R.id.btnCheckIn).performClick();
        screen = follow(screen);

        System.out.println("SCREEN " + screen + " " + visibleTexts(screen));
        System.out.println("REQUESTS " + backend.state().requests());
    }

    /**
     * Starts the app from its launcher (the splash fetches the base URLs and the master files from
     * the stand-in), then opens the check-in screen with the Intent that Home's check-in tile sends.
     */
    private Activity openCheckinFromHome() throws InterruptedException {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        follow(Robolectric.buildActivity(SplashActivity.class, launcher).setup().get());
        Intent tile = new Intent(RuntimeEnvironment.getApplication(), OlciActivity.class);
        Activity checkin = follow(Robolectric.buildActivity(OlciActivity.class, tile).setup().get());
        assertEquals(OlciActivity.class, checkin.getClass());
        return checkin;
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Runs the main thread and opens each started screen, until one waits for a person. */
    @SuppressWarnings("unchecked")
    static Activity follow(Activity activity) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 90_000;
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
            } else if (System.currentTimeMillis() - quietSince >= 1500) {
                return activity;
            }
            Thread.sleep(20);
        }
        throw new IllegalStateException("no screen waits after 90 s; last: " + activity);
    }

    static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        if (shownDialog() != null) {
            collect(shownDialog().getWindow().getDecorView(), texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
            texts.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
