package com.alviren.booking.ui.flightsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alviren.booking.R;
import com.alviren.booking.StandInRule;
import com.alviren.booking.StartRun;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.responses.FlightSchedulesResponse;
import com.alviren.booking.ui.flightlisting.view.FlightListActivity;
import com.alviren.booking.ui.flightsearch.calendar.view.CalendarActivity;
import com.alviren.booking.ui.flightsearch.searchflight.FlightSearchActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Flight search from Home's book tile: the route, the departure and return days in the calendar
 * (from the stand-in's schedules), the passengers in the pax sheet, a departure changed from the
 * search screen, then the search opens the flight list with the flights of that route and day.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightSearchJobTest {

    @Rule
    public final StandInRule backend = new StandInRule();

    @Test
    public void returnSearchWithTwoAdultsAndAnInfantOpensTheFlightList() throws Exception {
        Activity route = StartRun.follow(JobRun.openBooking(StartRun.launch()));
        Intent calendarIntent = JobRun.chooseRoute(route, "musc", "MCT", "DXB");

        // The calendar offers the days of the stand-in's schedules: a departure in a week, a
        // return three days after it at the earliest.
        FlightSchedulesResponse schedules = calendarIntent.getParcelableExtra(CalendarActivity.EXTRA_FLIGHT_SCHEDULES);
        Date departure = JobRun.firstScheduledDay(schedules.getRoutes().get(0).getSchedulesMap(), LocalDate.now().plusDays(7));
        LocalDate departureDay = departure.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
        Date comeBack = JobRun.firstScheduledDay(schedules.getRoutes().get(1).getSchedulesMap(), departureDay.plusDays(3));
        Activity calendar = Robolectric.buildActivity(CalendarActivity.class, calendarIntent).setup().get();
        JobRun.tapDay(calendar.findViewById(R.id.calendarView), departure);
        JobRun.tapDay(calendar.findViewById(R.id.calendarView), comeBack);

        // Flight search opens with the pax sheet: one adult more, one infant.
        Activity search = StartRun.follow(calendar);
        assertEquals(FlightSearchActivity.class, search.getClass());
        View sheet = StartRun.shownDialog().getWindow().getDecorView();
        StartRun.tap(sheet.findViewById(R.id.adults_view).findViewById(R.id.btn_add_passenger));
        StartRun.tap(sheet.findViewById(R.id.infants_view).findViewById(R.id.btn_add_passenger));
        StartRun.tap(sheet.findViewById(R.id.btn_done));
        StartRun.follow(search);

        // The departure changed from the search screen: the calendar again (with the schedules
        // asked anew), a later day, the same return.
        StartRun.tap(search.findViewById(R.id.departure_date_layout));
        calendar = StartRun.follow(search);
        departure = JobRun.firstScheduledDay(schedules.getRoutes().get(0).getSchedulesMap(), departureDay.plusDays(1));
        JobRun.tapDay(calendar.findViewById(R.id.calendarView), departure);
        JobRun.tapDay(calendar.findViewById(R.id.calendarView), comeBack);
        search = StartRun.follow(calendar);
        assertEquals(FlightSearchActivity.class, search.getClass());
        assertEquals(2, backend.state().requests().stream().filter(r -> r.startsWith("GET /booking/flights/schedules/MCT/DXB")).count());
        List<String> shown = StartRun.visibleTexts(search);
        assertTrue(shown.toString(), shown.contains(new SimpleDateFormat("EE, dd MMM yyyy", Locale.US).format(departure)));
        assertTrue(shown.toString(), shown.contains("MCT") && shown.contains("DXB") && shown.contains("2 Adults, 1 Infant"));
        // A new search is in economy.
        RadioButton economy = search.findViewById(R.id.journey_class_view).findViewById(R.id.rbCategory1);
        assertTrue(economy.isChecked());
        assertEquals("Economy", economy.getText().toString());

        StartRun.tap(search.findViewById(R.id.btn_search_flights));
        Activity list = StartRun.follow(search);
        assertEquals(FlightListActivity.class, list.getClass());
        assertTrue(backend.state().requests().toString(),
                backend.state().requests().stream().anyMatch(r -> r.startsWith("POST /booking/flights/search")));
        // The flights of the outbound day from Muscat, the day among its neighbours.
        shown = StartRun.visibleTexts(list);
        String day = new SimpleDateFormat("EEE, dd MMM", Locale.US).format(departure);
        assertTrue(shown.toString(), shown.contains("MCT") && shown.contains(day) && shown.stream().anyMatch(t -> t.matches("FZ \\d+.*")));
    }

    /**
     * Skipping the return in the calendar makes a one-way search (no return date shown); switched
     * back to a return journey, the search waits for the return date and marks it in red.
     */
    @Test
    public void skippedReturnGivesOneWayAndAReturnWithoutItsDateIsNotSearched() throws Exception {
        Activity route = StartRun.follow(JobRun.openBooking(StartRun.launch()));
        Intent calendarIntent = JobRun.chooseRoute(route, "musc", "MCT", "DXB");
        FlightSchedulesResponse schedules = calendarIntent.getParcelableExtra(CalendarActivity.EXTRA_FLIGHT_SCHEDULES);
        Date departure = JobRun.firstScheduledDay(schedules.getRoutes().get(0).getSchedulesMap(), LocalDate.now().plusDays(7));
        Activity calendar = Robolectric.buildActivity(CalendarActivity.class, calendarIntent).setup().get();
        JobRun.tapDay(calendar.findViewById(R.id.calendarView), departure);
        StartRun.tap(calendar.findViewById(R.id.skipBtn));

        Activity search = StartRun.follow(calendar);
        StartRun.tap(StartRun.shownDialog().findViewById(R.id.btn_done));
        StartRun.follow(search);
        RadioButton oneWay = search.findViewById(R.id.journey_type_view).findViewById(R.id.rbCategory2);
        assertTrue(oneWay.isChecked());
        assertEquals(View.GONE, search.findViewById(R.id.return_date_layout).getVisibility());

        StartRun.tap(search.findViewById(R.id.journey_type_view).findViewById(R.id.rbCategory1));
        TextView returnDate = search.findViewById(R.id.return_date);
        assertTrue(returnDate.isShown());
        assertEquals("Select date", returnDate.getText().toString());
        StartRun.tap(search.findViewById(R.id.btn_search_flights));
        StartRun.follow(search);
        assertEquals(ContextCompat.getColor(search, R.color.warning_red), returnDate.getCurrentTextColor());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(backend.state().requests().stream().noneMatch(r -> r.startsWith("POST /booking/flights/search")));
    }

    /** Points fares chosen for a one-way search: the flight list shows the flights' fares in miles. */
    @Test
    public void pointsFaresChosenForTheSearchAreListedInMiles() throws Exception {
        Activity route = StartRun.follow(JobRun.openBooking(StartRun.launch()));
        Intent calendarIntent = JobRun.chooseRoute(route, "musc", "MCT", "DXB");
        FlightSchedulesResponse schedules = calendarIntent.getParcelableExtra(CalendarActivity.EXTRA_FLIGHT_SCHEDULES);
        Activity calendar = Robolectric.buildActivity(CalendarActivity.class, calendarIntent).setup().get();
        JobRun.tapDay(calendar.findViewById(R.id.calendarView), JobRun.firstScheduledDay(schedules.getRoutes().get(0).getSchedulesMap(), LocalDate.now().plusDays(7)));
        StartRun.tap(calendar.findViewById(R.id.skipBtn));
        Activity search = StartRun.follow(calendar);
        StartRun.tap(StartRun.shownDialog().findViewById(R.id.btn_done));
        StartRun.follow(search);

        StartRun.tap(search.findViewById(R.id.journey_fares_view).findViewById(R.id.rbCategory2));
        StartRun.tap(search.findViewById(R.id.btn_search_flights));
        try {
            Activity list = StartRun.follow(search);
            assertEquals(FlightListActivity.class, list.getClass());
            List<String> shown = StartRun.visibleTexts(list);
            assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.matches("[0-9,.]+ Miles \\+ [A-Z]{3} .+")));
        } finally {
            // The fare choice is a static of the app; the other tests open the list without a search.
            Flight.setIsFareTypeCash(true);
        }
    }
}
