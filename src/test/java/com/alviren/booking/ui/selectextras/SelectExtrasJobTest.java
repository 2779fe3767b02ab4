package com.alviren.booking.ui.selectextras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alviren.booking.R;
import com.alviren.booking.StandInRule;
import com.alviren.booking.StartRun;
import com.alviren.booking.api.responses.SelectExtrasResponse;
import com.alviren.booking.backend.Bookings;
import com.alviren.booking.ui.flightsearch.JobRun;
import com.alviren.booking.ui.paxdetails.ExtrasRun;
import com.alviren.booking.ui.payment.PaymentJobRun;
import com.alviren.booking.ui.payment.landing.view.PaymentActivity;
import com.alviren.booking.ui.paymentconfirmation.landing.view.PaymentConfirmationActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Select extras as a person goes through it after passenger details (reached from fare
 * confirmation's Intent and the passenger entered): insurance added from the insurance offer,
 * the total updated, and continue goes on to payment with the booking that the stand-in made;
 * or the fare held, its hold fee paid by card, and the booking kept held.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectExtrasJobTest {

    @Rule
    public final StandInRule backend = new StandInRule();

    @Test
    public void insuranceAddedOnContinueGoesOnToPayment() throws Exception {
        Activity extras = ExtrasRun.openSelectExtras(StartRun.launch());
        TextView total = extras.findViewById(R.id.journeyFare);
        assertEquals("AED 429.00", total.getText().toString());

        ExtrasRun.click(extras.findViewById(R.id.continueBtn));
        ExtrasRun.runFor(1000);
        ExtrasRun.click(StartRun.shownDialog().findViewById(R.id.btnAddInsurance));
        Intent payment = ExtrasRun.parcelled(StartRun.awaitStarted(extras));

        // 2% of the fare, 25 AED a passenger at least.
        assertEquals("AED 454.00", total.getText().toString());
        assertEquals(PaymentActivity.class.getName(), payment.getComponent().getClassName());
        SelectExtrasResponse booking = payment.getParcelableExtra("extra_select_extra_response");
        assertNotNull(booking.getPnrInformation().getBookingReference());
        assertEquals("454.00", booking.getPnrInformation().getTotalAmountDue());
        assertNotNull(booking.getSelectedinsuranceQuotes());
        assertTrue(backend.state().requests().contains("POST /booking/itinerary/prepare"));
    }

    @Test
    public void insuranceSkippedInTheOfferLeavesTheFareAlone() throws Exception {
        Activity extras = ExtrasRun.openSelectExtras(StartRun.launch());

        ExtrasRun.click(extras.findViewById(R.id.continueBtn));
        ExtrasRun.runFor(1000);
        ExtrasRun.click(StartRun.shownDialog().findViewById(R.id.btnSkipInsurance));
        Intent payment = StartRun.awaitStarted(extras);

        SelectExtrasResponse booking = payment.getParcelableExtra("extra_select_extra_response");
        assertEquals("429.00", booking.getPnrInformation().getTotalAmountDue());
        assertNull(booking.getSelectedinsuranceQuotes());
        assertEquals("AED 429.00", ((TextView) extras.findViewById(R.id.journeyFare)).getText().toString());
    }

    @Test
    public void holdFareIsOfferedAtTheStandInsPrice() throws Exception {
        Activity extras = ExtrasRun.openSelectExtras(StartRun.launch());

        // The flight leaves in ten days: a 24-hour hold at 25 AED for the one passenger.
        assertTrue(backend.state().requests().contains("GET /booking/optionalExtras/timelimit"));
        assertTrue(StartRun.visibleTexts(extras.findViewById(R.id.holdFareLL)).containsAll(java.util.List.of(
                "Hold my fare", "Keep this fare for 24 hours for AED 25.00", "Hold fare")));
        // Special assistance is offered in check-in only: no card for it in booking.
        assertFalse(extras.findViewById(R.id.assistCL).isShown());
        // So are check-in's own buttons: a booking goes on with its continue button alone.
        assertFalse(extras.findViewById(R.id.btn_continue_pax).isShown());
        assertFalse(extras.findViewById(R.id.btn_proceed).isShown());
        assertTrue(extras.findViewById(R.id.continueBtn).isShown());
    }

    @Test
    public void holdFarePaysTheFeeAndKeepsTheBookingHeld() throws Exception {
        backend.approveCards();
        Activity extras = ExtrasRun.openSelectExtras(StartRun.launch());

        // Hold fare asks about insurance first (skipped), then its popup's continue holds the fare.
        ExtrasRun.click(extras.findViewById(R.id.holdFareBtn));
        ExtrasRun.runFor(1000);
        ExtrasRun.click(StartRun.shownDialog().findViewById(R.id.btnSkipInsurance));
        assertTrue(StartRun.visibleTexts(StartRun.shownDialog().getWindow().getDecorView()).contains("Keep this fare for 24 hours for AED 25.00"));
        ExtrasRun.click(StartRun.shownDialog().findViewById(R.id.btnContinue));
        Intent payment = ExtrasRun.parcelled(StartRun.awaitStarted(extras));
        assertEquals(PaymentActivity.class.getName(), payment.getComponent().getClassName());
        String pnr = ((SelectExtrasResponse) payment.getParcelableExtra("extra_select_extra_response")).getPnrInformation().getBookingReference();

        // Only the 25 AED hold fee is due now; paid by card through the 3-D Secure page.
        Activity screen = StartRun.follow(Robolectric.buildActivity(PaymentActivity.class, payment).setup().get());
        assertTrue(StartRun.visibleTexts(screen).contains("AED 25.00"));
        Activity card = PaymentJobRun.newCardForm(screen);
        PaymentJobRun.enterCard(card, "Omar Haddad", "4111111111111111");
        card.findViewById(R.id.payBtn).performClick();
        Activity secure = StartRun.follow(card);
        PaymentJobRun.submitThreeDSecure(secure, null);
        Activity confirmation = StartRun.follow(secure);

        assertTrue(confirmation instanceof PaymentConfirmationActivity);
        assertTrue(StartRun.visibleTexts(confirmation).stream().anyMatch(text -> text.contains(pnr) && text.contains("Pending")));
        assertTrue(StartRun.visibleTexts(confirmation).contains("You paid AED 25.00 to hold this fare for 24 hours"));
        assertTrue(StartRun.visibleTexts(confirmation).stream().anyMatch(text -> text.startsWith("Your booking is held for the next 23:") && text.endsWith("omar.haddad@example.com")));
        // Held, not paid in full: the fare (429 AED) is still due.
        Bookings.Booking booking = backend.state().bookings().get(pnr);
        assertEquals("Pending", booking.status);
        assertFalse(booking.isPaid());
        assertEquals(0, new java.math.BigDecimal("429.00").compareTo(booking.due()));
    }
}
