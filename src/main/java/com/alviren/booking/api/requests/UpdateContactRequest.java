/*
 * Carries one passenger's new email and mobile contact details as a Gson-mapped JSON body. The
 * class has no getters, so its values leave the object only through serialization.
 */
package com.alviren.booking.api.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateContactRequest {

    /**
     * Boxed Long, so it stays null until set, and Gson leaves a null field out of the JSON by
     * default.
     */
    @SerializedName("resPaxId")
    @Expose
    private Long resPaxId;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("countryCode")
    @Expose
    private String countryCode;

    @SerializedName("mobileNumber")
    @Expose
    private String mobileNumber;

    /**
     * Primitive, so it is always written and reads false when the setter is never called.
     */
    @SerializedName("applyToAll")
    @Expose
    private boolean applyToAll;

    /**
     * No args constructor for use in serialization
     *
     */
    public UpdateContactRequest() {
    }

    public void setResPaxId(Long resPaxId) {
        this.resPaxId = resPaxId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setApplyToAll(boolean applyToAll) {
        this.applyToAll = applyToAll;
    }
}
