/*
 * Rule settings read by Gson: group-PNR and seat-pricing flags, two string lists under gccList and
 * euList, and an OlciApisFileds object, kept together as a Serializable value.
 */
package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OlciValidationRules implements Serializable {

    /**
     * Both flags are primitive, so they read false when their keys are missing.
     */
    @SerializedName("groupPnr")
    private boolean groupPnr;
    @SerializedName("enableSeatPricing")
    private boolean enableSeatPricing;
    @SerializedName("gccList")
    private List<String> gccList;
    @SerializedName("apisFileds")
    private OlciApisFileds apisFileds;
    @SerializedName("euList")
    public List<String> euList;

    public OlciValidationRules() {
    }

    public boolean isGroupPnr() {
        return groupPnr;
    }

    public boolean isEnableSeatPricing() {
        return enableSeatPricing;
    }

    public List<String> getGccList() {
        return gccList;
    }

    public OlciApisFileds getApisFileds() {
        return apisFileds;
    }

    public List<String> getEuList() {
        return euList;
    }
}
