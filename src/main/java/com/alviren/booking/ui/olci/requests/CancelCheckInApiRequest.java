package com.alviren.booking.ui.olci.requests;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Body of the cancel check-in call: the checked-in passengers to take off their flights, each by
 * its reservation passenger id and the logical flight it is checked in on.
 */
public class CancelCheckInApiRequest implements Serializable {

    @SerializedName("pnr")
    private String pnr;

    @SerializedName("passengers")
    private List<Passenger> passengers = new ArrayList<>();

    public String getPnr() {
        return pnr;
    }

    public void setPnr(String pnr) {
        this.pnr = pnr;
    }

    public List<Passenger> getPassengers() {
        return passengers;
    }

    public void setPassengers(List<Passenger> passengers) {
        this.passengers = passengers;
    }

    /**
     * One passenger on one flight.
     */
    public static class Passenger implements Serializable {

        @SerializedName("resPaxId")
        private Long resPaxId;

        @SerializedName("logicalFlightId")
        private String logicalFlightId;

        public Passenger(Long resPaxId, String logicalFlightId) {
            this.resPaxId = resPaxId;
            this.logicalFlightId = logicalFlightId;
        }

        public Long getResPaxId() {
            return resPaxId;
        }

        public String getLogicalFlightId() {
            return logicalFlightId;
        }
    }
}
