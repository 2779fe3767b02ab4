/*
 * Tests Home's side menu under Robolectric, with the rule's backend feeding the menu items, the
 * inbox and blocked features. Most tests launch Home through StartRun, open the drawer with
 * ShellRun and inspect the Intent that a tap started, without opening the target screen. Member
 * state lives in the AlviRenPreferenceManager singleton. Login fills it, logout must empty it, and
 * the logout test opens the returned Intent to check the guest view of a new Home. The last test
 * sends raw touch events to the menu button to check timing against the drawer's slide-in.
 */
package com.alviren.booking.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.alviren.booking.R;
import com.alviren.booking.StandInRule;
import com.alviren.booking.StartRun;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.activities.CookieConsentActivity;
import com.alviren.booking.ui.activities.FAQActivity;
import com.alviren.booking.ui.activities.InAppWebViewActivity;
import com.alviren.booking.ui.flightsearch.routeselection.RouteSelectionActivity;
import com.alviren.booking.ui.flightstatusenhance.view.FlightStatusActivityNew;
import com.alviren.booking.ui.home.view.HomeActivity;
import com.alviren.booking.ui.notification.PlayServicesDevice;
import com.alviren.booking.ui.olci.olcilanding.view.OlciActivity;
import com.alviren.booking.ui.profile.landing.views.ProfileLandingActivity;
import com.alviren.booking.ui.user.login.view.SkywardsLoginActivity;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The side menu of Home: the items of the stand-in's menu-items file, each opening its screen;
 * the unread badge; what a member and a guest see, the member's profile, a member's logout.
 */
@RunWith(RobolectricTestRunner.class)
public class SideMenuJobTest {

    /**
     * Tests reach the backend through backend.state(), to post inbox messages and to set blocked
     * flags.
     */
    @Rule
    public final StandInRule backend = new StandInRule();

    @Test
    public void eachItemOfTheMenuFileOpensItsScreen() throws Exception {
        HomeActivity home = launchHome();
        ShellRun.openMenu(home);
        List<String> shown = StartRun.visibleTexts(home);

        // A LinkedHashMap keeps insertion order, so rows are tapped in this order. Each key
        // doubles as the assertion message when its screen is wrong.
        Map<String, Class<?>> screens = new LinkedHashMap<>();
        screens.put("Book a flight", RouteSelectionActivity.class);
        screens.put("Manage booking", SkywardsLoginActivity.class);
        screens.put("Check in", OlciActivity.class);
        screens.put("Flight status", FlightStatusActivityNew.class);
        screens.put("Help", FAQActivity.class);
        screens.put("Terms and conditions", InAppWebViewActivity.class);
        screens.put("Cookie settings", CookieConsentActivity.class);
        // All rows are checked before any tap, so a missing row fails here with the shown texts as
        // the message. Otherwise it would fail later with tapMenuItem's IllegalStateException.
        assertTrue(shown.toString(), shown.containsAll(screens.keySet()));
        for (Map.Entry<String, Class<?>> item : screens.entrySet()) {
            // tapMenuItem reopens the menu on every call, and the target screen is never opened,
            // so Home stays the current activity across iterations. A null Intent would fail on
            // getComponent below.
            Intent started = ShellRun.tapMenuItem(home, item.getKey());
            assertEquals(item.getKey(), item.getValue().getName(), started.getComponent().getClassName());
        }
    }

    /**
     * Only this test installs the PlayServicesDevice shadow, and it is also the only test here
     * that reads a messaging token.
     */
    @Test
    @Config(shadows = PlayServicesDevice.class)
    public void badgeShowsTheUnreadCountOfTheStandIn() throws Exception {
        HomeActivity home = launchHome();
        ShellRun.openMenu(home);
        // With no messages yet, the badge is hidden, not shown as zero.
        assertEquals(View.GONE, home.findViewById(R.id.notif_count).getVisibility());

        // The airline sends the device two messages; the menu opened again counts them.
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        // Both messages go to the device's own token, so the expected count is 2.
        backend.state().loyalty().inbox().post(token, "OFFER", "Special offer", "Fares from Dubai", null);
        backend.state().loyalty().inbox().post(token, "OFFER", "Special offer", "Fares from Muscat", null);
        // The menu is closed and frames are run before it is reopened, so the count is read on a
        // fresh open. follow then lets queued work finish before the badge is checked.
        home.closeDrawer("");
        StartRun.runFrames(home);
        ShellRun.openMenu(home);
        StartRun.follow(home);

        TextView badge = home.findViewById(R.id.notif_count);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("2", badge.getText().toString());
    }

    @Test
    public void logoutClearsTheMemberAndReturnsToHome() throws Exception {
        HomeActivity home = launchHome();
        // logIn goes through the login screen's WebView and the backend's loyalty pages.
        // Afterwards the login number is held as the member id.
        ShellRun.logIn(home, "100200300", "Falcon2026");
        assertEquals("100200300", AlviRenPreferenceManager.getInstance().getMemberId());
        ShellRun.openMenu(home);
        assertEquals(View.VISIBLE, home.findViewById(R.id.userDetailsRL).getVisibility());
        List<String> member = StartRun.visibleTexts(home);
        assertTrue(member.toString(), member.contains("Sara Haddad") && member.contains("Log out"));
        // None of the guest texts may show while a member is logged in.
        assertFalse(member.toString(), member.contains("Log in") || member.contains("Sign up") || member.contains("Welcome, guest"));

        // The member's name is in the profile's tap area.
        View area = StartRun.findText(home.findViewById(R.id.userDetailsRL), "Sara Haddad");
        // The walk goes up from the name's text view to the ancestor with id userDetailsLL, and
        // the click is sent there rather than to the text.
        while (area.getId() != R.id.userDetailsLL) {
            area = (View) area.getParent();
        }
        area.performClick();
        StartRun.runFrames(home);
        // nextStarted checks the activity first, then the application.
        assertEquals(ProfileLandingActivity.class.getName(), ShellRun.nextStarted(home).getComponent().getClassName());
        ShellRun.openMenu(home);

        home.findViewById(R.id.logoutBtn).performClick();
        // The Intent is read straight after the click, with no frames run in between.
        Intent started = ShellRun.nextStarted(home);

        assertTrue(home.isFinishing());
        assertEquals(HomeActivity.class.getName(), started.getComponent().getClassName());
        // Both values must be empty strings after logout, because isEmpty on a null value would
        // throw.
        assertTrue(AlviRenPreferenceManager.getInstance().getMemberId().isEmpty());
        assertTrue(AlviRenPreferenceManager.getInstance().getSecurityToken().isEmpty());
        // open discards any other pending starts and builds a new Home from the logout Intent.
        HomeActivity after = (HomeActivity) ShellRun.open(started);
        ShellRun.openMenu(after);
        assertEquals(View.VISIBLE, after.findViewById(R.id.loginSignUpLL).getVisibility());
        assertEquals(View.GONE, after.findViewById(R.id.userDetailsRL).getVisibility());
        List<String> guest = StartRun.visibleTexts(after);
        assertTrue(guest.toString(), guest.containsAll(List.of("Log in", "Sign up", "Welcome, guest")));
        assertFalse(guest.toString(), guest.contains("Log out") || guest.contains("Sara Haddad"));
    }

    @Test
    public void blockedCheckInShowsTheMaintenanceMessageAndOpensNothing() throws Exception {
        // The flag is set before launch, so Home starts with check-in blocked. The tutorial is
        // marked as shown, and the cast assumes that launch lands on Home.
        backend.state().setBlocked("blockCheckin", true);
        AlviRenPreferenceManager.getInstance().setTutorialShownStatus(true);
        HomeActivity home = (HomeActivity) StartRun.launch();

        // A null Intent means the tap started no screen.
        assertNull(ShellRun.tapMenuItem(home, "Check in"));
        assertTrue(StartRun.visibleTexts(home).contains("Online check-in is not available right now. Please try again later."));
        // The menu rows are still visible, so the message is shown over the menu on Home.
        assertTrue(StartRun.visibleTexts(home).contains("Flight status"));
    }

    @Test
    public void closingTheMenuAgainDoesNotReopenTheLastLink() throws Exception {
        HomeActivity home = launchHome();
        // nextStarted consumes the Intent it returns, so the later null check sees only what
        // closing the menu by its button starts.
        Intent link = ShellRun.tapMenuItem(home, "Terms and conditions");
        assertEquals(InAppWebViewActivity.class.getName(), link.getComponent().getClassName());

        // Back on Home, the menu opened and closed by its button, with no item chosen.
        ShellRun.openMenu(home);
        home.findViewById(R.id.drawerBtn).performClick();
        StartRun.runFrames(home);
        assertNull(ShellRun.nextStarted(home));
    }

    /** A slow tap on the menu button, on its edge, held while the menu slides in: the menu stays open. */
    @Test
    public void menuButtonHeldUntilTheMenuIsInOpensItOnce() throws Exception {
        HomeActivity home = launchHome();
        View button = home.findViewById(R.id.drawerBtn);
        long now = SystemClock.uptimeMillis();
        // MotionEvent.obtain takes down time, event time, action, x, y and meta state. The touch
        // lands at (2,2), near the button's edge.
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 2, 2, 0));
        // Frames run while the finger is still down, so the menu slides in before the release.
        StartRun.runFrames(home);
        // The release comes 400 ms after the press, with the same down time, as one slow tap.
        button.dispatchTouchEvent(MotionEvent.obtain(now, now + 400, MotionEvent.ACTION_UP, 2, 2, 0));
        StartRun.runFrames(home);
        assertTrue(((DrawerLayout) home.findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.END));
    }

    private HomeActivity launchHome() throws Exception {
        // The class is asserted before the cast, so an unexpected first screen fails with a
        // readable assertion instead of a ClassCastException.
        Activity screen = StartRun.launch();
        assertEquals(HomeActivity.class, screen.getClass());
        return (HomeActivity) screen;
    }
}
