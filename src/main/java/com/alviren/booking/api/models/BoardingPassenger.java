package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

public class BoardingPassenger {

    @SerializedName("isBPRestricted")
    private boolean isBPRestricted;
    @SerializedName("passengerId")
    private String passengerId;

    public BoardingPassenger() {
    }

    public boolean getIsBPRestricted() {
        return isBPRestricted;
    }

    public String getPassengerId() {
        return passengerId;
    }
}
