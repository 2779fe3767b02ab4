/*
 * Wraps a single MemberProfile under the JSON key memberProfile, so the profile is sent as a
 * nested object; the setter is the only way to fill it, and an unset profile stays null.
 */
package com.alviren.booking.api.requests;

import com.alviren.booking.api.models.MemberProfile;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateMemberProfileRequest {

    @SerializedName("memberProfile")
    @Expose
    private MemberProfile memberProfile;

    /**
     * No args constructor for use in serialization
     *
     */
    public UpdateMemberProfileRequest() {
    }

    public void setMemberProfile(MemberProfile memberProfile) {
        this.memberProfile = memberProfile;
    }
}
