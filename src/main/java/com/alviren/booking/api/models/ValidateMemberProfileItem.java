/*
 * Holds one member entry: a memberID, a tier and an isValid flag.
 */
package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

public class ValidateMemberProfileItem {

    /**
     * Boxed, so a missing "isValid" key makes getIsValid return null, and unboxing that null in a
     * condition throws NullPointerException.
     */
    @SerializedName("isValid")
    private Boolean isValid;
    @SerializedName("memberID")
    private String memberID;
    @SerializedName("tier")
    private String tier;

    public ValidateMemberProfileItem() {
    }

    public Boolean getIsValid() {
        return isValid;
    }

    public String getMemberID() {
        return memberID;
    }

    public String getTier() {
        return tier;
    }
}
