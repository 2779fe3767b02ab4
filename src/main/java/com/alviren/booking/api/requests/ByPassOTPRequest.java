/*
 * Request body with a single string sent under the "hostOtp" key. If it is left unset, a default
 * Gson sends an empty object.
 */
package com.alviren.booking.api.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ByPassOTPRequest {

    @SerializedName("hostOtp")
    @Expose
    private String hostOtp;

    /**
     * No args constructor for use in serialization
     *
     */
    public ByPassOTPRequest() {
    }

    public void setHostOtp(String hostOtp) {
        this.hostOtp = hostOtp;
    }
}
