/*
 * Tests each non-card method on the payment hub through its own form, under Robolectric: pay by
 * cash, CLIQ, KNET, voucher plus card, the PYRU method, miles, net banking, UPI, SADAD and mobile
 * money. Each test opens the hub from Home with an origin airport, and the origin decides the
 * currency and so the methods offered. It then chooses the method, fills its fragment's form and
 * taps pay. Methods that go to an outside service share payNow, which leaves the service page
 * through EpsRun.leaveServicePage, and assertServiceNotPaid, which checks the failure text and the
 * failure redirect request. Outcomes are read from the screen and from the StandInRule backend's
 * bookings and request log.
 */
package com.alviren.booking.ui.epspayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alviren.booking.R;
import com.alviren.booking.StandInRule;
import com.alviren.booking.StartRun;
import com.alviren.booking.backend.Bookings;
import com.alviren.booking.ui.epspayment.card.view.EPSSecurePageActivity;
import com.alviren.booking.ui.payment.PaymentJobRun;
import com.alviren.booking.ui.paymentconfirmation.landing.view.PaymentConfirmationActivity;
import com.alviren.booking.ui.user.LoyaltyPage;
import com.alviren.booking.ui.user.login.view.SkywardsLoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The hub's other methods, each through its own form, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class EpsMethodsJobTest {

    /**
     * Failure text for a payment confirmed without leaving the hub (the PYRU test).
     */
    private static final String NOT_COMPLETED = "Your payment was not completed. Please try again or choose another payment method.";
    /**
     * Failure text shown after leaving an outside service's page; checked by assertServiceNotPaid
     * and the mobile money test.
     */
    private static final String NOT_AUTHORISED = "Your payment was not authorised. Please try another payment method.";

    @Rule
    public final StandInRule backend = new StandInRule();

    @Test
    public void payByCashHoldsTheBookingUntilItsDueDate() throws Exception {
        Activity hub = EpsRun.openFromHome("kuw", "KWI");

        // Uses chooseMethod, not chooseMethodAndAgree, so no terms pop-up is tapped for this
        // method.
        EpsRun.chooseMethod(hub, "PAYBYCASH");
        hub.findViewById(R.id.btnPayNow).performClick();
        Activity confirmation = StartRun.follow(hub);

        String pnr = EpsRun.pnrOf(hub);
        assertEquals(PaymentConfirmationActivity.class, confirmation.getClass());
        // The PNR and its status sit in one text, split by a line break, so the newline is part of
        // the search.
        assertTrue(String.join(" ", StartRun.visibleTexts(confirmation)).contains(pnr + "\nPending"));
        assertEquals("Pending", backend.state().bookings().get(pnr).status);
    }

    @Test
    public void cliqGoesToItsServiceAndEndsInTheFailurePopUp() throws Exception {
        // Origin AMM brings the methods that include CLIQ.
        Activity hub = EpsRun.openFromHome("amm", "AMM");
        EpsRun.chooseMethodAndAgree(hub, "CLIQ");
        assertServiceNotPaid(payNow(hub, hub.findViewById(R.id.btnPayNow)));
    }

    @Test
    public void knetFormRefusesMissingContactDetails() throws Exception {
        Activity hub = EpsRun.openFromHome("kuw", "KWI");

        EpsRun.chooseMethodAndAgree(hub, "KNET");
        // Taps pay with the contact fields left empty.
        hub.findViewById(R.id.btnPayNow).performClick();
        EpsRun.settle(1500);

        assertTrue(StartRun.visibleTexts(hub).contains("Select the country code"));
        // The refusal must come before the payment request reaches the backend.
        assertFalse(backend.state().requests().contains("POST /booking/eps/payment"));
    }

    /**
     * Needs both parts: the failure text on the service page's screen, and the failure redirect
     * recorded in the request log.
     */
    private void assertServiceNotPaid(Activity servicePage) {
        assertTrue(StartRun.visibleTexts(servicePage).toString(), StartRun.visibleTexts(servicePage).contains(NOT_AUTHORISED));
        assertTrue(backend.state().requests().contains("POST /eps/secure/redirect/failure"));
    }

    @Test
    public void voucherPaysPartAndTheCardTheRest() throws Exception {
        backend.approveCards();
        Activity hub = EpsRun.openFromHome("kuw", "KWI");
        // The same Booking object is read again after the voucher and card steps, so later checks
        // of due() and status read it after the flow.
        Bookings.Booking booking = backend.state().bookings().get(EpsRun.pnrOf(hub));
        // The amount due before the voucher is applied, kept for the comparison below.
        java.math.BigDecimal due = booking.due();

        EpsRun.chooseMethodAndAgree(hub, "VCHR");
        ((EditText) hub.findViewById(R.id.voucherCodeET)).setText("VCH-100200300-01");
        ((EditText) hub.findViewById(R.id.voucherpinET)).setText("100200300");
        // The first tap shows the voucher's value; the second tap below uses it.
        hub.findViewById(R.id.verifyVoucherBtn).performClick();
        EpsRun.settle(2000);
        assertTrue(StartRun.visibleTexts(hub).contains("AED 250.00"));
        hub.findViewById(R.id.verifyVoucherBtn).performClick();
        EpsRun.settle(2000);
        // The voucher's 250 AED pay part of the fare in dinars.
        assertTrue(booking.due().signum() > 0 && booking.due().compareTo(due) < 0);
        EpsRun.chooseMethod(hub, "CARD");
        EpsRun.fillCard(hub, "4111111111111111");
        // Looks the button up inside the CARD fragment, since each method form carries its own
        // btnPayNow.
        payButton(hub, "CARD").performClick();
        Activity securePage = StartRun.follow(hub);
        EpsRun.submitSecureCode(securePage, null);
        Activity confirmation = StartRun.follow(securePage);

        assertEquals(PaymentConfirmationActivity.class, confirmation.getClass());
        assertTrue(String.join(" ", StartRun.visibleTexts(confirmation)).contains(booking.pnr + "\nConfirmed"));
        assertEquals("Confirmed", booking.status);
    }

    @Test
    public void russianMethodIsNotConfirmedAndEndsInTheFailurePopUp() throws Exception {
        Activity hub = EpsRun.openFromHome("mos", "VKO");

        EpsRun.chooseMethodAndAgree(hub, "PYRU");
        ((FragmentActivity) hub).getSupportFragmentManager().findFragmentByTag("PYRU").getView().findViewById(R.id.btnPayNow).performClick();
        Activity last = StartRun.follow(hub);

        // follow handed back the hub itself, so no new activity started and the failure shows on
        // the hub.
        assertEquals(hub, last);
        assertTrue(StartRun.visibleTexts(hub).contains(NOT_COMPLETED));
        // The confirm request was sent, yet the booking stays Pending.
        assertTrue(backend.state().requests().contains("POST /booking/payment/confirm"));
        assertEquals("Pending", backend.state().bookings().get(EpsRun.pnrOf(hub)).status);
    }

    @Test
    public void milesAfterTheLoyaltyLoginPayTheBooking() throws Exception {
        Activity hub = EpsRun.openFromHome("kuw", "KWI");

        EpsRun.chooseMethodAndAgree(hub, "MILE");
        View miles = ((FragmentActivity) hub).getSupportFragmentManager().findFragmentByTag("MILE").getView();
        // The login block is shown while no member is logged in.
        assertEquals(View.VISIBLE, miles.findViewById(R.id.loginRL).getVisibility());
        miles.findViewById(R.id.btnLogin).performClick();
        Activity login = StartRun.follow(hub);
        assertEquals(SkywardsLoginActivity.class, login.getClass());
        WebView page = login.findViewById(R.id.webView);
        // Plays the member's part on the loyalty page: it posts the login form found at the page's
        // last loaded address and hands the answer back to the WebView.
        LoyaltyPage.receiveCallback(page, LoyaltyPage.submitForm(shadowOf(page).getLastLoadedUrl(), "login", "100200300", "password", "Falcon2026"));
        StartRun.follow(login);
        EpsRun.settle(2000);
        // The login block is hidden once the form has the member, which opens the way to pay with
        // miles.
        assertEquals(View.GONE, miles.findViewById(R.id.loginRL).getVisibility());
        miles.findViewById(R.id.btnPayNow).performClick();
        Activity confirmation = StartRun.follow(hub);

        String pnr = EpsRun.pnrOf(hub);
        assertEquals(PaymentConfirmationActivity.class, confirmation.getClass());
        assertTrue(String.join(" ", StartRun.visibleTexts(confirmation)).contains(pnr + "\nConfirmed"));
        assertTrue(backend.state().requests().contains("POST /booking/eps/miles/use"));
    }

    @Test
    public void netBankingWithItsBankListEndsInTheFailurePopUp() throws Exception {
        Activity hub = EpsRun.openFromHome("mum", "BOM");

        EpsRun.chooseMethodAndAgree(hub, "INET");
        // Picks the bank row in the list fetched for net banking; that fetch is checked below.
        EpsRun.clickRowWithText("Bank One", hub.findViewById(R.id.rvBankList));
        assertServiceNotPaid(payNow(hub, payButton(hub, "INET")));
        assertTrue(backend.state().requests().contains("POST /booking/eps/inet/banks"));
    }

    @Test
    public void upiThroughIataPayIsVerifiedOnTheFormThenGoesToItsService() throws Exception {
        Activity hub = EpsRun.openFromHome("mum", "BOM");

        EpsRun.chooseMethodAndAgree(hub, "UPI");
        // The form's fragment tag is UPIIATAPAY, though its tile code is UPI.
        View upi = ((FragmentActivity) hub).getSupportFragmentManager().findFragmentByTag("UPIIATAPAY").getView();
        type(upi, R.id.tIEID, "omar.haddad");
        upi.findViewById(R.id.btnVerify).performClick();
        assertTrue(StartRun.visibleTexts(upi).contains("Enter a valid UPI ID"));
        // The pay button stays disabled until Verify accepts an ID.
        assertFalse(upi.findViewById(R.id.btnPayNow).isEnabled());
        type(upi, R.id.tIEID, "omar.haddad@okbank");
        upi.findViewById(R.id.btnVerify).performClick();
        assertServiceNotPaid(payNow(hub, payButton(hub, "UPIIATAPAY")));
    }

    @Test
    public void sadadFormGoesToItsService() throws Exception {
        Activity hub = EpsRun.openFromHome("riy", "RUH");
        EpsRun.chooseMethodAndAgree(hub, "SDAD");
        EpsRun.fillSadad(((FragmentActivity) hub).getSupportFragmentManager().findFragmentByTag("SDAD").getView());
        assertServiceNotPaid(payNow(hub, payButton(hub, "SDAD")));
    }

    @Test
    public void mobileMoneyIsPolledUntilItsServiceFails() throws Exception {
        Activity hub = EpsRun.openFromHome("nai", "NBO");

        EpsRun.chooseMethodAndAgree(hub, "MOMO");
        View momo = ((FragmentActivity) hub).getSupportFragmentManager().findFragmentByTag("MOMO").getView();
        momo.findViewById(R.id.vCountrySelectionClickView).performClick();
        // Picks the first country offered, which loads the operators into rvFOPs.
        PaymentJobRun.pickFirstCountry(hub);
        EpsRun.settle(1000);
        RecyclerView operators = momo.findViewById(R.id.rvFOPs);
        // Taps the first operator row.
        StartRun.tap(operators.getChildAt(0));
        type(momo, R.id.tIEPaymentID, "712345678");
        momo.findViewById(R.id.btnPayNow).performClick();
        StartRun.follow(hub);

        // The verification's answer may still be on its way when the screen first stands quiet.
        for (long end = System.currentTimeMillis() + 30_000;
                !StartRun.visibleTexts(hub).contains(NOT_AUTHORISED) && System.currentTimeMillis() < end; ) {
            EpsRun.settle(200);
        }
        // The timer polled the status until it failed (pending, then failed; one more tick may fire
        // while the failed answer is on its way), then had the payment verified.
        String status = "/booking/eps/payment/status/" + EpsRun.pnrOf(hub);
        // At least two status polls: one pending and one failed, with one more tick allowed.
        assertTrue(backend.state().requests().stream().filter(("GET " + status)::equals).count() >= 2);
        // The POST on the same path is the verification that follows the failed poll.
        assertTrue(backend.state().requests().contains("POST " + status));
        assertTrue(StartRun.visibleTexts(hub).contains(NOT_AUTHORISED));
    }

    /** Taps the pay button, then leaves the outside service's page that opens; the page's screen. */
    private static Activity payNow(Activity hub, View pay) throws Exception {
        pay.performClick();
        Activity servicePage = StartRun.follow(hub);
        assertEquals(EPSSecurePageActivity.class, servicePage.getClass());
        // leaveServicePage returns the page's HTML, which must say the payment is not paid.
        assertTrue(EpsRun.leaveServicePage(servicePage).contains("not paid"));
        // Lets the failure redirect run and its pop-up appear before the caller's checks.
        EpsRun.settle(2000);
        return servicePage;
    }

    /** The pay button of the method's form. */
    private static View payButton(Activity hub, String tag) {
        // Throws NullPointerException if no fragment has this tag, that is, if the method's form
        // never opened.
        return ((FragmentActivity) hub).getSupportFragmentManager().findFragmentByTag(tag).getView().findViewById(R.id.btnPayNow);
    }

    /**
     * The id must name an EditText inside form; the text is set with no wait afterwards.
     */
    private static void type(View form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }
}
