/*
 * Holds one passenger's cancellation fare breakdown, filled by Gson from JSON whose keys match
 * each @SerializedName and then read through getters. The money values (fare, taxes, penaltyAmount
 * and totalRefundableAmount) arrive as strings, so callers must parse them before doing
 * arithmetic. Being Serializable, an instance can go into a Bundle or Intent extra.
 */
package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CancelFareDetails implements Serializable {

    @SerializedName("passengerId")
    private String passengerId;
    @SerializedName("passengerName")
    private String passengerName;
    /**
     * refundable and nonRefundable hold lists of the same element type; each is null rather than
     * empty when its key is absent from the JSON.
     */
    @SerializedName("nonRefundable")
    private List<Refundable> nonRefundable;
    @SerializedName("cancelType")
    private String cancelType;
    @SerializedName("currency")
    private String currency;
    @SerializedName("fare")
    private String fare;
    @SerializedName("penaltyAmount")
    private String penaltyAmount;
    @SerializedName("refundable")
    private List<Refundable> refundable;
    @SerializedName("taxes")
    private String taxes;
    @SerializedName("totalRefundableAmount")
    private String totalRefundableAmount;

    /**
     * Gson uses this no-arg constructor, so any key missing from the JSON leaves its field null.
     */
    public CancelFareDetails() {
    }

    public String getPassengerId() {
        return passengerId;
    }

    public String getPassengerName() {
        return passengerName;
    }

    public List<Refundable> getNonRefundable() {
        return nonRefundable;
    }

    public String getCancelType() {
        return cancelType;
    }

    public String getCurrency() {
        return currency;
    }

    public String getFare() {
        return fare;
    }

    public String getPenaltyAmount() {
        return penaltyAmount;
    }

    public List<Refundable> getRefundable() {
        return refundable;
    }

    public String getTaxes() {
        return taxes;
    }

    public String getTotalRefundableAmount() {
        return totalRefundableAmount;
    }
}
