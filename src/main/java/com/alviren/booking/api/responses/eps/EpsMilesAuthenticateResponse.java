/*
 * Wraps the process code returned by miles authentication as an uninterpreted String that Gson
 * reads from processCode; it is null when the key is missing.
 */
package com.alviren.booking.api.responses.eps;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EpsMilesAuthenticateResponse {

    @SerializedName("processCode")
    @Expose
    private String processCode;

    /**
     * No args constructor for use in serialization
     *
     */
    public EpsMilesAuthenticateResponse() {
    }

    public String getProcessCode() {
        return processCode;
    }
}
