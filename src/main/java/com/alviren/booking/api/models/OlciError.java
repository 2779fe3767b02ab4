/*
 * Gson fills the single cmskey string from JSON; with no setter, nothing else sets it.
 */
package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

public class OlciError {

    @SerializedName("cmskey")
    private String cmskey;

    public OlciError() {
    }

    public String getCmskey() {
        return cmskey;
    }
}
