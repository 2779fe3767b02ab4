package com.alviren.booking.ui.flightsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.alviren.booking.StandInRule;
import com.alviren.booking.StartRun;
import com.alviren.booking.R;
import com.alviren.booking.api.models.AirportListItem;
import com.alviren.booking.api.requests.AvailabilityRequest;
import com.alviren.booking.api.responses.FlightSchedulesResponse;
import com.alviren.booking.ui.flightsearch.calendar.view.CalendarActivity;
import com.alviren.booking.ui.flightsearch.routeselection.RouteSelectionActivity;
import com.alviren.booking.ui.multicity.MulticitySearchActivity;

import com.google.android.material.textfield.TextInputLayout;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Route selection as Home's book tile opens it: the origins of the master files, the search
 * filter, the destinations of the chosen origin from the stand-in, then the calendar with the
 * route's schedules; or, the origin chosen, the multi-city link.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteSelectionJobTest {

    @Rule
    public final StandInRule backend = new StandInRule();

    @Test
    public void bookTileChoosesOriginAndDestinationAndOpensTheCalendar() throws Exception {
        Activity route = StartRun.follow(JobRun.openBooking(StartRun.launch()));
        assertEquals(RouteSelectionActivity.class, route.getClass());

        View screen = route.getWindow().getDecorView();
        EditText origin = ((TextInputLayout) route.findViewById(R.id.tILOrigin)).getEditText();
        origin.requestFocus();
        origin.setText("musc");
        StartRun.follow(route);
        // The search filter leaves Muscat alone among the origins of the master file.
        List<String> shown = StartRun.visibleTexts(route.findViewById(R.id.rvAirportList));
        assertTrue(shown.toString(), shown.contains("MCT") && !shown.contains("DXB"));
        StartRun.tap(StartRun.findText(screen, "MCT"));
        StartRun.follow(route);

        // The destinations of Muscat, asked of the stand-in: Dubai's two airports only.
        shown = StartRun.visibleTexts(route.findViewById(R.id.rvAirportList));
        assertTrue(shown.toString(), shown.contains("DXB") && shown.contains("DWC") && !shown.contains("KWI"));
        StartRun.tap(StartRun.findText(route.findViewById(R.id.rvAirportList), "DWC"));

        // The route chosen, the calendar opens with the schedules of Muscat - Dubai (DWC) (a
        // return journey until the calendar skips the return).
        Intent calendar = StartRun.awaitStarted(route);
        assertEquals(CalendarActivity.class.getName(), calendar.getComponent().getClassName());
        AvailabilityRequest request = calendar.getParcelableExtra(CalendarActivity.EXTRA_AVAILABILITY_API_REQUEST);
        assertEquals("MCT", request.getSearchCriteria().get(0).getOrigin());
        assertEquals("DWC", request.getSearchCriteria().get(0).getDest());
        assertEquals("rt", request.getJourneyType());
        FlightSchedulesResponse schedules = calendar.getParcelableExtra(CalendarActivity.EXTRA_FLIGHT_SCHEDULES);
        assertNotNull("schedules of the stand-in", schedules);
        assertTrue(backend.state().requests().toString(),
                backend.state().requests().stream().anyMatch(r -> r.startsWith("GET /booking/flights/schedules/MCT/DWC")));
        shown = StartRun.visibleTexts(screen);
        assertTrue(shown.toString(), shown.contains("Muscat") && shown.contains("Dubai"));
    }

    @Test
    public void multiCityLinkTakesTheChosenOriginToTheMultiCitySearch() throws Exception {
        Activity route = StartRun.follow(JobRun.openBooking(StartRun.launch()));
        EditText origin = ((TextInputLayout) route.findViewById(R.id.tILOrigin)).getEditText();
        origin.requestFocus();
        origin.setText("musc");
        StartRun.follow(route);
        // While a code is typed the link is hidden; with the origin chosen it shows again.
        assertEquals(View.GONE, route.findViewById(R.id.tvMultiCityLink).getVisibility());
        StartRun.tap(StartRun.findText(route.getWindow().getDecorView(), "MCT"));
        StartRun.follow(route);

        StartRun.tap(StartRun.findText(route.getWindow().getDecorView(), "Multi-city"));
        Intent multiCity = StartRun.awaitStarted(route);
        assertEquals(MulticitySearchActivity.class.getName(), multiCity.getComponent().getClassName());
        AirportListItem chosen = multiCity.getParcelableExtra("airport_item_origin");
        assertEquals("MCT", chosen.getKey());
        assertTrue(route.isFinishing());
        // The multi-city search starts its first leg from the origin.
        Activity screen = StartRun.follow(Robolectric.buildActivity(MulticitySearchActivity.class, multiCity).setup().get());
        List<String> shown = StartRun.visibleTexts(screen);
        assertTrue(shown.toString(), shown.contains("Multi-city") && shown.contains("MCT") && shown.contains("Muscat"));
    }
}
