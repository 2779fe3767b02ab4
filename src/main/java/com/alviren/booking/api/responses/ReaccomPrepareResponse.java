/*
 * Holds the data Gson parses when preparing a reaccom: the disrupted flight, passengers,
 * preferences, search request, selected flights and selected insurance quotes. All of it is
 * exposed through getters only.
 */
package com.alviren.booking.api.responses;

import com.alviren.booking.api.models.DisruptedFlight;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.models.Preferences;
import com.alviren.booking.api.requests.AvailabilityRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReaccomPrepareResponse {

    @SerializedName("disruptedFlight")
    @Expose
    private DisruptedFlight disruptedFlight;

    /**
     * Declared as a plain List. Gson builds a List field as an ArrayList, so passing this list to
     * PaxDetailsResponse.setPassengerList stores that same list rather than a copy.
     */
    @SerializedName("passengerList")
    @Expose
    private List<PassengerList> passengerList;

    @SerializedName("preferences")
    @Expose
    private Preferences preferences;

    @SerializedName("searchRequest")
    @Expose
    private AvailabilityRequest searchRequest;

    @SerializedName("selectedFlights")
    @Expose
    private List<Flight> selectedFlights;

    /**
     * Uses InsuranceResponse as its model, the same type the payment-confirmation and PNR
     * responses use for this key.
     */
    @SerializedName("selectedinsuranceQuotes")
    @Expose
    private InsuranceResponse selectedinsuranceQuotes;

    /**
     * No args constructor for use in serialization
     *
     */
    public ReaccomPrepareResponse() {
    }

    public DisruptedFlight getDisruptedFlight() {
        return disruptedFlight;
    }

    public List<PassengerList> getPassengerList() {
        return passengerList;
    }

    public Preferences getPreferences() {
        return preferences;
    }

    public AvailabilityRequest getSearchRequest() {
        return searchRequest;
    }

    public List<Flight> getSelectedFlights() {
        return selectedFlights;
    }

    public InsuranceResponse getSelectedinsuranceQuotes() {
        return selectedinsuranceQuotes;
    }
}
