/*
 * Asks for amounts to be converted between two currencies, with the amounts sent as a JSON array
 * of strings.
 */
package com.alviren.booking.api.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentConvertCurrencyRequest {

    /**
     * The setter stores the caller's array without copying it, so changing its elements later
     * changes the serialized values; a zero-length array is sent as [].
     */
    @SerializedName("amountList")
    @Expose
    private String[] amountList;

    @SerializedName("sourceCurrency")
    @Expose
    private String sourceCurrency;

    @SerializedName("targetCurrency")
    @Expose
    private String targetCurrency;

    /**
     * No args constructor for use in serialization
     *
     */
    public PaymentConvertCurrencyRequest() {
    }

    public void setAmountList(String[] amountList) {
        this.amountList = amountList;
    }

    public void setSourceCurrency(String sourceCurrency) {
        this.sourceCurrency = sourceCurrency;
    }

    public void setTargetCurrency(String targetCurrency) {
        this.targetCurrency = targetCurrency;
    }
}
