/*
 * Cancels a paid booking through the manage flow and checks both the backend's records and the
 * app's screens. ManageBookings creates a paid FLEX booking, ModifyRun retrieves it into the
 * overview, and StartRun.follow moves to whatever screen each tap leads to. The first test
 * confirms the cancellation in the app's dialog, then compares the refund shown with the backend's
 * figure and retrieves the booking again. The second test discards the cancellation and checks
 * that the booking is still confirmed and that no modify request reached the backend.
 */
package com.alviren.booking.ui.modify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.alviren.booking.R;
import com.alviren.booking.StandInRule;
import com.alviren.booking.StartRun;
import com.alviren.booking.backend.ManageBookings;
import com.alviren.booking.ui.modify.cancelPnr.CancelPnrActivity;
import com.alviren.booking.ui.modify.retrievePnr.view.ModifyActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/**
 * Cancelling a booking as a person does, against the backend stand-in: the booking retrieved from
 * Home's manage tile, its overview's cancel button, the refund that the cancellation screen shows,
 * the confirmation, and the booking seen cancelled when it is retrieved again.
 */
@RunWith(RobolectricTestRunner.class)
public class CancelBookingJobTest {

    /**
     * Tests read bookings and the request log through backend.state().
     */
    @Rule
    public final StandInRule backend = new StandInRule();

    @Test
    public void cancelledBookingShowsItsRefundAndIsCancelledWhenRetrievedAgain() throws Exception {
        String pnr = ManageBookings.paidBooking(backend.standIn(), "FLEX", "Haddad", "Omar");
        Activity overview = ModifyRun.retrieve(pnr, "Haddad");
        // The cancel button must be shown before the booking is cancelled; it is checked as hidden
        // after retrieval.
        assertTrue(overview.findViewById(R.id.cancelTripBtn).isShown());
        overview.findViewById(R.id.cancelTripBtn).performClick();
        Activity cancel = StartRun.follow(overview);
        assertTrue(cancel instanceof CancelPnrActivity);
        // The texts are captured before Continue, so the refund is checked against the
        // cancellation screen as it was before confirming.
        java.util.List<String> shown = StartRun.visibleTexts(cancel);

        cancel.findViewById(R.id.continueBtn).performClick();
        StartRun.follow(cancel);
        // The confirmation is found by the tag "app_dialog_fragment", and its positive button
        // confirms the cancellation.
        DialogFragment popup = (DialogFragment) ((FragmentActivity) cancel).getSupportFragmentManager().findFragmentByTag("app_dialog_fragment");
        popup.getDialog().findViewById(R.id.btn_positive_action).performClick();
        StartRun.follow(cancel);
        assertEquals("Cancelled", backend.state().bookings().get(pnr).status);
        // The refund is formatted with two decimals and a dot as the decimal mark. For example,
        // 123.5 becomes "123.50", which is then matched as a substring of any shown text.
        String refund = String.format(java.util.Locale.US, "%.2f", ManageBookings.refundOf(backend.standIn(), pnr));
        assertTrue(shown.stream().anyMatch(text -> text.contains(refund)));
        Activity again = ModifyRun.retrieve(pnr, "Haddad");
        assertTrue(again instanceof ModifyActivity);
        // isBookingCancelled is read from the newly retrieved overview, and the cancel button must
        // then be hidden.
        assertTrue(((ModifyActivity) again).isBookingCancelled());
        assertFalse(again.findViewById(R.id.cancelTripBtn).isShown());
    }

    @Test
    public void discardingTheCancellationKeepsTheBooking() throws Exception {
        String pnr = ManageBookings.paidBooking(backend.standIn(), "FLEX", "Haddad", "Omar");
        Activity overview = ModifyRun.retrieve(pnr, "Haddad");
        overview.findViewById(R.id.cancelTripBtn).performClick();
        Activity cancel = StartRun.follow(overview);
        // Discard is tapped instead of Continue, so no confirmation dialog is involved.
        cancel.findViewById(R.id.discardBtn).performClick();
        Activity back = StartRun.follow(cancel);

        assertTrue(back instanceof ModifyActivity);
        assertFalse(((ModifyActivity) back).isBookingCancelled());
        assertEquals("Confirmed", backend.state().bookings().get(pnr).status);
        // Requests are logged as method plus path. No POST under /booking/modify/itinerary/ may
        // appear.
        assertFalse(backend.state().requests().stream().anyMatch(r -> r.startsWith("POST /booking/modify/itinerary/")));
    }
}
