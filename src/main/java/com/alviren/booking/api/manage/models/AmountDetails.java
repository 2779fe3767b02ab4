/*
 * One line of a booking-change comparison: an amount and its currency as the server sends them.
 */
package com.alviren.booking.api.manage.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One amount of a comparison of a booking before and after a change.
 */
public class AmountDetails implements Serializable {

    /**
     * Kept as a String, so the amount reaches the screens in the server's own format and is never
     * parsed here.
     */
    @SerializedName("refundAmount")
    private String refundAmount;

    @SerializedName("currency")
    private String currency;

    public String getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(String refundAmount) {
        this.refundAmount = refundAmount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
