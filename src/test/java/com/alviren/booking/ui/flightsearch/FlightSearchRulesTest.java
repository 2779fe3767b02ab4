/*
 * Tests the route, calendar and passenger rules by calling the presenters and the airport filter
 * directly instead of through their screens. Each view is a dynamic proxy from recordingView: it
 * logs every call into calls and answers getters from answers, so a test scripts what the
 * presenter reads and then checks the exact sequence of view calls. Calendar checks also read the
 * AvailabilityRequest the presenter edits. Filter checks must idle the main looper before reading
 * the adapter, because filtered results arrive there.
 */
package com.alviren.booking.ui.flightsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alviren.booking.api.models.AirportListItem;
import com.alviren.booking.api.models.SearchCriterium;
import com.alviren.booking.api.requests.AvailabilityRequest;
import com.alviren.booking.ui.constants.AppFlow;
import com.alviren.booking.ui.constants.AppSubFlow;
import com.alviren.booking.ui.constants.NavigationFlow;
import com.alviren.booking.ui.flightsearch.calendar.presenter.CalendarPresenterImpl;
import com.alviren.booking.ui.flightsearch.calendar.view.interfaces.CalendarView;
import com.alviren.booking.ui.flightsearch.paxselection.presenter.PaxSelectionPresenterImpl;
import com.alviren.booking.ui.flightsearch.paxselection.view.interfaces.PaxSelectionView;
import com.alviren.booking.ui.flightsearch.routeselection.adapter.AirportListAdapter;
import com.alviren.booking.ui.flightsearch.routeselection.constants.AirportListViewTypes;
import com.alviren.booking.ui.flightsearch.routeselection.filter.AirportListFilter;
import com.alviren.booking.ui.flightsearch.routeselection.presenter.RouteSelectionPresenterImpl;
import com.alviren.booking.ui.flightsearch.routeselection.presenter.interfaces.RouteSelectionView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The rules that route selection, the calendar and the pax sheet rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightSearchRulesTest {

    /** The calls a view got, as "method(args)", and the answers its getters give. */
    private final List<String> calls = new ArrayList<>();
    /**
     * Answers are keyed by method name alone, so overloads share one answer. A missing key yields
     * null, which the proxy turns into a NullPointerException for any primitive return type other
     * than boolean.
     */
    private final Map<String, Object> answers = new HashMap<>();

    /**
     * The proxy implements only the given interface, so type must be an interface. Object methods
     * such as toString also pass through the handler and are logged.
     */
    @SuppressWarnings("unchecked")
    private <T> T recordingView(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            // A no-argument call is logged as "name()" and a call with arguments as "name[a, b]",
            // using Arrays.toString brackets; for example, "updateAddInfantsView[1]".
            calls.add(method.getName() + (args == null ? "()" : Arrays.toString(args)));
            if (method.getReturnType() == boolean.class) {
                // A boolean getter is false unless its answer is exactly TRUE, so
                // getIsDepartureDateChange reads false until a test sets it.
                return Boolean.TRUE.equals(answers.get(method.getName()));
            }
            return answers.get(method.getName());
        });
    }

    @Test
    public void paxSheetKeepsOneInfantPerAdultAndNineSeats() {
        PaxSelectionPresenterImpl presenter = new PaxSelectionPresenterImpl(recordingView(PaxSelectionView.class));

        // Six presenter calls are expected to produce exactly seven view calls in this order, with
        // both removeAdults calls together adding only the final showInfantsError[true]. The
        // comparison is exact, so any extra view call, even a getter, fails the test.
        presenter.addInfants(1, 0, 0);
        presenter.addInfants(1, 0, 1);
        presenter.addAdults(5, 4, 0, 0, 0);
        presenter.addChildren(4, 4, 0, 0, 0);
        presenter.removeAdults(1, 0, 0, false, 0);
        presenter.removeAdults(2, 0, 2, false, 0);

        assertEquals(Arrays.asList("updateAddInfantsView[1]", "updateInfantlabel[1]", "showInfantsError[true]",
                "showAdultPassengerError()", "updateAddChildrenView[5]", "updateChildlabel[5]", "showInfantsError[true]"), calls);
    }

    @Test
    public void calendarOneWayGoesToTheSearchOnTheDepartureAndAReturnBeforeItBecomesTheDeparture() {
        AvailabilityRequest request = new AvailabilityRequest();
        SearchCriterium outbound = new SearchCriterium();
        outbound.setOrigin("MCT");
        outbound.setDest("DXB");
        request.setSearchCriteria(new ArrayList<>(Arrays.asList(outbound)));
        request.setJourneyType("rt");
        // The request starts as a return journey with one leg, MCT to DXB. The presenter edits
        // this request in place, so later asserts read the presenter's changes from it.
        CalendarPresenterImpl presenter = new CalendarPresenterImpl(recordingView(CalendarView.class), request, null);
        Date inTenDays = daysFromToday(10);
        Date inFiveDays = daysFromToday(5);

        // Switching this answer between picks tells the presenter whether the next day is a
        // departure or a return.
        answers.put("getIsDepartureDateChange", true);
        presenter.onDateRangeSelected(1, inTenDays);
        answers.put("getIsDepartureDateChange", false);
        presenter.onDateRangeSelected(1, inFiveDays);
        // The return picked before the departure is taken as the new departure: still one leg.
        assertEquals(1, request.getSearchCriteria().size());
        // Leg dates are compared as a "M/d/yyyy" prefix, so any time part after the date is
        // ignored.
        assertTrue(request.getSearchCriteria().get(0).getDate().startsWith(new java.text.SimpleDateFormat("M/d/yyyy").format(inFiveDays)));

        // A return after the departure adds the second leg with the route reversed, starting at
        // DXB, and then navigates.
        presenter.onDateRangeSelected(1, inTenDays);
        assertEquals(2, request.getSearchCriteria().size());
        assertEquals("DXB", request.getSearchCriteria().get(1).getOrigin());
        assertTrue(calls.toString(), calls.get(calls.size() - 1).startsWith("navigateToFlightSearchActivity"));

        // Clearing calls makes the last-call check below see only the one-way pick.
        calls.clear();
        request.setJourneyType("ow");
        answers.put("getIsDepartureDateChange", true);
        presenter.onDateRangeSelected(1, inFiveDays);
        assertEquals(1, request.getSearchCriteria().size());
        assertTrue(calls.toString(), calls.get(calls.size() - 1).startsWith("navigateToFlightSearchActivity"));
    }

    @Test
    public void calendarKeepsDaysBeforeTodayAndDaysWithoutFlightsOut() {
        CalendarPresenterImpl presenter = new CalendarPresenterImpl(recordingView(CalendarView.class), null, null);
        // Schedule days are "yyyy-MM-dd" strings, the same key form that firstScheduledDay parses.
        String inFiveDays = new java.text.SimpleDateFormat("yyyy-MM-dd").format(daysFromToday(5));

        assertTrue(presenter.isSelectableDate(daysFromToday(5), Arrays.asList(inFiveDays)));
        assertTrue(!presenter.isSelectableDate(daysFromToday(6), Arrays.asList(inFiveDays)));
        assertTrue(!presenter.isSelectableDate(daysFromToday(-1), new ArrayList<>()));
    }

    @Test
    public void searchFilterPutsCodeMatchesFirstMatchesNothingOnGarbageAndGivesTheWholeListOnABlankText() {
        // Only MCT carries "Oman" as its description, and DXB has "Oman Air lounge". Only OMD has
        // "om" in its code.
        List<AirportListItem> airports = new ArrayList<>(Arrays.asList(
                airport("DXB", "Dubai", "Oman Air lounge"), airport("MCT", "Muscat", "Oman"), airport("OMD", "Oranjemund", "Namibia")));
        AirportListAdapter adapter = new AirportListAdapter(null, airports, NavigationFlow.get(AppFlow.CREATE, AppSubFlow.DEFAULT));

        ((AirportListFilter) adapter.getFilter()).filter("om");
        ShadowLooper.idleMainLooper();
        // "om" puts the code match OMD first, then DXB and MCT, which match only through their
        // descriptions, in list order.
        assertEquals(Arrays.asList("OMD", "DXB", "MCT"), keys(adapter.getItems()));

        ((AirportListFilter) adapter.getFilter()).filter("zq9");
        ShadowLooper.idleMainLooper();
        assertEquals(0, adapter.getItemCount());

        ((AirportListFilter) adapter.getFilter()).filter("   ");
        ShadowLooper.idleMainLooper();
        assertEquals(3, adapter.getItemCount());
    }

    @Test
    public void aBlankOrUnknownAirportCodeGivesNoAirport() {
        RouteSelectionPresenterImpl presenter = new RouteSelectionPresenterImpl(recordingView(RouteSelectionView.class));
        NavigationFlow flow = NavigationFlow.get(AppFlow.CREATE, AppSubFlow.DEFAULT);

        assertNull(presenter.getAirportOf("  ", flow));
        assertNull(presenter.getAirportOf(null, flow));
        // An empty request with false is expected to reach no view method at all.
        presenter.getFlightSchedules(new AvailabilityRequest(), false);
        assertTrue(calls.toString(), calls.isEmpty());
    }

    private static AirportListItem airport(String code, String city, String country) {
        AirportListItem item = new AirportListItem();
        item.setKey(code);
        item.setCity(city);
        // Value is the city plus " International", so city and value differ in every helper
        // airport.
        item.setValue(city + " International");
        item.setDescription(country);
        item.setViewType(AirportListViewTypes.AIRPORT.ordinal());
        return item;
    }

    private static List<String> keys(List<AirportListItem> items) {
        List<String> keys = new ArrayList<>();
        for (AirportListItem item : items) {
            keys.add(item.getKey());
        }
        return keys;
    }

    private static Date daysFromToday(int days) {
        // The current time of day is kept, and a negative count goes back from today.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, days);
        return calendar.getTime();
    }
}
