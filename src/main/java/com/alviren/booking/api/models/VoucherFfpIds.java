/*
 * Wraps a list of Vouchers read from the "vouchers" key; the list is null when the key is absent.
 */
package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VoucherFfpIds {

    @SerializedName("vouchers")
    private List<Vouchers> vouchers;

    public VoucherFfpIds() {
    }

    public List<Vouchers> getVouchers() {
        return vouchers;
    }
}
