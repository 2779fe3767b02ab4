/*
 * Asks for a voucher to be checked within a payment session: voucher number and PIN, together with
 * the session id and the selected currency, written to JSON by Gson from setter-filled fields. Its
 * key for the voucher is voucherNo, not the voucherRefNo used by VerifyVoucherRequest.
 */
package com.alviren.booking.api.requests.eps;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EPSVerifyVoucherRequest {

    @SerializedName("selectedCurrency")
    @Expose
    private String selectedCurrency;

    @SerializedName("sessionId")
    @Expose
    private String sessionId;

    @SerializedName("voucherNo")
    @Expose
    private String voucherNo;

    @SerializedName("voucherPin")
    @Expose
    private String voucherPin;

    /**
     * No args constructor for use in serialization
     *
     */
    public EPSVerifyVoucherRequest() {
    }

    public void setSelectedCurrency(String selectedCurrency) {
        this.selectedCurrency = selectedCurrency;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setVoucherNo(String voucherNo) {
        this.voucherNo = voucherNo;
    }

    public void setVoucherPin(String voucherPin) {
        this.voucherPin = voucherPin;
    }
}
