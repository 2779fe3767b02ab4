package com.alviren.booking.ui.modify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alviren.booking.R;
import com.alviren.booking.StandInRule;
import com.alviren.booking.StartRun;
import com.alviren.booking.backend.Bookings;
import com.alviren.booking.backend.ManageBookings;
import com.alviren.booking.ui.epspayment.EpsRun;
import com.alviren.booking.ui.epspayment.landing.view.EPSPaymentActivity;
import com.alviren.booking.ui.modify.retrievePnr.view.ModifyActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

/**
 * Changing the date of a booked flight as a person does, against the backend stand-in: the flight
 * of the retrieved booking opens the modify calendar, a new day is tapped, one of its flights and
 * fares is chosen, the extras are kept, and the change is confirmed: a change with nothing to pay
 * puts the new flight on the booking; one with a change fee goes to the payment hub, and once its
 * card payment is authorised the change is confirmed.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeDateJobTest {

    @Rule
    public final StandInRule backend = new StandInRule();

    @Test
    public void flexFareChangedToAnotherDayIsOnTheBookingWhenRetrievedAgain() throws Exception {
        String pnr = ManageBookings.paidBooking(backend.standIn(), "FLEX", "Haddad", "Omar");
        String oldFlight = backend.state().bookings().get(pnr).flights().get(0).getAsJsonObject().get("lfId").getAsString();
        Activity modify = ModifyRun.changeDate(pnr, "Haddad");

        assertTrue(modify instanceof ModifyActivity);
        Bookings.Booking booking = backend.state().bookings().get(pnr);
        assertNotEquals(oldFlight, booking.flights().get(0).getAsJsonObject().get("lfId").getAsString());
        assertTrue(booking.isPaid());
        Activity again = ModifyRun.retrieve(pnr, "Haddad");
        String day = LocalDate.now().plusDays(12).format(java.time.format.DateTimeFormatter.ofPattern("EEE dd MMM yyyy", java.util.Locale.ENGLISH));
        assertTrue(StartRun.visibleTexts(again).stream().anyMatch(text -> text.startsWith(day)));
    }

    @Test
    public void changeFeeOfALiteFareIsPaidOnThePaymentHubAndTheChangeConfirmed() throws Exception {
        backend.approveCards();
        String pnr = ManageBookings.paidBooking(backend.standIn(), "LITE", "Haddad", "Omar");
        String oldFlight = backend.state().bookings().get(pnr).flights().get(0).getAsJsonObject().get("lfId").getAsString();
        Activity hub = ModifyRun.changeDate(pnr, "Haddad");
        assertTrue(hub instanceof EPSPaymentActivity);
        assertTrue(backend.state().bookings().get(pnr).due().signum() > 0);
        assertEquals(oldFlight, backend.state().bookings().get(pnr).flights().get(0).getAsJsonObject().get("lfId").getAsString());

        EpsRun.chooseMethodAndAgree(hub, "CARD");
        EpsRun.fillCard(hub, "4111111111111111");
        hub.findViewById(R.id.btnPayNow).performClick();
        Activity securePage = StartRun.follow(hub);
        EpsRun.submitSecureCode(securePage, null);
        Activity modify = StartRun.follow(securePage);

        assertTrue(modify instanceof ModifyActivity);
        Bookings.Booking booking = backend.state().bookings().get(pnr);
        assertNotEquals(oldFlight, booking.flights().get(0).getAsJsonObject().get("lfId").getAsString());
        assertTrue(booking.isPaid());
        String day = LocalDate.now().plusDays(12).format(java.time.format.DateTimeFormatter.ofPattern("EEE dd MMM yyyy", java.util.Locale.ENGLISH));
        assertTrue(StartRun.visibleTexts(modify).toString(), StartRun.visibleTexts(modify).stream().anyMatch(text -> text.startsWith(day)));
    }
}
