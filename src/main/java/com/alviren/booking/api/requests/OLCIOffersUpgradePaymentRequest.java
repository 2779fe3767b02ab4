/*
 * Collects the strings for a payment request: an SSR type, logical and physical flight ids, a hash
 * value, a code type and an amount. Every field is a String and is set through its own setter,
 * with no validation or conversion in this class.
 */
package com.alviren.booking.api.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OLCIOffersUpgradePaymentRequest {

    @SerializedName("ssrType")
    @Expose
    private String ssrType;

    @SerializedName("logicalFlightId")
    @Expose
    private String logicalFlightId;

    @SerializedName("physicalFlightId")
    @Expose
    private String physicalFlightId;

    /**
     * The hash arrives from the caller ready-made; nothing in this class computes it or checks it
     * against the other fields.
     */
    @SerializedName("secureHash")
    @Expose
    private String secureHash;

    @SerializedName("codeType")
    @Expose
    private String codeType;

    /**
     * The amount is kept as text, so its number format is whatever the caller supplies and no
     * rounding happens here.
     */
    @SerializedName("amount")
    @Expose
    private String amount;

    /**
     * No args constructor for use in serialization
     *
     */
    public OLCIOffersUpgradePaymentRequest() {
    }

    public void setSsrType(String ssrType) {
        this.ssrType = ssrType;
    }

    public void setLogicalFlightId(String logicalFlightId) {
        this.logicalFlightId = logicalFlightId;
    }

    public void setPhysicalFlightId(String physicalFlightId) {
        this.physicalFlightId = physicalFlightId;
    }

    public void setSecureHash(String secureHash) {
        this.secureHash = secureHash;
    }

    public void setCodeType(String codeType) {
        this.codeType = codeType;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
