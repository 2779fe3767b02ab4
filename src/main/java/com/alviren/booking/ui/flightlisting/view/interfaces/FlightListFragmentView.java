package com.alviren.booking.ui.flightlisting.view.interfaces;

import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.responses.SearchFlightResponse;
import com.alviren.booking.api.responses.eps.GetPaymentCurrenciesResponse;

import java.util.List;

/**
 * One day's page of the flight list.
 */
public interface FlightListFragmentView {

    void showProgress();

    void hideProgress();

    void onFlightSearchSuccess(SearchFlightResponse searchFlightResponse, String searchFlightResponseAsString);

    void onFlightSearchError(AlviRenError alviRenError);

    void onFlightSearchRePricerSuccess(SearchFlightResponse searchFlightResponse, String searchFlightResponseAsString);

    void onFlightSearchRePricerError(AlviRenError alviRenError);

    void onSevenDayAvailabilitySuccess(SearchFlightResponse searchFlightResponse);

    void onSevenDayAvailabilityError(AlviRenError alviRenError);

    void onGetCurrenciesSuccess(GetPaymentCurrenciesResponse getPaymentCurrenciesResponse);

    void onGetCurrenciesError(AlviRenError alviRenError);

    /**
     * The fare combinables of the outbound fare that the return flights must match.
     */
    List<String> getSelectedDepartureFareTypeCombinable(List<Flight> selectedFlights);

    /**
     * No flight of the day is available; the nearest day with flights is the given number of
     * pages away.
     */
    void onAvailableFlightsExists(int diffFromCurrentTabToAvailableTab, boolean shouldUpdateDiff);

    void setAdapter(List<Flight> selectedFlights, int selectedSortType, boolean isCombinabilityStrictMode);
}
