/*
 * Wraps a process code and a list of ValidateMemberProfileItem entries from JSON. The list is
 * null, not empty, when the key is absent.
 */
package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ValidateMemberProfile {

    @SerializedName("memberProfile")
    private List<ValidateMemberProfileItem> memberProfile;
    @SerializedName("processCode")
    private String processCode;

    public ValidateMemberProfile() {
    }

    public List<ValidateMemberProfileItem> getMemberProfile() {
        return memberProfile;
    }

    public String getProcessCode() {
        return processCode;
    }
}
