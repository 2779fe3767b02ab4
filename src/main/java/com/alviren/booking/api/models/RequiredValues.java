package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

public class RequiredValues {

    @SerializedName("confirmationNumber")
    private String confirmationNumber;
    @SerializedName("passengerName")
    private String passengerName;
    @SerializedName("tier")
    private String tier;
    @SerializedName("fFNum")
    private String fFNum;

    public RequiredValues() {
    }

    public String getConfirmationNumber() {
        return confirmationNumber;
    }

    public String getPassengerName() {
        return passengerName;
    }

    public String getTier() {
        return tier;
    }

    public String getfFNum() {
        return fFNum;
    }
}
