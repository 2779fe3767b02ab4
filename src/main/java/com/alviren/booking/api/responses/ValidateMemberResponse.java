/*
 * Gson reads the "memberProfiles" key into one ValidateMemberProfile object, which the only getter
 * returns and which is null if the key was absent.
 */
package com.alviren.booking.api.responses;

import com.alviren.booking.api.models.ValidateMemberProfile;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ValidateMemberResponse {

    @SerializedName("memberProfiles")
    @Expose
    private ValidateMemberProfile memberProfiles;

    /**
     * No args constructor for use in serialization
     *
     */
    public ValidateMemberResponse() {
    }

    public ValidateMemberProfile getMemberProfiles() {
        return memberProfiles;
    }
}
