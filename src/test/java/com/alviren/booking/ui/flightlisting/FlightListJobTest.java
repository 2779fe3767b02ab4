/*
 * Each test builds a search with JobRun.searchedRequest, opens the flight list through
 * JobRun.openFlightList, and then drives the screens by clicking views and calling StartRun.follow
 * or JobRun.click so that the main thread settles before anything is read. Flights are read from
 * the list adapters with JobRun.listedFlights, and shown texts come from StartRun.visibleTexts or
 * JobRun.texts. Sort, currency and fare-rule dialogs are reached through the fragment manager or
 * StartRun.shownDialog. Server answers come from the StandInRule, whose request log lets a test
 * check which endpoints the screens called.
 */
package com.alviren.booking.ui.flightlisting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alviren.booking.R;
import com.alviren.booking.StandInRule;
import com.alviren.booking.StartRun;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.Segment;
import com.alviren.booking.api.responses.FareConfirmationResponse;
import com.alviren.booking.ui.fareconfirmation.view.FareConfirmationActivity;
import com.alviren.booking.ui.farelisting.view.FareListingActivity;
import com.alviren.booking.ui.flightlisting.view.FlightListActivity;
import com.alviren.booking.ui.paxdetails.view.PaxDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * The flight list of a searched route, as the search screen opens it: the days' tabs, sorting;
 * a flight's fares; the return list; fare confirmation with its fare rules and total; passenger
 * details. The fares in another currency; the seven-day strip of a day without flights.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightListJobTest {

    @Rule
    public final StandInRule backend = new StandInRule();

    @Test
    public void returnSearchListsFlightsChoosesFaresAndOpensPassengerDetails() throws Exception {
        // This is a return search for one adult, out at least five days ahead and back at least
        // nine. flyingDayFrom moves a Monday on by one day, so both legs land on days the route
        // flies.
        Activity list = JobRun.openFlightList(StartRun.launch(), JobRun.searchedRequest("MCT", "DWC", 1, 0, 0, JobRun.flyingDayFrom(5), JobRun.flyingDayFrom(9)));
        assertEquals(FlightListActivity.class, list.getClass());
        List<String> shown = StartRun.visibleTexts(list);
        // The searched day between its neighbours in the tabs, the route, the day's flights.
        assertTrue(shown.toString(), shown.contains("Dubai (DWC)") && shown.contains("Muscat (MCT)") && shown.contains("MCT"));
        // The flights are captured before sorting. Their first entry is later used to check the
        // fare list's flight number and the logical flight ID that reaches passenger details.
        List<Flight> flights = JobRun.listedFlights(list);
        assertTrue(flights.size() > 1);

        // Sorted by arrival time from the sort sheet.
        list.findViewById(R.id.sortingBtn).performClick();
        StartRun.follow(list);
        // The sort sheet is a DialogFragment found by the activity's tag. Its buttons live in the
        // dialog's view, not in the activity.
        DialogFragment sorting = (DialogFragment) ((FragmentActivity) list).getSupportFragmentManager().findFragmentByTag(FlightListActivity.TAG_SORTING_FRAGMENT);
        sorting.getDialog().findViewById(R.id.arrivalTimeSortBtn).performClick();
        StartRun.follow(list);
        sorting.getDialog().findViewById(R.id.applyLL).performClick();
        StartRun.follow(list);
        // Choosing arrival time only stages the choice, and Apply commits it, so the sort type is
        // checked after applyLL.
        assertEquals(FlightListActivity.SORT_TYPE_ARRIVAL_TIME, ((FlightListActivity) list).getSortType());
        List<String> arrivals = new ArrayList<>();
        for (Flight flight : JobRun.listedFlights(list)) {
            arrivals.add(flight.getArrivalTime());
        }
        List<String> sorted = new ArrayList<>(arrivals);
        Collections.sort(sorted);
        // Arrival times are compared as strings. This matches time order only while every value
        // has the same fixed-width date-time format.
        assertEquals(sorted, arrivals);

        // The first flight's fares; the first fare chosen opens the return list.
        Activity fares = JobRun.click(list, JobRun.findAll(list.getWindow().getDecorView(), R.id.chooseFaresTV).get(0));
        // JobRun.click returns the activity that follow reports once the tap's screen starts,
        // which here is the fare listing.
        assertEquals(FareListingActivity.class, fares.getClass());
        shown = StartRun.visibleTexts(fares);
        assertTrue(shown.toString(), shown.contains("Lite") && shown.contains("Value") && shown.contains(flights.get(0).getFlightNum()));
        ((RecyclerView) fares.findViewById(R.id.rvFareList)).getChildAt(0).performClick();
        Activity returns = JobRun.click(fares, fares.findViewById(R.id.btnContinue));
        assertEquals(FlightListActivity.class, returns.getClass());
        shown = StartRun.visibleTexts(returns);
        // The return list names the way back and the fare chosen for the way out.
        assertTrue(shown.toString(), shown.contains("DWC") && shown.contains("MCT to DWC"));

        // The return leg repeats the outbound steps: its first flight's fares, then the first
        // fare, then Continue.
        Activity returnFares = JobRun.click(returns, JobRun.findAll(returns.getWindow().getDecorView(), R.id.chooseFaresTV).get(0));
        ((RecyclerView) returnFares.findViewById(R.id.rvFareList)).getChildAt(0).performClick();
        Activity confirm = JobRun.click(returnFares, returnFares.findViewById(R.id.btnContinue));
        assertEquals(FareConfirmationActivity.class, confirm.getClass());
        // The total row is tapped as a touch rather than with performClick, and runFrames lets the
        // expanded breakdown lay out before its texts are read.
        StartRun.tap(confirm.findViewById(R.id.totalFareRL));
        StartRun.runFrames(confirm);
        shown = StartRun.visibleTexts(confirm);
        // The total opened: each flight with its fare, fare and taxes, and the total of both.
        assertTrue(shown.toString(), shown.contains("MCT - DWC") && shown.contains("DWC - MCT") && shown.contains("Total"));
        // The total text is kept so that the passenger screen can be checked to show the same
        // string.
        String total = ((TextView) confirm.findViewById(R.id.tvTotalFare)).getText().toString();

        // The fare rules of both flights, from the stand-in.
        confirm.findViewById(R.id.tvFareRulesTermsAndConditions).performClick();
        StartRun.follow(confirm);
        // The fare rules open in a plain Dialog, so their texts are read from the dialog window's
        // decor view.
        Dialog rules = StartRun.shownDialog();
        assertTrue(StartRun.visibleTexts(rules.getWindow().getDecorView()).containsAll(Arrays.asList("MCT-DWC", "DWC-MCT")));
        rules.dismiss();

        Activity pax = JobRun.click(confirm, confirm.findViewById(R.id.btnContinueToPassengerDetails));
        assertEquals(PaxDetailsActivity.class, pax.getClass());
        // The confirmation travels to passenger details as a Parcelable extra under
        // "extra_fare_confirmation".
        FareConfirmationResponse confirmation = pax.getIntent().getParcelableExtra("extra_fare_confirmation");
        assertNotNull(confirmation);
        // The confirmation holds the two chosen flights, and the outbound comes first, matching
        // the first listed flight.
        assertEquals(2, confirmation.getSelectedFlights().size());
        assertEquals(flights.get(0).getLogicalFlightID(), confirmation.getSelectedFlights().get(0).getLogicalFlightID());
        assertTrue(StartRun.visibleTexts(pax).toString(), StartRun.visibleTexts(pax).contains(total));
        assertTrue(backend.state().requests().contains("POST /booking/farerules/termsandconditions"));
    }

    @Test
    public void faresShownInAnotherCurrencyChosenFromTheListsLink() throws Exception {
        Activity list = JobRun.openFlightList(StartRun.launch(), JobRun.searchedRequest("MCT", "DWC", 1, 0, 0, JobRun.flyingDayFrom(5)));
        // Before any currency is chosen, every fare shown carries the "OMR " prefix.
        assertTrue(JobRun.texts(list, R.id.fareTV).get(0).startsWith("OMR "));

        // The link opens the currencies of the route; the first of the others is chosen.
        StartRun.findText(list.getWindow().getDecorView(), "View in a different currency").performClick();
        StartRun.follow(list);
        View currencies = StartRun.shownDialog().getWindow().getDecorView();
        // The first row of the other-currencies list is taken, and its code is kept to check the
        // link text and the prefixes that follow.
        TextView other = ((RecyclerView) currencies.findViewById(R.id.other_currencies_recycler_view)).getChildAt(0).findViewById(R.id.currency_code);
        String code = other.getText().toString();
        StartRun.tap(other);
        currencies.findViewById(R.id.continue_btn).performClick();
        StartRun.follow(list);

        // The link names the chosen currency; each fare is shown converted by the stand-in.
        List<String> shown = StartRun.visibleTexts(list);
        assertTrue(shown.toString(), shown.contains("Pay in " + code));
        List<String> fares = JobRun.texts(list, R.id.fareTV);
        assertFalse(fares.isEmpty());
        for (String fare : fares) {
            assertTrue(fares.toString(), fare.startsWith(code + " "));
        }
        assertTrue(backend.state().requests().contains("POST /booking/eps/paymentCurrencies/MCT-DWC"));
    }

    @Test
    public void aDayWithoutFlightsOffersTheSevenDayStripWhoseDayListsItsFlights() throws Exception {
        // Muscat - Dubai does not fly on Mondays.
        Calendar day = Calendar.getInstance();
        // The count starts at seven and steps a day at a time until the calendar reaches a Monday.
        // If today is a Wednesday, the count goes 7 (Wednesday), 8, 9, 10, 11 and stops at 12 on
        // Monday.
        int monday = 7;
        for (day.add(Calendar.DATE, monday); day.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY; day.add(Calendar.DATE, 1)) {
            monday++;
        }
        Activity list = JobRun.openFlightList(StartRun.launch(), JobRun.searchedRequest("MCT", "DWC", 1, 0, 0, monday));
        assertTrue(JobRun.listedFlights(list).isEmpty());

        // The strip's first day with a fare after the searched one.
        GridView strip = (GridView) JobRun.findAll(list.getWindow().getDecorView(), R.id.calendarGridView).get(0);
        // The format "%tF" gives yyyy-MM-dd, so comparing strings against the first ten characters
        // of each departure date orders the days correctly.
        String searched = String.format("%tF", day);
        int position = 0;
        Segment segment = (Segment) strip.getItemAtPosition(position);
        // The loop skips disabled days and any day on or before the searched Monday, stopping at
        // the first enabled later day.
        while (!segment.isEnabled() || segment.getDepartureDate().substring(0, 10).compareTo(searched) <= 0) {
            segment = (Segment) strip.getItemAtPosition(++position);
        }
        String chosen = segment.getDepartureDate().substring(0, 10);
        // A GridView's children cover only the visible items, so the adapter position is shifted
        // by the first visible position to find the child view.
        strip.performItemClick(strip.getChildAt(position - strip.getFirstVisiblePosition()), position, position);
        StartRun.follow(list);

        List<Flight> flights = JobRun.listedFlights(list);
        assertFalse(flights.isEmpty());
        for (Flight flight : flights) {
            // Every flight listed after the click must depart on the chosen day.
            assertTrue(flight.getDepartureTime(), flight.getDepartureTime().startsWith(chosen));
        }
    }

    @Test
    public void sortSheetClosedWithoutApplyingKeepsTheListAsItWas() throws Exception {
        FlightListActivity list = (FlightListActivity) JobRun.openFlightList(StartRun.launch(), JobRun.searchedRequest("MCT", "DWC", 1, 0, 0, JobRun.flyingDayFrom(5)));
        // The sort type and flight order are captured so that closing the sheet can be shown to
        // change neither.
        int sortType = list.getSortType();
        List<Flight> before = JobRun.listedFlights(list);

        list.findViewById(R.id.sortingBtn).performClick();
        StartRun.follow(list);
        Dialog sheet = ((DialogFragment) list.getSupportFragmentManager().findFragmentByTag(FlightListActivity.TAG_SORTING_FRAGMENT)).getDialog();
        // Journey time is selected but not applied, and the sheet is then closed with its close
        // button.
        JobRun.click(list, sheet.findViewById(R.id.journeyTimeSortBtn));
        sheet.findViewById(R.id.closeBtn).performClick();
        StartRun.follow(list);

        assertFalse(sheet.isShowing());
        assertEquals(sortType, list.getSortType());
        List<Flight> after = JobRun.listedFlights(list);
        // The order is compared by logical flight ID, one position at a time.
        for (int i = 0; i < before.size(); i++) {
            assertEquals(before.get(i).getLogicalFlightID(), after.get(i).getLogicalFlightID());
        }
        // Opened again, the sheet shows the sort in force, not the one left unapplied.
        list.findViewById(R.id.sortingBtn).performClick();
        StartRun.follow(list);
        sheet = ((DialogFragment) list.getSupportFragmentManager().findFragmentByTag(FlightListActivity.TAG_SORTING_FRAGMENT)).getDialog();
        // When reopened, the sheet must not keep the unapplied journey-time selection.
        assertFalse(sheet.findViewById(R.id.journeyTimeSortBtn).isSelected());
    }

    @Test
    public void sortByStopsAppliedFromTheSortSheet() throws Exception {
        FlightListActivity list = (FlightListActivity) JobRun.openFlightList(StartRun.launch(), JobRun.searchedRequest("MCT", "DWC", 1, 0, 0, JobRun.flyingDayFrom(5)));
        // This precondition makes the later equality with SORT_TYPE_STOPS prove a change instead
        // of a default.
        assertTrue(list.getSortType() != FlightListActivity.SORT_TYPE_STOPS);

        list.findViewById(R.id.sortingBtn).performClick();
        StartRun.follow(list);
        Dialog sheet = ((DialogFragment) list.getSupportFragmentManager().findFragmentByTag(FlightListActivity.TAG_SORTING_FRAGMENT)).getDialog();
        JobRun.click(list, sheet.findViewById(R.id.stopsSortBtn));
        // Apply both closes the sheet and commits the stops sort.
        JobRun.click(list, sheet.findViewById(R.id.applyLL));

        assertFalse(sheet.isShowing());
        assertEquals(FlightListActivity.SORT_TYPE_STOPS, list.getSortType());
    }
}
