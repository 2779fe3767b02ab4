/*
 * Serializable holder for a single fare brand name, read from the JSON key name.
 */
package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FareBrand implements Serializable {

    @SerializedName("name")
    private String name;

    public FareBrand() {
    }

    public String getName() {
        return name;
    }
}
