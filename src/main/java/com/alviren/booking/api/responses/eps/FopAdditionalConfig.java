/*
 * Describes extra rules for one payment method: allowed and excluded currencies, banks, countries
 * and a currency, all parsed by Gson. It implements Serializable so EPSSession can parcel a list
 * of these through writeList. Because the class is not Parcelable, writeValue falls back to Java
 * serialization for each element.
 */
package com.alviren.booking.api.responses.eps;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FopAdditionalConfig implements Serializable {

    /**
     * This list is null when absent, so an empty list and a missing key are distinct states for
     * callers.
     */
    @SerializedName("excludedCurrencies")
    @Expose
    private List<String> excludedCurrencies;

    @SerializedName("allowedCurrencies")
    @Expose
    private List<String> allowedCurrencies;

    @SerializedName("fopBanks")
    @Expose
    private List<String> fopBanks;

    @SerializedName("fopCountries")
    @Expose
    private List<String> fopCountries;

    @SerializedName("fopCurrency")
    @Expose
    private String fopCurrency;

    @SerializedName("paymentMethod")
    @Expose
    private String paymentMethod;

    /**
     * No args constructor for use in serialization
     *
     */
    public FopAdditionalConfig() {
    }

    public List<String> getExcludedCurrencies() {
        return excludedCurrencies;
    }

    public List<String> getAllowedCurrencies() {
        return allowedCurrencies;
    }

    public List<String> getFopBanks() {
        return fopBanks;
    }

    public List<String> getFopCountries() {
        return fopCountries;
    }

    public String getFopCurrency() {
        return fopCurrency;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }
}
