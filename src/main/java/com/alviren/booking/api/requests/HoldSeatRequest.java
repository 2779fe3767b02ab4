/*
 * Holds the body of a request that pairs a chosen flight with passenger, preference, search,
 * currency and insurance data; Gson writes each field under the key named in its @SerializedName
 * annotation. Callers fill it only through the setters, since there are no getters and Gson reads
 * the private fields by reflection. With Gson's default settings, any field left null is omitted
 * from the JSON. @Expose matters only when the Gson instance is built to skip fields without that
 * annotation.
 */
package com.alviren.booking.api.requests;

import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.models.Preferences;
import com.alviren.booking.api.responses.InsuranceResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HoldSeatRequest {

    @SerializedName("currency")
    @Expose
    private String currency;

    @SerializedName("passengerList")
    @Expose
    private List<PassengerList> passengerList;

    @SerializedName("preferences")
    @Expose
    private Preferences preferences;

    @SerializedName("searchRequest")
    @Expose
    private AvailabilityRequest searchRequest;

    /**
     * This is a single Flight object, not a list, so it becomes a JSON object here, while other
     * request classes send selectedFlights as an array.
     */
    @SerializedName("selectedFlights")
    @Expose
    private Flight selectedFlights;

    /**
     * The JSON key comes from the annotation string, so renaming the field or setter keeps the
     * wire name "selectedinsuranceQuotes" with its lower-case i.
     */
    @SerializedName("selectedinsuranceQuotes")
    @Expose
    private InsuranceResponse selectedinsuranceQuotes;

    /**
     * No args constructor for use in serialization
     *
     */
    public HoldSeatRequest() {
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setPassengerList(List<PassengerList> passengerList) {
        this.passengerList = passengerList;
    }

    public void setPreferences(Preferences preferences) {
        this.preferences = preferences;
    }

    public void setSearchRequest(AvailabilityRequest searchRequest) {
        this.searchRequest = searchRequest;
    }

    public void setSelectedFlights(Flight selectedFlights) {
        this.selectedFlights = selectedFlights;
    }

    public void setSelectedinsuranceQuotes(InsuranceResponse selectedinsuranceQuotes) {
        this.selectedinsuranceQuotes = selectedinsuranceQuotes;
    }
}
