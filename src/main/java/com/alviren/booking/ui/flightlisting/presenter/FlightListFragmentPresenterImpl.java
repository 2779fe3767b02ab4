/*
 * Drives one flight-list page for a view. Each of the four network calls shows progress and then
 * reports the response body or an AlviRenError to a matching view callback. A search answer with
 * no segments counts as an error, while a successful search passes the body and its Gson JSON and
 * leaves progress showing. The other methods change the given Flight and Segment lists in place:
 * they mark flights unavailable, copy point prices, trim fares to one cabin, disable days and
 * sort, then hand the list to view.setAdapter. The presenter keeps no state except the view.
 */
package com.alviren.booking.ui.flightlisting.presenter;

import com.alviren.booking.api.AlviRenCallback;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.ApiManager;
import com.alviren.booking.api.helpers.AppURLHelper;
import com.alviren.booking.api.manage.interfaces.BasePresenter;
import com.alviren.booking.api.models.FareType;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.Segment;
import com.alviren.booking.api.requests.AvailabilityRequest;
import com.alviren.booking.api.responses.SearchFlightResponse;
import com.alviren.booking.api.responses.eps.GetPaymentCurrenciesResponse;
import com.alviren.booking.ui.flightlisting.presenter.interfaces.FlightListFragmentPresenter;
import com.alviren.booking.ui.flightlisting.view.FlightListActivity;
import com.alviren.booking.ui.flightlisting.view.interfaces.FlightListFragmentView;
import com.alviren.booking.utils.DateUtils;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.collection.CollectionUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * One day of the flight list: searches the day's flights (or the change-date offers in the
 * modify flow), falls back to the seven-day availability, and sorts and filters what the page
 * shows.
 */
public class FlightListFragmentPresenterImpl implements FlightListFragmentPresenter, BasePresenter {

    /**
     * Server timestamps use API_DATE_FORMAT, search-criteria dates use SEARCH_DATE_FORMAT, and
     * total durations are read as hours and minutes.
     */
    private static final String API_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    private static final String SEARCH_DATE_FORMAT = "M/d/yyyy hh:mm aa";
    private static final String DURATION_FORMAT = "HH:mm";

    private final FlightListFragmentView view;

    public FlightListFragmentPresenterImpl(FlightListFragmentView view) {
        this.view = view;
    }

    @Override
    public void searchFlight(AvailabilityRequest availabilityRequest) {
        view.showProgress();
        ApiManager.getInstance().getAPI().searchFlight(AppURLHelper.getAbsoluteURLFor("/flights/search"), availabilityRequest,
                new AlviRenCallback<SearchFlightResponse>() {
                    @Override
                    public void onSuccess(Call<SearchFlightResponse> call, Response<SearchFlightResponse> response) {
                        // A valid answer with an empty or missing segment list is reported as an
                        // error built from the call and response, so the success callback always
                        // gets at least one segment.
                        if (isResponseNotValid(response) || CollectionUtil.isNullOrEmpty(response.body().getSegments())) {
                            view.hideProgress();
                            view.onFlightSearchError(AlviRenError.fromResponse(call, response));
                        } else {
                            // The success path does not hide progress; only the error paths of
                            // this call hide it. The view also receives a JSON copy of the body.
                            view.onFlightSearchSuccess(response.body(), new Gson().toJson(response.body()));
                        }
                    }

                    @Override
                    public void onFailure(Call<SearchFlightResponse> call, AlviRenError error) {
                        view.hideProgress();
                        view.onFlightSearchError(error);
                    }
                });
    }

    @Override
    public void changeDateOffers(String changeId, String date) {
        view.showProgress();
        // The change id becomes part of the path and the date is passed as its own argument.
        // Results go to the RePricer callbacks under the same empty-segment rule as searchFlight.
        ApiManager.getInstance().getAPI().changeDateOffers(AppURLHelper.getAbsoluteURLFor("/modify/changedate/offers/" + changeId), date,
                new AlviRenCallback<SearchFlightResponse>() {
                    @Override
                    public void onSuccess(Call<SearchFlightResponse> call, Response<SearchFlightResponse> response) {
                        if (isResponseNotValid(response) || CollectionUtil.isNullOrEmpty(response.body().getSegments())) {
                            view.hideProgress();
                            view.onFlightSearchRePricerError(AlviRenError.fromResponse(call, response));
                        } else {
                            view.onFlightSearchRePricerSuccess(response.body(), new Gson().toJson(response.body()));
                        }
                    }

                    @Override
                    public void onFailure(Call<SearchFlightResponse> call, AlviRenError error) {
                        view.hideProgress();
                        view.onFlightSearchRePricerError(error);
                    }
                });
    }

    @Override
    public void searchSevenDayFlights(AvailabilityRequest availabilityRequest, int flightListIndex) {
        view.showProgress();
        // The page index travels as a query parameter. Unlike the searches, progress is hidden
        // before either outcome, and an empty segment list still counts as success.
        ApiManager.getInstance().getAPI().searchSevenDayFlights(AppURLHelper.getAbsoluteURLFor("/flights/search/sevenday?index=" + flightListIndex), availabilityRequest,
                new AlviRenCallback<SearchFlightResponse>() {
                    @Override
                    public void onSuccess(Call<SearchFlightResponse> call, Response<SearchFlightResponse> response) {
                        view.hideProgress();
                        if (isResponseNotValid(response)) {
                            view.onSevenDayAvailabilityError(AlviRenError.fromResponse(call, response));
                        } else {
                            view.onSevenDayAvailabilitySuccess(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<SearchFlightResponse> call, AlviRenError error) {
                        view.hideProgress();
                        view.onSevenDayAvailabilityError(error);
                    }
                });
    }

    @Override
    public void getCurrencies(String origin, String destination) {
        view.showProgress();
        // The route is sent in the path as origin-destination.
        ApiManager.getInstance().getAPI().getPaymentCurrencies(AppURLHelper.getAbsoluteURLFor("/eps/paymentCurrencies/" + origin + "-" + destination),
                new AlviRenCallback<GetPaymentCurrenciesResponse>() {
                    @Override
                    public void onSuccess(Call<GetPaymentCurrenciesResponse> call, Response<GetPaymentCurrenciesResponse> response) {
                        view.hideProgress();
                        if (isResponseNotValid(response)) {
                            view.onGetCurrenciesError(AlviRenError.fromResponse(call, response));
                        } else {
                            view.onGetCurrenciesSuccess(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<GetPaymentCurrenciesResponse> call, AlviRenError error) {
                        view.hideProgress();
                        view.onGetCurrenciesError(error);
                    }
                });
    }

    /**
     * A return flight is bookable only when it leaves after the chosen outbound flight lands.
     */
    @Override
    public void updateFlightAvailability(List<Flight> flights, Flight selectedDepartureFlight, boolean isModify) {
        // Without a parsable outbound arrival, the list is left as it is.
        if (flights == null || selectedDepartureFlight == null || selectedDepartureFlight.getArrivalTime() == null) {
            return;
        }
        Date outboundArrival = DateUtils.getDate(selectedDepartureFlight.getArrivalTime(), API_DATE_FORMAT);
        if (outboundArrival == null) {
            return;
        }
        for (Flight flight : flights) {
            if (flight == null || flight.getDepartureTime() == null) continue;
            Date departure = DateUtils.getDate(flight.getDepartureTime(), API_DATE_FORMAT);
            // A return flight that departs at the same moment the outbound lands is also marked
            // unavailable, because the check is not after. If the outbound lands at 10:30, a 10:30
            // departure is marked and a 10:31 departure is kept. Unparsable departures are
            // skipped, and nothing here ever sets a flight back to available.
            if (departure != null && !departure.after(outboundArrival)) {
                flight.setAvailabile(false);
            }
        }
    }

    /**
     * Each fare gets its price in points from the search's conversion table (amount to points),
     * and the cash tax that is paid beside the points.
     */
    @Override
    public void updateListWithFareTypePointsAndSecurityToken(Map<String, String> conversions, List<Flight> flights, String searchFlightResponseAsString) {
        if (flights == null) {
            return;
        }
        for (Flight flight : flights) {
            if (flight == null || flight.getFareTypes() == null) continue;
            for (FareType fareType : flight.getFareTypes()) {
                if (fareType == null || fareType.getFare() == null) continue;
                String totalFare = fareType.getFare().getTotalFare();
                // The conversion map is keyed by the exact total-fare string, so a fare gets
                // points only when its text matches a key; otherwise its old points stay.
                if (conversions != null && totalFare != null && conversions.get(totalFare) != null) {
                    fareType.setFarePoints(conversions.get(totalFare));
                }
                // The tax is copied every time, but the fare's currency fills the fare type's
                // currency only when that is null.
                fareType.setTaxForPoints(fareType.getFare().getTax());
                if (fareType.getCurrencyCode() == null) {
                    fareType.setCurrencyCode(fareType.getFare().getCurrencyCode());
                }
            }
        }
    }

    @Override
    public void updateListWithFareTypePointsAndSecurityToken(Map<String, String> conversions, List<Flight> flights) {
        // The call without the response string passes null as the third argument.
        updateListWithFareTypePointsAndSecurityToken(conversions, flights, null);
    }

    @Override
    public void setUpAdapter(int sortType, List<Flight> flights, boolean isDeparture, List<Flight> departureFlights, boolean isModify, boolean isCombinabilityStrictMode) {
        // A null list becomes an empty list, so sorting and the adapter always get a list.
        List<Flight> selectedFlights = flights == null ? new ArrayList<Flight>() : flights;
        // The combinability check runs only for the return list in strict mode, using the solution
        // ids the view derives from the departure flights.
        if (!isDeparture && isCombinabilityStrictMode) {
            List<String> combinables = view.getSelectedDepartureFareTypeCombinable(departureFlights);
            markCombinableFlights(selectedFlights, combinables);
        }
        sortList(sortType, selectedFlights);
        view.setAdapter(selectedFlights, sortType, isCombinabilityStrictMode);
    }

    /**
     * A flight stays as it was if any of its fares has a solution id in combinables; otherwise it
     * is marked unavailable. A null combinables list changes nothing, but an empty list marks
     * every flight that has fare types, and flights without fare types are skipped.
     */
    private void markCombinableFlights(List<Flight> flights, List<String> combinables) {
        if (combinables == null) {
            return;
        }
        for (Flight flight : flights) {
            if (flight == null || flight.getFareTypes() == null) continue;
            boolean combinable = false;
            for (FareType fareType : flight.getFareTypes()) {
                if (fareType != null && fareType.getFare() != null && combinables.contains(fareType.getFare().getSolutionId())) {
                    combinable = true;
                    break;
                }
            }
            if (!combinable) {
                flight.setAvailabile(false);
            }
        }
    }

    @Override
    public void doSortList(int sortType, List<Flight> flights, boolean isCombinabilityStrictMode) {
        // The list is sorted in place and then pushed to the view as it stands.
        sortList(sortType, flights);
        view.setAdapter(flights, sortType, isCombinabilityStrictMode);
    }

    @Override
    public void sortList(int sortType, List<Flight> flights) {
        if (CollectionUtil.isNullOrEmpty(flights)) {
            return;
        }
        Comparator<Flight> comparator;
        switch (sortType) {
            case FlightListActivity.SORT_TYPE_FARE:
                // Cheapest first; a flight with a blank lowest fare counts as Double.MAX_VALUE and
                // goes last.
                comparator = (f1, f2) -> Double.compare(getLowestFare(f1), getLowestFare(f2));
                break;
            case FlightListActivity.SORT_TYPE_STOPS:
                // Fewer stops first; a null stop list counts as zero stops, the same as a direct
                // flight.
                comparator = (f1, f2) -> Integer.compare(f1.getStops() == null ? 0 : f1.getStops().size(), f2.getStops() == null ? 0 : f2.getStops().size());
                break;
            case FlightListActivity.SORT_TYPE_AVAILABLE:
                // The flags are negated so that available flights (false after negation) sort
                // before unavailable ones.
                comparator = (f1, f2) -> Boolean.compare(!f1.getAvailabile(), !f2.getAvailabile());
                break;
            case FlightListActivity.SORT_TYPE_JOURNEY_TIME:
                // A duration or time that cannot be parsed counts as Long.MAX_VALUE, so that
                // flight sorts after every flight that has a value.
                comparator = (f1, f2) -> Long.compare(getTime(f1.getTotalDuration(), DURATION_FORMAT), getTime(f2.getTotalDuration(), DURATION_FORMAT));
                break;
            case FlightListActivity.SORT_TYPE_ARRIVAL_TIME:
                comparator = (f1, f2) -> Long.compare(getTime(f1.getArrivalTime(), API_DATE_FORMAT), getTime(f2.getArrivalTime(), API_DATE_FORMAT));
                break;
            case FlightListActivity.SORT_TYPE_DEPARTURE_TIME:
            // Any unknown sort type falls back to departure time.
            default:
                comparator = (f1, f2) -> Long.compare(getTime(f1.getDepartureTime(), API_DATE_FORMAT), getTime(f2.getDepartureTime(), API_DATE_FORMAT));
                break;
        }
        // Null placeholders (the promo row) stay at the end.
        Collections.sort(flights, (f1, f2) -> f1 == null ? (f2 == null ? 0 : 1) : f2 == null ? -1 : comparator.compare(f1, f2));
    }

    /**
     * Commas are stripped before parsing, so a fare of "1,250.50" becomes 1250.50; a blank fare
     * gives Double.MAX_VALUE and sorts last.
     */
    private static double getLowestFare(Flight flight) {
        String fare = flight.getLowestTotalFare();
        if (StringUtils.isNullOrEmptyWhileTrim(fare)) {
            return Double.MAX_VALUE;
        }
        return Utils.parseDouble(StringUtils.removeComma(fare));
    }

    private static long getTime(String value, String format) {
        Date date = value == null ? null : DateUtils.getDate(value, format);
        return date == null ? Long.MAX_VALUE : date.getTime();
    }

    @Override
    public boolean isAllFlightNotAvailable(List<Flight> flights) {
        if (flights == null) {
            return true;
        }
        for (Flight flight : flights) {
            if (flight != null && flight.getAvailabile()) {
                return false;
            }
        }
        return true;
    }

    /**
     * In a date change the new flight keeps the booked cabin: the other cabins' fares go.
     */
    @Override
    public void filterFareAccordingToCabinClass(String cabin, List<Flight> flights) {
        // A blank cabin or a null list leaves all fares in place.
        if (StringUtils.isNullOrEmptyWhileTrim(cabin) || flights == null) {
            return;
        }
        for (Flight flight : flights) {
            if (flight == null || flight.getFareTypes() == null) continue;
            // Removal works on a copy that then replaces the flight's fare list. The cabin is
            // compared without case, fares with no cabin are dropped, and a flight can end up with
            // no fares.
            List<FareType> fareTypes = new ArrayList<>(flight.getFareTypes());
            Iterator<FareType> iterator = fareTypes.iterator();
            while (iterator.hasNext()) {
                FareType fareType = iterator.next();
                if (fareType == null || !cabin.equalsIgnoreCase(fareType.getCabin())) {
                    iterator.remove();
                }
            }
            flight.setFareTypes(fareTypes);
        }
    }

    /**
     * The seven-day answer holds the days of both directions; the outbound days are those of the
     * first route in it.
     */
    @Override
    public List<Segment> filterSegmentsBasedOnJourneyType(List<Segment> segments, boolean isDeparture) {
        List<Segment> filtered = new ArrayList<>();
        if (CollectionUtil.isNullOrEmpty(segments)) {
            return filtered;
        }
        // If the first segment is null or has no route, every segment counts as outbound, so the
        // return side gets an empty list. With routes A, A, B, the departure side gets both A
        // segments and the return side gets B.
        String outboundRoute = segments.get(0) == null ? null : segments.get(0).getRoute();
        for (Segment segment : segments) {
            if (segment == null) continue;
            boolean outbound = outboundRoute == null || outboundRoute.equals(segment.getRoute());
            if (outbound == isDeparture) {
                filtered.add(segment);
            }
        }
        return filtered;
    }

    /**
     * An outbound day after the searched return day, or a return day before the outbound day,
     * cannot be chosen.
     */
    @Override
    public void updateSegmentsBasedOnSelectedDates(List<Segment> segments, AvailabilityRequest availabilityRequest, boolean isDeparture, boolean isModify) {
        // Nothing is disabled in the modify flow or for a search with fewer than two criteria,
        // such as one-way.
        if (segments == null || availabilityRequest == null || availabilityRequest.getSearchCriteria() == null || isModify) {
            return;
        }
        if (availabilityRequest.getSearchCriteria().size() < 2) {
            return;
        }
        // The outbound days are limited by the return criterion at index 1, and the return days by
        // the outbound criterion at index 0.
        Date limit = DateUtils.getDate(availabilityRequest.getSearchCriteria().get(isDeparture ? 1 : 0).getDate(), SEARCH_DATE_FORMAT);
        if (limit == null) {
            return;
        }
        // Both sides are cut to whole days, so a day equal to the limit stays enabled in either
        // direction.
        limit = DateUtils.getDateWithoutTime(limit);
        for (Segment segment : segments) {
            Date day = segment.getDepartureDate() == null ? null : DateUtils.getDate(segment.getDepartureDate(), API_DATE_FORMAT);
            if (day == null) continue;
            day = DateUtils.getDateWithoutTime(day);
            if (isDeparture ? day.after(limit) : day.before(limit)) {
                segment.setEnabled(false);
            }
        }
    }

    @Override
    public boolean isSelectedDateAvailable(String selectedDate, List<Segment> segments) {
        // The selected date is matched by calendar day. The first segment on that day decides, and
        // it must be enabled and have a non-blank fare; no match gives false.
        Date selected = selectedDate == null ? null : DateUtils.getDate(selectedDate, SEARCH_DATE_FORMAT);
        if (selected == null || segments == null) {
            return false;
        }
        selected = DateUtils.getDateWithoutTime(selected);
        for (Segment segment : segments) {
            Date day = segment == null || segment.getDepartureDate() == null ? null : DateUtils.getDate(segment.getDepartureDate(), API_DATE_FORMAT);
            if (day != null && selected.equals(DateUtils.getDateWithoutTime(day))) {
                return segment.isEnabled() && !StringUtils.isNullOrEmptyWhileTrim(segment.getLowestAdultFarePerPax());
            }
        }
        return false;
    }
}
