/*
 * Gson model of the pass save answer, reading only the saveUri key into a String that stays null
 * when absent.
 */
package com.alviren.booking.api.responses.gpass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GPassSaveResponse {

    @SerializedName("saveUri")
    @Expose
    private String saveUri;

    /**
     * No args constructor for use in serialization
     *
     */
    public GPassSaveResponse() {
    }

    public String getSaveUri() {
        return saveUri;
    }
}
