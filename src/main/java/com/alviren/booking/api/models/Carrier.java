/*
 * Read-only carrier record deserialised by Gson, exposing carrierCode, carrierName and tailImage
 * as strings through getters; Serializable, so it can go into a Bundle or Intent extra.
 */
package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Carrier implements Serializable {

    @SerializedName("carrierCode")
    private String carrierCode;
    @SerializedName("carrierName")
    private String carrierName;
    @SerializedName("tailImage")
    private String tailImage;

    public Carrier() {
    }

    public String getCarrierCode() {
        return carrierCode;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public String getTailImage() {
        return tailImage;
    }
}
