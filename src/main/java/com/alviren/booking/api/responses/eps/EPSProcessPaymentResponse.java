/*
 * Holds the process-payment reply as Gson parses it: a numeric status, an optional gateway
 * response whose only field is a redirect URL, and a list of errors.
 */
package com.alviren.booking.api.responses.eps;

import com.alviren.booking.api.models.OlciError;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EPSProcessPaymentResponse {

    /**
     * Because this is a primitive int, a reply without statusCode reads as 0 rather than null.
     */
    @SerializedName("statusCode")
    @Expose
    private int statusCode;

    @SerializedName("pgResponse")
    @Expose
    private PgResponse pgResponse;

    /**
     * This list is null, not empty, when the JSON has no errors key.
     */
    @SerializedName("errors")
    @Expose
    private List<OlciError> errors;

    /**
     * No args constructor for use in serialization
     *
     */
    public EPSProcessPaymentResponse() {
    }

    public int getStatusCode() {
        return statusCode;
    }

    public PgResponse getPgResponse() {
        return pgResponse;
    }

    public List<OlciError> getErrors() {
        return errors;
    }

    public static class PgResponse {

        @SerializedName("redirectURL")
        @Expose
        private String redirectURL;

        public String getRedirectURL() {
            return redirectURL;
        }
    }
}
