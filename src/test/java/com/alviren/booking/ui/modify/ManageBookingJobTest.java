/*
 * Drives the manage-booking flow through its screens against the backend rule, and checks what
 * reaches the backend and what shows on the screen. ModifyRun opens the search from Home and
 * retrieves a booking. The tests then check the overview of a paid booking and of a pay-later
 * booking, the errors shown for bad input, the update of contact details, and the way into
 * check-in. For each step, StartRun.follow returns the next screen that a tap opens. pickFirstCode
 * hands a picked code back to the screen by hand, because Robolectric does not deliver activity
 * results itself.
 */
package com.alviren.booking.ui.modify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alviren.booking.R;
import com.alviren.booking.StandInRule;
import com.alviren.booking.StartRun;
import com.alviren.booking.backend.CheckinBookings;
import com.alviren.booking.backend.ManageBookings;
import com.alviren.booking.ui.modify.retrievePnr.view.ModifyActivity;
import com.alviren.booking.ui.olci.olciselectpax.view.OlciSelectPaxActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Managing a booking as a person does, against the backend stand-in: the app starts from its
 * launcher, Home's manage tile opens the booking search, the booking is found by its PNR and last
 * name, and the manage overview shows it; its passengers page opens the contact details, which are
 * updated on the booking; its check-in opens the booking's check-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ManageBookingJobTest {

    @Rule
    public final StandInRule backend = new StandInRule();

    @Test
    public void bookingFoundByPnrAndLastNameOpensTheOverview() throws Exception {
        String pnr = CheckinBookings.paidBookingOpenForCheckin(backend.standIn(), "Omar", "Haddad");
        Activity search = ModifyRun.openManageFromHome();
        // The reference is typed in lowercase and the last name as well. The request checked below
        // carries the reference in the case the backend issued it, and the last name as typed.
        ModifyRun.type(search, R.id.pnrET, pnr.toLowerCase());
        ModifyRun.type(search, R.id.lastNameET, "haddad");
        search.findViewById(R.id.retrieveBtn).performClick();
        Activity overview = StartRun.follow(search);

        assertTrue(overview instanceof ModifyActivity);
        assertTrue(StartRun.visibleTexts(overview).contains("Booking reference " + pnr));
        assertTrue(StartRun.visibleTexts(overview).contains("Omar Haddad"));
        assertTrue(backend.state().requests().contains("GET /booking/booking/retrieve/" + pnr + "/haddad"));
        // Paid: no pay-now, payment-due or pay-by-cash section.
        List<String> texts = StartRun.visibleTexts(overview);
        // The list of texts is the failure message, so a failing run shows everything that was on
        // screen.
        assertFalse(texts.toString(), texts.stream().anyMatch(text -> text.equals("Payment pending") || text.equals("Pay now")
                || text.startsWith("Please pay") || text.equals("Your booking is on hold") || text.equals("Choose how to pay")));
    }

    @Test
    public void bookingKeptByPayLaterShowsWhatIsDueOnTheOverview() throws Exception {
        String pnr = ManageBookings.payLaterBooking(backend.standIn(), "FLEX", "Haddad", "Omar");
        Activity overview = ModifyRun.retrieve(pnr, "Haddad");

        List<String> texts = StartRun.visibleTexts(overview);
        // Only the wording around the amount is checked; the amount itself may be any value.
        assertTrue(texts.toString(), texts.stream().anyMatch(text -> text.startsWith("Please pay AED ") && text.endsWith(" to keep your booking.")));
        assertTrue(texts.contains("Pay now"));
        assertFalse(texts.contains("Choose how to pay"));
    }

    @Test
    public void malformedPnrAndEmptyLastNameAreRefusedOnTheScreen() throws Exception {
        CheckinBookings.paidBookingOpenForCheckin(backend.standIn(), "Omar", "Haddad");
        Activity search = ModifyRun.openManageFromHome();
        // A three-character reference and a last name of one space. The check at the end shows
        // that neither reaches the backend.
        ModifyRun.type(search, R.id.pnrET, "AB1");
        ModifyRun.type(search, R.id.lastNameET, " ");
        search.findViewById(R.id.retrieveBtn).performClick();
        // Lets the screen act on the tap before its error views are read.
        StartRun.follow(search);

        assertEquals(View.VISIBLE, search.findViewById(R.id.pnrErrorTV).getVisibility());
        assertEquals("Please enter a valid booking reference", ((TextView) search.findViewById(R.id.pnrErrorTV)).getText().toString());
        assertEquals(View.VISIBLE, search.findViewById(R.id.lastNameErrorTV).getVisibility());
        assertEquals("Please enter a valid last name", ((TextView) search.findViewById(R.id.lastNameErrorTV)).getText().toString());
        // No retrieve request of any kind was sent, so the input was refused on the device.
        assertFalse(backend.state().requests().stream().anyMatch(r -> r.startsWith("GET /booking/booking/retrieve/")));
    }

    @Test
    public void contactDetailsUpdatedShowInTheBooking() throws Exception {
        String pnr = CheckinBookings.paidBookingOpenForCheckin(backend.standIn(), "Omar", "Haddad");
        Activity overview = ModifyRun.retrieve(pnr, "Haddad");
        overview.findViewById(R.id.updateContactDetailsBtn).performClick();
        Activity contact = StartRun.follow(overview);
        ((TextView) contact.findViewById(R.id.emailET)).setText("omar.haddad@example.org");
        // Tapping the code field opens a code list; pickFirstCode picks from it and returns the
        // result to this screen.
        contact.findViewById(R.id.codeMobileET).performClick();
        pickFirstCode(contact);
        ModifyRun.type(contact, R.id.mobileNumberET, "509876543");
        contact.findViewById(R.id.updateContactDetailsBtn).performClick();
        StartRun.follow(contact);

        assertTrue(backend.state().requests().contains("PUT /booking/modify/contact/update"));
        assertEquals("omar.haddad@example.org", backend.state().bookings().get(pnr).email());
        // The mobile number is only looked for somewhere in the passengers' text, not in a named
        // field.
        assertTrue(backend.state().bookings().get(pnr).passengers().toString().contains("509876543"));
    }

    @Test
    public void checkinFromTheOverviewOpensTheBookingsCheckin() throws Exception {
        String pnr = CheckinBookings.paidBookingOpenForCheckin(backend.standIn(), "Omar", "Haddad");
        Activity overview = ModifyRun.retrieve(pnr, "Haddad");
        // ModifyRun.click also idles the main looper after the tap.
        ModifyRun.click(overview, R.id.checkInBtn);
        Activity checkin = StartRun.follow(overview);

        assertEquals(OlciSelectPaxActivity.class, checkin.getClass());
        // Walks up from the button to the ViewPager that holds it. This relies on a ViewPager
        // being among its ancestors; otherwise the walk reaches a parent that is not a View and
        // the cast fails.
        View pages = overview.findViewById(R.id.checkInBtn);
        while (!(pages instanceof ViewPager)) {
            pages = (View) pages.getParent();
        }
        // The overview's progress layer, above its pages, is down again for the way back.
        assertEquals(View.GONE, ((ViewGroup) pages.getParent()).getChildAt(1).getVisibility());
    }

    /** Picks the first code of the code list that a field opened, and hands it back as the list's result. */
    private static void pickFirstCode(Activity screen) throws InterruptedException {
        // The code list is the screen that the field's tap started.
        Activity list = StartRun.follow(screen);
        RecyclerView codes = list.findViewById(R.id.rvCodeList);
        // A fixed measure and layout give the list rows and view holders without a real window;
        // without them findViewHolderForAdapterPosition returns null.
        codes.measure(0, 0);
        codes.layout(0, 0, 1000, 2000);
        // Rows are tapped from position 0 until one sets RESULT_OK, so rows that do not set a
        // result are skipped. If no laid-out row sets it, the lookup goes past the last holder and
        // fails on null.
        for (int i = 0; shadowOf(list).getResultCode() != Activity.RESULT_OK; i++) {
            codes.findViewHolderForAdapterPosition(i).itemView.performClick();
        }
        // Robolectric does not pass a finished activity's result back to the one that started it,
        // so the list's code and intent are handed to the screen's result callback by hand.
        shadowOf(screen).receiveResult(list.getIntent(), shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
    }
}
