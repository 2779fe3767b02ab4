package com.alviren.booking.ui.flightlisting;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alviren.booking.R;
import com.alviren.booking.StartRun;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.PaxInfo;
import com.alviren.booking.api.models.SearchCriterium;
import com.alviren.booking.api.requests.AvailabilityRequest;
import com.alviren.booking.navigation.NavigationExtrasHelper;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.navigation.model.WrapperModelFlightList;
import com.alviren.booking.ui.constants.AppFlow;
import com.alviren.booking.ui.constants.AppSubFlow;
import com.alviren.booking.ui.constants.NavigationFlow;
import com.alviren.booking.ui.flightlisting.view.FlightListActivity;
import com.alviren.booking.ui.flightsearch.calendar.presenter.CalendarPresenterImpl;
import com.alviren.booking.ui.flightsearch.routeselection.presenter.RouteSelectionPresenterImpl;
import com.alviren.booking.utils.DateUtils;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * What the listing jobs' tests do beyond the start's run (StartRun): the search that the flight
 * search screen sends to the flight list, waiting for the screen a tap starts, tapping as a finger
 * does, finding a shown text.
 */
public final class JobRun {

    private JobRun() {
    }

    /**
     * The request as the search screen hands it on: the route as route selection builds it from
     * the master airports, the days as the calendar writes them, one leg per day (a return when
     * two are given), then the search screen's class, passengers, promo code, metro flags and
     * directions.
     */
    public static AvailabilityRequest searchedRequest(String origin, String dest, int adults, int children, int infants, int... daysFromToday) {
        RouteSelectionPresenterImpl route = new RouteSelectionPresenterImpl(null);
        NavigationFlow flow = NavigationFlow.get(AppFlow.CREATE, AppSubFlow.DEFAULT);
        AvailabilityRequest request = route.getAvailabilityRequestFrom(route.getAirportOf(origin, flow), route.getAirportOf(dest, flow));
        SearchCriterium outbound = request.getSearchCriteria().get(0);
        outbound.setDate(searchDate(daysFromToday[0]));
        if (daysFromToday.length > 1) {
            SearchCriterium inbound = new SearchCriterium();
            inbound.setOrigin(outbound.getDest());
            inbound.setDest(outbound.getOrigin());
            inbound.setOriginDesc(outbound.getDestDesc());
            inbound.setDestDesc(outbound.getOriginDesc());
            inbound.setOriginMetro(outbound.getDestMetro());
            inbound.setDestMetro(outbound.getOriginMetro());
            inbound.setOriginAirportName(outbound.getDestinationAirportName());
            inbound.setOriginCity(outbound.getDestinationCity());
            inbound.setDestinationAirportName(outbound.getOriginAirportName());
            inbound.setDestinationCity(outbound.getOriginCity());
            inbound.setDirection("inBound");
            inbound.setDate(searchDate(daysFromToday[1]));
            request.getSearchCriteria().add(inbound);
        } else {
            request.setJourneyType("ow");
        }
        PaxInfo paxInfo = new PaxInfo();
        paxInfo.setAdultCount(adults);
        paxInfo.setChildCount(children);
        paxInfo.setInfantCount(infants);
        request.setCabinClass("Economy");
        request.setPaxInfo(paxInfo);
        request.setPromoCode("");
        request.setOriginMetro(outbound.getOriginMetro());
        request.setDestMetro(outbound.getDestMetro());
        return request;
    }

    private static String searchDate(int daysFromToday) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, daysFromToday);
        return DateUtils.getFormattedDate(CalendarPresenterImpl.SEARCH_DATE_FORMAT, DateUtils.getDateWithoutTime(day.getTime()));
    }

    /**
     * Opens the flight list as the search screen does: the request saved under "FLIGHT_LISTING"
     * (a departure list, no promo code), then the plain Intent; follows it until it waits.
     */
    public static Activity openFlightList(Activity from, AvailabilityRequest request) throws InterruptedException {
        WrapperModelFlightList wrapperModel = new WrapperModelFlightList();
        wrapperModel.setDeparture(true);
        wrapperModel.setAvailabilityRequest(request);
        wrapperModel.setPromoCode("");
        if (!new NavigationExtrasHelper<WrapperModelFlightList>().saveExtras("FLIGHT_LISTING", wrapperModel)) {
            throw new IllegalStateException("the search could not be saved for the flight list");
        }
        Intent intent = new Intent(from, FlightListActivity.class);
        return StartRun.follow(Robolectric.buildActivity(FlightListActivity.class, intent).setup().get());
    }

    /** Clicks the view and runs the main thread until the screens it starts wait. */
    public static Activity click(Activity activity, View view) throws InterruptedException {
        view.performClick();
        return StartRun.follow(activity);
    }

    /** The flights that the flight list's page shows, in its order. */
    public static List<Flight> listedFlights(Activity list) {
        List<Flight> flights = new ArrayList<>();
        for (View view : findAll(list.getWindow().getDecorView(), R.id.rvFlightList)) {
            RecyclerView.Adapter<?> adapter = ((RecyclerView) view).getAdapter();
            if (adapter == null) {
                continue;
            }
            for (Object item : ((BaseAdapter<?>) adapter).getItems()) {
                if (item != null) {
                    flights.add((Flight) item);
                }
            }
        }
        return flights;
    }

    /** The first day at least the given days from today on which the route flies (not a Monday). */
    public static int flyingDayFrom(int daysFromToday) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, daysFromToday);
        return day.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY ? daysFromToday + 1 : daysFromToday;
    }

    /** The texts of the shown text views with the given id, in layout order. */
    public static List<String> texts(Activity activity, int id) {
        List<String> texts = new ArrayList<>();
        for (View view : findAll(activity.getWindow().getDecorView(), id)) {
            texts.add(String.valueOf(((TextView) view).getText()));
        }
        return texts;
    }

    /** The shown views with the given id on the page that the pager shows. */
    public static List<View> onPage(Activity activity, int pagerId, int id) {
        ViewGroup pager = activity.findViewById(pagerId);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == pager.getScrollX()) {
                return findAll(page, id);
            }
        }
        return new ArrayList<>();
    }

    /** The shown views under root with the given id, in layout order. */
    public static List<View> findAll(View root, int id) {
        List<View> found = new ArrayList<>();
        collect(root, id, found);
        return found;
    }

    private static void collect(View view, int id, List<View> found) {
        if (!view.isShown()) {
            return;
        }
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), id, found);
            }
        }
    }
}
