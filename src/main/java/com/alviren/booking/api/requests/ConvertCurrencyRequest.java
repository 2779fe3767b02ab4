/*
 * Request body naming a source currency, a target currency and an amount, all sent as strings.
 */
package com.alviren.booking.api.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConvertCurrencyRequest {

    @SerializedName("fromCurrency")
    @Expose
    private String fromCurrency;

    @SerializedName("toCurrency")
    @Expose
    private String toCurrency;

    /**
     * The amount is a string, so the caller chooses its decimal format and no rounding happens in
     * this class.
     */
    @SerializedName("amount")
    @Expose
    private String amount;

    /**
     * No args constructor for use in serialization
     *
     */
    public ConvertCurrencyRequest() {
    }

    public void setFromCurrency(String fromCurrency) {
        this.fromCurrency = fromCurrency;
    }

    public void setToCurrency(String toCurrency) {
        this.toCurrency = toCurrency;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
