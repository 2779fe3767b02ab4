/*
 * Checks two notification rules under Robolectric: opening the inbox from the drawer on the
 * default device, and feeding pushes to the app's messaging service and reading what the
 * NotificationManager then holds. deliver builds and starts the service with one push Intent, then
 * polls the shadow manager until a notification shows or three seconds pass. Notifications add up
 * within a test, so the second push's count also covers the first's.
 */
package com.alviren.booking.ui.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.alviren.booking.R;
import com.alviren.booking.StandInRule;
import com.alviren.booking.ui.notification.notificationservices.FirebaseMessagingService;
import com.alviren.booking.ui.notification.view.NotificationListingActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/**
 * The rules the inbox and the push messages rest on: no token (and no inbox) on a device without
 * Play services; a push without a title shows nothing, a check-in push without its booking opens
 * the inbox.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationRulesTest {

    /**
     * JUnit builds a new test object for each test method, so each test gets its own rule and
     * backend state.
     */
    @Rule
    public final StandInRule backend = new StandInRule();

    @Test
    public void deviceWithoutPlayServicesIsToldAndGetsNoMessages() throws Exception {
        // Starts the app with NotificationInboxJobTest's helpers and taps the drawer's
        // notification button.
        Activity inbox = NotificationInboxJobTest.openFromTheDrawer(NotificationInboxJobTest.launch(), R.id.notification_btn);

        assertEquals(NotificationListingActivity.class, inbox.getClass());
        // Robolectric's default device has no Play services, so the availability check fails and
        // this failure text is toasted.
        assertEquals(inbox.getString(R.string.fcm_failure_google_play_services_unavailable), ShadowToast.getTextOfLatestToast());
        // With no token, the inbox list must stay empty.
        assertEquals(0, ((ListView) inbox.findViewById(R.id.notificationListView)).getCount());
    }

    @Test
    public void pushWithoutTitleShowsNothingAndCheckInPushWithoutBookingOpensTheInbox() throws Exception {
        NotificationInboxJobTest.launch();
        // The grant lets the service post a notification, so an empty result in the first delivery
        // comes from the missing title and not from a denied permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");

        // This push has a body and an event type but no gcm.notification.title key, so nothing may
        // be shown.
        List<Notification> shown = deliver(new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("gcm.notification.body", "Check in now").putExtra("eventType", "CHECKIN_OPEN"));
        assertTrue(shown.isEmpty());

        // The same push with a title; exactly one notification is expected, since the first
        // delivery added none.
        shown = deliver(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("gcm.notification.title", "Check-in is open")
                .putExtra("gcm.notification.body", "Check in now").putExtra("eventType", "CHECKIN_OPEN"));
        assertEquals(1, shown.size());
        // The check-in push carries no booking extra, so its PendingIntent must target the inbox;
        // the shadow exposes the Intent saved in it.
        assertEquals(NotificationListingActivity.class.getName(),
                shadowOf(shown.get(0).contentIntent).getSavedIntent().getComponent().getClassName());
    }

    /** Hands a push to the app's messaging service; the notifications shown a few seconds later. */
    private static List<Notification> deliver(Intent push) throws Exception {
        // Builds the service with the push as its Intent, then runs onCreate and onStartCommand
        // with flags 0 and startId 1.
        Robolectric.buildService(FirebaseMessagingService.class, push).create().startCommand(0, 1);
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // The three-second cap ends the wait when nothing is ever posted, as in the no-title case,
        // which returns an empty list after about three seconds.
        long deadline = System.currentTimeMillis() + 3_000;
        while (shadowOf(manager).getAllNotifications().isEmpty() && System.currentTimeMillis() < deadline) {
            // Advances the main looper 50 ms of simulated time to run posted work, then sleeps 20
            // ms of real time so work on other threads can progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        // Returns every notification the manager holds, not only those from this push.
        return shadowOf(manager).getAllNotifications();
    }
}
