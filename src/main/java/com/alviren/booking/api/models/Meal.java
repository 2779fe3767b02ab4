/*
 * Holds a code and a name that Gson reads from JSON under the same key names, exposed through
 * getters only.
 */
package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Meal implements Serializable {

    @SerializedName("code")
    private String code;
    @SerializedName("name")
    private String name;

    public Meal() {
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
