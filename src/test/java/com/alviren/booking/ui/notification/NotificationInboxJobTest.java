package com.alviren.booking.ui.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.alviren.booking.R;
import com.alviren.booking.StandInRule;
import com.alviren.booking.StartRun;
import com.alviren.booking.backend.CheckedInBookings;
import com.alviren.booking.backend.CheckinBookings;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.activities.BaseNavDrawerActivity;
import com.alviren.booking.ui.notification.notificationservices.FirebaseMessagingService;
import com.alviren.booking.ui.notification.view.BaggageListActivity;
import com.alviren.booking.ui.notification.view.ContactLessBoardingPassActivity;
import com.alviren.booking.ui.notification.view.NotificationListingActivity;
import com.alviren.booking.ui.offers.view.interfaces.OfferDetailsActivity;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

/**
 * The notification inbox: the device's token (issued by the messaging stand-in, handed to the
 * app's messaging service as a new token) registers the device with the stand-in, whose inbox
 * then holds an offer message; the inbox opened from the drawer's bell lists it, opening it marks
 * it read and shows the offer; a check-in message opens its booking's check-in, a boarding-pass
 * message the contactless boarding pass and its bag tags; a push message posts a notification.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServicesDevice.class)
public class NotificationInboxJobTest {

    @Rule
    public final StandInRule backend = new StandInRule();

    @Test
    public void inboxListsTheOfferAndOpeningItMarksItReadAndShowsTheOffer() throws Exception {
        Activity home = launch();
        String token = registerNewToken();

        Activity inbox = openFromTheDrawer(home, R.id.notification_btn);

        assertEquals(NotificationListingActivity.class, inbox.getClass());
        assertTrue(StartRun.visibleTexts(inbox).toString(), StartRun.visibleTexts(inbox).contains("New offer"));
        assertEquals("1 new", ((TextView) inbox.findViewById(R.id.unreadNotificationCountTV)).getText().toString());

        ListView list = inbox.findViewById(R.id.notificationListView);
        list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));
        Activity details = StartRun.follow(inbox);

        assertTrue(backend.state().loyalty().inbox().messages(token, null, true).isEmpty());
        assertEquals("0 new", ((TextView) inbox.findViewById(R.id.unreadNotificationCountTV)).getText().toString());
        assertEquals(OfferDetailsActivity.class, details.getClass());
    }

    @Test
    public void checkInMessageOpensTheCheckInOfItsBooking() throws Exception {
        String pnr = CheckinBookings.paidBookingOpenForCheckin(backend.standIn(), "Omar", "Haddad");
        Activity home = launch();
        String token = registerNewToken();
        // The backend's check-in message for the device, as NotificationRoutes posts it for a member's booking.
        JsonObject attr = new JsonObject();
        attr.addProperty("pnr", pnr);
        attr.addProperty("lastName", "Haddad");
        backend.state().loyalty().inbox().post(token, "CHECKIN_OPEN", "Check-in is open", "Check in now (" + pnr + ")", attr);

        Activity inbox = openFromTheDrawer(home, R.id.notification_btn);
        ListView list = inbox.findViewById(R.id.notificationListView);
        list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));
        Activity checkIn = StartRun.follow(inbox);

        assertTrue(StartRun.visibleTexts(checkIn).contains("Booking reference " + pnr));
    }

    @Test
    public void boardingPassMessageOpensTheContactlessBoardingPassAndItsBagTags() throws Exception {
        String pnr = CheckedInBookings.checkedInWithOneBag(backend.standIn(), "Omar", "Haddad");
        Activity home = launch();
        String token = registerNewToken();
        JsonObject attr = new JsonObject();
        attr.addProperty("pnr", pnr);
        backend.state().loyalty().inbox().post(token, "GATE_CHANGE", "Gate changed", "Your gate has changed (" + pnr + ")", attr);

        Activity inbox = openFromTheDrawer(home, R.id.notification_btn);
        ListView list = inbox.findViewById(R.id.notificationListView);
        list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));
        Activity pass = StartRun.follow(inbox);

        assertEquals(ContactLessBoardingPassActivity.class, pass.getClass());
        assertTrue(StartRun.visibleTexts(pass).toString(), StartRun.visibleTexts(pass).containsAll(List.of(pnr, "Haddad Omar MR", "7A", "001")));

        pass.findViewById(R.id.baggageTagButton).performClick();
        Activity tags = StartRun.follow(pass);
        assertEquals(BaggageListActivity.class, tags.getClass());
        List<String> tagTexts = StartRun.visibleTexts(tags);
        assertTrue(tagTexts.toString(), tagTexts.contains("Omar Haddad") && tagTexts.stream().filter(text -> text.matches("0141\\d{6}")).count() == 1);
    }

    @Test
    public void pushMessagePostsANotificationWhoseTapOpensTheOffer() throws Exception {
        launch();
        String token = registerNewToken();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");

        // The backend's push of the device's message, as the messaging stand-in hands it over.
        JsonObject message = backend.state().loyalty().inbox().messages(token, null, true).get(0);
        NotificationManager manager = push(message);

        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("New offer", shadowOf(notification).getContentTitle().toString());
        notification.contentIntent.send();
        Activity details = StartRun.follow(Robolectric.buildActivity(Activity.class).setup().get());

        assertEquals(OfferDetailsActivity.class, details.getClass());
        String page = shadowOf((WebView) details.findViewById(R.id.offersWebView)).getLastLoadData().data;
        assertTrue(page, page.contains("<h3>" + message.get("message").getAsString().split(":")[0] + "</h3>"));
    }

    @Test
    public void pushArrivingWhileTheInboxIsOpenListsItsMessageOnce() throws Exception {
        Activity home = launch();
        String token = registerNewToken();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        Activity inbox = openFromTheDrawer(home, R.id.notification_btn);
        assertEquals(1, StartRun.visibleTexts(inbox).stream().filter("New offer"::equals).count());

        // The push of the same message arrives while the inbox is on the screen, which reloads it.
        JsonObject message = backend.state().loyalty().inbox().messages(token, null, true).get(0);
        push(message);
        assertEquals(inbox, StartRun.follow(inbox));
        StartRun.runFrames(inbox);

        assertEquals(StartRun.visibleTexts(inbox).toString(), 1, StartRun.visibleTexts(inbox).stream().filter("New offer"::equals).count());
    }

    /** Hands the backend's push of a message to the app's messaging service, as the messaging stand-in does, and waits for its notification. */
    static NotificationManager push(JsonObject message) throws Exception {
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("gcm.notification.title", message.get("title").getAsString())
                .putExtra("gcm.notification.body", message.get("message").getAsString())
                .putExtra("eventType", message.get("eventType").getAsString())
                .putExtra("eventId", message.get("eventID").getAsString())
                .putExtra("offerId", message.getAsJsonObject("attr").get("offerId").getAsString());
        Robolectric.buildService(FirebaseMessagingService.class, push).create().startCommand(0, 1);
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        long deadline = System.currentTimeMillis() + 10_000;
        while (shadowOf(manager).getAllNotifications().isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        return manager;
    }

    /** Opens Home's drawer, taps one of its buttons and follows the screen that it opens. */
    static Activity openFromTheDrawer(Activity home, int buttonId) throws Exception {
        ((BaseNavDrawerActivity) home).openDrawer();
        StartRun.runFrames(home);
        home.findViewById(buttonId).performClick();
        StartRun.runFrames(home);
        return StartRun.follow(home);
    }

    static Activity launch() throws Exception {
        // The preferences outlive a test in the same run: the device is a guest's at the start.
        AlviRenPreferenceManager.getInstance().clearData();
        AlviRenPreferenceManager.getInstance().setTutorialShownStatus(true);
        return StartRun.launch();
    }

    /** The messaging stand-in's token, delivered to the app's messaging service as it delivers a new one. */
    String registerNewToken() throws Exception {
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        Intent newToken = new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", token);
        Robolectric.buildService(FirebaseMessagingService.class, newToken).create().startCommand(0, 1);
        long deadline = System.currentTimeMillis() + 10_000;
        // A new device's registration gets the offer message of its country.
        while (backend.state().loyalty().inbox().messages(token, null, false).isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertNotNull(backend.state().loyalty().inbox().device(token));
        return token;
    }
}
