/*
 * Carries, as a Gson-written body, what the manage flow sends when it updates a booking's extras:
 * the original search, passengers, preferences, selected flights and insurance, and an itinerary
 * action code. It has the same fields as UpdateChangesRequest except currency. Its insurance key,
 * however, is spelled selectedinsuranceQuotes with a lower-case i, so the two classes produce
 * different JSON and cannot stand in for each other.
 */
package com.alviren.booking.api.manage.models;

import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.models.Preferences;
import com.alviren.booking.api.requests.AvailabilityRequest;
import com.alviren.booking.api.responses.InsuranceResponse;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Body of the update of a booking's services (extras) in the manage flow.
 */
public class ServiceUpdateRequest implements Serializable {

    @SerializedName("searchRequest")
    private AvailabilityRequest searchRequest;

    @SerializedName("passengerList")
    private List<PassengerList> passengerList;

    @SerializedName("preferences")
    private Preferences preferences;

    /**
     * A primitive, so it is always written and is 0 when never set; the shown code names no values
     * for it.
     */
    @SerializedName("itineraryAction")
    private int itineraryAction;

    @SerializedName("selectedFlights")
    private List<Flight> selectedFlights;

    /**
     * Lower-case i in the key, the same spelling ReviewChangesResponse reads, so insurance taken
     * from a review answer goes back under its own key name.
     */
    @SerializedName("selectedinsuranceQuotes")
    private InsuranceResponse selectedinsuranceQuotes;

    public AvailabilityRequest getSearchRequest() {
        return searchRequest;
    }

    public void setSearchRequest(AvailabilityRequest searchRequest) {
        this.searchRequest = searchRequest;
    }

    public List<PassengerList> getPassengerList() {
        return passengerList;
    }

    public void setPassengerList(List<PassengerList> passengerList) {
        this.passengerList = passengerList;
    }

    public Preferences getPreferences() {
        return preferences;
    }

    public void setPreferences(Preferences preferences) {
        this.preferences = preferences;
    }

    public int getItineraryAction() {
        return itineraryAction;
    }

    public void setItineraryAction(int itineraryAction) {
        this.itineraryAction = itineraryAction;
    }

    public List<Flight> getSelectedFlights() {
        return selectedFlights;
    }

    public void setSelectedFlights(List<Flight> selectedFlights) {
        this.selectedFlights = selectedFlights;
    }

    public InsuranceResponse getSelectedinsuranceQuotes() {
        return selectedinsuranceQuotes;
    }

    public void setSelectedinsuranceQuotes(InsuranceResponse selectedinsuranceQuotes) {
        this.selectedinsuranceQuotes = selectedinsuranceQuotes;
    }
}
