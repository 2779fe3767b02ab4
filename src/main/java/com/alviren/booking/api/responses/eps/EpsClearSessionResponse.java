/*
 * Carries the clear-session reply's success flag as text: Gson stores a JSON true as "true" and
 * leaves the field null if the key is missing.
 */
package com.alviren.booking.api.responses.eps;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EpsClearSessionResponse {

    @SerializedName("success")
    @Expose
    private String success;

    /**
     * No args constructor for use in serialization
     *
     */
    public EpsClearSessionResponse() {
    }

    public String getSuccess() {
        return success;
    }
}
