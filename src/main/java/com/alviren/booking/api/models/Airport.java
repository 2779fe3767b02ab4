/*
 * Holds an airport code that Gson fills through reflection; with no setter, code only reads it.
 */
package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Airport implements Serializable {

    @SerializedName("code")
    private String code;

    public Airport() {
    }

    public String getCode() {
        return code;
    }
}
