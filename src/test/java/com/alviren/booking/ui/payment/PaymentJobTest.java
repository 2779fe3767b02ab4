/*
 * Drives the card, voucher and pay-later payment paths end to end under Robolectric, against the
 * backend that StandInRule supplies. Each test either builds PaymentActivity straight from the
 * intent that PaymentJobRun.paymentIntent makes, or books from the home screen with
 * PaymentJobRun.bookFromHome. It then clicks views and calls StartRun.follow after each click,
 * taking the activity that follow returns as the screen now in front. Outcomes are checked twice:
 * on screen through StartRun.visibleTexts, and in the backend state, whose bookings map is keyed
 * by PNR and whose request log holds method-and-path strings.
 */
package com.alviren.booking.ui.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alviren.booking.R;
import com.alviren.booking.StandInRule;
import com.alviren.booking.StartRun;
import com.alviren.booking.api.responses.SelectExtrasResponse;
import com.alviren.booking.backend.Bookings;
import com.alviren.booking.ui.modify.ModifyRun;
import com.alviren.booking.ui.modify.retrievePnr.view.ModifyActivity;
import com.alviren.booking.ui.payment.card.view.AddNewCardActivity;
import com.alviren.booking.ui.payment.card.view.SecurePageActivity;
import com.alviren.booking.ui.payment.landing.view.PaymentActivity;
import com.alviren.booking.ui.paymentconfirmation.landing.view.PaymentConfirmationActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Paying a booking as a person does, against the backend stand-in: the app starts from its
 * launcher, the extras screen opens payment for the itinerary that the stand-in priced, the person
 * picks card, agrees to the terms, enters a new card, passes the 3-D Secure page with the one-time
 * code it shows, and sees the payment confirmation with the PNR that the stand-in issued.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentJobTest {

    /**
     * JUnit builds a new test object for each test method, so each test gets its own rule and
     * backend state.
     */
    @Rule
    public final StandInRule backend = new StandInRule();

    @Test
    public void cardPaymentThroughThreeDSecureShowsConfirmation() throws Exception {
        // Card approval is switched on before any screen opens; the declined-card test leaves it
        // off and expects the same card number to be refused.
        backend.approveCards();
        Activity card = openNewCard();
        // Read before paying, from the card form's own intent, so the same PNR can later be
        // matched on the confirmation screen and in the bookings map.
        String pnr = pnrOf(card);
        PaymentJobRun.enterCard(card, "Omar Haddad", "4111111111111111");
        card.findViewById(R.id.payBtn).performClick();
        // The activity that follow returns after the pay click must be the 3-D Secure page for the
        // next call to work.
        Activity secure = StartRun.follow(card);
        PaymentJobRun.submitThreeDSecure(secure, null);
        Activity confirmation = StartRun.follow(secure);

        assertTrue(confirmation instanceof PaymentConfirmationActivity);
        // The PNR need only appear inside some visible text, not as a whole text, hence anyMatch
        // with contains.
        assertTrue(StartRun.visibleTexts(confirmation).stream().anyMatch(text -> text.contains(pnr)));
        // The payment is checked at the backend as well: both the confirmed status and isPaid must
        // hold.
        Bookings.Booking booking = backend.state().bookings().get(pnr);
        assertEquals("Confirmed", booking.status);
        assertTrue(booking.isPaid());
    }

    @Test
    public void cardThatTheIssuerDoesNotAuthoriseLeavesTheBookingUnpaid() throws Exception {
        // Here payment is reached through the full booking flow from the home screen rather than
        // from a built intent, with the three strings passed to bookFromHome as they stand.
        Activity screen = PaymentJobRun.bookFromHome(StartRun.launch(), "dub", "DXB", "MCT");
        assertTrue(screen instanceof PaymentActivity);
        Activity card = PaymentJobRun.newCardForm(screen);
        PaymentJobRun.enterCard(card, "Omar Haddad", "4111111111111111");
        card.findViewById(R.id.payBtn).performClick();
        // Without approval, follow must hand back the card form itself, so no 3-D Secure page or
        // other screen has come to the front.
        assertEquals(card, StartRun.follow(card));

        // The decline message must match one visible text on the card form exactly.
        assertTrue(StartRun.visibleTexts(card).contains("Your card was declined. Please use another card or payment method."));
        Bookings.Booking booking = backend.state().bookings().get(pnrOf(card));
        assertFalse(booking.isPaid());
        // The booking is left "Pending", the same status that pay later leaves.
        assertEquals("Pending", booking.status);
    }

    @Test
    public void emptyNameOnCardIsRefusedOnTheScreen() throws Exception {
        Activity card = openNewCard();
        // A name made of a single space must be treated as empty.
        PaymentJobRun.enterCard(card, " ", "4111111111111111");
        card.findViewById(R.id.payBtn).performClick();
        StartRun.follow(card);

        // Only the name error shows; the card number field holds a valid test number, so its error
        // stays hidden.
        assertEquals(View.VISIBLE, card.findViewById(R.id.nameErrorTV).getVisibility());
        assertEquals("Enter the name on the card", ((TextView) card.findViewById(R.id.nameErrorTV)).getText().toString());
        assertEquals(View.GONE, card.findViewById(R.id.cardNumberErrorTV).getVisibility());
        // The request log must lack the card-payment call, so validation stops the payment before
        // anything is sent, and the booking stays unpaid.
        assertFalse(backend.state().requests().contains("POST /booking/payment/card"));
        assertFalse(backend.state().bookings().get(pnrOf(card)).isPaid());
    }

    @Test
    public void nameOnCardWithAHyphenAndNoSpaceGoesOnToTheSecurePage() throws Exception {
        backend.approveCards();
        Activity card = openNewCard();
        // A single hyphenated word with no space between the parts must pass name validation.
        PaymentJobRun.enterCard(card, "Jean-Luc", "4111111111111111");
        card.findViewById(R.id.payBtn).performClick();

        assertTrue(StartRun.follow(card) instanceof SecurePageActivity);
        // The secure page is reached only after the card call has gone to the backend, as the
        // request log confirms.
        assertTrue(backend.state().requests().contains("POST /booking/payment/card"));
    }

    @Test
    public void backLeavesThePaymentScreen() throws Exception {
        Activity screen = PaymentJobRun.bookFromHome(StartRun.launch(), "dub", "DXB", "MCT");
        assertTrue(screen instanceof PaymentActivity);
        // onBackPressed is called directly on the activity; runFrames then lets queued UI work run
        // before isFinishing is read.
        screen.onBackPressed();
        StartRun.runFrames(screen);

        assertTrue(screen.isFinishing());
    }

    @Test
    public void voucherPaysPartThenCardTheRest() throws Exception {
        backend.approveCards();
        StartRun.launch();
        // The launcher has run first, then the payment intent is built for the passenger names
        // given.
        Intent intent = PaymentJobRun.paymentIntent(backend.standIn(), "Omar", "Haddad");
        Activity screen = StartRun.follow(Robolectric.buildActivity(PaymentActivity.class, intent).setup().get());
        // A method code such as "VCHR" or "CC" picks a payment panel; choosing one brings up a
        // terms dialog that must be agreed to before the panel is used.
        PaymentJobRun.chooseMethod(screen, "VCHR");
        StartRun.follow(screen);
        StartRun.shownDialog().findViewById(R.id.btnAgreeAndContinue).performClick();
        StartRun.follow(screen);
        // methodView returns the panel for a method code; its child views hold the voucher code
        // and PIN fields.
        View voucher = PaymentJobRun.methodView(screen, "VCHR");
        ((EditText) voucher.findViewById(R.id.voucherCodeET)).setText("VCH-100200300-01");
        ((EditText) voucher.findViewById(R.id.voucherpinET)).setText("100200300");
        voucher.findViewById(R.id.paymentReedeem).performClick();
        StartRun.follow(screen);
        // The redeemed amount shows inside the voucher panel itself; the rest of the fare is then
        // paid by card.
        assertTrue(StartRun.visibleTexts(voucher).contains("AED 250.00"));
        voucher.findViewById(R.id.btnPayRemainingByCard).performClick();
        StartRun.follow(screen);
        // After the switch to the remaining-by-card path, the card panel's no-saved-cards row
        // opens the new card form.
        PaymentJobRun.methodView(screen, "CC").findViewById(R.id.noSavedCardsRL).performClick();
        Activity card = StartRun.follow(screen);
        PaymentJobRun.enterCard(card, "Omar Haddad", "4111111111111111");
        card.findViewById(R.id.payBtn).performClick();
        Activity secure = StartRun.follow(card);
        PaymentJobRun.submitThreeDSecure(secure, null);
        Activity confirmation = StartRun.follow(secure);

        // The card form carries the same itinerary extra as the payment screen, so its PNR is the
        // booking that the voucher part-paid.
        String pnr = pnrOf(card);
        assertTrue(confirmation instanceof PaymentConfirmationActivity);
        assertTrue(StartRun.visibleTexts(confirmation).stream().anyMatch(text -> text.contains(pnr)));
        assertTrue(backend.state().bookings().get(pnr).isPaid());
        // The voucher call must have reached the backend as well as the card path for this booking
        // to count as paid.
        assertTrue(backend.state().requests().contains("POST /booking/payment/voucher/use"));
    }

    @Test
    public void payLaterKeepsTheBookingWithItsDueDate() throws Exception {
        // No approveCards here, as paying later makes no card payment.
        StartRun.launch();
        Intent intent = PaymentJobRun.paymentIntent(backend.standIn(), "Omar", "Haddad");
        Activity screen = StartRun.follow(Robolectric.buildActivity(PaymentActivity.class, intent).setup().get());
        // Pay later stands shut under its header; its arrow opens it and shuts pay now.
        assertFalse(screen.findViewById(R.id.payLaterBtn).isShown());
        // The arrow gets StartRun.tap rather than performClick, and runFrames lets the open and
        // shut finish before visibility is checked.
        StartRun.tap(screen.findViewById(R.id.payLaterIV));
        StartRun.runFrames(screen);
        assertTrue(screen.findViewById(R.id.payLaterBtn).isShown());
        assertFalse(screen.findViewById(R.id.gridView).isShown());
        screen.findViewById(R.id.payLaterBtn).performClick();
        StartRun.follow(screen);
        // Pay later goes through the same terms dialog as the other methods before its request is
        // sent.
        StartRun.shownDialog().findViewById(R.id.btnAgreeAndContinue).performClick();
        Activity confirmation = StartRun.follow(screen);

        // The PNR comes straight from the intent extra, since this path has no card form.
        String pnr = ((SelectExtrasResponse) intent.getParcelableExtra("extra_select_extra_response")).getPnrInformation().getBookingReference();
        assertTrue(confirmation instanceof PaymentConfirmationActivity);
        // A single visible text must hold both the PNR and "Pending", so the status is shown with
        // the reference.
        assertTrue(StartRun.visibleTexts(confirmation).stream().anyMatch(text -> text.contains(pnr) && text.contains("Pending")));
        assertEquals("Pending", backend.state().bookings().get(pnr).status);
        assertTrue(backend.state().requests().contains("POST /booking/payment/paylater"));
    }

    @Test
    public void bookingKeptByPayLaterIsPaidFromManagesPayNow() throws Exception {
        backend.approveCards();
        // The booking is made through the full home flow, so manage booking can later find it by
        // PNR and last name.
        Activity screen = PaymentJobRun.bookFromHome(StartRun.launch(), "dub", "DXB", "MCT");
        String pnr = pnrOf(screen);
        StartRun.tap(screen.findViewById(R.id.payLaterIV));
        screen.findViewById(R.id.payLaterBtn).performClick();
        StartRun.follow(screen);
        StartRun.shownDialog().findViewById(R.id.btnAgreeAndContinue).performClick();
        StartRun.follow(screen);
        // Paying later must leave the booking pending before manage booking is used.
        assertEquals("Pending", backend.state().bookings().get(pnr).status);
        // ModifyRun.retrieve opens the manage overview for the PNR and the last name used when
        // booking.
        Activity overview = ModifyRun.retrieve(pnr, "Haddad");
        overview.findViewById(R.id.payNowBtn).performClick();
        // Pay now on the overview must open the same PaymentActivity used when booking.
        Activity payment = StartRun.follow(overview);
        assertTrue(payment instanceof PaymentActivity);
        Activity card = PaymentJobRun.newCardForm(payment);
        PaymentJobRun.enterCard(card, "Omar Haddad", "4111111111111111");
        card.findViewById(R.id.payBtn).performClick();
        Activity secure = StartRun.follow(card);
        PaymentJobRun.submitThreeDSecure(secure, null);

        // A paid booking goes back to its manage overview.
        assertTrue(StartRun.follow(secure) instanceof ModifyActivity);
        // Status and paid flag are both checked, as after a first card payment.
        Bookings.Booking booking = backend.state().bookings().get(pnr);
        assertEquals("Confirmed", booking.status);
        assertTrue(booking.isPaid());
    }

    /** From the launcher to payment (as the extras screen opens it), then card, the terms, and a new card. */
    private Activity openNewCard() throws Exception {
        // launch runs before the payment screen is built, as in the other tests that build
        // PaymentActivity from an intent.
        StartRun.launch();
        Intent intent = PaymentJobRun.paymentIntent(backend.standIn(), "Omar", "Haddad");
        // setup takes the built activity through create, start and resume before follow hands
        // newCardForm the screen in front.
        Activity card = PaymentJobRun.newCardForm(StartRun.follow(Robolectric.buildActivity(PaymentActivity.class, intent).setup().get()));
        // The type check fails the test at once if the flow ends on any other screen.
        assertTrue(card instanceof AddNewCardActivity);
        return card;
    }

    /**
     * Works for any activity whose intent carries the itinerary extra, here the card form; without
     * the extra, getParcelableExtra returns null and the next line throws.
     */
    private static String pnrOf(Activity card) {
        SelectExtrasResponse itinerary = card.getIntent().getParcelableExtra("extra_select_extra_response");
        return itinerary.getPnrInformation().getBookingReference();
    }
}
