/*
 * Gson reads one balance into a primitive double, so a reply without "usableBalanceAmount" reads
 * as 0.0 and can't be told apart from a zero balance.
 */
package com.alviren.booking.api.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VerifyVoucherResponse {

    @SerializedName("usableBalanceAmount")
    @Expose
    private double usableBalanceAmount;

    /**
     * No args constructor for use in serialization
     *
     */
    public VerifyVoucherResponse() {
    }

    public double getUsableBalanceAmount() {
        return usableBalanceAmount;
    }
}
