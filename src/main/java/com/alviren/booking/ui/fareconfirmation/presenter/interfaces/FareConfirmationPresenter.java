/*
 * Contract for the logic behind the fare review page. Most methods take the chosen flights or
 * messages and return a value, such as a fare-list request, an operator line or an origin and
 * destination pair. confirmFare and getCurrencies return nothing, so their results must reach the
 * page some other way. The calculate and total methods take a per-passenger amount or fare object
 * and a passenger count. onDestroy ends the presenter's part in the page's lifecycle.
 */
package com.alviren.booking.ui.fareconfirmation.presenter.interfaces;

import android.util.Pair;

import com.alviren.booking.api.models.ChildFare;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.InfantFare;
import com.alviren.booking.api.models.Message;
import com.alviren.booking.api.models.farerules.FareListRequest;
import com.alviren.booking.api.requests.AvailabilityRequest;

import java.util.List;

public interface FareConfirmationPresenter {

    void confirmFare();

    /**
     * The messages that the user has to agree to before the fare is confirmed.
     */
    List<Message> getRequiredMessages(List<Message> messages);

    /**
     * The messages of the routes of the chosen flights.
     */
    List<Message> checkForRouteMessages(List<Message> messages);

    /**
     * The multi-city flag and the original search request travel with the flights so the request
     * can be built from the whole search.
     */
    FareListRequest prepareFareListRequest(boolean isMultiCity, List<Flight> selectedFlights, AvailabilityRequest availabilityRequest);

    /**
     * FlightDetailAdapter calls this with a one-element list, so the returned text can describe a
     * single flight as well as a whole selection.
     */
    String getMessageForInterlineCodeshareFlights(List<Flight> selectedFlights);

    Pair<String, String> getOriginAndDestinationForGetCurrenciesApi(List<Flight> selectedFlights);

    void getCurrencies(String origin, String destination);

    /**
     * The per-passenger amount comes in as a String and the result goes out as a double, so
     * parsing of that text happens behind this call.
     */
    double calculateAdultFareOrTax(String amountPerPax, int paxCount);

    double calculateChildAndInfantFareOrTax(String amountPerPax, int paxCount);

    double calculateDiscountFare(String discountPerPax, int paxCount);

    int getTotalChildPoints(ChildFare childFare, int paxCount);

    int getTotalInfantPoints(InfantFare infantFare, int paxCount);

    void onDestroy();
}
