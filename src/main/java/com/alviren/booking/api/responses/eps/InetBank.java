/*
 * Gson model of one entry of the Inet bank list: an id and a name, both Strings read from bankId
 * and bankName, each null when missing.
 */
package com.alviren.booking.api.responses.eps;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InetBank {

    @SerializedName("bankId")
    @Expose
    private String bankId;

    @SerializedName("bankName")
    @Expose
    private String bankName;

    /**
     * No args constructor for use in serialization
     *
     */
    public InetBank() {
    }

    public String getBankId() {
        return bankId;
    }

    public String getBankName() {
        return bankName;
    }
}
