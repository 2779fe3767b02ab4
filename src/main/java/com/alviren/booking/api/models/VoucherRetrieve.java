/*
 * Holds the list of VouchersFfp from the "ffpVouchers" key. Each VouchersFfp holds VoucherFfpIds,
 * and each of those holds Vouchers.
 */
package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VoucherRetrieve {

    @SerializedName("ffpVouchers")
    private List<VouchersFfp> ffpVouchers;

    public VoucherRetrieve() {
    }

    public List<VouchersFfp> getFfpVouchers() {
        return ffpVouchers;
    }
}
