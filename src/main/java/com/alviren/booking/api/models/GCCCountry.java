/*
 * Holds a single country code that Gson deserializes from the countryCode JSON key.
 */
package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

public class GCCCountry {

    @SerializedName("countryCode")
    private String countryCode;

    public GCCCountry() {
    }

    public String getCountryCode() {
        return countryCode;
    }
}
