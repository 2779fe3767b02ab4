package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

public class PassengerContactInfo {

    @SerializedName("contactField")
    private String contactField;
    @SerializedName("contactType")
    private String contactType;

    public PassengerContactInfo() {
    }

    public String getContactField() {
        return contactField;
    }

    public String getContactType() {
        return contactType;
    }
}
