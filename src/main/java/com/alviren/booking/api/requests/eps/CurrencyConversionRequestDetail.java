/*
 * Describes one amount to convert from one currency to another, tagged with a reference id, as a
 * JSON object for Gson. Only the amount and refId have getters, so those two are the values a
 * caller can read back after building the request.
 */
package com.alviren.booking.api.requests.eps;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CurrencyConversionRequestDetail {

    /**
     * A string, not a number, so its text is sent exactly as set, with no parsing or rounding
     * here.
     */
    @SerializedName("paymentAmount")
    @Expose
    private String paymentAmount;

    @SerializedName("refId")
    @Expose
    private String refId;

    @SerializedName("fromCurrency")
    @Expose
    private String fromCurrency;

    @SerializedName("toCurrency")
    @Expose
    private String toCurrency;

    /**
     * No args constructor for use in serialization
     *
     */
    public CurrencyConversionRequestDetail() {
    }

    public String getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public String getRefId() {
        return refId;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    public void setFromCurrency(String fromCurrency) {
        this.fromCurrency = fromCurrency;
    }

    public void setToCurrency(String toCurrency) {
        this.toCurrency = toCurrency;
    }
}
