/*
 * Contract of the presenter behind one day's flight list: searching availability for a request,
 * over seven days or for a date change, and loading payment currencies. It also covers the work
 * done on the day's flights before the adapter is set: availability flags, fare-type points and
 * security token, cabin filtering, journey-type segment filtering and sorting.
 */
package com.alviren.booking.ui.flightlisting.presenter.interfaces;

import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.Segment;
import com.alviren.booking.api.requests.AvailabilityRequest;

import java.util.List;
import java.util.Map;

public interface FlightListFragmentPresenter {

    void searchFlight(AvailabilityRequest availabilityRequest);

    void changeDateOffers(String changeId, String date);

    void searchSevenDayFlights(AvailabilityRequest availabilityRequest, int flightListIndex);

    void getCurrencies(String origin, String destination);

    void updateFlightAvailability(List<Flight> flights, Flight selectedDepartureFlight, boolean isModify);

    void updateListWithFareTypePointsAndSecurityToken(Map<String, String> conversions, List<Flight> flights, String searchFlightResponseAsString);

    void updateListWithFareTypePointsAndSecurityToken(Map<String, String> conversions, List<Flight> flights);

    void setUpAdapter(int sortType, List<Flight> flights, boolean isDeparture, List<Flight> departureFlights, boolean isModify, boolean isCombinabilityStrictMode);

    void doSortList(int sortType, List<Flight> flights, boolean isCombinabilityStrictMode);

    /**
     * Takes the int produced by FlightSortType.getOrdinalValueOf;
     * IropsFlightListFragmentPresenterImpl calls it on an instance built with a null view.
     */
    void sortList(int sortType, List<Flight> flights);

    boolean isAllFlightNotAvailable(List<Flight> flights);

    void filterFareAccordingToCabinClass(String cabin, List<Flight> flights);

    List<Segment> filterSegmentsBasedOnJourneyType(List<Segment> segments, boolean isDeparture);

    void updateSegmentsBasedOnSelectedDates(List<Segment> segments, AvailabilityRequest availabilityRequest, boolean isDeparture, boolean isModify);

    boolean isSelectedDateAvailable(String selectedDate, List<Segment> segments);
}
