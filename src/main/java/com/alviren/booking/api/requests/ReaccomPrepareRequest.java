/*
 * Builds a body for re-accommodating a booking after a flight disruption: the disrupted flight,
 * newly selected flights, passengers, search, preferences, currency, insurance and two integer
 * action codes. Callers fill it only through setters, and Gson serializes the private fields under
 * their annotated keys. The action codes are plain ints, and their meanings are not defined in
 * this class.
 */
package com.alviren.booking.api.requests;

import com.alviren.booking.api.models.DisruptedFlight;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.models.Preferences;
import com.alviren.booking.api.responses.InsuranceResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ReaccomPrepareRequest {

    @SerializedName("currency")
    @Expose
    private String currency;

    @SerializedName("disruptedFlight")
    @Expose
    private DisruptedFlight disruptedFlight;

    /**
     * The field is a primitive int, so it is written as 0 when no action is set; zero cannot be
     * told apart from an unset value.
     */
    @SerializedName("itineraryAction")
    @Expose
    private int itineraryAction;

    /**
     * The field type is ArrayList, not List, so callers holding another List implementation must
     * copy it into an ArrayList first.
     */
    @SerializedName("passengerList")
    @Expose
    private ArrayList<PassengerList> passengerList;

    @SerializedName("preferences")
    @Expose
    private Preferences preferences;

    /**
     * This is a second int code, separate from itineraryAction; it is also always serialized and
     * defaults to 0.
     */
    @SerializedName("reaccomAction")
    @Expose
    private int reaccomAction;

    @SerializedName("searchRequest")
    @Expose
    private AvailabilityRequest searchRequest;

    /**
     * The flights are written as a JSON array, in the order of the caller's list.
     */
    @SerializedName("selectedFlights")
    @Expose
    private List<Flight> selectedFlights;

    /**
     * The annotation string keeps the lower-case i in "selectedinsuranceQuotes", and that string
     * alone decides the JSON key.
     */
    @SerializedName("selectedinsuranceQuotes")
    @Expose
    private InsuranceResponse selectedinsuranceQuotes;

    /**
     * No args constructor for use in serialization
     *
     */
    public ReaccomPrepareRequest() {
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDisruptedFlight(DisruptedFlight disruptedFlight) {
        this.disruptedFlight = disruptedFlight;
    }

    public void setItineraryAction(int itineraryAction) {
        this.itineraryAction = itineraryAction;
    }

    public void setPassengerList(ArrayList<PassengerList> passengerList) {
        this.passengerList = passengerList;
    }

    public void setPreferences(Preferences preferences) {
        this.preferences = preferences;
    }

    public void setReaccomAction(int reaccomAction) {
        this.reaccomAction = reaccomAction;
    }

    public void setSearchRequest(AvailabilityRequest searchRequest) {
        this.searchRequest = searchRequest;
    }

    public void setSelectedFlights(List<Flight> selectedFlights) {
        this.selectedFlights = selectedFlights;
    }

    public void setSelectedinsuranceQuotes(InsuranceResponse selectedinsuranceQuotes) {
        this.selectedinsuranceQuotes = selectedinsuranceQuotes;
    }
}
