/*
 * Read-only error payload parsed by Gson: each field is filled only from its JSON key and there
 * are no setters, so values change only through deserialization.
 */
package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

public class ErrorResponse {

    @SerializedName("cmskey")
    private String cmskey;
    @SerializedName("debitedVouchers")
    private String debitedVouchers;
    @SerializedName("entityId")
    private String entityId;
    /**
     * Stored as text, not boolean, so callers compare or parse the string themselves; a missing
     * key leaves null.
     */
    @SerializedName("gatewayFallbackEligible")
    private String gatewayFallbackEligible;
    @SerializedName("internalMessage")
    private String internalMessage;
    @SerializedName("milesStatus")
    private String milesStatus;
    /**
     * Also raw text; no date or time parsing happens here.
     */
    @SerializedName("paymentTimeLimitTime")
    private String paymentTimeLimitTime;
    @SerializedName("voucherStatus")
    private String voucherStatus;

    public ErrorResponse() {
    }

    public String getCmskey() {
        return cmskey;
    }

    public String getDebitedVouchers() {
        return debitedVouchers;
    }

    public String getEntityId() {
        return entityId;
    }

    public String getGatewayFallbackEligible() {
        return gatewayFallbackEligible;
    }

    public String getInternalMessage() {
        return internalMessage;
    }

    public String getMilesStatus() {
        return milesStatus;
    }

    public String getPaymentTimeLimitTime() {
        return paymentTimeLimitTime;
    }

    public String getVoucherStatus() {
        return voucherStatus;
    }
}
