/*
 * Request body that pairs a confirmation number and an email address with a list of voucher ids.
 * The fields are set-only and serialized under matching keys.
 */
package com.alviren.booking.api.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EmailRequest {

    @SerializedName("confirmationNumber")
    @Expose
    private String confirmationNumber;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("voucherIds")
    @Expose
    private List<String> voucherIds;

    /**
     * No args constructor for use in serialization
     *
     */
    public EmailRequest() {
    }

    public void setConfirmationNumber(String confirmationNumber) {
        this.confirmationNumber = confirmationNumber;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Stores the caller's list itself. Under a default Gson, a null list leaves the "voucherIds"
     * key out, while an empty list is sent as [].
     */
    public void setVoucherIds(List<String> voucherIds) {
        this.voucherIds = voucherIds;
    }
}
