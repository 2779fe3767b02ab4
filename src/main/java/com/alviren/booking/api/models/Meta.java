/*
 * Holds a telephone code and an alphaNumeric3 string read from JSON; it must stay Serializable
 * because MetaItem parcels it with writeSerializable and readSerializable.
 */
package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Meta implements Serializable {

    @SerializedName("telephoneCode")
    private String telephoneCode;
    @SerializedName("alphaNumeric3")
    private String alphaNumeric3;

    public Meta() {
    }

    public String getTelephoneCode() {
        return telephoneCode;
    }

    public String getAlphaNumeric3() {
        return alphaNumeric3;
    }
}
