/*
 * Carries the count of OTP resend attempts left, which Gson reads from the key
 * OTPResendAttemptRem. The boxed Integer stays null when the key is absent.
 */
package com.alviren.booking.api.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GenerateAndSendOTPResponse {

    @SerializedName("OTPResendAttemptRem")
    @Expose
    private Integer OTPResendAttemptRem;

    /**
     * No args constructor for use in serialization
     *
     */
    public GenerateAndSendOTPResponse() {
    }

    public Integer getOTPResendAttemptRem() {
        return OTPResendAttemptRem;
    }
}
