package com.alviren.booking.ui.olci;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alviren.booking.R;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.backend.BackendStandIn;
import com.alviren.booking.backend.CheckinBookings;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.Splash.view.SplashActivity;
import com.alviren.booking.ui.olci.olcilanding.view.OlciActivity;
import com.alviren.booking.ui.olci.olciselectpax.view.OlciSelectPaxActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Online check-in as a person runs it, against the backend stand-in: the app starts from its
 * launcher, Home's check-in tile opens the check-in screen, the booking is found by its PNR and
 * last name, and the screen hands the booking as check-in reads it to the passenger selection.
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
    public void bookingFoundByPnrAndLastNameOpensPassengerSelection() throws Exception {
        String pnr = CheckinBookings.paidBookingOpenForCheckin(backend, "Omar", "Haddad");
        Activity screen = openCheckinFromHome();

        type(screen, R.id.bookingRefNo, pnr.toLowerCase());
        type(screen, R.id.checkInLastName, "haddad");
        screen.findViewById(R.id.btnCheckIn).performClick();
        Intent next = nextStartedScreen();

        assertEquals(OlciSelectPaxActivity.class.getName(), next.getComponent().getClassName());
        OlciCheckinResponse booking = next.getParcelableExtra(OlciSelectPaxActivity.EXTRA_CHECKIN_REESPONSE);
        assertEquals(pnr, booking.getConfirmationNumber());
        assertEquals("Haddad", booking.getPaxList().get(0).getLastName());
        assertTrue(backend.state().requests().contains("GET /olci/api/v1/pnr/validate/" + pnr + "/HADDAD"));
    }

    @Test
    public void emptyLastNameIsRefusedOnTheScreen() throws Exception {
        String pnr = CheckinBookings.paidBookingOpenForCheckin(backend, "Omar", "Haddad");
        Activity screen = openCheckinFromHome();

        type(screen, R.id.bookingRefNo, pnr);
        type(screen, R.id.checkInLastName, "  ");
        screen.findViewById(R.id.btnCheckIn).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        TextView error = screen.findViewById(R.id.toggleErrorTV);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(screen.getString(R.string.last_name_error_message), error.getText().toString());
        assertFalse(backend.state().requests().stream().anyMatch(r -> r.startsWith("GET /olci/")));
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
        return follow(Robolectric.buildActivity(OlciActivity.class, tile).setup().get());
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Runs the main thread (the answers of the stand-in) until the screen starts another one. */
    private static Intent nextStartedScreen() throws InterruptedException {
        long deadline = System.currentTimeMillis() + 60_000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no screen started");
    }

    /** Runs the main thread and opens each started screen, until one waits for a person. */
    @SuppressWarnings("unchecked")
    private static Activity follow(Activity activity) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 90_000;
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
            } else if (System.currentTimeMillis() - quietSince >= 1500) {
                assertNotNull(activity);
                return activity;
            }
            Thread.sleep(20);
        }
        throw new IllegalStateException("no screen waits after 90 s; last: " + activity);
    }
}
