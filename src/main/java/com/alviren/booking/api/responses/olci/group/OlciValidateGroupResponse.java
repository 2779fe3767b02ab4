/*
 * Gson model of the OLCI group validation answer with a new flag and a status code, both null when
 * absent.
 */
package com.alviren.booking.api.responses.olci.group;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OlciValidateGroupResponse {

    /**
     * new is a Java keyword, so the field is named _new and mapped back to the JSON key here.
     */
    @SerializedName("new")
    @Expose
    private Boolean _new;

    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;

    /**
     * No args constructor for use in serialization
     *
     */
    public OlciValidateGroupResponse() {
    }

    public Boolean getNew() {
        return _new;
    }

    public Integer getStatusCode() {
        return statusCode;
    }
}
