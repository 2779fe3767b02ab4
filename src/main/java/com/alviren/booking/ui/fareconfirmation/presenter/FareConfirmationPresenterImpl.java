/*
 * Drives the fare review page: it posts the view's selected flights for fare confirmation, fetches
 * payment currencies for a route, and turns fares, messages and flights into totals, filtered
 * message lists and a fare rules request. Both network callbacks check the view before using it,
 * so once onDestroy has dropped the view, late answers do nothing. The amount helpers share one
 * comma-stripping parser. Among the helpers, only route matching reads the view.
 */
package com.alviren.booking.ui.fareconfirmation.presenter;

import android.util.Pair;

import com.alviren.booking.api.AlviRenCallback;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.ApiManager;
import com.alviren.booking.api.helpers.AppURLHelper;
import com.alviren.booking.api.manage.interfaces.BasePresenter;
import com.alviren.booking.api.models.ChildFare;
import com.alviren.booking.api.models.FareType;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.InfantFare;
import com.alviren.booking.api.models.Message;
import com.alviren.booking.api.models.PaxInfo;
import com.alviren.booking.api.models.farerules.DeparturePeriod;
import com.alviren.booking.api.models.farerules.FareListRequest;
import com.alviren.booking.api.models.farerules.FlightSegment;
import com.alviren.booking.api.models.farerules.FlightSegments;
import com.alviren.booking.api.models.farerules.Passenger;
import com.alviren.booking.api.models.farerules.Passengers;
import com.alviren.booking.api.requests.AvailabilityRequest;
import com.alviren.booking.api.requests.FareConfirmationRequest;
import com.alviren.booking.api.responses.FareConfirmationResponse;
import com.alviren.booking.api.responses.eps.GetPaymentCurrenciesResponse;
import com.alviren.booking.ui.fareconfirmation.presenter.interfaces.FareConfirmationPresenter;
import com.alviren.booking.ui.fareconfirmation.view.interfaces.FareConfirmationView;
import com.alviren.booking.utils.FlightUtils;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Confirms the chosen flights and fares through the api (the multi-city confirmation for a
 * multi-city search) and works out the review page's figures: per-passenger-type fares, taxes,
 * discounts and points, the route messages and the fare rules request.
 */
public class FareConfirmationPresenterImpl implements FareConfirmationPresenter, BasePresenter {

    /**
     * Pattern of the flights' departure and arrival times; prepareFareListRequest parses with it
     * and keeps only the date part.
     */
    private static final String API_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";

    private FareConfirmationView view;
    /**
     * Set by confirmFare, each call replacing the last, so onDestroy can cancel it.
     */
    private Call fareConfirmationCall;

    public FareConfirmationPresenterImpl(FareConfirmationView view) {
        this.view = view;
    }

    @Override
    public void confirmFare() {
        if (view == null) return;
        view.showProgress();
        // The request holds only the flights the view returns at this moment.
        FareConfirmationRequest request = new FareConfirmationRequest();
        request.setSelectedFlights(view.getSelectedFlightsWithFare());
        AlviRenCallback<FareConfirmationResponse> callback = new AlviRenCallback<FareConfirmationResponse>() {
            @Override
            public void onSuccess(Call<FareConfirmationResponse> call, Response<FareConfirmationResponse> response) {
                if (view == null) return;
                // Only the error branch hides the progress here; on success it stays up and the
                // body goes to the view.
                if (isResponseNotValid(response)) {
                    view.hideProgress();
                    view.onFareConfirmationError(AlviRenError.fromResponse(call, response));
                } else {
                    view.onFareConfirmationSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<FareConfirmationResponse> call, AlviRenError error) {
                if (view == null) return;
                view.hideProgress();
                view.onFareConfirmationError(error);
            }
        };
        // Multi-city journeys use their own endpoint; both endpoints get the same request and
        // callback, and the returned call is stored either way.
        if (view.isComingFromMultiCity()) {
            fareConfirmationCall = ApiManager.getInstance().getAPI().multiCityConfirmFare(AppURLHelper.getAbsoluteURLFor("/multicity/fare/confirm"), request, callback);
        } else {
            fareConfirmationCall = ApiManager.getInstance().getAPI().confirmFare(AppURLHelper.getAbsoluteURLFor("/fare/confirm"), request, callback);
        }
    }

    @Override
    public List<Message> getRequiredMessages(List<Message> messages) {
        // A new list is returned on every path, empty for null input, so callers may add to it.
        List<Message> required = new ArrayList<>();
        if (messages == null) {
            return required;
        }
        for (Message message : messages) {
            // A message is kept only when it has a non-blank CMS key and that key resolves through
            // ViewUtils.getExceptionValue to non-blank text; null entries are skipped.
            if (message != null && !StringUtils.isNullOrEmptyWhileTrim(message.getCmsKey())
                    && !StringUtils.isNullOrEmptyWhileTrim(ViewUtils.getExceptionValue(message.getCmsKey()))) {
                required.add(message);
            }
        }
        return required;
    }

    /**
     * A route message names its route ("ORIGIN-DEST") in its CMS key.
     */
    @Override
    public List<Message> checkForRouteMessages(List<Message> messages) {
        List<Message> routeMessages = new ArrayList<>();
        // The flights come from the view; with no view, no flights or no messages, the result is
        // empty.
        List<Flight> flights = view == null ? null : view.getSelectedFlightsWithFare();
        if (messages == null || flights == null) {
            return routeMessages;
        }
        // Iterating the required messages means every key here is non-blank, so contains is not
        // called on a null key.
        for (Message message : getRequiredMessages(messages)) {
            for (Flight flight : flights) {
                // The break adds a message once even when it names several selected routes; for
                // example, a key containing "ABC-XYZ" matches a flight from ABC to XYZ.
                if (flight != null && message.getCmsKey().contains(flight.getOrigin() + "-" + flight.getDest())) {
                    routeMessages.add(message);
                    break;
                }
            }
        }
        return routeMessages;
    }

    @Override
    public FareListRequest prepareFareListRequest(boolean isMultiCity, List<Flight> selectedFlights, AvailabilityRequest availabilityRequest) {
        FareListRequest fareListRequest = new FareListRequest();
        // Outside multi-city, the trip type follows the flight count: one flight is "Oneway", and
        // any other count, zero included, is "Round-Trip".
        if (isMultiCity) {
            fareListRequest.setTripType("Multi-City");
        } else {
            fareListRequest.setTripType(selectedFlights.size() == 1 ? "Oneway" : "Round-Trip");
        }
        List<FlightSegment> flightSegments = new ArrayList<>();
        // selectedFlights and each of its entries must be non-null, as they are used without a
        // check.
        for (int index = 0; index < selectedFlights.size(); index++) {
            Flight flight = selectedFlights.get(index);
            FlightSegment flightSegment = new FlightSegment();
            flightSegment.setOrigin(flight.getOrigin());
            flightSegment.setDestination(flight.getDest());
            flightSegment.setLfId(flight.getLfId());
            FareType fareType = flight.getSelectedFare();
            if (fareType != null) {
                // Airline, cabin and fare type are set only when the flight has a selected fare;
                // the carrier is trimmed, and a null carrier becomes "".
                flightSegment.setAirline(fareType.getFareCarrier() == null ? "" : fareType.getFareCarrier().trim());
                flightSegment.setCabin(fareType.getCabin());
                flightSegment.setFareType(fareType.getFareTypeName());
            }
            // In multi-city every segment is outbound "O"; otherwise the first is "O" and the rest
            // "I", so a round trip gives O then I, with segment ids "0" and "1".
            flightSegment.setIo(isMultiCity || index == 0 ? "O" : "I");
            flightSegment.setId(Integer.toString(index));
            DeparturePeriod departurePeriod = new DeparturePeriod();
            // The period runs from the departure's calendar date to the arrival's, so an overnight
            // flight spans two days.
            departurePeriod.setStartDate(com.alviren.booking.utils.DateUtils.getDate(flight.getDepartureTime(), API_DATE_FORMAT, "yyyy-MM-dd"));
            departurePeriod.setEndDate(com.alviren.booking.utils.DateUtils.getDate(flight.getArrivalTime(), API_DATE_FORMAT, "yyyy-MM-dd"));
            flightSegment.setDeparturePeriod(departurePeriod);
            flightSegments.add(flightSegment);
        }
        FlightSegments segments = new FlightSegments();
        segments.setFlightSegment(flightSegments);
        fareListRequest.setFlightSegments(segments);

        // Before the passengers are named, the searched counts stand for them.
        List<Passenger> passengerList = new ArrayList<>();
        PaxInfo paxInfo = availabilityRequest == null ? null : availabilityRequest.getPaxInfo();
        if (paxInfo != null) {
            addPassengers(passengerList, "ADT", paxInfo.getAdultCount());
            addPassengers(passengerList, "CHD", paxInfo.getChildCount());
            addPassengers(passengerList, "INF", paxInfo.getInfantCount());
        }
        Passengers passengers = new Passengers();
        passengers.setPassenger(passengerList);
        fareListRequest.setPassengers(passengers);
        // Rule preferences are sent as an empty list rather than left unset.
        fareListRequest.setRulesPreferece(new ArrayList<String>());
        return fareListRequest;
    }

    private static void addPassengers(List<Passenger> passengers, String type, int count) {
        for (int i = 0; i < count; i++) {
            Passenger passenger = new Passenger();
            // Ids continue across calls because they count the list so far, while names restart
            // per type: 2 adults, 1 child and 1 infant give ids 1 to 4 named "ADT 1", "ADT 2",
            // "CHD 1" and "INF 1"; a zero or negative count adds nobody.
            passenger.setId(String.valueOf(passengers.size() + 1));
            passenger.setPaxType(type);
            passenger.setName(type + " " + (i + 1));
            passenger.setPricingKeys(new ArrayList<String>());
            passengers.add(passenger);
        }
    }

    @Override
    public String getMessageForInterlineCodeshareFlights(List<Flight> selectedFlights) {
        if (CollectionUtil.isNullOrEmpty(selectedFlights)) {
            return "";
        }
        StringBuilder message = new StringBuilder();
        for (Flight flight : selectedFlights) {
            if (flight == null) continue;
            String text = null;
            // Interline wins when a flight is flagged both interline and codeshare; a null flag
            // counts as false.
            if (Boolean.TRUE.equals(flight.getInterline())) {
                text = FlightUtils.getInterlineOperatorMessage(flight);
            } else if (Boolean.TRUE.equals(flight.getCodeShare())) {
                text = FlightUtils.getCodeShareOperatorMessage(flight);
            }
            // Blank texts are skipped, and the rest are joined with newlines, with no trailing
            // newline.
            if (!StringUtils.isNullOrEmptyWhileTrim(text)) {
                if (message.length() > 0) message.append("\n");
                message.append(text);
            }
        }
        return message.toString();
    }

    /**
     * The currencies offered are those of the journey's first origin and its last destination.
     */
    @Override
    public Pair<String, String> getOriginAndDestinationForGetCurrenciesApi(List<Flight> selectedFlights) {
        if (CollectionUtil.isNullOrEmpty(selectedFlights)) {
            return new Pair<>("", "");
        }
        // With one flight, first and last are the same, giving its own origin and destination; a
        // null first or last entry gives "" on that side.
        Flight first = selectedFlights.get(0);
        Flight last = selectedFlights.get(selectedFlights.size() - 1);
        return new Pair<>(first == null ? "" : first.getOrigin(), last == null ? "" : last.getDest());
    }

    @Override
    public void getCurrencies(String origin, String destination) {
        if (view == null) return;
        view.showProgress();
        // The two codes go into the path joined by a hyphen, so ABC and XYZ give
        // "/eps/paymentCurrencies/ABC-XYZ" before it is made absolute.
        ApiManager.getInstance().getAPI().getPaymentCurrencies(AppURLHelper.getAbsoluteURLFor("/eps/paymentCurrencies/" + origin + "-" + destination),
                new AlviRenCallback<GetPaymentCurrenciesResponse>() {
                    @Override
                    public void onSuccess(Call<GetPaymentCurrenciesResponse> call, Response<GetPaymentCurrenciesResponse> response) {
                        if (view == null) return;
                        if (isResponseNotValid(response)) {
                            view.onGetCurrenciesError(AlviRenError.fromResponse(call, response));
                        } else {
                            view.onGetCurrenciesSuccess(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<GetPaymentCurrenciesResponse> call, AlviRenError error) {
                        if (view != null) view.onGetCurrenciesError(error);
                    }
                });
    }

    @Override
    public double calculateAdultFareOrTax(String amountPerPax, int paxCount) {
        // Adult, child and infant totals use the same rule: the per-passenger amount times the
        // count, or 0 for a blank amount.
        return multiply(amountPerPax, paxCount);
    }

    @Override
    public double calculateChildAndInfantFareOrTax(String amountPerPax, int paxCount) {
        return multiply(amountPerPax, paxCount);
    }

    /**
     * With "-50.00" per passenger and 2 passengers, the product is -100.0 and the result is 100.0;
     * a positive amount gives the same value.
     */
    @Override
    public double calculateDiscountFare(String discountPerPax, int paxCount) {
        // The discount is shown on top of the discounted base fare, so the fare column shows the
        // price before the discount.
        return Math.abs(multiply(discountPerPax, paxCount));
    }

    @Override
    public int getTotalChildPoints(ChildFare childFare, int paxCount) {
        // Points are the value Utils.getMilesFrom reads from the redemption, times the count; a
        // missing fare or redemption gives 0.
        return childFare == null || childFare.getPointsRedemption() == null ? 0 : Utils.getMilesFrom(childFare.getPointsRedemption()) * paxCount;
    }

    @Override
    public int getTotalInfantPoints(InfantFare infantFare, int paxCount) {
        return infantFare == null || infantFare.getPointsRedemption() == null ? 0 : Utils.getMilesFrom(infantFare.getPointsRedemption()) * paxCount;
    }

    private static double multiply(String amountPerPax, int paxCount) {
        // A null or blank amount counts as 0 without parsing.
        if (StringUtils.isNullOrEmptyWhileTrim(amountPerPax)) {
            return 0;
        }
        // Commas are removed before parsing, so "1,250.50" for 3 passengers gives 1250.50 times 3,
        // which is 3751.5.
        return Utils.parseDouble(StringUtils.removeComma(amountPerPax)) * paxCount;
    }

    @Override
    public void onDestroy() {
        // Cancelling first stops a pending confirmation before the view it would report to is
        // dropped.
        if (fareConfirmationCall != null) {
            fareConfirmationCall.cancel();
        }
        view = null;
    }
}
