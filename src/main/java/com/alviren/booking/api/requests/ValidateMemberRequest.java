/*
 * Wraps a MemberProfileList under the key memberProfiles as a JSON request body; it is filled by
 * its setter, read only by serialization, and a list that is never set stays null.
 */
package com.alviren.booking.api.requests;

import com.alviren.booking.api.models.MemberProfileList;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ValidateMemberRequest {

    @SerializedName("memberProfiles")
    @Expose
    private MemberProfileList memberProfiles;

    /**
     * No args constructor for use in serialization
     *
     */
    public ValidateMemberRequest() {
    }

    public void setMemberProfiles(MemberProfileList memberProfiles) {
        this.memberProfiles = memberProfiles;
    }
}
