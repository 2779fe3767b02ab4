/*
 * Drives the app through the rebooking of a flight that the backend has cancelled, and checks the
 * result on the backend and on the screen. The backend rule makes a paid booking and cancels its
 * first flight, and the test notes that flight's lfId. Retrieving the booking and tapping the
 * disrupted flight opens the IROPS flight list. A flight is picked on another day's tab, and
 * ModifyRun.confirmChange takes it through extras and confirmation back to the manage screen. The
 * test then checks that the booking holds a different flight that is not disrupted, and that the
 * screen retrieved again shows its date.
 */
package com.alviren.booking.ui.modify;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alviren.booking.R;
import com.alviren.booking.StandInRule;
import com.alviren.booking.StartRun;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.backend.ManageBookings;
import com.alviren.booking.ui.flightlisting.view.IropsFlightListActivity;
import com.alviren.booking.ui.flightlisting.view.fragments.IropsFlightListFragment;
import com.alviren.booking.ui.modify.retrievePnr.view.ModifyActivity;
import com.alviren.booking.ui.selectextras.landing.view.SelectExtrasActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/**
 * Rebooking a flight that the airline cancelled, as a person does: the disrupted flight of the
 * retrieved booking opens the list of the flights that it may be rebooked on (the IROPS list),
 * one of another day is taken, its extras and the change are confirmed, and the booking retrieved
 * again holds the new flight.
 */
@RunWith(RobolectricTestRunner.class)
public class IropsRebookingJobTest {

    @Rule
    public final StandInRule backend = new StandInRule();

    @Test
    public void disruptedFlightIsRebookedOnAFlightOfAnotherDay() throws Exception {
        String pnr = ManageBookings.paidBooking(backend.standIn(), "FLEX", "Haddad", "Omar");
        ManageBookings.cancelFirstFlight(backend.standIn(), pnr);
        // Read before any change so that it can be compared with the first flight's lfId after
        // rebooking; both reads take index 0, so the rebooked flight must stay first in the
        // booking.
        String cancelled = backend.state().bookings().get(pnr).flights().get(0).getAsJsonObject().get("lfId").getAsString();
        Activity overview = ModifyRun.retrieve(pnr, "Haddad");
        ViewGroup flights = overview.findViewById(R.id.flightDetailsLayout);
        // On a booking whose first flight is disrupted, tapping that flight's row opens the IROPS
        // list instead of the calendar that ModifyRun.changeDate expects.
        flights.getChildAt(0).findViewById(R.id.containerLayout).performClick();
        Activity list = StartRun.follow(overview);
        assertTrue(list instanceof IropsFlightListActivity);

        // The day after the cancelled flight's: its tab, and its first flight.
        LocalDate next = LocalDate.now().plusDays(11);
        ((View) StartRun.findText(list.getWindow().getDecorView(), next.format(DateTimeFormatter.ofPattern("dd MMM (EEE)", Locale.ENGLISH))).getParent()).performClick();
        // Lets the tab's loading finish, so that the fragment for that day exists before the
        // fragments are searched.
        StartRun.follow(list);
        Fragment day = null;
        // Each fragment is checked, and a later match replaces an earlier one. A fragment that is
        // not a list, or whose first flight leaves on another day, leaves day as it was. If
        // nothing matches, day stays null and the lookup of its view fails.
        for (Fragment fragment : ((FragmentActivity) list).getSupportFragmentManager().getFragments()) {
            // The list is read from the fragment's private field by reflection; an empty list
            // would fail on get(0).
            java.util.List<Flight> offered = fragment instanceof IropsFlightListFragment ? ReflectionHelpers.getField(fragment, "flightList") : null;
            // LocalDate.toString gives the ISO yyyy-MM-dd form, so a departure time written as an
            // ISO date-time starts with it.
            day = offered != null && offered.get(0).getDepartureTime().startsWith(next.toString()) ? fragment : day;
        }
        RecyclerView rows = day.getView().findViewById(R.id.rvFlightList);
        // A RecyclerView only has view holders for rows that are laid out, so the row is scrolled
        // to and frames are run before it is looked up; otherwise the lookup returns null.
        rows.scrollToPosition(1);
        StartRun.runFrames(list);
        // Position 1 is the day's second flight, not its first.
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.selectFlightBtn).performClick();
        Activity extras = StartRun.follow(list);
        assertTrue(extras instanceof SelectExtrasActivity);
        assertTrue(ModifyRun.confirmChange(extras) instanceof ModifyActivity);

        // The same lookup as before the change, done after it.
        String rebooked = backend.state().bookings().get(pnr).flights().get(0).getAsJsonObject().get("lfId").getAsString();
        assertNotEquals(cancelled, rebooked);
        assertFalse(backend.state().bookings().isDisrupted(rebooked));
        Activity again = ModifyRun.retrieve(pnr, "Haddad");
        // The overview writes flight dates in this English pattern. startsWith accepts a row that
        // has more after the date.
        String date = next.format(DateTimeFormatter.ofPattern("EEE dd MMM yyyy", Locale.ENGLISH));
        assertTrue(StartRun.visibleTexts(again).stream().anyMatch(text -> text.startsWith(date)));
    }
}
