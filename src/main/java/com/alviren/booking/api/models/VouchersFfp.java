/*
 * Holds the VoucherFfpIds list from the "ffpIds" key; the list is null when the key is absent.
 */
package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VouchersFfp {

    @SerializedName("ffpIds")
    private List<VoucherFfpIds> ffpIds;

    public VouchersFfp() {
    }

    public List<VoucherFfpIds> getFfpIds() {
        return ffpIds;
    }
}
