/*
 * Pairs a code type with a passenger id as Gson reads them from JSON. It implements Serializable
 * so Java serialization can write it, and both values stay null when their keys are absent.
 */
package com.alviren.booking.api.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SelectedWheelChairQuotes implements Serializable {

    @SerializedName("codeType")
    @Expose
    private String codeType;

    @SerializedName("passengerId")
    @Expose
    private String passengerId;

    /**
     * No args constructor for use in serialization
     *
     */
    public SelectedWheelChairQuotes() {
    }

    public String getCodeType() {
        return codeType;
    }

    public String getPassengerId() {
        return passengerId;
    }
}
