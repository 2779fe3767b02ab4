/*
 * Holds a confirmation number, a display flag, the remaining time to check-in as a string, and a
 * list of check-in flights, all filled by Gson from JSON. It has no setters and is neither
 * Parcelable nor Serializable, so it is only read after deserialization.
 */
package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JourneyDetails {

    @SerializedName("confirmationNumber")
    private String confirmationNumber;
    @SerializedName("displayMessage")
    private boolean displayMessage;
    @SerializedName("remainingTimeToCheckin")
    private String remainingTimeToCheckin;
    @SerializedName("flights")
    private List<CheckInFlight> flights;

    public JourneyDetails() {
    }

    public String getConfirmationNumber() {
        return confirmationNumber;
    }

    public boolean getDisplayMessage() {
        return displayMessage;
    }

    public String getRemainingTimeToCheckin() {
        return remainingTimeToCheckin;
    }

    public List<CheckInFlight> getFlights() {
        return flights;
    }
}
