/*
 * Holds one upgrade offer that Gson reads from JSON: a logical flight ID, an ssrType string and a
 * nested OfferInfo.
 */
package com.alviren.booking.api.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OLCIUpgradeOffer {

    @SerializedName("logicalFlightId")
    @Expose
    private String logicalFlightId;

    @SerializedName("offerInfo")
    @Expose
    private OfferInfo offerInfo;

    @SerializedName("ssrType")
    @Expose
    private String ssrType;

    /**
     * No args constructor for use in serialization
     *
     */
    public OLCIUpgradeOffer() {
    }

    public String getLogicalFlightId() {
        return logicalFlightId;
    }

    public OfferInfo getOfferInfo() {
        return offerInfo;
    }

    public String getSsrType() {
        return ssrType;
    }

    /**
     * OfferInfo is a static nested class, so Gson can create it without an outer instance. amount
     * is kept as a string and never parsed here.
     */
    public static class OfferInfo {

        @SerializedName("codeType")
        @Expose
        private String codeType;

        @SerializedName("amount")
        @Expose
        private String amount;

        public String getCodeType() {
            return codeType;
        }

        public String getAmount() {
            return amount;
        }
    }
}
