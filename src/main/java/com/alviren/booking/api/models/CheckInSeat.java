/*
 * One seat entry from JSON with row as an int and seat as a string. It also has a selected flag
 * that callers can read and toggle with setSelected, and a name that can be set.
 */
package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

public class CheckInSeat {

    @SerializedName("name")
    private String name;
    @SerializedName("selected")
    private boolean selected;
    /**
     * Primitive int, so a missing row key reads as 0.
     */
    @SerializedName("row")
    private int row;
    @SerializedName("seat")
    private String seat;

    public CheckInSeat() {
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    public int getRow() {
        return row;
    }

    public String getSeat() {
        return seat;
    }
}
