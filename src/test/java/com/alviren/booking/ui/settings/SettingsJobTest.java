/*
 * Drives the settings screen the way a person reaches it, from Home's side menu, and checks its
 * toggles against the phone's permission and notification state. launchHome resets the stored
 * notification choice to off and starts the app; openSettings opens the menu, taps the settings
 * button and opens the Intent that tap started; toggle finds a row's switch by the row's title.
 * Runtime permission prompts are never shown: the test reads the recorded request, sets the
 * application's permissions and hands the result to the activity itself. The preference manager is
 * shared state, read by the screen and asserted on by the tests.
 */
package com.alviren.booking.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;

import com.alviren.booking.R;
import com.alviren.booking.StandInRule;
import com.alviren.booking.StartRun;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.home.ShellRun;
import com.alviren.booking.ui.home.view.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

/**
 * Settings from the side menu's settings button: the notification, location and contacts toggles
 * (each showing what the phone allows, and asking for it), kept when the screen opens again, and
 * the app's version.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {

    @Rule
    public final StandInRule backend = new StandInRule();

    @Test
    public void togglesAreKeptAndShownAgainWithTheAppVersion() throws Exception {
        HomeActivity home = launchHome();
        SettingsActivity settings = openSettings(home);
        List<String> shown = StartRun.visibleTexts(settings);
        // The list itself is the failure message, so a missing title or version shows what was on
        // screen instead.
        assertTrue(shown.toString(), shown.containsAll(List.of("Settings", "Notifications", "Location", "Phone contacts", "App version", "6.8.14")));
        // Checked off first, so the later checked state proves the grant turned it on.
        assertFalse(toggle(settings, "Location").isChecked());

        // Location: the phone asks; the person allows it.
        toggle(settings, "Location").performClick();
        // The tap's permission request is recorded rather than shown as a prompt; its code and
        // permissions are read back here.
        ShadowActivity.PermissionsRequest asked = shadowOf(settings).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked.requestedPermissions[0]);
        // Granted on the application before the result is delivered, so a later check of the
        // permission agrees with the granted result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Delivered with the request's own code, so the activity can match the result to the
        // request it made.
        settings.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        StartRun.follow(settings);
        assertTrue(toggle(settings, "Location").isChecked());

        // Notifications: the phone allows them; the tap keeps that and says where to turn them off.
        toggle(settings, "Notifications").performClick();
        StartRun.follow(settings);
        // launchHome stored false, so true here shows the tap wrote the choice.
        assertTrue(AlviRenPreferenceManager.getInstance().getIsNotificationAllowed());
        assertTrue(StartRun.visibleTexts(settings).contains("Turn notifications off in the phone's settings."));

        // A new settings screen from the same Home, so the checked states come from what was
        // stored, not from the first screen's views.
        SettingsActivity again = openSettings(home);
        assertTrue(toggle(again, "Location").isChecked());
        assertTrue(toggle(again, "Notifications").isChecked());
        // Contacts was never tapped in this test, so it stays off.
        assertFalse(toggle(again, "Phone contacts").isChecked());
    }

    @Test
    public void refusedOrBlockedTogglesStayOffAndSayWhereToTurnThemOn() throws Exception {
        HomeActivity home = launchHome();
        SettingsActivity settings = openSettings(home);

        toggle(settings, "Phone contacts").performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(settings).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_CONTACTS, asked.requestedPermissions[0]);
        // No permission is granted on the application here, so the denied result matches the
        // phone's state.
        settings.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertFalse(toggle(settings, "Phone contacts").isChecked());
        assertTrue(StartRun.visibleTexts(settings).contains("Allow contacts in the phone's settings."));
        // Closes the dialog that carried the message before the notification step.
        StartRun.shownDialog().findViewById(R.id.okBtn).performClick();

        NotificationManager manager = (NotificationManager) settings.getSystemService(Context.NOTIFICATION_SERVICE);
        // With notifications off for the app, the tap cannot turn the toggle on and the stored
        // choice stays false.
        shadowOf(manager).setNotificationsEnabled(false);
        toggle(settings, "Notifications").performClick();
        StartRun.follow(settings);
        assertFalse(toggle(settings, "Notifications").isChecked());
        assertFalse(AlviRenPreferenceManager.getInstance().getIsNotificationAllowed());
        assertTrue(StartRun.visibleTexts(settings).contains("Turn notifications on in the phone's settings."));
    }

    private HomeActivity launchHome() throws Exception {
        // Reset before each launch because the stored choice is shared between tests; both tests'
        // notification checks assume it starts off.
        AlviRenPreferenceManager.getInstance().setNotificationAllowed(false);
        return (HomeActivity) StartRun.launch();
    }

    /** The settings screen as the side menu's settings button opens it. */
    private static SettingsActivity openSettings(HomeActivity home) throws Exception {
        ShellRun.openMenu(home);
        // The settings button must have its image before it is tapped.
        assertNotNull(((ImageView) home.findViewById(R.id.setting_btn)).getDrawable());
        home.findViewById(R.id.setting_btn).performClick();
        StartRun.runFrames(home);
        // The tap only starts an Intent; the settings screen is built from that Intent here.
        Intent intent = ShellRun.nextStarted(home);
        Activity screen = ShellRun.open(intent);
        assertEquals(SettingsActivity.class, screen.getClass());
        return (SettingsActivity) screen;
    }

    /** The switch of the settings row with this title. */
    private static SwitchCompat toggle(Activity settings, String title) {
        // Finds the title's text view inside the settings list.
        View row = StartRun.findText(settings.findViewById(R.id.settingList), title);
        // Climbs to the direct child of the RecyclerView, the whole row, so the switch found is
        // this row's and not the first switchBtn in the list; a title outside a RecyclerView makes
        // the climb fail with an exception.
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        return ((ViewGroup) row).findViewById(R.id.switchBtn);
    }
}
