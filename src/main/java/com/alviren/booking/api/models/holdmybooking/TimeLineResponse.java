/*
 * Top-level response whose "serviceQuotes" array Gson maps to ServiceQuote objects. The getter
 * hands back that list itself.
 */
package com.alviren.booking.api.models.holdmybooking;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TimeLineResponse {

    @SerializedName("serviceQuotes")
    private List<ServiceQuote> serviceQuotes;

    public TimeLineResponse() {
    }

    public List<ServiceQuote> getServiceQuotes() {
        return serviceQuotes;
    }
}
