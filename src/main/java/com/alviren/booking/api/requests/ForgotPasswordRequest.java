/*
 * Wrapper whose whole body is one ResetPinRequest nested under the "resetpinRequest" key, stored
 * by reference and set through one setter.
 */
package com.alviren.booking.api.requests;

import com.alviren.booking.api.models.ResetPinRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ForgotPasswordRequest {

    @SerializedName("resetpinRequest")
    @Expose
    private ResetPinRequest resetpinRequest;

    /**
     * No args constructor for use in serialization
     *
     */
    public ForgotPasswordRequest() {
    }

    public void setResetpinRequest(ResetPinRequest resetpinRequest) {
        this.resetpinRequest = resetpinRequest;
    }
}
