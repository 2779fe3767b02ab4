/*
 * One contact entry for a passenger (passenger id, contact value and contact type) that Gson maps
 * to and from JSON. passengerId can be set but has no getter, so it shows only in serialized
 * output.
 */
package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

public class PassengerContactInfo {

    @SerializedName("passengerId")
    private Long passengerId;
    @SerializedName("contactField")
    private String contactField;
    @SerializedName("contactType")
    private String contactType;

    public PassengerContactInfo() {
    }

    public void setPassengerId(Long passengerId) {
        this.passengerId = passengerId;
    }

    public void setContactField(String contactField) {
        this.contactField = contactField;
    }

    public String getContactField() {
        return contactField;
    }

    public void setContactType(String contactType) {
        this.contactType = contactType;
    }

    public String getContactType() {
        return contactType;
    }
}
