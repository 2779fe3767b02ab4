/*
 * Turns master airport entries into list items for route selection and builds the availability
 * requests that follow once a route is chosen. getMasterAirportsOf picks the master list for the
 * flow; getOriginAirportList, getAirportOf and processDestinationsSuccess map entries through
 * getAirportListItemOf, and getPopularDestinationsOf orders copies of fetched destinations by the
 * origin's route list. After both ends are picked, getAvailabilityRequestFrom creates or updates a
 * request, isRouteChanged compares airport codes, and getFlightSchedules fetches schedules before
 * calling launchCalendar on the view. The view is given to the superclass and also kept here for
 * the schedule callbacks.
 */
package com.alviren.booking.ui.flightsearch.routeselection.presenter;

import com.alviren.booking.AlviRenApp;
import com.alviren.booking.api.AlviRenCallback;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.ApiManager;
import com.alviren.booking.api.models.AirportItem;
import com.alviren.booking.api.models.AirportListItem;
import com.alviren.booking.api.models.SearchCriterium;
import com.alviren.booking.api.requests.AvailabilityRequest;
import com.alviren.booking.api.responses.FlightSchedulesResponse;
import com.alviren.booking.api.responses.MasterAirport;
import com.alviren.booking.ui.constants.AppSubFlow;
import com.alviren.booking.ui.constants.NavigationFlow;
import com.alviren.booking.ui.flightsearch.routeselection.constants.AirportListViewTypes;
import com.alviren.booking.ui.flightsearch.routeselection.presenter.interfaces.RouteSelectionPresenter;
import com.alviren.booking.ui.flightsearch.routeselection.presenter.interfaces.RouteSelectionView;
import com.alviren.booking.utils.ApiUtils;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.collection.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Airports of the route selection come from the master files (the multi-city file for the
 * flight-status and multi-city flows, the booking file otherwise); destinations come from the api
 * (see {@link DestinationsAPIPresenterImpl}); the schedules of the chosen route from the api too.
 */
public class RouteSelectionPresenterImpl extends DestinationsAPIPresenterImpl implements RouteSelectionPresenter {

    /**
     * Checked for null before each use in getFlightSchedules and in its callbacks.
     */
    private RouteSelectionView view;

    public RouteSelectionPresenterImpl(RouteSelectionView view) {
        super(view);
        this.view = view;
    }

    private List<MasterAirport> getMasterAirportsOf(NavigationFlow navigation) {
        // A null navigation falls through to the booking master list.
        AppSubFlow subFlow = null == navigation ? null : navigation.subFlow();
        if (AppSubFlow.MULTI_CITY == subFlow || AppSubFlow.FLIGHT_STATUS == subFlow) {
            return AlviRenApp.getMultiCityMasterAirportList();
        }
        return AlviRenApp.getMasterAirportList();
    }

    /**
     * Only airports that have destinations can be an origin.
     */
    @Override
    public List<AirportListItem> getOriginAirportList(NavigationFlow navigation) {
        List<AirportListItem> origins = new ArrayList<>();
        List<MasterAirport> masterAirports = getMasterAirportsOf(navigation);
        if (CollectionUtil.isNullOrEmpty(masterAirports)) {
            return origins;
        }
        for (MasterAirport masterAirport : masterAirports) {
            // Only an explicit FALSE excludes an airport; a null hasDestination keeps it. Entries
            // without a code are dropped later by getAirportListItemOf.
            if (null == masterAirport || Boolean.FALSE.equals(masterAirport.getHasDestination())) {
                continue;
            }
            AirportListItem item = getAirportListItemOf(masterAirport);
            if (null != item) {
                origins.add(item);
            }
        }
        return origins;
    }

    @Override
    public AirportListItem getAirportOf(String airportKey, NavigationFlow navigation) {
        // A plain lookup with no metro fallback.
        return getAirportOf(airportKey, navigation, false);
    }

    /**
     * The airport of the code in the flow's master file; a metro code not listed there is taken
     * from the metro list.
     */
    @Override
    public AirportListItem getAirportOf(String airportKey, NavigationFlow navigation, boolean isMetro) {
        if (StringUtils.isNullOrEmptyWhileTrim(airportKey)) {
            return null;
        }
        List<MasterAirport> masterAirports = getMasterAirportsOf(navigation);
        if (!CollectionUtil.isNullOrEmpty(masterAirports)) {
            for (MasterAirport masterAirport : masterAirports) {
                // The match ignores case and surrounding spaces, so " lhr" finds "LHR"; the first
                // matching entry is returned.
                if (null != masterAirport && airportKey.trim().equalsIgnoreCase(masterAirport.getAirportCode())) {
                    AirportListItem item = getAirportListItemOf(masterAirport);
                    // When isMetro is set, the found item is flagged metro even if its master
                    // entry is not metro-active.
                    if (null != item && isMetro) {
                        item.setIsmetro(true);
                    }
                    return item;
                }
            }
        }
        // Reached only when no master entry matched the code.
        if (isMetro) {
            AirportItem metro = Utils.getMetroAirportFromKey(airportKey.trim());
            if (null != metro) {
                AirportListItem item = new AirportListItem();
                item.setKey(metro.getKey());
                item.setValue(metro.getValue());
                item.setCity(metro.getCity());
                item.setDescription(metro.getDescription());
                item.setIsmetro(true);
                item.setViewType(AirportListViewTypes.AIRPORT.ordinal());
                return item;
            }
        }
        return null;
    }

    /**
     * The listed airport in the user's country (the airport data has no coordinates), or null.
     */
    @Override
    public AirportListItem getNearestAirport(String latitude, String longitude, String country, List<AirportListItem> airportItems) {
        if (CollectionUtil.isNullOrEmpty(airportItems)) {
            return null;
        }
        // The helper's result is only used to pick an item from airportItems, so the caller gets
        // its own list instance, and only if that airport is listed.
        AirportListItem nearest = Utils.getNearestAirport(latitude, longitude, country);
        for (AirportListItem item : airportItems) {
            if (null == item || AirportListViewTypes.AIRPORT.ordinal() != item.getViewType() || null == item.getKey()) {
                continue;
            }
            if (null != nearest && item.getKey().equalsIgnoreCase(nearest.getKey())) {
                return item;
            }
        }
        // Fallback used when the helper's airport is not listed: the first airport whose country
        // code or country name (held in the description) equals country, ignoring case.
        if (StringUtils.isNullOrEmptyWhileTrim(country)) {
            return null;
        }
        for (AirportListItem item : airportItems) {
            if (null != item && AirportListViewTypes.AIRPORT.ordinal() == item.getViewType()
                    && (country.equalsIgnoreCase(item.getCountryCode()) || country.equalsIgnoreCase(item.getDescription()))) {
                return item;
            }
        }
        return null;
    }

    @Override
    public List<AirportListItem> processDestinationsSuccess(List<MasterAirport> destinations) {
        List<AirportListItem> items = new ArrayList<>();
        if (CollectionUtil.isNullOrEmpty(destinations)) {
            return items;
        }
        for (MasterAirport destination : destinations) {
            // Entries without a code are skipped; the order of the response is kept.
            AirportListItem item = getAirportListItemOf(destination);
            if (null != item) {
                items.add(item);
            }
        }
        return items;
    }

    /**
     * The origin's master entry names its popular routes ("AirportRoutes", codes separated by
     * commas); those of the destinations are returned in that order, as copies.
     */
    @Override
    public List<AirportListItem> getPopularDestinationsOf(AirportListItem origin, List<AirportListItem> destinations) {
        List<AirportListItem> popular = new ArrayList<>();
        if (null == origin || CollectionUtil.isNullOrEmpty(destinations)) {
            return popular;
        }
        MasterAirport originAirport = null;
        // The origin is always looked up in the booking master list, whatever the flow.
        List<MasterAirport> masterAirports = AlviRenApp.getMasterAirportList();
        if (!CollectionUtil.isNullOrEmpty(masterAirports)) {
            for (MasterAirport masterAirport : masterAirports) {
                if (null != masterAirport && null != origin.getKey() && origin.getKey().equalsIgnoreCase(masterAirport.getAirportCode())) {
                    originAirport = masterAirport;
                    break;
                }
            }
        }
        if (null == originAirport || StringUtils.isNullOrEmptyWhileTrim(originAirport.getAirportRoutes())) {
            return popular;
        }
        // Example: routes "DXB, LHR,XYZ" with fetched destinations LHR and DXB give DXB then LHR,
        // and XYZ is skipped. A code repeated in the routes text is added twice. Copies are used
        // so that popular rows and rows in the full list are separate objects.
        for (String code : originAirport.getAirportRoutes().split(",")) {
            for (AirportListItem destination : destinations) {
                if (null != destination && null != destination.getKey() && destination.getKey().equalsIgnoreCase(code.trim())) {
                    popular.add(copyOf(destination));
                    // Only the first destination with a matching code is taken for each route
                    // code.
                    break;
                }
            }
        }
        return popular;
    }

    /**
     * A return request ("rt") of one outbound leg; the calendar adds the dates and the return leg,
     * or makes it one-way when the return is skipped.
     */
    @Override
    public AvailabilityRequest getAvailabilityRequestFrom(AirportListItem origin, AirportListItem destination) {
        AvailabilityRequest availabilityRequest = new AvailabilityRequest();
        List<SearchCriterium> searchCriteria = new ArrayList<>();
        SearchCriterium searchCriterium = new SearchCriterium();
        setRoute(searchCriterium, origin, destination);
        searchCriterium.setDirection("outBound");
        searchCriteria.add(searchCriterium);
        availabilityRequest.setSearchCriteria(searchCriteria);
        // The journey type is "rt" although only the outbound leg is present here.
        availabilityRequest.setJourneyType("rt");
        // A null end leaves its metro flag false.
        availabilityRequest.setOriginMetro(null != origin && origin.getIsMetro());
        availabilityRequest.setDestMetro(null != destination && destination.getIsMetro());
        return availabilityRequest;
    }

    /**
     * A copy of the request with the new route on the outbound leg and, mirrored, on the return
     * leg. Dates, passengers and the rest stay.
     */
    @Override
    public AvailabilityRequest getAvailabilityRequestFrom(AvailabilityRequest availabilityRequest, AirportListItem origin, AirportListItem destination) {
        if (null == availabilityRequest) {
            return getAvailabilityRequestFrom(origin, destination);
        }
        AvailabilityRequest request = new AvailabilityRequest(availabilityRequest);
        // The legs are gathered into a fresh list, which is edited and then set back on the
        // request.
        List<SearchCriterium> searchCriteria = new ArrayList<>();
        if (!CollectionUtil.isNullOrEmpty(request.getSearchCriteria())) {
            searchCriteria.addAll(request.getSearchCriteria());
        }
        // A missing or null first leg is replaced with a new outbound leg, so setRoute always has
        // a leg to fill.
        if (searchCriteria.isEmpty() || null == searchCriteria.get(0)) {
            if (searchCriteria.isEmpty()) {
                searchCriteria.add(new SearchCriterium());
            } else {
                searchCriteria.set(0, new SearchCriterium());
            }
            searchCriteria.get(0).setDirection("outBound");
        }
        setRoute(searchCriteria.get(0), origin, destination);
        // The second leg gets the reversed route: A to B outbound gives B to A on return. Any legs
        // after the second are left unchanged.
        if (searchCriteria.size() > 1 && null != searchCriteria.get(1)) {
            setRoute(searchCriteria.get(1), destination, origin);
        }
        request.setSearchCriteria(searchCriteria);
        request.setOriginMetro(null != origin && origin.getIsMetro());
        request.setDestMetro(null != destination && destination.getIsMetro());
        return request;
    }

    /**
     * A null end leaves that end's fields on the leg as they were.
     */
    private void setRoute(SearchCriterium searchCriterium, AirportListItem origin, AirportListItem destination) {
        if (null != origin) {
            searchCriterium.setOrigin(origin.getKey());
            searchCriterium.setOriginDesc(origin.getDescription());
            searchCriterium.setOriginAirportName(origin.getValue());
            searchCriterium.setOriginCity(origin.getCity());
            searchCriterium.setOriginMetro(origin.getIsMetro());
        }
        if (null != destination) {
            searchCriterium.setDest(destination.getKey());
            searchCriterium.setDestDesc(destination.getDescription());
            searchCriterium.setDestinationAirportName(destination.getValue());
            searchCriterium.setDestinationCity(destination.getCity());
            searchCriterium.setDestMetro(destination.getIsMetro());
        }
    }

    @Override
    public boolean isRouteChanged(AvailabilityRequest availabilityRequest, AirportListItem origin, AirportListItem destination) {
        // A request with no first leg counts as changed.
        if (null == availabilityRequest || CollectionUtil.isNullOrEmpty(availabilityRequest.getSearchCriteria())
                || null == availabilityRequest.getSearchCriteria().get(0)) {
            return true;
        }
        SearchCriterium searchCriterium = availabilityRequest.getSearchCriteria().get(0);
        // Example: with a request from DXB to LHR, choosing "dxb" and "LHR" is unchanged. A null
        // origin against DXB counts as changed.
        return !isSameCode(searchCriterium.getOrigin(), null == origin ? null : origin.getKey())
                || !isSameCode(searchCriterium.getDest(), null == destination ? null : destination.getKey());
    }

    private boolean isSameCode(String first, String second) {
        // Two nulls count as the same code.
        return null == first ? null == second : first.equalsIgnoreCase(second);
    }

    /**
     * The calendar opens in either case; without schedules when the call fails.
     */
    @Override
    public void getFlightSchedules(final AvailabilityRequest availabilityRequest, final boolean shouldRefreshResults) {
        // Without a first leg, nothing happens: no progress indicator and no calendar.
        if (isNull(availabilityRequest) || CollectionUtil.isNullOrEmpty(availabilityRequest.getSearchCriteria())
                || isNull(availabilityRequest.getSearchCriteria().get(0))) {
            return;
        }
        if (!isNull(view)) {
            view.showProgress();
        }
        SearchCriterium searchCriterium = availabilityRequest.getSearchCriteria().get(0);
        // The URL uses the first leg's codes together with the request-level metro flags.
        String url = ApiUtils.getFlightScheduleURLFor(searchCriterium.getOrigin(), searchCriterium.getDest(),
                availabilityRequest.getOriginMetro(), availabilityRequest.getDestMetro());
        ApiManager.getInstance().getAPI().getFlightSchedules(url, new AlviRenCallback<FlightSchedulesResponse>() {
            @Override
            public void onSuccess(Call<FlightSchedulesResponse> call, Response<FlightSchedulesResponse> response) {
                // With no view, the result is dropped.
                if (isNull(view)) {
                    return;
                }
                view.hideProgress();
                // An invalid response still opens the calendar, but with null schedules.
                view.launchCalendar(availabilityRequest, shouldRefreshResults, isResponseNotValid(response) ? null : response.body());
            }

            @Override
            public void onFailure(Call<FlightSchedulesResponse> call, AlviRenError error) {
                if (isNull(view)) {
                    return;
                }
                view.hideProgress();
                view.launchCalendar(availabilityRequest, shouldRefreshResults, null);
            }
        });
    }

    /**
     * Entries without a code give null, and every caller skips nulls. English name, city and
     * country are preferred, with the other fields as fallback. The country goes into the
     * description, which the adapter shows after the name and the filter searches. Only an
     * explicit TRUE from isMetroActive marks the item as metro.
     */
    private AirportListItem getAirportListItemOf(MasterAirport masterAirport) {
        if (null == masterAirport || StringUtils.isNullOrEmptyWhileTrim(masterAirport.getAirportCode())) {
            return null;
        }
        AirportListItem item = new AirportListItem();
        item.setKey(masterAirport.getAirportCode());
        item.setValue(null != masterAirport.getAirportName() ? masterAirport.getAirportName() : masterAirport.getName());
        item.setCity(null != masterAirport.getCityEn() ? masterAirport.getCityEn() : masterAirport.getCity());
        item.setDescription(null != masterAirport.getCountryEn() ? masterAirport.getCountryEn() : masterAirport.getCountry());
        item.setIsmetro(Boolean.TRUE.equals(masterAirport.isMetroActive()));
        item.setHasReturn(masterAirport.hasReturn());
        item.setSearchKey(masterAirport.getAirportSuggestionCode());
        item.setViewType(AirportListViewTypes.AIRPORT.ordinal());
        return item;
    }

    /**
     * Copies the key, name, city, description, metro and return flags, search key and view type
     * one field at a time.
     */
    private AirportListItem copyOf(AirportListItem airport) {
        AirportListItem item = new AirportListItem();
        item.setKey(airport.getKey());
        item.setValue(airport.getValue());
        item.setCity(airport.getCity());
        item.setDescription(airport.getDescription());
        item.setIsmetro(airport.getIsMetro());
        item.setHasReturn(airport.getHasReturn());
        item.setSearchKey(airport.getSearchKey());
        item.setViewType(airport.getViewType());
        return item;
    }
}
