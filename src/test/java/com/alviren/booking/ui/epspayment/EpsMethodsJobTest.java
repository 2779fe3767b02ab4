package com.alviren.booking.ui.epspayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alviren.booking.R;
import com.alviren.booking.StartRun;
import com.alviren.booking.backend.BackendStandIn;
import com.alviren.booking.backend.EpsBookings;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.epspayment.card.view.EPSSecurePageActivity;
import com.alviren.booking.ui.paymentconfirmation.landing.view.PaymentConfirmationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The hub's other methods, each through its own form, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class EpsMethodsJobTest {

    private static final String NOT_COMPLETED = "Your payment was not completed. Please try again or choose another payment method.";

    private BackendStandIn backend;

    @Before
    public void startBackend() throws Exception {
        backend = BackendStandIn.startAsGateway();
        AlviRenPreferenceManager.getInstance().setTutorialShownStatus(true);
    }

    @After
    public void stopBackend() {
        backend.close();
    }

    @Test
    public void payByCashHoldsTheBookingUntilItsDueDate() throws Exception {
        String token = EpsBookings.pendingBooking(backend, "Omar", "Haddad", "AED", "1200.00");
        Activity hub = EpsRun.openFromBookingFlow(backend, token);

        EpsRun.chooseMethod(hub, "PAYBYCASH");
        hub.findViewById(R.id.btnPayNow).performClick();
        Activity confirmation = StartRun.follow(hub);

        String pnr = backend.state().bookings().ofSession(token).pnr;
        assertEquals(PaymentConfirmationActivity.class, confirmation.getClass());
        assertTrue(String.join(" ", StartRun.visibleTexts(confirmation)).contains(pnr + "\nPending"));
        assertEquals("Pending", backend.state().bookings().get(pnr).status);
    }

    @Test
    public void bankTransferWithItsBankListEndsInTheFailurePopUp() throws Exception {
        String token = EpsBookings.pendingBooking(backend, "Omar", "Haddad", "AED", "1200.00");
        Activity hub = EpsRun.openFromBookingFlow(backend, token);

        EpsRun.chooseMethodAndAgree(hub, "AEPG");
        EpsRun.clickRowWithText("A001", hub.findViewById(R.id.rvBankList));
        hub.findViewById(R.id.btnPayNow).performClick();
        Activity servicePage = StartRun.follow(hub);
        assertEquals(EPSSecurePageActivity.class, servicePage.getClass());
        EpsRun.leaveServicePage(servicePage);
        EpsRun.settle(2000);

        assertTrue(StartRun.visibleTexts(servicePage).contains(NOT_COMPLETED));
        assertEquals("Pending", backend.state().bookings().ofSession(token).status);
    }

    @Test
    public void cliqGoesToItsServiceAndEndsInTheFailurePopUp() throws Exception {
        assertServiceNotPaid(payThroughServicePage("JOD", "CLIQ"));
    }

    @Test
    public void qiwiGoesToItsServiceAndEndsInTheFailurePopUp() throws Exception {
        assertServiceNotPaid(payThroughServicePage("RUB", "QIWI"));
    }

    @Test
    public void knetFormRefusesMissingContactDetails() throws Exception {
        String token = EpsBookings.pendingBooking(backend, "Omar", "Haddad", "KWD", "120.000");
        Activity hub = EpsRun.openFromBookingFlow(backend, token);

        EpsRun.chooseMethodAndAgree(hub, "KNET");
        hub.findViewById(R.id.btnPayNow).performClick();
        EpsRun.settle(1500);

        assertTrue(StartRun.visibleTexts(hub).contains("Knet benfit naps telephone code error"));
        assertFalse(backend.state().requests().contains("POST /booking/eps/payment"));
    }

    /** A booking in the method's currency, paid with the method; the service page that opens. */
    private Activity payThroughServicePage(String currency, String method) throws Exception {
        String token = EpsBookings.pendingBooking(backend, "Omar", "Haddad", currency, "1200.00");
        Activity hub = EpsRun.openFromBookingFlow(backend, token);
        EpsRun.chooseMethodAndAgree(hub, method);
        hub.findViewById(R.id.btnPayNow).performClick();
        Activity servicePage = StartRun.follow(hub);
        assertEquals(EPSSecurePageActivity.class, servicePage.getClass());
        assertTrue(EpsRun.leaveServicePage(servicePage).contains("not paid"));
        EpsRun.settle(2000);
        return servicePage;
    }

    private void assertServiceNotPaid(Activity servicePage) {
        assertTrue(StartRun.visibleTexts(servicePage).toString(), StartRun.visibleTexts(servicePage).contains(NOT_COMPLETED));
        assertTrue(backend.state().requests().contains("POST /eps/secure/redirect/failure"));
    }

    @Test
    public void voucherVerifiedAndUsedPaysTheBooking() throws Exception {
        String token = EpsBookings.pendingBooking(backend, "Omar", "Haddad", "AED", "200.00");
        Activity hub = EpsRun.openFromBookingFlow(backend, token);

        EpsRun.chooseMethodAndAgree(hub, "VCHR");
        ((EditText) hub.findViewById(R.id.voucherCodeET)).setText("VCH-100200300-01");
        ((EditText) hub.findViewById(R.id.voucherpinET)).setText("100200300");
        hub.findViewById(R.id.verifyVoucherBtn).performClick();
        EpsRun.settle(2000);
        assertTrue(StartRun.visibleTexts(hub).contains("AED 250.00"));
        hub.findViewById(R.id.verifyVoucherBtn).performClick();
        EpsRun.settle(2000);
        assertTrue(StartRun.visibleTexts(hub).contains("AED 50.00"));
        Fragment voucher = ((FragmentActivity) hub).getSupportFragmentManager().findFragmentByTag("VCHR");
        voucher.getView().findViewById(R.id.btnPayNow).performClick();
        Activity confirmation = StartRun.follow(hub);

        String pnr = backend.state().bookings().ofSession(token).pnr;
        assertEquals(PaymentConfirmationActivity.class, confirmation.getClass());
        assertTrue(String.join(" ", StartRun.visibleTexts(confirmation)).contains(pnr + "\nConfirmed"));
        assertEquals("Confirmed", backend.state().bookings().get(pnr).status);
    }

    @Test
    public void russianMethodIsNotConfirmedAndEndsInTheFailurePopUp() throws Exception {
        String token = EpsBookings.pendingBooking(backend, "Omar", "Haddad", "RUB", "12000.00");
        Activity hub = EpsRun.openFromBookingFlow(backend, token);

        EpsRun.chooseMethodAndAgree(hub, "PYRU");
        ((FragmentActivity) hub).getSupportFragmentManager().findFragmentByTag("PYRU").getView().findViewById(R.id.btnPayNow).performClick();
        Activity last = StartRun.follow(hub);

        assertEquals(hub, last);
        assertTrue(StartRun.visibleTexts(hub).contains("Something went wrong. Please try again."));
        assertTrue(backend.state().requests().contains("POST /booking/payment/confirm"));
        assertEquals("Pending", backend.state().bookings().ofSession(token).status);
    }
}
