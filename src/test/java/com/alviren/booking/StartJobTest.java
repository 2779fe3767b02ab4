/*
 * Each test runs the launch through StartRun and asserts where it ends. When the backend answers,
 * the launch ends on Home with the expected requests and texts; when the tutorial has not been
 * seen, it ends on the tutorial; when the gateway refuses the connection, it ends on the splash
 * with its error dialog. After each test, the backend that the test started is closed and the
 * gateway property is cleared.
 */
package com.alviren.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alviren.booking.backend.BackendStandIn;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.Splash.view.SplashActivity;
import com.alviren.booking.ui.home.view.HomeActivity;
import com.alviren.booking.ui.tutorial.view.TutorialActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The program's start: the launcher (the splash) fetches the version answer and the master files
 * from the backend stand-in, then opens Home (or the tutorial on a first run).
 */
@RunWith(RobolectricTestRunner.class)
public class StartJobTest {

    private BackendStandIn backend;

    @After
    public void stopBackend() {
        // The refused-call test closes its own backend and leaves this field null.
        if (backend != null) {
            backend.close();
        }
        // Cleared after every test, so a gateway that one test sets directly does not carry into
        // the next test in the same JVM.
        System.clearProperty(BackendStandIn.GATEWAY_PROPERTY);
    }

    @Test
    public void launcherOpensHomeWithTheMasterFilesOfTheStandIn() throws Exception {
        backend = BackendStandIn.startAsGateway();
        // With the tutorial marked as seen, the launch goes on to Home.
        AlviRenPreferenceManager.getInstance().setTutorialShownStatus(true);

        Activity screen = StartRun.launch();

        assertEquals(HomeActivity.class, screen.getClass());
        List<String> requests = backend.state().requests();
        // Requests are recorded as method and path; the version call must appear with exactly this
        // path.
        assertTrue(requests.contains("GET /mobile/v1/getURL/6.8.14"));
        // The master file is matched by the end of its path, and the failure message lists every
        // request.
        assertTrue(requests.toString(), requests.stream().anyMatch(r -> r.endsWith("/cms/master/menuItems.json")));
        List<String> tiles = StartRun.visibleTexts(screen);
        assertTrue(tiles.toString(), tiles.containsAll(List.of("Book", "Check in", "Manage", "Offers", "Rewards", "Flight status")));

        ((HomeActivity) screen).openDrawer();
        // Frames are run so that the menu slides in before its texts are read.
        StartRun.runFrames(screen);
        List<String> menu = StartRun.visibleTexts(screen);
        assertTrue(menu.toString(), menu.containsAll(List.of("Book a flight", "Manage booking", "Check in", "Flight status", "Help")));
    }

    @Test
    public void firstRunOpensTheTutorial() throws Exception {
        backend = BackendStandIn.startAsGateway();
        AlviRenPreferenceManager.getInstance().setTutorialShownStatus(false);

        assertEquals(TutorialActivity.class, StartRun.launch().getClass());
    }

    @Test
    public void refusedVersionCallShowsTheSplashError() throws Exception {
        // The stand-in is gone: the gateway setting points at a port that refuses the connection.
        BackendStandIn gone = BackendStandIn.start();
        String url = gone.baseUrl();
        gone.close();
        System.setProperty(BackendStandIn.GATEWAY_PROPERTY, url);
        AlviRenApp.clearData();

        Activity screen = StartRun.launch();

        assertEquals(SplashActivity.class, screen.getClass());
        assertNotNull("error dialog shown", StartRun.shownDialog());
        // The error text is found among the visible texts, which include those of the shown
        // dialog.
        assertTrue(StartRun.visibleTexts(screen).contains(screen.getString(R.string.cannot_handle_the_request)));
    }
}
