/*
 * Holds a voucher's account number, amount text and currency. Only Gson fills it, since the class
 * has only getters.
 */
package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

public class UsedVoucher {

    @SerializedName("accountNumber")
    private String accountNumber;
    @SerializedName("amount")
    private String amount;
    @SerializedName("currency")
    private String currency;

    public UsedVoucher() {
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }
}
