package com.alviren.booking.api.models.eps;

import com.google.gson.annotations.SerializedName;

public class ThreeDSecureInfo {

    @SerializedName("htmlBodyContent")
    private String htmlBodyContent;

    public ThreeDSecureInfo() {
    }

    public String getHtmlBodyContent() {
        return htmlBodyContent;
    }
}
