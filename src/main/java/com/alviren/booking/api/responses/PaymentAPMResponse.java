/*
 * Holds an APM payment result read by Gson: a status flag, a redirection URL and a PNR string,
 * each exposed through a read-only getter.
 */
package com.alviren.booking.api.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentAPMResponse {

    /**
     * A boxed Boolean, so it can be true, false, or null when the key is missing. Unboxing a null
     * value throws NullPointerException.
     */
    @SerializedName("apmPayStatus")
    @Expose
    private Boolean apmPayStatus;

    @SerializedName("apmRedirectionUrl")
    @Expose
    private String apmRedirectionUrl;

    @SerializedName("pnr")
    @Expose
    private String pnr;

    /**
     * No args constructor for use in serialization
     *
     */
    public PaymentAPMResponse() {
    }

    public Boolean getApmPayStatus() {
        return apmPayStatus;
    }

    public String getApmRedirectionUrl() {
        return apmRedirectionUrl;
    }

    public String getPnr() {
        return pnr;
    }
}
