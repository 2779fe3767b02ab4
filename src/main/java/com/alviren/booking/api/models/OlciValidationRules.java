package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

public class OlciValidationRules {

    @SerializedName("apisFileds")
    private OlciApisFileds apisFileds;
    @SerializedName("euList")
    private String euList;

    public OlciValidationRules() {
    }

    public OlciApisFileds getApisFileds() {
        return apisFileds;
    }

    public String getEuList() {
        return euList;
    }
}
