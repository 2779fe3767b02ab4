/*
 * Request body that links a number to one passenger of a booking, identified by confirmation
 * number and passenger id. The fields are set-only and serialized under their annotated keys.
 */
package com.alviren.booking.api.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddFFPRequest {

    @SerializedName("confirmationNumber")
    @Expose
    private String confirmationNumber;

    @SerializedName("passengerId")
    @Expose
    private String passengerId;

    /**
     * Kept as a string, so leading zeros survive serialization.
     */
    @SerializedName("ffpNumber")
    @Expose
    private String ffpNumber;

    /**
     * No args constructor for use in serialization
     *
     */
    public AddFFPRequest() {
    }

    public void setConfirmationNumber(String confirmationNumber) {
        this.confirmationNumber = confirmationNumber;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    public void setFfpNumber(String ffpNumber) {
        this.ffpNumber = ffpNumber;
    }
}
