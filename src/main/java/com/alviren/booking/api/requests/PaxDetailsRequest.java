/*
 * Assembles the largest booking body in this package: chosen flights, passengers, the original
 * search, preferences, insurance and service quotes, currency, point of sale, a confirmation URL
 * and two flags. It is filled through setters. Unlike most request classes here, it also exposes
 * getters for the flight and passenger lists, so code can read back and modify those lists after
 * setting them. Gson serializes the private fields by reflection under the annotated keys.
 */
package com.alviren.booking.api.requests;

import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.models.Preferences;
import com.alviren.booking.api.models.holdmybooking.ServiceQuote;
import com.alviren.booking.api.responses.InsuranceResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaxDetailsRequest {

    @SerializedName("selectedinsuranceQuotes")
    @Expose
    private InsuranceResponse selectedinsuranceQuotes;

    /**
     * The quote type comes from the holdmybooking model package; it is left null when no such
     * quote is chosen, and Gson then omits it.
     */
    @SerializedName("selectedTltQuote")
    @Expose
    private ServiceQuote selectedTltQuote;

    @SerializedName("searchRequest")
    @Expose
    private AvailabilityRequest searchRequest;

    @SerializedName("preferences")
    @Expose
    private Preferences preferences;

    @SerializedName("pointOfSale")
    @Expose
    private String pointOfSale;

    /**
     * This flag and itineraryAction below are primitives, so they are always serialized, as false
     * and 0 when never set.
     */
    @SerializedName("locationEnabled")
    @Expose
    private boolean locationEnabled;

    @SerializedName("itineraryAction")
    @Expose
    private int itineraryAction;

    @SerializedName("currency")
    @Expose
    private String currency;

    @SerializedName("confirmUrl")
    @Expose
    private String confirmUrl;

    /**
     * This is a list here, so it is written as a JSON array, whereas HoldSeatRequest sends a
     * single flight object under the same key.
     */
    @SerializedName("selectedFlights")
    @Expose
    private List<Flight> selectedFlights;

    @SerializedName("passengerList")
    @Expose
    private List<PassengerList> passengerList;

    /**
     * No args constructor for use in serialization
     *
     */
    public PaxDetailsRequest() {
    }

    public void setSelectedinsuranceQuotes(InsuranceResponse selectedinsuranceQuotes) {
        this.selectedinsuranceQuotes = selectedinsuranceQuotes;
    }

    public void setSelectedTltQuote(ServiceQuote selectedTltQuote) {
        this.selectedTltQuote = selectedTltQuote;
    }

    public void setSearchRequest(AvailabilityRequest searchRequest) {
        this.searchRequest = searchRequest;
    }

    public void setPreferences(Preferences preferences) {
        this.preferences = preferences;
    }

    public void setPointOfSale(String pointOfSale) {
        this.pointOfSale = pointOfSale;
    }

    public void setLocationEnabled(boolean locationEnabled) {
        this.locationEnabled = locationEnabled;
    }

    public void setItineraryAction(int itineraryAction) {
        this.itineraryAction = itineraryAction;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setConfirmUrl(String confirmUrl) {
        this.confirmUrl = confirmUrl;
    }

    /**
     * The getter returns the stored list itself, not a copy, so adding to it changes what will be
     * serialized.
     */
    public List<Flight> getSelectedFlights() {
        return selectedFlights;
    }

    public void setSelectedFlights(List<Flight> selectedFlights) {
        this.selectedFlights = selectedFlights;
    }

    /**
     * This also returns the live list, so edits made through it reach the JSON without calling the
     * setter again.
     */
    public List<PassengerList> getPassengerList() {
        return passengerList;
    }

    public void setPassengerList(List<PassengerList> passengerList) {
        this.passengerList = passengerList;
    }
}
