/*
 * Wraps a list of MemberProfileItem under the JSON key memberProfile, set by the caller through
 * the only setter.
 */
package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MemberProfileList {

    @SerializedName("memberProfile")
    private List<MemberProfileItem> memberProfile;

    public MemberProfileList() {
    }

    public void setMemberProfile(List<MemberProfileItem> memberProfile) {
        this.memberProfile = memberProfile;
    }
}
