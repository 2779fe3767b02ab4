/*
 * Carries one string parsed from the JSON key action; getAction returns it unchanged, or null when
 * the key is absent.
 */
package com.alviren.booking.api.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CallByPassResponse {

    @SerializedName("action")
    @Expose
    private String action;

    /**
     * No args constructor for use in serialization
     *
     */
    public CallByPassResponse() {
    }

    public String getAction() {
        return action;
    }
}
