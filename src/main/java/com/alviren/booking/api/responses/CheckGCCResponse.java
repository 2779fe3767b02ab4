/*
 * Holds the list Gson parses from the key GCCCountries, which the SerializedName annotation binds;
 * getGCCCountries returns that list itself, or null when the key is absent.
 */
package com.alviren.booking.api.responses;

import com.alviren.booking.api.models.GCCCountry;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckGCCResponse {

    @SerializedName("GCCCountries")
    @Expose
    private List<GCCCountry> GCCCountries;

    /**
     * No args constructor for use in serialization
     *
     */
    public CheckGCCResponse() {
    }

    public List<GCCCountry> getGCCCountries() {
        return GCCCountries;
    }
}
