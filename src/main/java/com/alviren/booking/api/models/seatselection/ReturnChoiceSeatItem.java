/*
 * Has the same shape as ChoiceSeatItem, with passenger name, seat status and flight id fixed when
 * it is built. It is a separate type, so instanceof checks against ChoiceSeatItem do not match it.
 */
package com.alviren.booking.api.models.seatselection;

public class ReturnChoiceSeatItem {
    private String flightId;
    private String passengerName;
    private String seatStatus;

    public ReturnChoiceSeatItem(String passengerName, String seatStatus, String flightId) {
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
