/*
 * Builds a nested JSON body: a list of flight groups, each holding an Integer group id and a list
 * of flights with dates, endpoints, carriers, a number and a numeric id. Both nested types are
 * declared inside this class and are used only through their setters. Because they are non-static
 * inner classes, a caller creates them from an existing outer object, for example request.new
 * FlightGroup(), and then adds them to the list passed to setFlightGroups.
 */
package com.alviren.booking.api.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MulticitySelectFlightRequest {

    @SerializedName("flightGroups")
    @Expose
    private List<MulticitySelectFlightRequest.FlightGroup> flightGroups;

    /**
     * No args constructor for use in serialization
     *
     */
    public MulticitySelectFlightRequest() {
    }

    public void setFlightGroups(List<MulticitySelectFlightRequest.FlightGroup> flightGroups) {
        this.flightGroups = flightGroups;
    }

    /**
     * Inside this file, the name Flight refers to this inner class, because no model Flight is
     * imported, so FlightGroup's list holds these objects.
     */
    public class Flight {

        @SerializedName("arrivalDate")
        @Expose
        private String arrivalDate;

        @SerializedName("departureDate")
        @Expose
        private String departureDate;

        @SerializedName("destination")
        @Expose
        private String destination;

        /**
         * This is a primitive long, so Gson always writes it; a flight whose id was never set is
         * sent as 0 instead of being omitted.
         */
        @SerializedName("flightId")
        @Expose
        private long flightId;

        @SerializedName("marketingCarrier")
        @Expose
        private String marketingCarrier;

        @SerializedName("operatingCarrier")
        @Expose
        private String operatingCarrier;

        @SerializedName("origin")
        @Expose
        private String origin;

        @SerializedName("flightNumber")
        @Expose
        private String flightNumber;

        public void setArrivalDate(String arrivalDate) {
            this.arrivalDate = arrivalDate;
        }

        public void setDepartureDate(String departureDate) {
            this.departureDate = departureDate;
        }

        public void setDestination(String destination) {
            this.destination = destination;
        }

        public void setFlightId(long flightId) {
            this.flightId = flightId;
        }

        public void setMarketingCarrier(String marketingCarrier) {
            this.marketingCarrier = marketingCarrier;
        }

        public void setOperatingCarrier(String operatingCarrier) {
            this.operatingCarrier = operatingCarrier;
        }

        public void setOrigin(String origin) {
            this.origin = origin;
        }

        public void setFlightNumber(String flightNumber) {
            this.flightNumber = flightNumber;
        }
    }

    /**
     * Each group pairs an id with its flights; the id is a boxed Integer, so a group without an id
     * can leave the key out of the JSON.
     */
    public class FlightGroup {

        @SerializedName("flightGroupID")
        @Expose
        private Integer flightGroupID;

        @SerializedName("flights")
        @Expose
        private List<Flight> flights;

        public void setFlightGroupID(Integer flightGroupID) {
            this.flightGroupID = flightGroupID;
        }

        public void setFlights(List<Flight> flights) {
            this.flights = flights;
        }
    }
}
