/*
 * Sets up a pager with one page per day, its three date tabs, and lookup helpers for the flight
 * list, plus two modify-flow network calls that report to the view. startDate, set by setUpPager,
 * is the day of page 0, and getDateOf turns a page position into a day, so setUpTabs without a
 * date needs setUpPager to have run first. onDestroy drops the view; the pager methods and network
 * callbacks check for a null view before using it.
 */
package com.alviren.booking.ui.flightlisting.presenter;

import com.alviren.booking.api.AlviRenCallback;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.ApiManager;
import com.alviren.booking.api.helpers.AppURLHelper;
import com.alviren.booking.api.manage.interfaces.BasePresenter;
import com.alviren.booking.api.models.FareType;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.models.PaxInfo;
import com.alviren.booking.api.models.SearchCriterium;
import com.alviren.booking.api.requests.AvailabilityRequest;
import com.alviren.booking.api.requests.PaxDetailsRequest;
import com.alviren.booking.api.responses.FareConfirmationResponse;
import com.alviren.booking.api.responses.InsuranceResponse;
import com.alviren.booking.api.responses.OptionalExtrasResponse;
import com.alviren.booking.api.responses.PaxDetailsResponse;
import com.alviren.booking.api.responses.RetrievePnrResponse;
import com.alviren.booking.ui.flightlisting.presenter.interfaces.FlightListPresenter;
import com.alviren.booking.ui.flightlisting.view.FlightListActivity;
import com.alviren.booking.ui.flightlisting.view.interfaces.FlightListView;
import com.alviren.booking.utils.DateUtils;
import com.alviren.booking.utils.collection.CollectionUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The flight list's pager: one page a day from the first bookable day (today, or the outbound
 * day for the return leg) up to a year ahead, with the searched day as the current page. Also
 * makes the api calls of the modify flow (optional extras and insurance of the changed booking).
 */
public class FlightListPresenterImpl implements FlightListPresenter, BasePresenter {

    private static final String SEARCH_DATE_FORMAT = "M/d/yyyy hh:mm aa";
    private static final String API_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    private static final String TAB_DATE_FORMAT = "EEE, dd MMM";
    /**
     * The pager has at least this many pages, and more when the searched day lies further ahead.
     */
    private static final int DAYS_BOOKABLE_AHEAD = 365;

    private FlightListView view;
    private Date startDate;

    public FlightListPresenterImpl(FlightListView view) {
        this.view = view;
    }

    @Override
    public void setUpPager(AvailabilityRequest availabilityRequest, boolean isDeparture) {
        // The departure leg reads criterion 0 and the return leg criterion 1.
        int index = isDeparture ? 0 : 1;
        Date first = today();
        // The return leg cannot leave before the outbound day.
        if (!isDeparture) {
            Date outbound = getCriteriumDate(availabilityRequest, 0);
            // The first page is the later of today and the outbound day, both cut to whole days.
            if (outbound != null && outbound.after(first)) {
                first = outbound;
            }
        }
        setUpPager(getCriteriumDate(availabilityRequest, index), first);
    }

    @Override
    public void setUpPager(AvailabilityRequest availabilityRequest, int flightPosition) {
        // Here the criterion index comes from the caller, and the first page is always today.
        setUpPager(getCriteriumDate(availabilityRequest, flightPosition), today());
    }

    private void setUpPager(Date searchedDate, Date first) {
        if (view == null) return;
        // startDate is stored before the view is told, so getDateOf works for the tab setup below.
        startDate = first;
        int position = 0;
        // The page index is the day difference from the first day, so a search three days after
        // the first day opens page 3. A missing searched day, or one before the first day, opens
        // page 0.
        if (searchedDate != null && !searchedDate.before(first)) {
            position = DateUtils.getDaysDifferenceFromDates(first, searchedDate);
        }
        view.setStartDate(startDate);
        // The page count is never below position + 1, so the searched page always exists: position
        // 400 gives 401 pages.
        view.setUpViewPager(Math.max(DAYS_BOOKABLE_AHEAD, position + 1), position);
        // Tabs are centred on the day of the opened page, which is the first day when the searched
        // day fell before it.
        setUpTabs(getDateOf(position), position);
    }

    @Override
    public void setUpTabs(Date date, int position) {
        if (view == null) return;
        Date middle = date != null ? date : getDateOf(position);
        if (middle == null) return;
        LinkedHashMap<Integer, String> titles = new LinkedHashMap<>();
        // Page 0 has no earlier day, so its left tab is left out. The LinkedHashMap keeps the
        // titles in left, middle, right order.
        if (position > 0) {
            titles.put(FlightListActivity.LEFT_TAB_POSITION, DateUtils.getFormattedDate(TAB_DATE_FORMAT, addDays(middle, -1)));
        }
        titles.put(FlightListActivity.MIDDLE_TAB_POSITION, DateUtils.getFormattedDate(TAB_DATE_FORMAT, middle));
        titles.put(FlightListActivity.RIGHT_TAB_POSITION, DateUtils.getFormattedDate(TAB_DATE_FORMAT, addDays(middle, 1)));
        view.updateTabs(titles, position);
    }

    @Override
    public List<String> getCombinableSolutionsOfFare(FareType selectedFareType, Flight departureFlight) {
        // Missing inputs, or an outbound flight with no fares, give null.
        if (selectedFareType == null || departureFlight == null || CollectionUtil.isNullOrEmpty(departureFlight.getFareTypes())) {
            return null;
        }
        // The fare of the outbound flight as the list now prices it.
        for (FareType fareType : departureFlight.getFareTypes()) {
            if (fareType != null && fareType.getFare() != null && fareType.getFareTypeID() != null
                    && fareType.getFareTypeID().equals(selectedFareType.getFareTypeID())) {
                return fareType.getFare().getCombinables();
            }
        }
        // If no outbound fare shares the fare type id, the selected fare's own combinables are
        // used, or null when it has no fare.
        return selectedFareType.getFare() == null ? null : selectedFareType.getFare().getCombinables();
    }

    @Override
    public Flight getFlight(List<Flight> flights, Flight flight) {
        // A null list or flight returns the given flight unchanged.
        if (flights == null || flight == null) {
            return flight;
        }
        for (Flight item : flights) {
            // Flights are matched by lfId, and the first match wins; when nothing matches,
            // including when the given flight's lfId is null, the given flight is returned.
            if (item != null && item.getLfId() != null && item.getLfId().equals(flight.getLfId())) {
                return item;
            }
        }
        return flight;
    }

    @Override
    public List<PassengerList> getPassengerList(AvailabilityRequest availabilityRequest) {
        List<PassengerList> passengers = new ArrayList<>();
        if (availabilityRequest == null || availabilityRequest.getPaxInfo() == null) {
            return passengers;
        }
        PaxInfo paxInfo = availabilityRequest.getPaxInfo();
        addPassengers(passengers, "Adult", paxInfo.getAdultCount());
        addPassengers(passengers, "Child", paxInfo.getChildCount());
        addPassengers(passengers, "Infant", paxInfo.getInfantCount());
        return passengers;
    }

    private void addPassengers(List<PassengerList> passengers, String type, int count) {
        // Ids run from 1 across all types in order, so 2 adults, 1 child and 1 infant give Adult
        // 1, Adult 2, Child 3, Infant 4. A zero or negative count adds no one.
        for (int i = 0; i < count; i++) {
            PassengerList passenger = new PassengerList();
            passenger.setPassengerType(type);
            passenger.setPassengerId(String.valueOf(passengers.size() + 1));
            passengers.add(passenger);
        }
    }

    @Override
    public void callModifyOptionalExtras(FareConfirmationResponse fareConfirmationResponse) {
        ApiManager.getInstance().getAPI().getModifyOptionalExtras(AppURLHelper.getAbsoluteURLFor("/modify/optionalExtras"), fareConfirmationResponse,
                new AlviRenCallback<OptionalExtrasResponse>() {
                    @Override
                    public void onSuccess(Call<OptionalExtrasResponse> call, Response<OptionalExtrasResponse> response) {
                        // After onDestroy, results are dropped instead of reaching a view.
                        if (view == null) return;
                        if (isResponseNotValid(response)) {
                            view.onOptionalExtrasApiError(AlviRenError.fromResponse(call, response));
                        } else {
                            view.onOptionalExtrasApiSuccess(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<OptionalExtrasResponse> call, AlviRenError error) {
                        if (view != null) view.onOptionalExtrasApiError(error);
                    }
                });
    }

    @Override
    public PaxDetailsRequest getPaxDetailsRequest(FareConfirmationResponse fareConfirmationResponse) {
        PaxDetailsRequest request = new PaxDetailsRequest();
        // A null response gives an empty request; otherwise five fields are copied across.
        if (fareConfirmationResponse != null) {
            request.setSelectedFlights(fareConfirmationResponse.getSelectedFlights());
            request.setPassengerList(fareConfirmationResponse.getPassengerList());
            request.setSearchRequest(fareConfirmationResponse.getSearchRequest());
            request.setPreferences(fareConfirmationResponse.getPreferences());
            request.setCurrency(fareConfirmationResponse.getCurrency());
        }
        return request;
    }

    @Override
    public void getInsuranceDetails(PaxDetailsRequest paxDetailsRequest) {
        ApiManager.getInstance().getAPI().getInsuranceDetails(AppURLHelper.getAbsoluteURLFor("/modify/optionalExtras/insurance"), paxDetailsRequest,
                new AlviRenCallback<InsuranceResponse>() {
                    @Override
                    public void onSuccess(Call<InsuranceResponse> call, Response<InsuranceResponse> response) {
                        if (view == null) return;
                        if (isResponseNotValid(response)) {
                            view.onInsuranceApiError(AlviRenError.fromResponse(call, response));
                        } else {
                            view.onInsuranceApiSuccess(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<InsuranceResponse> call, AlviRenError error) {
                        if (view != null) view.onInsuranceApiError(error);
                    }
                });
    }

    @Override
    public PaxDetailsResponse getUpdatedResponse(PaxDetailsResponse paxDetailsResponse, Flight modifiedFlight) {
        if (paxDetailsResponse == null || modifiedFlight == null || paxDetailsResponse.getSelectedFlights() == null) {
            return paxDetailsResponse;
        }
        // The changed leg takes the place of the booked one on the same route.
        List<Flight> flights = new ArrayList<>(paxDetailsResponse.getSelectedFlights());
        // With a view, only the flight at the view's position is replaced, and nothing changes if
        // that index is out of range. Without a view, the position is -1, so the first flight with
        // the same origin and destination is replaced.
        int position = view == null ? -1 : view.getFlightPosition();
        for (int i = 0; i < flights.size(); i++) {
            Flight flight = flights.get(i);
            if (flight != null && (i == position || (position < 0 && modifiedFlight.getOrigin() != null
                    && modifiedFlight.getOrigin().equals(flight.getOrigin()) && modifiedFlight.getDest() != null
                    && modifiedFlight.getDest().equals(flight.getDest())))) {
                flights.set(i, modifiedFlight);
                break;
            }
        }
        paxDetailsResponse.setSelectedFlights(flights);
        return paxDetailsResponse;
    }

    @Override
    public String getJourneyDateDetails(Flight flight) {
        if (flight == null || flight.getDepartureTime() == null) {
            // A missing flight or departure time gives an empty string.
            return "";
        }
        return DateUtils.getDate(flight.getDepartureTime(), API_DATE_FORMAT, TAB_DATE_FORMAT);
    }

    @Override
    public List<Date> getInitialTravelDates(RetrievePnrResponse retrievePnrResponse) {
        List<Date> dates = new ArrayList<>();
        if (retrievePnrResponse == null || retrievePnrResponse.getSelectedFlights() == null) {
            return dates;
        }
        for (Flight flight : retrievePnrResponse.getSelectedFlights()) {
            // One entry is kept per flight, null when the time is missing, so the indexes line up
            // with the booked flights.
            dates.add(flight == null || flight.getDepartureTime() == null ? null : DateUtils.getDate(flight.getDepartureTime(), API_DATE_FORMAT));
        }
        return dates;
    }

    @Override
    public boolean isRoundTrip(RetrievePnrResponse retrievePnrResponse) {
        if (retrievePnrResponse == null) {
            return false;
        }
        AvailabilityRequest searchRequest = retrievePnrResponse.getSearchRequest();
        // When the journey type is known, a case-insensitive "rt" decides; otherwise, exactly two
        // booked flights count as a round trip.
        if (searchRequest != null && searchRequest.getJourneyType() != null) {
            return "rt".equalsIgnoreCase(searchRequest.getJourneyType());
        }
        return retrievePnrResponse.getSelectedFlights() != null && retrievePnrResponse.getSelectedFlights().size() == 2;
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    private Date getDateOf(int position) {
        // Before setUpPager runs, startDate is null and so is every page date.
        return startDate == null ? null : addDays(startDate, position);
    }

    private Date getCriteriumDate(AvailabilityRequest availabilityRequest, int index) {
        if (availabilityRequest == null || availabilityRequest.getSearchCriteria() == null
                || index < 0 || index >= availabilityRequest.getSearchCriteria().size()) {
            return null;
        }
        SearchCriterium criterium = availabilityRequest.getSearchCriteria().get(index);
        // An out-of-range index or a missing criterion gives null. The date is parsed with the
        // search format and cut to the start of the day.
        Date date = criterium == null ? null : DateUtils.getDateForFormat(criterium.getDate(), SEARCH_DATE_FORMAT);
        return date == null ? null : DateUtils.getDateWithoutTime(date);
    }

    private static Date today() {
        // Today is cut to the start of the day, so day differences from it count whole days.
        return DateUtils.getDateWithoutTime(Calendar.getInstance().getTime());
    }

    private static Date addDays(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar handles month and year rollover, so adding one day to the last day of a month
        // gives the first day of the next month.
        calendar.add(Calendar.DATE, days);
        return calendar.getTime();
    }
}
