/*
 * Holds one voucher's amount, currency, description, expiry and reference, all as strings set only
 * by Gson. The amount and expiry stay unparsed text, so callers must convert them before comparing
 * or calculating.
 */
package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

public class Vouchers {

    @SerializedName("amount")
    private String amount;
    @SerializedName("currency")
    private String currency;
    @SerializedName("description")
    private String description;
    @SerializedName("expiry")
    private String expiry;
    @SerializedName("reference")
    private String reference;

    public Vouchers() {
    }

    public String getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDescription() {
        return description;
    }

    public String getExpiry() {
        return expiry;
    }

    public String getReference() {
        return reference;
    }
}
