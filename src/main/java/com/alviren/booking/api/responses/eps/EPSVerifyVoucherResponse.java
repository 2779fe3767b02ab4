/*
 * Holds a verified voucher's number, currency, remaining value and usable balance as Gson parses
 * them, and exposes getters only.
 */
package com.alviren.booking.api.responses.eps;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EPSVerifyVoucherResponse {

    @SerializedName("currency")
    @Expose
    private String currency;

    /**
     * The remaining value is a boxed Double, while the usable balance below is kept as text, so
     * the two need different handling before they are compared or displayed.
     */
    @SerializedName("remainingVoucherValue")
    @Expose
    private Double remainingVoucherValue;

    @SerializedName("usableBalanceAmount")
    @Expose
    private String usableBalanceAmount;

    @SerializedName("voucherNo")
    @Expose
    private String voucherNo;

    /**
     * No args constructor for use in serialization
     *
     */
    public EPSVerifyVoucherResponse() {
    }

    public String getCurrency() {
        return currency;
    }

    public Double getRemainingVoucherValue() {
        return remainingVoucherValue;
    }

    public String getUsableBalanceAmount() {
        return usableBalanceAmount;
    }

    public String getVoucherNo() {
        return voucherNo;
    }
}
