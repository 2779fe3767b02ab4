package com.alviren.booking.ui.flightsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.alviren.booking.R;
import com.alviren.booking.StandInRule;
import com.alviren.booking.StartRun;
import com.alviren.booking.ui.flightsearch.routeselection.RouteSelectionActivity;
import com.alviren.booking.ui.flightstatusenhance.view.FlightStatusActivityNew;
import com.alviren.booking.ui.flightstatusenhance.view.FlightStatusResultActivityNew;
import com.alviren.booking.ui.home.view.HomeActivity;

import com.google.android.material.textfield.TextInputLayout;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.util.List;

/**
 * Flight status from the drawer's item: by route (the airports chosen in route selection) and by
 * flight number, each for a day of the three offered; the results are the stand-in's flights of
 * that day.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightStatusJobTest {

    @Rule
    public final StandInRule backend = new StandInRule();

    @Test
    public void drawerItemFindsTheFlightsOfARouteTomorrow() throws Exception {
        Activity status = openFromTheDrawer();

        // Flying from: route selection in its flight-status flow; both airports come back to
        // the status screen on its running instance.
        StartRun.tap(status.findViewById(R.id.flyingFromErrorTextView));
        // awaitStarted only returns the Intent, so the route screen is built here from it with
        // Robolectric.
        Intent pick = StartRun.awaitStarted(status);
        Activity route = StartRun.follow(Robolectric.buildActivity(RouteSelectionActivity.class, pick).setup().get());
        EditText origin = ((TextInputLayout) route.findViewById(R.id.tILOrigin)).getEditText();
        origin.requestFocus();
        origin.setText("musc");
        StartRun.follow(route);
        // The origin is found anywhere in the window, but the destination only within the airport
        // list shown after the origin is chosen.
        StartRun.tap(StartRun.findText(route.getWindow().getDecorView(), "MCT"));
        StartRun.follow(route);
        StartRun.tap(StartRun.findText(route.findViewById(R.id.rvAirportList), "DXB"));
        Intent back = StartRun.awaitStarted(route);
        assertEquals(FlightStatusActivityNew.class.getName(), back.getComponent().getClassName());
        assertTrue(route.isFinishing());
        // Route selection finishes and names the status screen. Delivering the Intent to the
        // running instance keeps that screen's state, which a freshly built activity would not
        // have.
        JobRun.deliverNewIntent(status, back);
        List<String> shown = StartRun.visibleTexts(status);
        assertTrue(shown.toString(), shown.contains("Muscat (MCT)") && shown.contains("Dubai (DXB)"));

        StartRun.tap(status.findViewById(R.id.tomorrowDate));
        StartRun.tap(status.findViewById(R.id.btnSearchFlightStatus));
        Activity results = StartRun.follow(status);
        assertEquals(FlightStatusResultActivityNew.class, results.getClass());
        shown = StartRun.visibleTexts(results);
        // Each shown text must be the whole flight number, such as "FZ 123", not a longer line
        // containing one.
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.matches("FZ \\d+")));
        assertTrue(backend.state().requests().toString(),
                backend.state().requests().stream().anyMatch(r -> r.startsWith("POST /booking/flightstatus")));
    }

    @Test
    public void drawerItemFindsAFlightByItsNumberToday() throws Exception {
        Activity status = openFromTheDrawer();
        String number = JobRun.flightNumberOf(backend.standIn(), "MCT", "DXB", LocalDate.now());

        StartRun.tap(status.findViewById(R.id.rbCategory2));
        EditText flightNumber = status.findViewById(R.id.flightNumberEditText);
        // Choosing the flight-number tab prefills the field with the "FZ " prefix, and the digits
        // are appended after it.
        assertEquals("FZ ", flightNumber.getText().toString());
        flightNumber.append(number);
        StartRun.tap(status.findViewById(R.id.btnSearchFlightStatus));
        Activity results = StartRun.follow(status);

        assertEquals(FlightStatusResultActivityNew.class, results.getClass());
        List<String> shown = StartRun.visibleTexts(results);
        // Exactly one flight row must be shown, the one asked for.
        assertTrue(shown.toString(), shown.contains("FZ " + number) && shown.stream().filter(t -> t.matches("FZ \\d+")).count() == 1);
    }

    /**
     * The search checks its fields in order (from, to; the number past its prefix) and the
     * result screen reports a flight number without a flight, then closes.
     */
    @Test
    public void emptyFieldsAreFlaggedAndAnUnknownNumberFindsNothing() throws Exception {
        Activity status = openFromTheDrawer();

        StartRun.tap(status.findViewById(R.id.btnSearchFlightStatus));
        assertTrue(StartRun.visibleTexts(status).contains("Select where you fly from"));
        // The test expects this tap to start no screen while the origin is still empty.
        StartRun.tap(status.findViewById(R.id.flyingToErrorTextView));
        StartRun.follow(status);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        StartRun.tap(status.findViewById(R.id.rbCategory2));
        EditText flightNumber = status.findViewById(R.id.flightNumberEditText);
        flightNumber.setText("123");
        // Replacing the whole text leaves only the prefix, so the field keeps "FZ " and the digits
        // are dropped.
        assertEquals("FZ ", flightNumber.getText().toString());
        StartRun.tap(status.findViewById(R.id.btnSearchFlightStatus));
        // The prefix alone counts as no number, so the search is flagged instead of started.
        assertTrue(StartRun.visibleTexts(status).contains("Enter a flight number"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        flightNumber.append("9999");
        StartRun.tap(status.findViewById(R.id.btnSearchFlightStatus));
        Activity results = StartRun.follow(status);
        assertEquals(FlightStatusResultActivityNew.class, results.getClass());
        assertTrue(StartRun.visibleTexts(results).contains("No flight with this number on that day"));
        StartRun.shownDialog().findViewById(R.id.okBtn).performClick();
        assertTrue(results.isFinishing());
    }

    /** Home's drawer, its flight status item: the screen it opens. */
    private Activity openFromTheDrawer() throws Exception {
        HomeActivity home = (HomeActivity) StartRun.launch();
        home.openDrawer();
        // Frames run after opening the drawer so its menu list is laid out before a row is
        // searched for.
        StartRun.runFrames(home);
        StartRun.tap(StartRun.findText(home.findViewById(R.id.rvMenu), "Flight status"));
        StartRun.runFrames(home);
        Activity status = StartRun.follow(home);
        assertEquals(FlightStatusActivityNew.class, status.getClass());
        return status;
    }
}
