/*
 * Presenters are called directly, with a null view, on models built from JSON through Gson so that
 * only the fields a rule reads are set. One presenter checks return flights against the outbound
 * arrival and checks strip days against the trip's dates and fares, and another expands passenger
 * counts into typed passengers.
 */
package com.alviren.booking.ui.flightlisting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.models.PaxInfo;
import com.alviren.booking.api.models.Segment;
import com.alviren.booking.api.requests.AvailabilityRequest;
import com.alviren.booking.ui.flightlisting.presenter.FlightListFragmentPresenterImpl;
import com.alviren.booking.ui.flightlisting.presenter.FlightListPresenterImpl;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The rules that the flight list rests on: a return flight must leave after the outbound lands,
 * the seven-day strip offers only the days of the trip that have fares, and the passengers of the
 * price summary carry the app's passenger types.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightListRulesTest {

    private static final Gson GSON = new Gson();

    private static Flight flight(String departure, String arrival) {
        // The JSON key "availabile" matches the model's field as spelled. Each built flight starts
        // out available.
        return GSON.fromJson("{\"departureTime\":\"" + departure + "\",\"arrivalTime\":\"" + arrival + "\",\"availabile\":true}", Flight.class);
    }

    private static Segment day(String date, String lowestFare) {
        // A null fare is written as JSON null, so the built day has no lowest fare.
        return GSON.fromJson("{\"departureDate\":\"" + date + "T00:00:00\",\"lowestAdultFarePerPax\":" + (lowestFare == null ? "null" : "\"" + lowestFare + "\"") + "}", Segment.class);
    }

    @Test
    public void aReturnFlightLeavingBeforeTheOutboundLandsCannotBeChosen() {
        FlightListFragmentPresenterImpl presenter = new FlightListFragmentPresenterImpl(null);
        Flight outbound = flight("2026-12-22T02:30:00", "2026-12-22T03:35:00");
        Flight early = flight("2026-12-22T03:00:00", "2026-12-22T04:05:00");
        Flight later = flight("2026-12-22T09:30:00", "2026-12-22T10:35:00");

        // The early flight leaves at 03:00 while the outbound lands at 03:35, so it is marked
        // unavailable. The 09:30 flight stays available.
        presenter.updateFlightAvailability(Arrays.asList(early, later), outbound, false);

        assertFalse(early.getAvailabile());
        assertTrue(later.getAvailabile());
        // isAllFlightNotAvailable is false while any flight is still available, and true for a
        // list holding only the early one.
        assertFalse(presenter.isAllFlightNotAvailable(Arrays.asList(early, later)));
        assertTrue(presenter.isAllFlightNotAvailable(Arrays.asList(early)));
    }

    @Test
    public void sevenDayStripOffersOnlyTheTripsDaysWithFaresAndRefusesAMalformedDate() {
        FlightListFragmentPresenterImpl presenter = new FlightListFragmentPresenterImpl(null);
        AvailabilityRequest request = new AvailabilityRequest();
        // The search dates use the "MM/dd/yyyy hh:mm a" form, with the way out on 22 December and
        // the way back on 26 December.
        request.setSearchCriteria(new ArrayList<>(Arrays.asList(
                GSON.fromJson("{\"date\":\"12/22/2026 12:00 AM\"}", com.alviren.booking.api.models.SearchCriterium.class),
                GSON.fromJson("{\"date\":\"12/26/2026 12:00 AM\"}", com.alviren.booking.api.models.SearchCriterium.class))));
        // The 21st has a fare, the 24th has none, and the 27th has a fare but falls after the way
        // back.
        List<Segment> days = Arrays.asList(day("2026-12-21", "48.742"), day("2026-12-24", null), day("2026-12-27", "48.742"));

        // The way out may not leave after the way back.
        presenter.updateSegmentsBasedOnSelectedDates(days, request, true, false);

        assertTrue(presenter.isSelectedDateAvailable("12/21/2026 12:00 AM", days));
        assertFalse("no fare that day", presenter.isSelectedDateAvailable("12/24/2026 12:00 AM", days));
        assertFalse("after the way back", presenter.isSelectedDateAvailable("12/27/2026 12:00 AM", days));
        // An empty string and a date in yyyy-MM-dd form are both refused, because neither matches
        // the search-date form.
        assertFalse(presenter.isSelectedDateAvailable("", days));
        assertFalse(presenter.isSelectedDateAvailable("2026-12-21", days));
    }

    @Test
    public void summaryPassengersCarryTheAppsPassengerTypes() {
        FlightListPresenterImpl presenter = new FlightListPresenterImpl(null);
        AvailabilityRequest request = new AvailabilityRequest();
        PaxInfo paxInfo = new PaxInfo();
        // Two adults, one child and one infant should expand to four passengers, one for each
        // person, in that type order.
        paxInfo.setAdultCount(2);
        paxInfo.setChildCount(1);
        paxInfo.setInfantCount(1);
        request.setPaxInfo(paxInfo);

        List<String> types = new ArrayList<>();
        for (PassengerList passenger : presenter.getPassengerList(request)) {
            types.add(passenger.getPassengerType());
        }

        assertEquals(Arrays.asList("Adult", "Adult", "Child", "Infant"), types);
        // A request with no passenger info produces an empty list rather than failing.
        assertTrue(presenter.getPassengerList(new AvailabilityRequest()).isEmpty());
    }
}
