package com.alviren.booking.ui.farelisting.model;

/**
 * The seat of a leg's aircraft in the chosen cabin, as the fare details show it.
 */
public class SeatTypeItem {

    private final String legName;
    private final String seatType;

    public SeatTypeItem(String seatType) {
        this(null, seatType);
    }

    public SeatTypeItem(String legName, String seatType) {
        this.legName = legName;
        this.seatType = seatType;
    }

    public String getLegName() {
        return legName;
    }

    public String getSeatType() {
        return seatType;
    }
}
