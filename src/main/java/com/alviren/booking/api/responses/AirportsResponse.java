/*
 * Carries one string parsed from the JSON key code; getCode returns it as is, or null when the
 * answer has no such key.
 */
package com.alviren.booking.api.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AirportsResponse {

    @SerializedName("code")
    @Expose
    private String code;

    /**
     * No args constructor for use in serialization
     *
     */
    public AirportsResponse() {
    }

    public String getCode() {
        return code;
    }
}
