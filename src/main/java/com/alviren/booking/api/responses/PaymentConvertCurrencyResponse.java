/*
 * Holds one value from a currency-conversion payment response: the APM name string, which Gson
 * fills from the "apmName" key.
 */
package com.alviren.booking.api.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentConvertCurrencyResponse {

    @SerializedName("apmName")
    @Expose
    private String apmName;

    /**
     * No args constructor for use in serialization
     *
     */
    public PaymentConvertCurrencyResponse() {
    }

    public String getApmName() {
        return apmName;
    }
}
