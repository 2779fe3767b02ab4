/*
 * Sends a single token string under the key token as a JSON body; the setter fills it, and nothing
 * reads it back in Java.
 */
package com.alviren.booking.api.requests.eps;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EpsSaveCardTokenRequest {

    @SerializedName("token")
    @Expose
    private String token;

    /**
     * No args constructor for use in serialization
     *
     */
    public EpsSaveCardTokenRequest() {
    }

    public void setToken(String token) {
        this.token = token;
    }
}
