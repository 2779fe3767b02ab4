/*
 * Gson fills a status code, a "new" string and a group flag from JSON.
 */
package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

public class OlciValidatePnrResponse {

    /**
     * The key "new" is a Java keyword, so SerializedName maps it onto isNew, kept as a String.
     */
    @SerializedName("new")
    private String isNew;
    @SerializedName("statusCode")
    private String statusCode;
    @SerializedName("group")
    private boolean group;

    public OlciValidatePnrResponse() {
    }

    public String getNew() {
        return isNew;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public boolean isGroup() {
        return group;
    }
}
