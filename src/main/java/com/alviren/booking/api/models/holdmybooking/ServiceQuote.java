/*
 * Response element that Gson fills with price and currency strings and a nested ServiceQuoteInfo.
 * Because price stays a string, any arithmetic needs the caller to parse it first.
 */
package com.alviren.booking.api.models.holdmybooking;

import com.google.gson.annotations.SerializedName;

public class ServiceQuote {

    @SerializedName("price")
    private String price;
    @SerializedName("currency")
    private String currency;
    @SerializedName("serviceQuoteInfo")
    private ServiceQuoteInfo serviceQuoteInfo;

    public ServiceQuote() {
    }

    public String getPrice() {
        return price;
    }

    public String getCurrency() {
        return currency;
    }

    public ServiceQuoteInfo getServiceQuoteInfo() {
        return serviceQuoteInfo;
    }
}
