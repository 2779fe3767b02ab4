/*
 * Holds a member ID, name and surname for Gson, with setters only; Gson reads private fields
 * directly when serializing, so no getters are needed to emit them.
 */
package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

public class MemberProfileItem {

    @SerializedName("memberID")
    private String memberID;
    @SerializedName("name")
    private String name;
    @SerializedName("surname")
    private String surname;

    public MemberProfileItem() {
    }

    public void setMemberID(String memberID) {
        this.memberID = memberID;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }
}
