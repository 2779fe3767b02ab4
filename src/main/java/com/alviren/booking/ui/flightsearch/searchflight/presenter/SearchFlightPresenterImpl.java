/*
 * Drives the flight search screen. After a calendar change it sets the request's journey type and
 * leg directions, fills missing city and airport names from the airport master data, and keeps up
 * to five recent searches as JSON in the app preferences. It also builds the passenger summary
 * line, fetches the schedules of the route, and swaps origin and destination. The destinations
 * call comes from DestinationsAPIPresenterImpl, which gets the same view through super(view).
 * Every use of the view is guarded by isNull, so once onDestroy clears it, later calls and late
 * network answers are dropped. Requests passed in are changed in place.
 */
package com.alviren.booking.ui.flightsearch.searchflight.presenter;

import com.alviren.booking.api.AlviRenCallback;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.ApiManager;
import com.alviren.booking.api.models.AirportItem;
import com.alviren.booking.api.models.PaxInfo;
import com.alviren.booking.api.models.SearchCriterium;
import com.alviren.booking.api.requests.AvailabilityRequest;
import com.alviren.booking.api.responses.FlightSchedulesResponse;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.flightsearch.routeselection.presenter.DestinationsAPIPresenterImpl;
import com.alviren.booking.ui.flightsearch.searchflight.presenter.interfaces.SearchFlightPresenter;
import com.alviren.booking.ui.flightsearch.searchflight.view.SearchFlightView;
import com.alviren.booking.utils.ApiUtils;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SearchFlightPresenterImpl extends DestinationsAPIPresenterImpl implements SearchFlightPresenter {

    /**
     * The recent searches, newest first, as JSON in the app preferences.
     */
    private static final String RECENT_SEARCHES_KEY = "recent_flight_searches";
    /**
     * Caps the saved list, the new search included, so each save keeps at most four older entries.
     */
    private static final int MAX_RECENT_SEARCHES = 5;

    /**
     * Not final, because onDestroy sets it to null so that callbacks arriving after the screen is
     * gone do nothing.
     */
    private SearchFlightView view;

    public SearchFlightPresenterImpl(SearchFlightView view) {
        super(view);
        this.view = view;
    }

    /**
     * Two legs make a return ("rt"), one a one-way ("ow"); the legs get their directions.
     */
    @Override
    public void updateAvailbilityRequestAfterDateChange(AvailabilityRequest availabilityRequest) {
        // With no legs there is nothing to set, and the request is left as it is.
        if (isNull(availabilityRequest) || CollectionUtil.isNullOrEmpty(availabilityRequest.getSearchCriteria())) {
            return;
        }
        List<SearchCriterium> searchCriteria = availabilityRequest.getSearchCriteria();
        // A second leg counts only if it is non-null. Two non-null legs give "rt", with "outBound"
        // and "inBound" directions. One leg, or a list of [leg, null], gives "ow" and only the
        // first direction.
        boolean isReturn = searchCriteria.size() > 1 && searchCriteria.get(1) != null;
        availabilityRequest.setJourneyType(isReturn ? "rt" : "ow");
        // The first leg may itself be null; then only the journey type changes.
        if (searchCriteria.get(0) != null) {
            searchCriteria.get(0).setDirection("outBound");
        }
        if (isReturn) {
            searchCriteria.get(1).setDirection("inBound");
        }
    }

    @Override
    public void checkAndUpdateOriginDestinationCityInCriteria(List<SearchCriterium> searchCriteria) {
        if (CollectionUtil.isNullOrEmpty(searchCriteria)) {
            return;
        }
        for (SearchCriterium searchCriterium : searchCriteria) {
            if (searchCriterium == null) {
                continue;
            }
            // Fields that already hold non-blank text are kept, so only the gaps are filled, and a
            // code that matches no airport leaves its leg as it was.
            AirportItem origin = getAirportOf(searchCriterium.getOrigin());
            if (origin != null) {
                if (StringUtils.isNullOrEmptyWhileTrim(searchCriterium.getOriginCity())) {
                    searchCriterium.setOriginCity(origin.getCity());
                }
                if (StringUtils.isNullOrEmptyWhileTrim(searchCriterium.getOriginAirportName())) {
                    searchCriterium.setOriginAirportName(origin.getValue());
                }
            }
            AirportItem destination = getAirportOf(searchCriterium.getDest());
            if (destination != null) {
                if (StringUtils.isNullOrEmptyWhileTrim(searchCriterium.getDestinationCity())) {
                    searchCriterium.setDestinationCity(destination.getCity());
                }
                if (StringUtils.isNullOrEmptyWhileTrim(searchCriterium.getDestinationAirportName())) {
                    searchCriterium.setDestinationAirportName(destination.getValue());
                }
            }
        }
    }

    /**
     * Tries the code as a city airport first and falls back to the metro lookup only when that
     * gives null. Blank codes return null before either lookup runs.
     */
    private AirportItem getAirportOf(String code) {
        if (StringUtils.isNullOrEmptyWhileTrim(code)) {
            return null;
        }
        AirportItem airport = Utils.getAirportObjectFromCity(code);
        return airport != null ? airport : Utils.getMetroAirportFromKey(code);
    }

    /**
     * A search of the same route and journey type replaces the older one.
     */
    @Override
    public void saveAvailabilityRequest(AvailabilityRequest availabilityRequest) {
        // The identity of a search is taken from its first leg, so a request without a non-null
        // first leg is not saved.
        if (isNull(availabilityRequest) || CollectionUtil.isNullOrEmpty(availabilityRequest.getSearchCriteria())
                || isNull(availabilityRequest.getSearchCriteria().get(0))) {
            return;
        }
        Gson gson = new Gson();
        List<AvailabilityRequest> recentSearches = null;
        // Any failure to read or parse the stored JSON is swallowed and treated as no history, so
        // a bad stored entry is replaced instead of blocking the save.
        try {
            String json = AlviRenPreferenceManager.getInstance().getAppStringData(RECENT_SEARCHES_KEY);
            if (!StringUtils.isNullOrEmptyWhileTrim(json)) {
                recentSearches = gson.fromJson(json, new TypeToken<List<AvailabilityRequest>>() { }.getType());
            }
        } catch (Exception ignored) {
        }
        if (recentSearches == null) {
            recentSearches = new ArrayList<>();
        }
        SearchCriterium searchCriterium = availabilityRequest.getSearchCriteria().get(0);
        List<AvailabilityRequest> updated = new ArrayList<>();
        // The new search goes first, which keeps the list newest-first.
        updated.add(availabilityRequest);
        for (AvailabilityRequest recent : recentSearches) {
            if (recent == null || CollectionUtil.isNullOrEmpty(recent.getSearchCriteria()) || recent.getSearchCriteria().get(0) == null) {
                continue;
            }
            SearchCriterium recentCriterium = recent.getSearchCriteria().get(0);
            // Two searches are the same when the first leg's origin and destination and the
            // journey type all match, ignoring case. Dates and passengers are not compared.
            // Example: a stored AAA-BBB "ow" is dropped for a new aaa-bbb "ow" but kept next to a
            // new AAA-BBB "rt".
            boolean isSameSearch = isSameCode(recentCriterium.getOrigin(), searchCriterium.getOrigin())
                    && isSameCode(recentCriterium.getDest(), searchCriterium.getDest())
                    && isSameCode(recent.getJourneyType(), availabilityRequest.getJourneyType());
            // Example: with five stored searches and none matching, the new one plus the four
            // newest are kept, and the oldest is lost.
            if (!isSameSearch && updated.size() < MAX_RECENT_SEARCHES) {
                updated.add(recent);
            }
        }
        // The whole list is written back each time, replacing what was stored.
        AlviRenPreferenceManager.getInstance().saveAppStringData(RECENT_SEARCHES_KEY, gson.toJson(updated));
    }

    private boolean isSameCode(String first, String second) {
        // Null matches only null; otherwise case is ignored.
        return first == null ? second == null : first.equalsIgnoreCase(second);
    }

    /**
     * For example "2 Adults, 1 Child, 1 Infant"; counts of zero are left out.
     */
    @Override
    public void setPassengerText(PaxInfo paxInfo) {
        if (isNull(view) || isNull(paxInfo)) {
            return;
        }
        StringBuilder text = new StringBuilder();
        // Exactly 1 uses the singular resource key and more than 1 the plural, so 1 adult and 2
        // children give "1 Adult, 2 Children" in the resource wording.
        appendCount(text, paxInfo.getAdultCount(), "Book_Adult", "Book_Adults");
        appendCount(text, paxInfo.getChildCount(), "Book_Child", "Book_Children");
        appendCount(text, paxInfo.getInfantCount(), "Book_Infant", "Book_Infants");
        view.setPassengerCountView(text.toString());
    }

    private void appendCount(StringBuilder text, int count, String singularKey, String pluralKey) {
        // Zero or negative counts add nothing; if all three are zero the view gets an empty
        // string.
        if (count <= 0) {
            return;
        }
        // The separator goes only between entries, never before the first one.
        if (text.length() > 0) {
            text.append(", ");
        }
        text.append(count).append(' ').append(ViewUtils.getResourceValue(count > 1 ? pluralKey : singularKey));
    }

    @Override
    public void getFlightSchedules(AvailabilityRequest availabilityRequest, final boolean isChangeDepartureDate) {
        if (isNull(view) || isNull(availabilityRequest) || CollectionUtil.isNullOrEmpty(availabilityRequest.getSearchCriteria())
                || isNull(availabilityRequest.getSearchCriteria().get(0))) {
            return;
        }
        // Hiding the progress is left to the view, whose success or error method is called next.
        view.showProgress();
        SearchCriterium searchCriterium = availabilityRequest.getSearchCriteria().get(0);
        // Schedules are asked for the first leg's route only, with the metro flags taken from the
        // request level, not from the leg.
        String url = ApiUtils.getFlightScheduleURLFor(searchCriterium.getOrigin(), searchCriterium.getDest(),
                availabilityRequest.getOriginMetro(), availabilityRequest.getDestMetro());
        ApiManager.getInstance().getAPI().getFlightSchedules(url, new AlviRenCallback<FlightSchedulesResponse>() {
            @Override
            public void onSuccess(Call<FlightSchedulesResponse> call, Response<FlightSchedulesResponse> response) {
                // The screen may have been destroyed while the call was running.
                if (isNull(view)) {
                    return;
                }
                // A response that the inherited isResponseNotValid rejects takes the error path
                // with a null AlviRenError, so the view's error handler has to accept null.
                if (isResponseNotValid(response)) {
                    view.flightScheduleApiError(null, isChangeDepartureDate);
                    return;
                }
                // The flag goes back unchanged, so the view can tell which action started the
                // call.
                view.flightScheduleApiSuccess(response.body(), isChangeDepartureDate);
            }

            @Override
            public void onFailure(Call<FlightSchedulesResponse> call, AlviRenError error) {
                if (isNull(view)) {
                    return;
                }
                view.flightScheduleApiError(error, isChangeDepartureDate);
            }
        });
    }

    @Override
    public AvailabilityRequest updateAvailabilityRequest(AvailabilityRequest availabilityRequest) {
        // Returns the input as it is, possibly null, when there are no legs to swap.
        if (isNull(availabilityRequest) || CollectionUtil.isNullOrEmpty(availabilityRequest.getSearchCriteria())) {
            return availabilityRequest;
        }
        for (SearchCriterium searchCriterium : availabilityRequest.getSearchCriteria()) {
            if (searchCriterium == null) {
                continue;
            }
            // The origin values are saved first because the origin fields are overwritten with the
            // destination ones before the destination is set.
            String origin = searchCriterium.getOrigin();
            String originDesc = searchCriterium.getOriginDesc();
            String originAirportName = searchCriterium.getOriginAirportName();
            String originCity = searchCriterium.getOriginCity();
            boolean originMetro = searchCriterium.getOriginMetro();
            searchCriterium.setOrigin(searchCriterium.getDest());
            searchCriterium.setOriginDesc(searchCriterium.getDestDesc());
            searchCriterium.setOriginAirportName(searchCriterium.getDestinationAirportName());
            searchCriterium.setOriginCity(searchCriterium.getDestinationCity());
            searchCriterium.setOriginMetro(searchCriterium.getDestMetro());
            searchCriterium.setDest(origin);
            searchCriterium.setDestDesc(originDesc);
            searchCriterium.setDestinationAirportName(originAirportName);
            searchCriterium.setDestinationCity(originCity);
            searchCriterium.setDestMetro(originMetro);
            // Each leg's date is cleared, so the swapped request needs new dates before it is
            // searched.
            searchCriterium.setDate(null);
        }
        // The request-level metro flags are swapped separately from the per-leg ones.
        boolean originMetro = availabilityRequest.getOriginMetro();
        availabilityRequest.setOriginMetro(availabilityRequest.getDestMetro());
        availabilityRequest.setDestMetro(originMetro);
        return availabilityRequest;
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
