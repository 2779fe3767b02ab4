/*
 * Collects a country code, an email and a mobile number as strings for Gson to map to JSON. It can
 * also go through Java serialization. Only the country code has a getter; email and mobile number
 * are set here and reach the JSON through Gson.
 */
package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PrimeryContact implements Serializable {

    @SerializedName("countryCode")
    private String countryCode;
    @SerializedName("email")
    private String email;
    @SerializedName("mobileNumber")
    private String mobileNumber;

    public PrimeryContact() {
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }
}
