/*
 * Drives a multi-city search of two legs through route selection, calendars, the per-leg flight
 * listing, fare selection and fare confirmation, against the backend rule. pickRoute and pickDay
 * open each leg's picker from the search list, build the started activity with Robolectric, and
 * hand its result back to the search, because results are not routed by themselves. cellOf finds
 * the calendar cell for a day. The single test then checks the listing's day buttons, the total of
 * a combined leg's Lite fare worked out from its fare data, the confirmation's breakdown, and that
 * going back closes every screen down to the search.
 */
package com.alviren.booking.ui.multicity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alviren.booking.R;
import com.alviren.booking.StandInRule;
import com.alviren.booking.StartRun;
import com.alviren.booking.api.models.FareType;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.ui.fareconfirmation.view.FareConfirmationActivity;
import com.alviren.booking.ui.flightlisting.JobRun;
import com.alviren.booking.ui.flightsearch.routeselection.RouteSelectionActivity;
import com.alviren.booking.ui.flightsearch.routeselection.constants.UISelection;
import com.alviren.booking.ui.multicity.calender.view.MulticityCalenderActivity;
import com.alviren.booking.ui.multicity.view.MulticityFlightListingActivity;
import com.alviren.booking.ui.multicity.view.MulticitySelectFareActivity;
import com.alviren.booking.utils.NumberUtils;
import com.alviren.booking.utils.Utils;
import com.google.android.material.textfield.TextInputLayout;
import com.squareup.timessquare.CalendarCellView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Multi-city from route selection's link: each leg's airports from route selection, its day from
 * the leg's calendar, the listing per leg, the fares, fare confirmation.
 */
@RunWith(RobolectricTestRunner.class)
public class MulticityJobTest {

    @Rule
    public final StandInRule backend = new StandInRule();

    /** Picks the leg's airports in the route selection that the leg's origin opens. */
    private static void pickRoute(Activity search, int leg, String typed, String origin, String dest) throws InterruptedException {
        // getChildAt indexes the rows on screen, so this relies on both leg rows being visible.
        View row = ((ListView) search.findViewById(R.id.multiCityListView)).getChildAt(leg);
        row.findViewById(R.id.addOriginMainLayout).performClick();
        // The picker's intent is only recorded, so it is built with Robolectric and then followed.
        Intent picker = StartRun.awaitStarted(search);
        Activity route = StartRun.follow(Robolectric.buildActivity(RouteSelectionActivity.class, picker).setup().get());
        EditText originField = ((TextInputLayout) route.findViewById(R.id.tILOrigin)).getEditText();
        // The field is focused before its text is set, as when a person types into it.
        originField.requestFocus();
        originField.setText(typed);
        StartRun.follow(route);
        // One airport list gives the origin, and the list that follows gives the destination.
        // After the second tap the screen finishes, which the next check asserts.
        StartRun.tap(StartRun.findText(route.findViewById(R.id.rvAirportList), origin));
        StartRun.follow(route);
        StartRun.tap(StartRun.findText(route.findViewById(R.id.rvAirportList), dest));
        StartRun.follow(route);
        assertTrue(route.isFinishing());
        // Route selection's result is handed to the search under the picker's own intent, as the
        // search's result callback expects.
        shadowOf(search).receiveResult(picker, Activity.RESULT_OK, shadowOf(route).getResultIntent());
        StartRun.follow(search);
    }

    /** Picks the leg's day in the calendar that the leg's date opens. */
    private static void pickDay(Activity search, int leg, int daysFromToday) throws InterruptedException {
        View row = ((ListView) search.findViewById(R.id.multiCityListView)).getChildAt(leg);
        row.findViewById(R.id.rlvDate).performClick();
        Intent calendarIntent = StartRun.awaitStarted(search);
        Activity calendar = StartRun.follow(Robolectric.buildActivity(MulticityCalenderActivity.class, calendarIntent).setup().get());
        // The day is taken as today plus the given number of days, in the default time zone.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, daysFromToday);
        // A day that has no cell on screen gives null, and the click below then fails.
        CalendarCellView cell = cellOf(calendar.getWindow().getDecorView(), day);
        cell.performClick();
        StartRun.follow(calendar);
        calendar.findViewById(R.id.continueBtn).performClick();
        StartRun.follow(calendar);
        // Like the route, the calendar's result is handed back to the search by hand.
        shadowOf(search).receiveResult(calendarIntent, Activity.RESULT_OK, shadowOf(calendar).getResultIntent());
        StartRun.follow(search);
    }

    private static CalendarCellView cellOf(View view, Calendar day) {
        // Cells are matched by the Date in their tag. Comparing year and day of year ignores the
        // time of day, so a tag at midnight matches a Calendar taken now.
        if (view instanceof CalendarCellView && view.getTag() instanceof Date) {
            Calendar cell = Calendar.getInstance();
            cell.setTime((Date) view.getTag());
            if (cell.get(Calendar.YEAR) == day.get(Calendar.YEAR) && cell.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR)) {
                return (CalendarCellView) view;
            }
        }
        // Depth-first over child views, returning the first match; null when nothing in the tree
        // matches.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                CalendarCellView found = cellOf(((ViewGroup) view).getChildAt(i), day);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void twoLegsChosenListedPricedAndConfirmed() throws Exception {
        Activity home = StartRun.launch();
        // Route selection is opened directly with origin selection, where its multi-city link is.
        Intent booking = new Intent(home, RouteSelectionActivity.class);
        booking.putExtra("route_ui_selection", UISelection.ORIGIN);
        Activity route = StartRun.follow(Robolectric.buildActivity(RouteSelectionActivity.class, booking).setup().get());
        Activity search = JobRun.click(route, route.findViewById(R.id.tvMultiCityLink));
        assertEquals(MulticitySearchActivity.class, search.getClass());

        pickRoute(search, 0, "musc", "MCT", "DXB");
        pickRoute(search, 1, "dub", "DXB", "KWI");
        pickDay(search, 0, 5);
        // Dubai - Kuwait does not fly on Saturdays.
        Calendar second = Calendar.getInstance();
        second.add(Calendar.DATE, 8);
        // Today plus 8 days is used, or plus 9 when day 8 falls on a Saturday. For example, if day
        // 8 is a Saturday the leg takes the Sunday after it.
        pickDay(search, 1, second.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY ? 9 : 8);
        List<String> shown = StartRun.visibleTexts(search);
        // Every airport is shown and no leg still shows the "Select date" placeholder.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("MCT", "DXB", "KWI")) && !shown.contains("Select date"));

        // The listing of each leg: one flight chosen on each, then the fares of the legs.
        Activity listing = JobRun.click(search, search.findViewById(R.id.btn_search_flights));
        assertEquals(MulticityFlightListingActivity.class, listing.getClass());
        shown = StartRun.visibleTexts(listing);
        assertTrue(shown.toString(), shown.contains("MCT-DXB") && shown.contains("DXB-KWI"));
        // The first leg a day later and back again with the day buttons.
        String firstDay = JobRun.texts(listing, R.id.flightDateTextView).get(0);
        // The listing shows the first leg on the day picked, day 5, in dayShown's format.
        assertEquals(dayShown(5), firstDay);
        JobRun.click(listing, JobRun.onPage(listing, R.id.viewpager, R.id.nextDateButton).get(0));
        assertEquals(dayShown(6), JobRun.texts(listing, R.id.flightDateTextView).get(0));
        JobRun.click(listing, JobRun.onPage(listing, R.id.viewpager, R.id.prevDateButton).get(0));
        assertEquals(firstDay, JobRun.texts(listing, R.id.flightDateTextView).get(0));
        Activity fares = listing;
        // On each leg the first flight of the current page is selected before continuing.
        // Continuing returns the listing again until the last leg, and then the fare screen, which
        // ends the loop; two rounds at most.
        for (int leg = 0; leg < 2 && fares == listing; leg++) {
            JobRun.click(listing, JobRun.onPage(listing, R.id.viewpager, R.id.selectFlightBtn).get(0));
            fares = JobRun.click(listing, listing.findViewById(R.id.continueToNextBtn));
            StartRun.runFrames(fares);
        }
        assertEquals(MulticitySelectFareActivity.class, fares.getClass());
        assertTrue(backend.state().requests().containsAll(Arrays.asList("POST /booking/multicity/flight/select", "POST /booking/multicity/fare")));
        shown = StartRun.visibleTexts(fares);
        assertTrue(shown.toString(), shown.contains("Lite") && shown.contains("FZ 149"));

        // Lite's details on the combined leg: its price plus the connecting flight's tax of the same fare.
        RecyclerView rows = (RecyclerView) JobRun.onPage(fares, R.id.selectFarePager, R.id.fareTypeList).get(0);
        Flight flight = FragmentManager.findFragment(rows).getArguments().getParcelable("farelist");
        double price = 0;
        for (FareType fareType : flight.getFareTypes()) {
            // Only LITE fare types count: the adult price on this flight plus the per-passenger
            // tax of the connecting flight's LITE fare.
            price += "LITE".equals(fareType.getFareTypeID()) ? Utils.calculateAdultPrice(fareType.getFareInformation()) : 0;
        }
        for (FareType connecting : flight.getConnectingFlight().getFareTypes()) {
            price += "LITE".equals(connecting.getFareTypeID()) ? Utils.calculateTaxPerPax(connecting.getFareInformation()) : 0;
        }
        JobRun.click(fares, rows.findContainingItemView(StartRun.findText(rows, "Lite")).findViewById(R.id.tvChangeFlight));
        // The details' total is expected as "OMR " followed by the app's own formatting of the
        // computed sum.
        assertEquals("OMR " + NumberUtils.getFormattedDecimalValue(price), ((TextView) JobRun.onPage(fares, R.id.selectFarePager, R.id.tvTotalFare).get(0)).getText().toString());
        JobRun.click(fares, JobRun.onPage(fares, R.id.selectFarePager, R.id.imgViewFareListClose).get(0));

        // A fare on each leg, then fare confirmation.
        Activity confirm = fares;
        // A first fare is picked on the current page and then the test continues, until continuing
        // opens another screen; at most three rounds.
        for (int leg = 0; leg < 3 && confirm == fares; leg++) {
            List<View> lists = JobRun.onPage(fares, R.id.selectFarePager, R.id.fareTypeList);
            ((RecyclerView) lists.get(0)).getChildAt(0).performClick();
            StartRun.follow(fares);
            confirm = JobRun.click(fares, fares.findViewById(R.id.continueToNextBtn));
            StartRun.runFrames(confirm);
        }
        assertEquals(FareConfirmationActivity.class, confirm.getClass());
        // Tapping the total opens its breakdown, which the checks below read.
        StartRun.tap(confirm.findViewById(R.id.totalFareRL));
        StartRun.runFrames(confirm);
        shown = StartRun.visibleTexts(confirm);
        // The total opened: each leg with its fare, fare and taxes, and the total of both.
        assertTrue(shown.toString(), shown.contains("MCT - DWC") && shown.contains("DWC - KWI") && shown.contains("Total"));

        // Back from fare confirmation closes it, the fares and the listing: back to the legs.
        StartRun.tap(confirm.findViewById(R.id.head_back_btn));
        StartRun.follow(confirm);
        // Back from confirmation finishes confirmation, fares and listing, while the multi-city
        // search stays open.
        assertTrue(confirm.isFinishing() && fares.isFinishing() && listing.isFinishing() && !search.isFinishing());
    }

    /**
     * Today plus the given number of days, in the English form of the listing's date text.
     */
    private static String dayShown(int daysFromToday) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, daysFromToday);
        return new java.text.SimpleDateFormat("EEE, dd MMM yyyy", java.util.Locale.ENGLISH).format(day.getTime());
    }
}
