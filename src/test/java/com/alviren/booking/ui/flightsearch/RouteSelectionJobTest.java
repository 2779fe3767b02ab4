package com.alviren.booking.ui.flightsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.alviren.booking.R;
import com.alviren.booking.backend.BackendStandIn;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.flightsearch.calendar.view.CalendarActivity;
import com.alviren.booking.ui.flightsearch.routeselection.RouteSelectionActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Route selection as Home's book tile opens it: the origins of the master files, the search
 * filter, the destinations of the chosen origin from the stand-in, then the calendar.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteSelectionJobTest {

    private BackendStandIn backend;

    @After
    public void stopBackend() {
        if (backend != null) {
            backend.close();
        }
    }

    @Test
    public void bookTileChoosesOriginAndDestinationAndOpensTheCalendar() throws Exception {
        backend = BackendStandIn.startAsGateway();
        AlviRenPreferenceManager.getInstance().setTutorialShownStatus(true);
        Activity route = JobRun.follow(JobRun.openBooking(JobRun.launch()));
        assertEquals(RouteSelectionActivity.class, route.getClass());
        System.out.println("FILES " + java.util.Arrays.toString(route.getFilesDir().list()));

        EditText origin = route.findViewById(R.id.tIEOrigin);
        origin.requestFocus();
        origin.setText("musc");
        JobRun.follow(route);
        assertTrue(JobRun.visibleTexts(route.getWindow().getDecorView()).toString(),
                JobRun.findText(route.getWindow().getDecorView(), "MCT") != null);
        System.out.println("T0 " + JobRun.visibleTexts(route.getWindow().getDecorView()));
        JobRun.tap(JobRun.findText(route.getWindow().getDecorView(), "MCT"));
        JobRun.follow(route);
        com.alviren.booking.ui.flightsearch.routeselection.RouteSelectionFragment f = (com.alviren.booking.ui.flightsearch.routeselection.RouteSelectionFragment) ((androidx.fragment.app.FragmentActivity) route).getSupportFragmentManager().getFragments().get(0);
        System.out.println("T1 " + f.getSelection() + " " + f.getSelectedOrigin() + " " + JobRun.visibleTexts(route.getWindow().getDecorView()) + backend.state().requests().size());
        assertTrue(backend.state().requests().toString(),
                backend.state().requests().stream().anyMatch(r -> r.endsWith("/cms/master/masterAirports.json")));

        // The destinations of Muscat: Dubai's two airports only.
        java.util.List<String> shown = JobRun.visibleTexts(route.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("DXB") && shown.contains("DWC") && !shown.contains("KWI"));
        JobRun.tap(JobRun.findText(route.getWindow().getDecorView(), "DWC"));

        Activity calendar = JobRun.follow(route);
        System.out.println("REQ " + backend.state().requests() + " TEXTS " + JobRun.visibleTexts(route.getWindow().getDecorView()));
        assertEquals(CalendarActivity.class, calendar.getClass());
        assertTrue(backend.state().requests().toString(),
                backend.state().requests().stream().anyMatch(r -> r.contains("/booking/flights/schedules/MCT/DWC")));
    }
}
