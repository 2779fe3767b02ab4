/*
 * Gson model wrapping the banks array of the bank list answer as InetBank objects; getBanks
 * returns null when the key is missing.
 */
package com.alviren.booking.api.responses.eps;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InetBankListResponse {

    @SerializedName("banks")
    @Expose
    private List<InetBank> banks;

    /**
     * No args constructor for use in serialization
     *
     */
    public InetBankListResponse() {
    }

    public List<InetBank> getBanks() {
        return banks;
    }
}
