/*
 * Card data for a payment request, serialized by Gson as a nested JSON object: card number, expiry
 * date, security code, a card token and the card type, all as strings.
 */
package com.alviren.booking.api.requests.eps;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EPSCardDetails {

    @SerializedName("cardNumber")
    @Expose
    private String cardNumber;

    @SerializedName("expiryDate")
    @Expose
    private String expiryDate;

    @SerializedName("cardSecurityCode")
    @Expose
    private String cardSecurityCode;

    @SerializedName("cardToken")
    @Expose
    private String cardToken;

    /**
     * The only field with a getter, so the card type is the one value here that can be read back
     * in Java after it is set.
     */
    @SerializedName("cardType")
    @Expose
    private String cardType;

    /**
     * No args constructor for use in serialization
     *
     */
    public EPSCardDetails() {
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setCardSecurityCode(String cardSecurityCode) {
        this.cardSecurityCode = cardSecurityCode;
    }

    public void setCardToken(String cardToken) {
        this.cardToken = cardToken;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }
}
