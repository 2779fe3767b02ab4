/*
 * Gson model of the payment currency answer: two String lists, otherCurrencies and
 * preferredCurrencies, read from the JSON keys of the same names.
 */
package com.alviren.booking.api.responses.eps;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetPaymentCurrenciesResponse {

    @SerializedName("otherCurrencies")
    @Expose
    private List<String> otherCurrencies;

    @SerializedName("preferredCurrencies")
    @Expose
    private List<String> preferredCurrencies;

    /**
     * No args constructor for use in serialization
     *
     */
    public GetPaymentCurrenciesResponse() {
    }

    /**
     * Both getters return null, not an empty list, when their key is missing from the JSON.
     */
    public List<String> getOtherCurrencies() {
        return otherCurrencies;
    }

    public List<String> getPreferredCurrencies() {
        return preferredCurrencies;
    }
}
