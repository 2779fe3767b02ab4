/*
 * Request body that combines a date filter string with a DisruptedFlight object. Both are set-only
 * and serialized under their annotated keys.
 */
package com.alviren.booking.api.requests;

import com.alviren.booking.api.models.DisruptedFlight;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetCartFlightRequest {

    /**
     * Stored as an unparsed string, so the caller supplies the date format.
     */
    @SerializedName("dateToFilter")
    @Expose
    private String dateToFilter;

    @SerializedName("disruptedFlight")
    @Expose
    private DisruptedFlight disruptedFlight;

    /**
     * No args constructor for use in serialization
     *
     */
    public GetCartFlightRequest() {
    }

    public void setDateToFilter(String dateToFilter) {
        this.dateToFilter = dateToFilter;
    }

    public void setDisruptedFlight(DisruptedFlight disruptedFlight) {
        this.disruptedFlight = disruptedFlight;
    }
}
