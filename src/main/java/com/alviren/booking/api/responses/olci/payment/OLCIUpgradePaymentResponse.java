/*
 * Gson model of the OLCI upgrade payment answer: a list of OlciError, a success flag that is false
 * when absent, and nested details holding the redirect URL.
 */
package com.alviren.booking.api.responses.olci.payment;

import com.alviren.booking.api.models.OlciError;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OLCIUpgradePaymentResponse {

    @SerializedName("errors")
    @Expose
    private List<OlciError> errors;

    @SerializedName("upgradePaymentDetails")
    @Expose
    private UpgradePaymentDetails upgradePaymentDetails;

    @SerializedName("success")
    @Expose
    private boolean success;

    /**
     * No args constructor for use in serialization
     *
     */
    public OLCIUpgradePaymentResponse() {
    }

    public List<OlciError> getErrors() {
        return errors;
    }

    public UpgradePaymentDetails getUpgradePaymentDetails() {
        return upgradePaymentDetails;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * getUpgradePaymentDetails returns null when the JSON lacks upgradePaymentDetails, so callers
     * check it before reading redirectURL, which is itself null when its key is missing.
     */
    public static class UpgradePaymentDetails {

        @SerializedName("redirectURL")
        @Expose
        private String redirectURL;

        public String getRedirectURL() {
            return redirectURL;
        }
    }
}
