/*
 * Pairs a saved-card token with a CVV string for a payment made with a stored card.
 */
package com.alviren.booking.api.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PayWithSavedCardRequest {

    @SerializedName("cardToken")
    @Expose
    private String cardToken;

    /**
     * The CVV is kept as a String, so leading zeros such as in "012" survive, which a numeric type
     * would drop.
     */
    @SerializedName("cvv")
    @Expose
    private String cvv;

    /**
     * No args constructor for use in serialization
     *
     */
    public PayWithSavedCardRequest() {
    }

    public void setCardToken(String cardToken) {
        this.cardToken = cardToken;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }
}
