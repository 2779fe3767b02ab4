/*
 * Holds the reply after a voucher is applied: the payment still due, the value left on the voucher
 * in its currency, the list of vouchers used, and the voucher number. Gson fills every field, and
 * the amounts are boxed Doubles that are null when their key is absent.
 */
package com.alviren.booking.api.responses.eps;

import com.alviren.booking.api.models.UsedVoucher;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EPSUseVoucherResponse {

    @SerializedName("usableBalanceAmount")
    @Expose
    private String usableBalanceAmount;

    /**
     * Unboxing this into a double while it is null throws NullPointerException.
     */
    @SerializedName("paymentDue")
    @Expose
    private Double paymentDue;

    @SerializedName("remainingValueInVchrCurrency")
    @Expose
    private Double remainingValueInVchrCurrency;

    @SerializedName("usedVoucherList")
    @Expose
    private List<UsedVoucher> usedVoucherList;

    @SerializedName("vchrCurrency")
    @Expose
    private String vchrCurrency;

    @SerializedName("voucherNo")
    @Expose
    private String voucherNo;

    /**
     * No args constructor for use in serialization
     *
     */
    public EPSUseVoucherResponse() {
    }

    /**
     * Replaces the balance text Gson parsed, so a caller can overwrite it after parsing.
     */
    public void setUsableBalanceAmount(String usableBalanceAmount) {
        this.usableBalanceAmount = usableBalanceAmount;
    }

    public Double getPaymentDue() {
        return paymentDue;
    }

    public Double getRemainingValueInVchrCurrency() {
        return remainingValueInVchrCurrency;
    }

    public List<UsedVoucher> getUsedVoucherList() {
        return usedVoucherList;
    }

    public String getVchrCurrency() {
        return vchrCurrency;
    }

    public String getVoucherNo() {
        return voucherNo;
    }
}
