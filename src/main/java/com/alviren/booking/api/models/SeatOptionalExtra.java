/*
 * Holds a seat's row number and seat string from JSON. It has no setters, so only Gson
 * deserialization fills it.
 */
package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

public class SeatOptionalExtra {

    @SerializedName("row")
    private Integer row;
    @SerializedName("seat")
    private String seat;

    public SeatOptionalExtra() {
    }

    public Integer getRow() {
        return row;
    }

    public String getSeat() {
        return seat;
    }
}
