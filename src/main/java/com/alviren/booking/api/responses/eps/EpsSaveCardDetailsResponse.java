/*
 * Returns the card token produced when card details are saved; Gson reads it from cardToken, and
 * the class offers no way to change it afterwards.
 */
package com.alviren.booking.api.responses.eps;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EpsSaveCardDetailsResponse {

    @SerializedName("cardToken")
    @Expose
    private String cardToken;

    /**
     * No args constructor for use in serialization
     *
     */
    public EpsSaveCardDetailsResponse() {
    }

    public String getCardToken() {
        return cardToken;
    }
}
