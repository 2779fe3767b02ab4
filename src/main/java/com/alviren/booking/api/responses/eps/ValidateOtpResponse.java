/*
 * Gson model of the OTP validation answer: counts of resends and retries left, a redirection URL
 * and a success value, each kept as the raw String the JSON gives and null when absent.
 */
package com.alviren.booking.api.responses.eps;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ValidateOtpResponse {

    @SerializedName("noOfResendsRemaining")
    @Expose
    private String noOfResendsRemaining;

    @SerializedName("noOfRetriesRemaining")
    @Expose
    private String noOfRetriesRemaining;

    @SerializedName("redirectionURL")
    @Expose
    private String redirectionURL;

    @SerializedName("success")
    @Expose
    private String success;

    /**
     * No args constructor for use in serialization
     *
     */
    public ValidateOtpResponse() {
    }

    /**
     * A String, so callers must parse it before doing arithmetic; parsing a null or non-numeric
     * value fails.
     */
    public String getNoOfResendsRemaining() {
        return noOfResendsRemaining;
    }

    public String getNoOfRetriesRemaining() {
        return noOfRetriesRemaining;
    }

    public String getRedirectionURL() {
        return redirectionURL;
    }

    public String getSuccess() {
        return success;
    }
}
