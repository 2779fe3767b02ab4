/*
 * Gson body that opens a disrupted booking for re-accommodation: the booking's confirmation number
 * and which of its flights is affected.
 */
package com.alviren.booking.api.manage.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Body of the call that opens a disrupted booking (IROPS) for re-accommodation.
 */
public class IROPSInitRequest implements Serializable {

    @SerializedName("confirmationNumber")
    private String confirmationNumber;

    /**
     * A primitive int, so an unset index is sent as 0 and can't be told apart from an explicit 0.
     */
    @SerializedName("flightIndex")
    private int flightIndex;

    public String getConfirmationNumber() {
        return confirmationNumber;
    }

    public void setConfirmationNumber(String confirmationNumber) {
        this.confirmationNumber = confirmationNumber;
    }

    public int getFlightIndex() {
        return flightIndex;
    }

    public void setFlightIndex(int flightIndex) {
        this.flightIndex = flightIndex;
    }

}
