/*
 * Holds the login answer, which Gson fills from JSON with the member ID and the redemption flag.
 * The boxed Boolean is null, not false, when its key is missing, so callers must check it before
 * unboxing.
 */
package com.alviren.booking.api.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginUserResponse {

    @SerializedName("allowRedemption")
    @Expose
    private Boolean allowRedemption;

    @SerializedName("memberID")
    @Expose
    private String memberID;

    /**
     * No args constructor for use in serialization
     *
     */
    public LoginUserResponse() {
    }

    public Boolean getAllowRedemption() {
        return allowRedemption;
    }

    public String getMemberID() {
        return memberID;
    }
}
