/*
 * Holds the reply to the bypass initiation call as Gson fills it from JSON, binding each field to
 * its JSON key through @SerializedName. The class offers getters only, so the object cannot be
 * changed through it once parsed. Every value, including flags and counts, stays a String, so
 * callers compare or parse the text themselves.
 */
package com.alviren.booking.api.responses.eps;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EPSInitiateBypassResponse {

    @SerializedName("amount")
    @Expose
    private String amount;

    /**
     * This flag is kept as text: Gson turns a JSON true into the string "true", and a missing key
     * leaves the field null.
     */
    @SerializedName("bypassEligible")
    @Expose
    private String bypassEligible;

    @SerializedName("currency")
    @Expose
    private String currency;

    /**
     * This count is a String, so arithmetic needs a parse such as Integer.parseInt, and the caller
     * must handle null when the key is absent.
     */
    @SerializedName("noOfResendsRemaining")
    @Expose
    private String noOfResendsRemaining;

    @SerializedName("noOfRetriesRemaining")
    @Expose
    private String noOfRetriesRemaining;

    @SerializedName("phoneNumber")
    @Expose
    private String phoneNumber;

    @SerializedName("redirectionRequired")
    @Expose
    private String redirectionRequired;

    @SerializedName("redirectionUrl")
    @Expose
    private String redirectionUrl;

    @SerializedName("success")
    @Expose
    private String success;

    /**
     * No args constructor for use in serialization
     *
     */
    public EPSInitiateBypassResponse() {
    }

    public String getAmount() {
        return amount;
    }

    public String getBypassEligible() {
        return bypassEligible;
    }

    public String getCurrency() {
        return currency;
    }

    public String getNoOfResendsRemaining() {
        return noOfResendsRemaining;
    }

    public String getNoOfRetriesRemaining() {
        return noOfRetriesRemaining;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getRedirectionRequired() {
        return redirectionRequired;
    }

    public String getRedirectionUrl() {
        return redirectionUrl;
    }

    public String getSuccess() {
        return success;
    }
}
