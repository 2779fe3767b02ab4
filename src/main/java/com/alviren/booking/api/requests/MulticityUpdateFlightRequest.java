/*
 * Sends a list of origin, destination and departure-date legs together with a list of strings
 * under "lastselectedflights". The leg type is a non-static inner class, so each leg is created
 * from an outer instance, for example request.new OriginDestination(), then filled and placed in
 * the list.
 */
package com.alviren.booking.api.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MulticityUpdateFlightRequest {

    @SerializedName("originDestination")
    @Expose
    private List<MulticityUpdateFlightRequest.OriginDestination> originDestination;

    /**
     * The wire key is all lower case, and the annotation string, not the Java field name, decides
     * it.
     */
    @SerializedName("lastselectedflights")
    @Expose
    private List<String> lastselectedflights;

    /**
     * No args constructor for use in serialization
     *
     */
    public MulticityUpdateFlightRequest() {
    }

    public void setOriginDestination(List<MulticityUpdateFlightRequest.OriginDestination> originDestination) {
        this.originDestination = originDestination;
    }

    public void setLastselectedflights(List<String> lastselectedflights) {
        this.lastselectedflights = lastselectedflights;
    }

    /**
     * Holds one leg as three strings; all three are passed through unchanged, with no date parsing
     * or format check here.
     */
    public class OriginDestination {

        @SerializedName("departureDate")
        @Expose
        private String departureDate;

        @SerializedName("destination")
        @Expose
        private String destination;

        @SerializedName("origin")
        @Expose
        private String origin;

        public void setDepartureDate(String departureDate) {
            this.departureDate = departureDate;
        }

        public void setDestination(String destination) {
            this.destination = destination;
        }

        public void setOrigin(String origin) {
            this.origin = origin;
        }
    }
}
