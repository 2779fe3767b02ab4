/*
 * Holds the JSON body that starts removing a passenger from a booking: a cancel type, the
 * booking's confirmation number and the passenger id, each written by Gson under the key in its
 * SerializedName.
 */
package com.alviren.booking.api.manage.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Body of the call that starts removing passengers from a booking.
 */
public class RemovePaxInitRequest implements Serializable {

    /**
     * As a primitive int, cancelType is always written and is 0 if never set; the shown code gives
     * its values no meaning.
     */
    @SerializedName("cancelType")
    private int cancelType;

    @SerializedName("confirmationNumber")
    private String confirmationNumber;

    @SerializedName("passengerId")
    private String passengerId;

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

    public String getPassengerId() {
        return passengerId;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

}
