/*
 * Holds the outcome of spending miles: the amount still due with its currency, the miles used, and
 * the miles balance left.
 */
package com.alviren.booking.api.responses.eps;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EpsUseMilesResponse {

    @SerializedName("amountDue")
    @Expose
    private Double amountDue;

    @SerializedName("currency")
    @Expose
    private String currency;

    /**
     * The boxed Long and Double fields are null when their keys are missing, so unboxing them
     * without a check throws NullPointerException.
     */
    @SerializedName("milesBalance")
    @Expose
    private Long milesBalance;

    @SerializedName("milesUsed")
    @Expose
    private Long milesUsed;

    /**
     * No args constructor for use in serialization
     *
     */
    public EpsUseMilesResponse() {
    }

    public Double getAmountDue() {
        return amountDue;
    }

    public String getCurrency() {
        return currency;
    }

    public Long getMilesBalance() {
        return milesBalance;
    }

    public Long getMilesUsed() {
        return milesUsed;
    }
}
