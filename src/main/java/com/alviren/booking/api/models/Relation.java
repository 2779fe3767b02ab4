/*
 * Holds one toMember string that Gson reads from JSON. There is no setter.
 */
package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

public class Relation {

    @SerializedName("toMember")
    private String toMember;

    public Relation() {
    }

    public String getToMember() {
        return toMember;
    }
}
