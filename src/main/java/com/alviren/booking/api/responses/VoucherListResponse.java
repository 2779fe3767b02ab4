/*
 * Gson reads the object under the "retreiveVoucher" key into one VoucherRetrieve; the key string
 * must match the JSON key letter for letter, and the field is null when that key is absent.
 */
package com.alviren.booking.api.responses;

import com.alviren.booking.api.models.VoucherRetrieve;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VoucherListResponse {

    @SerializedName("retreiveVoucher")
    @Expose
    private VoucherRetrieve retreiveVoucher;

    /**
     * No args constructor for use in serialization
     *
     */
    public VoucherListResponse() {
    }

    public VoucherRetrieve getRetreiveVoucher() {
        return retreiveVoucher;
    }
}
