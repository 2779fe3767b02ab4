/*
 * Request body that sends a repricing key along with the list of chosen Flight objects. The flight
 * list can also be read back through its getter.
 */
package com.alviren.booking.api.requests;

import com.alviren.booking.api.models.Flight;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FareConfirmationRequest {

    @SerializedName("repricingKey")
    @Expose
    private String repricingKey;

    @SerializedName("selectedFlights")
    @Expose
    private List<Flight> selectedFlights;

    /**
     * No args constructor for use in serialization
     *
     */
    public FareConfirmationRequest() {
    }

    public void setRepricingKey(String repricingKey) {
        this.repricingKey = repricingKey;
    }

    /**
     * Returns the stored list, the same object passed to the setter, so edits through either
     * reference change what is sent.
     */
    public List<Flight> getSelectedFlights() {
        return selectedFlights;
    }

    public void setSelectedFlights(List<Flight> selectedFlights) {
        this.selectedFlights = selectedFlights;
    }
}
