/*
 * Runs online check-in with wheelchair assistance against the backend state. Each test creates a
 * paid booking open for check-in, adds selectedWheelChairQuotes to its first flight's JSON and
 * drives check-in to the extras screen. pickFirstSlot opens the assist card and ticks the first of
 * five slots on AssistActivity. The assist screen's result is then handed back to extras with
 * receiveResult before the card, the saved passengers and check-in are checked. The third test
 * removes the quote after extras have loaded, so picking a slot must be refused.
 */
package com.alviren.booking.ui.olci;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alviren.booking.R;
import com.alviren.booking.StandInRule;
import com.alviren.booking.StartRun;
import com.alviren.booking.api.models.Pax;
import com.alviren.booking.backend.CheckinBookings;
import com.alviren.booking.ui.olci.olciconfirmation.view.OlciConfirmationActivity;
import com.alviren.booking.ui.selectextras.assist.view.AssistActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Special assistance at check-in: a passenger whose booking asked a wheelchair is offered meet and
 * assist slots on the extras' assist card, picks one on the assist screen and is checked in; with
 * "apply to all" every passenger of the card gets that slot.
 */
@RunWith(RobolectricTestRunner.class)
public class OlciAssistJobTest {

    /**
     * A new rule and backend state per test method.
     */
    @Rule
    public final StandInRule backend = new StandInRule();

    @Test
    public void passengerWithWheelchairPicksAnAssistSlotAndIsCheckedIn() throws Exception {
        // The helper creates the booking in the backend and returns its PNR; "Omar" and "Haddad"
        // are first and last name.
        String pnr = CheckinBookings.paidBookingOpenForCheckin(backend.standIn(), "Omar", "Haddad");
        // Adds a wheelchair quote for passengerId "1" to the first flight, so that passenger is
        // offered assist slots.
        backend.state().bookings().get(pnr).flights().get(0).getAsJsonObject().add("selectedWheelChairQuotes",
                JsonParser.parseString("[{\"codeType\":\"WCHR\",\"passengerId\":\"1\"}]"));
        Activity extras = JobRun.checkinToExtras(pnr, "Haddad");
        // Returns the screen waiting after the slot tap, expected to still be the assist screen,
        // since done is clicked on it next.
        Activity assist = pickFirstSlot(extras);
        // Takes the pager's first page before the result comes back, so the same view is read
        // afterwards.
        ViewGroup page = (ViewGroup) ((ViewGroup) extras.findViewById(R.id.assistVP)).getChildAt(0);
        assist.findViewById(R.id.done).performClick();
        // Delivers the assist screen's result code and Intent to extras as an activity result,
        // with the assist screen's own Intent as the request.
        shadowOf(extras).receiveResult(assist.getIntent(), shadowOf(assist).getResultCode(), shadowOf(assist).getResultIntent());
        StartRun.follow(extras);

        TextView slot = page.findViewById(R.id.timeSlot);
        assertTrue(slot.isShown());
        // A picked slot reads like "09:30 - 10:00", two HH:MM times joined by " - ".
        assertTrue(slot.getText().toString(), slot.getText().toString().matches("\\d\\d:\\d\\d - \\d\\d:\\d\\d"));
        Activity screen = JobRun.click(extras, extras.findViewById(R.id.btn_proceed));
        // The same tail as JobRun.checkinToConfirmation: accept a random seat, then continue.
        StartRun.shownDialog().findViewById(R.id.accept_random_seat_btn).performClick();
        StartRun.shownDialog().findViewById(R.id.btnContinue).performClick();
        screen = StartRun.follow(screen);
        assertEquals(OlciConfirmationActivity.class, screen.getClass());
        // checkinOf returns the status and the seat, so the random seat given is 6A.
        assertEquals("CheckedIn 6A", CheckinBookings.checkinOf(backend.standIn(), pnr));
        // The passenger record must hold an assist entry whose subCodeType starts with "WCHR_".
        assertTrue(backend.state().bookings().get(pnr).passengers().toString().contains("\"subCodeType\":\"WCHR_"));
    }

    @Test
    public void slotAppliedToAllPassengersIsAddedForEachAndTheyAreCheckedIn() throws Exception {
        // A family booking with Omar and Layla under Haddad, with a quote for each of passengerIds
        // 1 and 2.
        String pnr = CheckinBookings.paidFamilyBookingOpenForCheckin(backend.standIn(), "Haddad", "Omar", "Layla");
        backend.state().bookings().get(pnr).flights().get(0).getAsJsonObject().add("selectedWheelChairQuotes", JsonParser.parseString(
                "[{\"codeType\":\"WCHR\",\"passengerId\":\"1\"},{\"codeType\":\"WCHR\",\"passengerId\":\"2\"}]"));
        // Ticks both passengers and gives each a document.
        Activity extras = JobRun.checkinToExtras(pnr, "Haddad", 2);
        Activity assist = pickFirstSlot(extras);
        ViewGroup page = (ViewGroup) ((ViewGroup) extras.findViewById(R.id.assistVP)).getChildAt(0);
        // Apply-to-all is ticked before done; here done goes through JobRun.click, which also
        // follows what the screen starts.
        assist.findViewById(R.id.applyToAllCB).performClick();
        JobRun.click(assist, assist.findViewById(R.id.done));
        shadowOf(extras).receiveResult(assist.getIntent(), shadowOf(assist).getResultCode(), shadowOf(assist).getResultIntent());
        StartRun.follow(extras);

        // The card page's first two children are the two passengers' rows.
        TextView first = page.getChildAt(0).findViewById(R.id.timeSlot);
        TextView second = page.getChildAt(1).findViewById(R.id.timeSlot);
        assertTrue(first.getText().toString().matches("\\d\\d:\\d\\d - \\d\\d:\\d\\d") && second.isShown());
        // Both rows must show the same slot text.
        assertEquals(first.getText().toString(), second.getText().toString());
        JsonArray passengers = backend.state().bookings().get(pnr).passengers();
        // The slot code saved in the first passenger's first assistInfos entry must equal the
        // second passenger's.
        String slot = passengers.get(0).getAsJsonObject().getAsJsonArray("assistInfos").get(0).getAsJsonObject().get("subCodeType").getAsString();
        assertEquals(slot, passengers.get(1).getAsJsonObject().getAsJsonArray("assistInfos").get(0).getAsJsonObject().get("subCodeType").getAsString());
        Activity screen = JobRun.click(extras, extras.findViewById(R.id.btn_proceed));
        StartRun.shownDialog().findViewById(R.id.accept_random_seat_btn).performClick();
        StartRun.shownDialog().findViewById(R.id.btnContinue).performClick();
        screen = StartRun.follow(screen);
        assertEquals(OlciConfirmationActivity.class, screen.getClass());
        // Both passengers of the first leg of the first flight in the confirmation's response must
        // be CheckedIn.
        List<Pax> checkedIn = ((OlciConfirmationActivity) screen).getCheckinResponse().getFlights().get(0).getLegs().get(0).getPax();
        assertEquals("[CheckedIn, CheckedIn]", checkedIn.stream().map(Pax::getStatus).collect(Collectors.toList()).toString());
    }

    @Test
    public void slotNoLongerQuotedIsRefusedWithAnError() throws Exception {
        String pnr = CheckinBookings.paidBookingOpenForCheckin(backend.standIn(), "Omar", "Haddad");
        // Keeps a reference to the flight so the quote can be removed after the extras screen has
        // loaded it.
        JsonObject flight = backend.state().bookings().get(pnr).flights().get(0).getAsJsonObject();
        flight.add("selectedWheelChairQuotes", JsonParser.parseString("[{\"codeType\":\"WCHR\",\"passengerId\":\"1\"}]"));
        Activity extras = JobRun.checkinToExtras(pnr, "Haddad");
        // The card still offers slots, but the backend no longer quotes the assistance.
        flight.remove("selectedWheelChairQuotes");

        Activity assist = pickFirstSlot(extras);

        // An error dialog must be shown while the assist screen stays open.
        assertTrue(StartRun.shownDialog() != null && !assist.isFinishing());
        assertTrue(StartRun.visibleTexts(assist).contains("This assistance is no longer available on this flight. Please choose again."));
        // No WCHR_ assistance may be saved for any passenger.
        assertFalse(backend.state().bookings().get(pnr).passengers().toString().contains("WCHR_"));
    }

    /** Opens the assist card, its passenger's assist screen, and ticks the first slot it offers. */
    private static Activity pickFirstSlot(Activity extras) throws InterruptedException {
        // Fails early when the extras screen shows no assist section.
        assertTrue(extras.findViewById(R.id.assistLL).isShown());
        extras.findViewById(R.id.assistCL).findViewById(R.id.addExtraBtn).performClick();
        // Runs frames before the pager's first page is read.
        StartRun.runFrames(extras);
        ViewGroup page = (ViewGroup) ((ViewGroup) extras.findViewById(R.id.assistVP)).getChildAt(0);
        Activity assist = JobRun.click(extras, page.findViewById(R.id.selectBtn));
        assertEquals(AssistActivity.class, assist.getClass());
        RecyclerView slots = assist.findViewById(R.id.assistInfoRV);
        // The assist screen must offer exactly five slots.
        assertEquals(5, slots.getAdapter().getItemCount());
        ViewGroup first = (ViewGroup) slots.findViewHolderForAdapterPosition(0).itemView;
        // Taps the last child of the first slot row, the control that ticks that slot.
        return JobRun.click(assist, first.getChildAt(first.getChildCount() - 1));
    }
}
