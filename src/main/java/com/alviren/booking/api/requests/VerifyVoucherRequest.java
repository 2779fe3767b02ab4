/*
 * Holds a voucher's reference number and PIN for a verification call, both as strings that Gson
 * maps to their JSON keys; with no getters, the values leave the object only through
 * serialization.
 */
package com.alviren.booking.api.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VerifyVoucherRequest {

    @SerializedName("voucherPin")
    @Expose
    private String voucherPin;

    @SerializedName("voucherRefNo")
    @Expose
    private String voucherRefNo;

    /**
     * No args constructor for use in serialization
     *
     */
    public VerifyVoucherRequest() {
    }

    public void setVoucherPin(String voucherPin) {
        this.voucherPin = voucherPin;
    }

    public void setVoucherRefNo(String voucherRefNo) {
        this.voucherRefNo = voucherRefNo;
    }
}
