/*
 * Request body of four payment-related strings sent under "binNumber", "fopType", "cardType" and
 * "fop". The class stores them without checks, so format and length rules are left to the caller.
 */
package com.alviren.booking.api.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DiscountRequest {

    /**
     * Kept as a string, so leading zeros are preserved in the JSON.
     */
    @SerializedName("binNumber")
    @Expose
    private String binNumber;

    @SerializedName("fopType")
    @Expose
    private String fopType;

    @SerializedName("cardType")
    @Expose
    private String cardType;

    @SerializedName("fop")
    @Expose
    private String fop;

    /**
     * No args constructor for use in serialization
     *
     */
    public DiscountRequest() {
    }

    public void setBinNumber(String binNumber) {
        this.binNumber = binNumber;
    }

    public void setFopType(String fopType) {
        this.fopType = fopType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setFop(String fop) {
        this.fop = fop;
    }
}
