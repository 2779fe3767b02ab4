/*
 * Holds one boolean flag under the key "isMpesaOpted"; since it is primitive, it is always sent,
 * and it defaults to false.
 */
package com.alviren.booking.api.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PayLaterRequest {

    @SerializedName("isMpesaOpted")
    @Expose
    private boolean isMpesaOpted;

    /**
     * No args constructor for use in serialization
     *
     */
    public PayLaterRequest() {
    }

    public void setIsMpesaOpted(boolean isMpesaOpted) {
        this.isMpesaOpted = isMpesaOpted;
    }
}
