package com.alviren.booking.ui.olci;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alviren.booking.R;
import com.alviren.booking.StandInRule;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.backend.CheckinBookings;
import com.alviren.booking.ui.olci.group.view.OLCIGroupPNRListActivity;
import com.alviren.booking.ui.olci.group.viewholder.OLCIGroupPNRItemViewHolder;
import com.alviren.booking.ui.olci.olciselectpax.view.OlciSelectPaxActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Group check-in: a booking of ten passengers or more, found from Home's check-in tile by its PNR
 * and last name, opens the group list; each passenger who checks in is named and verified there
 * before the group goes on to passenger selection.
 */
@RunWith(RobolectricTestRunner.class)
public class OlciGroupCheckinJobTest {

    /**
     * Ten names, the group size at which the check-in screen opens the group list instead of
     * passenger selection.
     */
    private static final String[] FAMILY = {"Omar", "Layla", "Sami", "Nour", "Karim", "Hana", "Ziad", "Maya", "Rami", "Dina"};

    @Rule
    public final StandInRule backend = new StandInRule();

    @Test
    public void namedPassengerOfTheGroupGoesOnToPassengerSelection() throws Exception {
        String pnr = CheckinBookings.paidFamilyBookingOpenForCheckin(backend.standIn(), "Haddad", FAMILY);
        Activity screen = openGroup(pnr);

        // The row's children are used by position: 0 is the first name, 1 the last name, and 2 the
        // control that verifies them.
        ViewGroup row = (ViewGroup) JobRun.inRow(screen, R.id.rvOLCIGroup, OLCIGroupPNRItemViewHolder.class, -1);
        ((EditText) row.getChildAt(0)).setText("Layla");
        ((EditText) row.getChildAt(1)).setText("Haddad");
        JobRun.click(screen, row.getChildAt(2));
        // Verifying a name that is on the booking is what enables continue, before it is tapped.
        assertTrue(screen.findViewById(R.id.btnContinueCheckIn).isEnabled());
        screen = JobRun.click(screen, screen.findViewById(R.id.btnContinueCheckIn));

        assertEquals(OlciSelectPaxActivity.class, screen.getClass());
        OlciCheckinResponse booking = ((OlciSelectPaxActivity) screen).getCheckinResponse();
        assertEquals(pnr, booking.getConfirmationNumber());
        // Naming one passenger still brings the full booking of ten into passenger selection.
        assertEquals(FAMILY.length, booking.getPaxList().size());
        assertTrue(backend.state().requests().contains("POST /olci/api/v1/group/validate/" + pnr));
    }

    @Test
    public void nameNotOnTheBookingStaysUnverified() throws Exception {
        String pnr = CheckinBookings.paidFamilyBookingOpenForCheckin(backend.standIn(), "Haddad", FAMILY);
        Activity screen = openGroup(pnr);

        ViewGroup row = (ViewGroup) JobRun.inRow(screen, R.id.rvOLCIGroup, OLCIGroupPNRItemViewHolder.class, -1);
        ((EditText) row.getChildAt(0)).setText("Yusuf");
        ((EditText) row.getChildAt(1)).setText("Haddad");
        JobRun.click(screen, row.getChildAt(2));

        assertTrue(backend.state().requests().contains("POST /olci/api/v1/group/validateName"));
        assertFalse(screen.findViewById(R.id.btnContinueCheckIn).isEnabled());
        // The first-name field stays enabled, so another name can be typed into the same row.
        assertTrue(row.getChildAt(0).isEnabled());
    }

    /**
     * Searches by PNR and the family's last name, and fails at once unless the group list opens.
     */
    private static Activity openGroup(String pnr) throws InterruptedException {
        Activity screen = JobRun.openCheckinFromHome();
        JobRun.type(screen, R.id.bookingRefInputLayout, pnr);
        JobRun.type(screen, R.id.lastNameInputLayout, "Haddad");
        screen = JobRun.click(screen, screen.findViewById(R.id.btnCheckIn));
        assertEquals(OLCIGroupPNRListActivity.class, screen.getClass());
        return screen;
    }
}
