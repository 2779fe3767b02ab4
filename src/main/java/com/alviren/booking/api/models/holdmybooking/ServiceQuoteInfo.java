/*
 * Holds one string read from "tltExtensionHr". It is returned unparsed and is null when the key is
 * absent.
 */
package com.alviren.booking.api.models.holdmybooking;

import com.google.gson.annotations.SerializedName;

public class ServiceQuoteInfo {

    @SerializedName("tltExtensionHr")
    private String tltExtensionHr;

    public ServiceQuoteInfo() {
    }

    public String getTltExtensionHr() {
        return tltExtensionHr;
    }
}
