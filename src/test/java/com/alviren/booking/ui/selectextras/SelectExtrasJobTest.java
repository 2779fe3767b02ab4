package com.alviren.booking.ui.selectextras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alviren.booking.R;
import com.alviren.booking.StartRun;
import com.alviren.booking.api.responses.SelectExtrasResponse;
import com.alviren.booking.backend.BackendStandIn;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.flightsearch.JobRun;
import com.alviren.booking.ui.paxdetails.ExtrasRun;
import com.alviren.booking.ui.payment.landing.view.PaymentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Select extras as a person goes through it after passenger details (reached from fare
 * confirmation's Intent and the passenger entered): insurance added from the insurance offer,
 * the total updated, and continue goes on to payment with the booking that the stand-in made.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectExtrasJobTest {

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
    }
}
