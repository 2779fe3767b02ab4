/*
 * Holds one passenger's seat choice on a flight: name, seat status and flight id, all set once and
 * then only read.
 */
package com.alviren.booking.api.models.seatselection;

public class ChoiceSeatItem {
    private String flightId;
    private String passengerName;
    private String seatStatus;

    /**
     * The arguments run name, status, flight id, which is not the field order, so callers must
     * pass them in this order.
     */
    public ChoiceSeatItem(String passengerName, String seatStatus, String flightId) {
        this.passengerName = passengerName;
        this.seatStatus = seatStatus;
        this.flightId = flightId;
    }

    public String getFlightId() {
        return flightId;
    }

    public String getPassengerName() {
        return passengerName;
    }

    public String getSeatStatus() {
        return seatStatus;
    }
}
