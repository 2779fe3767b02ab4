/*
 * Drives points payment under Robolectric against the backend that StandInRule supplies. A member
 * logs in through the loyalty web page shown in the login screen's WebView, then the payment
 * screen is built from an intent, the points method is chosen and its terms are agreed. Tests
 * redeem through the points panel and check both the visible texts and the backend's bookings map
 * and request log. openPoints logs in before choosePoints, while the guest test calls choosePoints
 * first and logs in from the panel; either way the panel's login block must be hidden before
 * redeeming.
 */
package com.alviren.booking.ui.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.alviren.booking.R;
import com.alviren.booking.StandInRule;
import com.alviren.booking.StartRun;
import com.alviren.booking.api.responses.SelectExtrasResponse;
import com.alviren.booking.ui.payment.landing.view.PaymentActivity;
import com.alviren.booking.ui.paymentconfirmation.landing.view.PaymentConfirmationActivity;
import com.alviren.booking.ui.user.LoyaltyPage;
import com.alviren.booking.ui.user.login.view.SkywardsLoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * Paying a booking with loyalty points as a member does: the member logs in on the loyalty page
 * (the drawer's login), books, picks points on the payment screen, redeems them and sees the
 * payment confirmation of the booking that the stand-in confirmed; a guest logs in from the points
 * panel's Login button instead.
 */
@RunWith(RobolectricTestRunner.class)
public class PointsPaymentJobTest {

    /**
     * JUnit builds a new test object per method, so each test has its own rule and backend state.
     */
    @Rule
    public final StandInRule backend = new StandInRule();

    @Test
    public void memberPaysWithPointsAndSeesTheConfirmation() throws Exception {
        Activity screen = openPoints();
        View points = PaymentJobRun.methodView(screen, "MILE");
        // A member who is already logged in must not see the panel's login block.
        assertEquals(View.GONE, points.findViewById(R.id.loginRL).getVisibility());
        points.findViewById(R.id.paymentReedeem).performClick();
        StartRun.follow(screen);
        // After redeeming, the panel shows a "Pay now" text, and the button with id btnPayByCard
        // completes the payment without a card form or 3-D Secure page.
        assertTrue(StartRun.visibleTexts(points).contains("Pay now"));
        points.findViewById(R.id.btnPayByCard).performClick();
        Activity confirmation = StartRun.follow(screen);

        String pnr = pnrOf(screen);
        assertTrue(confirmation instanceof PaymentConfirmationActivity);
        assertTrue(StartRun.visibleTexts(confirmation).stream().anyMatch(text -> text.contains(pnr)));
        assertEquals("Confirmed", backend.state().bookings().get(pnr).status);
        assertTrue(backend.state().requests().contains("POST /booking/payment/points/redeem"));
    }

    @Test
    public void morePointsThanTheFareNeedsAreRefusedOnTheScreen() throws Exception {
        Activity screen = openPoints();
        View points = PaymentJobRun.methodView(screen, "MILE");
        EditText redeem = points.findViewById(R.id.redeemET);
        // The redeem field starts filled in, and one more than that value is entered, so a
        // prefilled 20000 becomes 20001; parseLong throws if the field is empty or holds grouping
        // commas.
        redeem.setText(String.valueOf(Long.parseLong(redeem.getText().toString()) + 1));
        points.findViewById(R.id.paymentReedeem).performClick();
        StartRun.follow(screen);

        assertEquals(View.VISIBLE, points.findViewById(R.id.redeemErrorTV).getVisibility());
        // Too many points must be stopped before any redeem request, and the booking stays unpaid.
        assertFalse(backend.state().requests().contains("POST /booking/payment/points/redeem"));
        assertFalse(backend.state().bookings().get(pnrOf(screen)).isPaid());
    }

    @Test
    public void guestLogsInFromThePointsPanelAndPaysWithPoints() throws Exception {
        StartRun.launch();
        Activity screen = choosePoints();
        View points = PaymentJobRun.methodView(screen, "MILE");
        // A guest sees the login block in the panel, and its Login button starts the login screen.
        points.findViewById(R.id.btnLogin).performClick();
        Activity login = StartRun.follow(screen);
        logIn(login);
        // After login, follow returns to the payment screen, and the same panel view is checked
        // again without looking it up anew.
        StartRun.follow(login);
        assertEquals(View.GONE, points.findViewById(R.id.loginRL).getVisibility());
        points.findViewById(R.id.paymentReedeem).performClick();
        StartRun.follow(screen);
        points.findViewById(R.id.btnPayByCard).performClick();
        Activity confirmation = StartRun.follow(screen);

        String pnr = pnrOf(screen);
        assertTrue(confirmation instanceof PaymentConfirmationActivity);
        assertTrue(StartRun.visibleTexts(confirmation).stream().anyMatch(text -> text.contains(pnr)));
        assertEquals("Confirmed", backend.state().bookings().get(pnr).status);
    }

    /** Logs the member in on the loyalty page, books, and opens points on the payment screen. */
    private Activity openPoints() throws Exception {
        StartRun.launch();
        // The login screen is built as the drawer opens it, with the flag set so it does not go
        // home after login.
        Intent drawer = new Intent(RuntimeEnvironment.getApplication(), SkywardsLoginActivity.class);
        drawer.putExtra("should_navigate_to_home", false);
        Activity login = StartRun.follow(Robolectric.buildActivity(SkywardsLoginActivity.class, drawer).setup().get());
        logIn(login);
        StartRun.follow(login);
        // Logging in first means the payment screen opens for a member.
        return choosePoints();
    }

    /** Books and opens points on the payment screen. */
    private Activity choosePoints() throws Exception {
        Intent intent = PaymentJobRun.paymentIntent(backend.standIn(), "Sara", "Haddad");
        Activity screen = StartRun.follow(Robolectric.buildActivity(PaymentActivity.class, intent).setup().get());
        // Choosing "MILE" brings up the terms dialog, which must be agreed to before the points
        // panel can be used.
        PaymentJobRun.chooseMethod(screen, "MILE");
        StartRun.follow(screen);
        StartRun.shownDialog().findViewById(R.id.btnAgreeAndContinue).performClick();
        StartRun.follow(screen);
        return screen;
    }

    /** Logs the member in on the loyalty page that the login screen shows. */
    private static void logIn(Activity login) throws Exception {
        WebView webView = login.findViewById(R.id.webView);
        // The form is submitted against the URL the WebView last loaded, read through
        // Robolectric's shadow, and the callback this yields is handed back to the same WebView.
        String callback = LoyaltyPage.submitForm(shadowOf(webView).getLastLoadedUrl(), "login", "100200300", "password", "Falcon2026");
        LoyaltyPage.receiveCallback(webView, callback);
    }

    private static String pnrOf(Activity screen) {
        // Reads the itinerary from the payment screen's intent, so the screen must have been built
        // with that extra.
        SelectExtrasResponse itinerary = screen.getIntent().getParcelableExtra("extra_select_extra_response");
        return itinerary.getPnrInformation().getBookingReference();
    }
}
