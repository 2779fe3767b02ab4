/*
 * Read-only result of applying a voucher, filled by Gson from JSON. The amounts are boxed Doubles,
 * so each one is null rather than 0.0 when its key is missing and must be checked before unboxing.
 */
package com.alviren.booking.api.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UseVoucherResponse {

    @SerializedName("adminFeeOnPaymentDueAfterVoucher")
    @Expose
    private String adminFeeOnPaymentDueAfterVoucher;

    @SerializedName("currency")
    @Expose
    private String currency;

    @SerializedName("paymentDueAfterVoucher")
    @Expose
    private Double paymentDueAfterVoucher;

    @SerializedName("remainingVoucherValue")
    @Expose
    private Double remainingVoucherValue;

    @SerializedName("voucherPaymentAmount")
    @Expose
    private Double voucherPaymentAmount;

    @SerializedName("voucherRefNo")
    @Expose
    private String voucherRefNo;

    /**
     * No args constructor for use in serialization
     *
     */
    public UseVoucherResponse() {
    }

    /**
     * Kept as a String, unlike the Double amounts, so any arithmetic on it needs a parse first.
     */
    public String getAdminFeeOnPaymentDueAfterVoucher() {
        return adminFeeOnPaymentDueAfterVoucher;
    }

    public String getCurrency() {
        return currency;
    }

    public Double getPaymentDueAfterVoucher() {
        return paymentDueAfterVoucher;
    }

    public Double getRemainingVoucherValue() {
        return remainingVoucherValue;
    }

    public Double getVoucherPaymentAmount() {
        return voucherPaymentAmount;
    }

    public String getVoucherRefNo() {
        return voucherRefNo;
    }
}
