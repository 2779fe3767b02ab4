/*
 * Write-only request body for card details: callers fill the four fields with setters, and Gson
 * serialises them under their @SerializedName keys by reading the fields reflectively, since there
 * are no getters.
 */
package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

public class CardInfo {

    @SerializedName("expiry")
    private String expiry;
    @SerializedName("cardNumber")
    private String cardNumber;
    @SerializedName("cardType")
    private String cardType;
    @SerializedName("cvv")
    private String cvv;

    public CardInfo() {
    }

    public void setExpiry(String expiry) {
        this.expiry = expiry;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }
}
