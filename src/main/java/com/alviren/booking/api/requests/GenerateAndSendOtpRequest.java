/*
 * Request body with a single "otpRequestFrom" string. The class does not check the value, so the
 * caller decides what is allowed.
 */
package com.alviren.booking.api.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GenerateAndSendOtpRequest {

    @SerializedName("otpRequestFrom")
    @Expose
    private String otpRequestFrom;

    /**
     * No args constructor for use in serialization
     *
     */
    public GenerateAndSendOtpRequest() {
    }

    public void setOtpRequestFrom(String otpRequestFrom) {
        this.otpRequestFrom = otpRequestFrom;
    }
}
