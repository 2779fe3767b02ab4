package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

public class ValidateMemberProfileItem {

    @SerializedName("memberID")
    private String memberID;
    @SerializedName("tier")
    private String tier;

    public ValidateMemberProfileItem() {
    }

    public String getMemberID() {
        return memberID;
    }

    public String getTier() {
        return tier;
    }
}
