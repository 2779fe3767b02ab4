package com.alviren.booking.ui.tutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alviren.booking.R;
import com.alviren.booking.StandInRule;
import com.alviren.booking.StartRun;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.home.ShellRun;
import com.alviren.booking.ui.home.view.HomeActivity;
import com.alviren.booking.ui.notification.PlayServicesDevice;
import com.alviren.booking.ui.tutorial.view.TutorialActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

/**
 * The tutorial of a first run: its pages, the location and notification prompts, the device
 * registered for notifications with the stand-in, then Home (whose menu shows the device's unread
 * message); the next run starts at Home. The device has Play services (the push token's source).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServicesDevice.class)
public class TutorialJobTest {

    @Rule
    public final StandInRule backend = new StandInRule();

    @Test
    public void firstRunShowsThePagesRegistersTheDeviceThenHome() throws Exception {
        TutorialActivity tutorial = launchFirstRun();
        LinearLayout dots = tutorial.findViewById(R.id.layoutDots);
        // One dot for each of the two pages.
        assertEquals(2, dots.getChildCount());
        assertTrue(StartRun.visibleTexts(tutorial).containsAll(List.of("Skip", "Next")));

        // The prompts: the person refuses the location and allows notifications.
        ShadowActivity.PermissionsRequest asked = shadowOf(tutorial).getLastRequestedPermission();
        // Both permissions are asked for together, location first; the result array below keeps
        // that order.
        assertEquals(List.of(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS), List.of(asked.requestedPermissions));
        // The application's permissions are set to match the results handed over next.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        tutorial.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        StartRun.follow(tutorial);

        // From the first page Next moves to the second and last, where the skip and next row hides
        // and Get started shows.
        tutorial.findViewById(R.id.nextTV).performClick();
        StartRun.follow(tutorial);
        assertEquals(1, ((ViewPager) tutorial.findViewById(R.id.view_pager)).getCurrentItem());
        assertEquals(View.GONE, tutorial.findViewById(R.id.skip_next_page_indicator_layout).getVisibility());
        assertEquals(View.VISIBLE, tutorial.findViewById(R.id.getStartedBtn).getVisibility());

        tutorial.findViewById(R.id.getStartedBtn).performClick();
        Activity home = StartRun.follow(tutorial);
        assertEquals(HomeActivity.class, home.getClass());
        // A second launch below relies on this flag being stored.
        assertTrue(AlviRenPreferenceManager.getInstance().isTutorialShown());
        // Not shown again: the next start opens Home.
        home = StartRun.launch();
        assertEquals(HomeActivity.class, home.getClass());

        // The device was registered with the stand-in, which has a message for it: Home's menu
        // shows it unread.
        assertTrue(backend.state().requests().toString(), backend.state().requests().stream().anyMatch(r -> r.matches("(POST|PUT) .*/api/notification/(register|update/.*)")));
        ShellRun.openMenu((HomeActivity) home);
        StartRun.follow(home);
        TextView badge = home.findViewById(R.id.notif_count);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("1", badge.getText().toString());
    }

    @Test
    public void backIsIgnoredAndSkipLeavesForHome() throws Exception {
        TutorialActivity tutorial = launchFirstRun();
        // The flag is already set while the tutorial shows, before any button is pressed.
        assertTrue(AlviRenPreferenceManager.getInstance().isTutorialShown());

        // Called directly; the screen must neither change nor start finishing.
        tutorial.onBackPressed();
        assertEquals(TutorialActivity.class, StartRun.follow(tutorial).getClass());
        assertTrue(!tutorial.isFinishing());

        tutorial.findViewById(R.id.skipTV).performClick();
        assertEquals(HomeActivity.class, StartRun.follow(tutorial).getClass());
        assertTrue(tutorial.isFinishing());
    }

    private TutorialActivity launchFirstRun() throws Exception {
        // Reset because the flag outlives each test; without it a launch after the first test
        // would open Home.
        AlviRenPreferenceManager.getInstance().setTutorialShownStatus(false);
        Activity screen = StartRun.launch();
        assertEquals(TutorialActivity.class, screen.getClass());
        return (TutorialActivity) screen;
    }
}
