/*
 * Carries a code, a state, a token and a register flag in one login body, with each field set
 * separately and serialized by Gson under its annotated key.
 */
package com.alviren.booking.api.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SkywardsLoginRequest {

    @SerializedName("code")
    @Expose
    private String code;

    /**
     * The register flag is primitive, so it is always sent and is false unless the setter is
     * called with true.
     */
    @SerializedName("register")
    @Expose
    private boolean register;

    @SerializedName("state")
    @Expose
    private String state;

    @SerializedName("token")
    @Expose
    private String token;

    /**
     * No args constructor for use in serialization
     *
     */
    public SkywardsLoginRequest() {
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setRegister(boolean register) {
        this.register = register;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
