package com.alviren.booking.ui.olci;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.alviren.booking.R;
import com.alviren.booking.StandInRule;
import com.alviren.booking.StartRun;
import com.alviren.booking.backend.CheckinBookings;
import com.alviren.booking.ui.checkin.confirmation.view.CheckinConfirmationActivity;
import com.alviren.booking.ui.checkin.confirmation.viewholder.CheckinConfListViewHolder;
import com.alviren.booking.ui.checkin.disclaimer.view.DisclaimerActivity;
import com.alviren.booking.ui.checkin.editdetails.view.EditDetailsActivity;
import com.alviren.booking.ui.checkin.editdetails.viewholders.CheckinPaxDetailsListViewHolder;
import com.alviren.booking.ui.checkin.editdetails.viewholders.PaxDetailsFooterViewHolder;
import com.alviren.booking.ui.checkin.selectpax.view.SelectPaxActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The older check-in screens: a booking whose flight leaves from an airport that the newer
 * check-in does not serve is found from Home's check-in tile as any other, and the check-in screen
 * falls back to the older passenger selection; the ticked passenger gives a travel document and
 * an emergency contact, agrees to the dangerous-goods notice and is checked in.
 */
@RunWith(RobolectricTestRunner.class)
public class OlciOlderCheckinJobTest {

    @Rule
    public final StandInRule backend = new StandInRule();

    @Test
    public void bookingAwayFromTheHubIsCheckedInThroughTheOlderScreens() throws Exception {
        // Seeds a booking whose departure is not Dubai, which makes the check-in screen fall back
        // to the older screens.
        String pnr = CheckinBookings.paidBookingAwayFromDubai(backend.standIn(), "Omar", "Haddad");
        Activity screen = openOlderDetails(pnr);
        // The details form shows the name followed by an opening parenthesis, so only the prefix
        // is matched.
        assertTrue(StartRun.visibleTexts(screen).stream().anyMatch(text -> text.startsWith("Omar Haddad (")));
        List<String> details = StartRun.visibleTexts(screen);
        assertTrue(details.toString(), details.contains("Travel details") && details.stream().noneMatch(text -> text.startsWith("Checkin ")));
        // The agreement row after the passenger holds the agreement alone, no second passport field.
        assertNull(JobRun.inRow(screen, R.id.recyclerView, PaxDetailsFooterViewHolder.class, R.id.passportId));

        // A ten-digit mobile number with no letters lets the details pass and moves on to the
        // disclaimer.
        screen = giveDetailsAndContinue(screen, "501234567");
        assertEquals(DisclaimerActivity.class, screen.getClass());
        screen = JobRun.click(screen, screen.findViewById(R.id.btnAgreeAndContinue));

        assertEquals(CheckinConfirmationActivity.class, screen.getClass());
        assertTrue(StartRun.visibleTexts(screen).toString(), StartRun.visibleTexts(screen).contains("Omar Haddad"));
        // The older flow stores the same "status seat" form as the newer one: checked in, on 6A.
        assertEquals("CheckedIn 6A", CheckinBookings.checkinOf(backend.standIn(), pnr));
        assertEquals("P1234567 RS 2031-01-01", CheckinBookings.documentOf(backend.standIn(), pnr));
    }

    @Test
    public void emergencyContactNumberWithLettersKeepsTheDetailsOnTheScreen() throws Exception {
        String pnr = CheckinBookings.paidBookingAwayFromDubai(backend.standIn(), "Omar", "Haddad");
        Activity screen = openOlderDetails(pnr);

        // The number has a lower-case l in place of the digit 1, which must be refused.
        screen = giveDetailsAndContinue(screen, "50l234567");

        assertEquals(EditDetailsActivity.class, screen.getClass());
        assertFalse(backend.state().requests().contains("POST /olci/api/v1/checkin/checkin"));
        // This error view shows the contact-number problem while the form stays on screen.
        assertTrue(detail(screen, R.id.pwdconfErrorTV).isShown());
    }

    /** From Home's check-in tile to the older details form of the booking's passenger. */
    private Activity openOlderDetails(String pnr) throws InterruptedException {
        Activity screen = JobRun.openCheckinFromHome();
        JobRun.type(screen, R.id.bookingRefInputLayout, pnr);
        JobRun.type(screen, R.id.lastNameInputLayout, "Haddad");
        screen = JobRun.click(screen, screen.findViewById(R.id.btnCheckIn));
        assertEquals(SelectPaxActivity.class, screen.getClass());
        List<String> requests = backend.state().requests();
        // The older flow retrieves the booking only after the PNR has been validated, so
        // retrieve's index must be greater.
        assertTrue(requests.indexOf("GET /olci/api/v1/checkin/retrieve/" + pnr) > requests.indexOf("GET /olci/api/v1/pnr/validate/" + pnr + "/HADDAD"));
        assertTrue(StartRun.visibleTexts(screen).contains("Omar Haddad"));
        // Continue stays disabled until a passenger is ticked.
        assertFalse(screen.findViewById(R.id.btnContinue).isEnabled());
        screen = JobRun.click(screen, JobRun.inRow(screen, R.id.recyclerviewPassenger, CheckinConfListViewHolder.class, R.id.selectedItemBox));
        screen = JobRun.click(screen, screen.findViewById(R.id.btnContinue));
        assertEquals(EditDetailsActivity.class, screen.getClass());
        return screen;
    }

    /** Gives the passenger's passport and an emergency contact with this number, agrees and goes on. */
    private static Activity giveDetailsAndContinue(Activity screen, String contactNumber) throws InterruptedException {
        ((EditText) detail(screen, R.id.passportId)).setText("P1234567");
        ((EditText) detail(screen, R.id.date_of_birth)).setText("01/01/1980");
        ((EditText) detail(screen, R.id.expiry)).setText("01/01/2031");
        // Nationality and issuing country are chosen through the country picker rather than typed.
        JobRun.pickCountry(screen, detail(screen, R.id.nationality), "Serbia");
        JobRun.pickCountry(screen, detail(screen, R.id.issuingCountry), "Serbia");
        ((EditText) detail(screen, R.id.contactName)).setText("Layla Haddad");
        ((EditText) detail(screen, R.id.contactEmail)).setText("Sister");
        ((EditText) detail(screen, R.id.mobileCodeET)).setText("+971");
        ((EditText) detail(screen, R.id.mobileNumberET)).setText(contactNumber);
        // The agreement checkbox lives in the footer row, not in the passenger's own row.
        JobRun.inRow(screen, R.id.recyclerView, PaxDetailsFooterViewHolder.class, R.id.agreeCB).performClick();
        return JobRun.click(screen, screen.findViewById(R.id.btnContinue));
    }

    /**
     * Finds a field inside the passenger's details row of the form's list; the field ids used here
     * all belong to that row.
     */
    private static View detail(Activity screen, int id) {
        return JobRun.inRow(screen, R.id.recyclerView, CheckinPaxDetailsListViewHolder.class, id);
    }
}
