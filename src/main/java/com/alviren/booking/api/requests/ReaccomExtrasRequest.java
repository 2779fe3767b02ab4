/*
 * Groups a disrupted flight, a passenger list, an action code, an AvailabilityRequest and a list
 * of chosen flights, for Gson to write as JSON under the keys in each SerializedName. It has no
 * Parcelable or Serializable support, so it is filled through its setters and handed straight to
 * serialization rather than passed between components.
 */
package com.alviren.booking.api.requests;

import com.alviren.booking.api.models.DisruptedFlight;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.PassengerList;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReaccomExtrasRequest {

    @SerializedName("disruptedFlight")
    private DisruptedFlight disruptedFlight;

    @SerializedName("passengerList")
    private List<PassengerList> passengerList = null;

    @SerializedName("reaccomAction")
    private Integer reaccomAction;

    @SerializedName("searchRequest")
    private AvailabilityRequest searchRequest;

    @SerializedName("selectedFlights")
    private List<Flight> selectedFlights = null;

    /**
     * @return The disruptedFlight
     */
    public DisruptedFlight getDisruptedFlight() {
        return disruptedFlight;
    }

    /**
     * @return The passengerList
     */
    public List<PassengerList> getPassengerList() {
        return passengerList;
    }

    /**
     * @return The reaccomAction
     */
    public Integer getReaccomAction() {
        return reaccomAction;
    }

    /**
     * @return The searchRequest
     */
    public AvailabilityRequest getSearchRequest() {
        return searchRequest;
    }

    /**
     * @return The selectedFlights
     */
    public List<Flight> getSelectedFlights() {
        return selectedFlights;
    }

    /**
     * @param disruptedFlight The disruptedFlight
     */
    public void setDisruptedFlight(DisruptedFlight disruptedFlight) {
        this.disruptedFlight = disruptedFlight;
    }

    /**
     * @param passengerList The passengerList
     */
    public void setPassengerList(List<PassengerList> passengerList) {
        // Stores the caller's list reference, so changes the caller makes to that list later show
        // up in this request.
        this.passengerList = passengerList;
    }

    /**
     * @param reaccomAction The reaccomAction
     */
    public void setReaccomAction(Integer reaccomAction) {
        this.reaccomAction = reaccomAction;
    }

    /**
     * @param searchRequest The searchRequest
     */
    public void setSearchRequest(AvailabilityRequest searchRequest) {
        this.searchRequest = searchRequest;
    }

    /**
     * @param selectedFlights The selectedFlights
     */
    public void setSelectedFlights(List<Flight> selectedFlights) {
        this.selectedFlights = selectedFlights;
    }
}
