/*
 * Holds the statusCode number as a boxed Integer, so getStatusCode returns null rather than 0 when
 * the field is missing, and unboxing that null throws.
 */
package com.alviren.booking.api.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CancelCheckInResponse {

    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;

    /**
     * No args constructor for use in serialization
     *
     */
    public CancelCheckInResponse() {
    }

    public Integer getStatusCode() {
        return statusCode;
    }
}
