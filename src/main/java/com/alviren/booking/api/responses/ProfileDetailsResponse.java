/*
 * Wraps the member profile from a profile-details response. Gson fills memberProfile from the
 * "memberProfile" key and leaves it null when that key is absent.
 */
package com.alviren.booking.api.responses;

import com.alviren.booking.api.models.MemberProfile;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileDetailsResponse {

    @SerializedName("memberProfile")
    @Expose
    private MemberProfile memberProfile;

    /**
     * No args constructor for use in serialization
     *
     */
    public ProfileDetailsResponse() {
    }

    public MemberProfile getMemberProfile() {
        return memberProfile;
    }
}
