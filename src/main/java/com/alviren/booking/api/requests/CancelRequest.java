/*
 * Request body naming a booking by confirmation number, together with a numeric cancel type. Both
 * fields have a getter and a setter.
 */
package com.alviren.booking.api.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CancelRequest {

    /**
     * A primitive int, so a cancel type that is never set is sent as 0.
     */
    @SerializedName("cancelType")
    @Expose
    private int cancelType;

    @SerializedName("confirmationNumber")
    @Expose
    private String confirmationNumber;

    /**
     * No args constructor for use in serialization
     *
     */
    public CancelRequest() {
    }

    public int getCancelType() {
        return cancelType;
    }

    public void setCancelType(int cancelType) {
        this.cancelType = cancelType;
    }

    public String getConfirmationNumber() {
        return confirmationNumber;
    }

    public void setConfirmationNumber(String confirmationNumber) {
        this.confirmationNumber = confirmationNumber;
    }
}
