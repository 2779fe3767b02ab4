/*
 * Collects a booking's contact changes: a confirmation number, email, a person/org id, mobile and
 * home numbers with their country codes, a social-media number with its country code, and a
 * consent flag. Each value is set separately and passed through unchanged. Any String left null is
 * omitted under Gson's default settings, so a caller can send only the parts it is changing, while
 * the boolean is always sent.
 */
package com.alviren.booking.api.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateContactDetailsRequest {

    @SerializedName("confirmationNumber")
    @Expose
    private String confirmationNumber;

    /**
     * The country codes are kept apart from the numbers; nothing here joins or checks them, so a
     * caller must set both halves of a phone number.
     */
    @SerializedName("mobileCountryCode")
    @Expose
    private String mobileCountryCode;

    @SerializedName("homeCountryCode")
    @Expose
    private String homeCountryCode;

    /**
     * This flag is primitive, so false goes out whenever the setter is not called, even if only
     * other fields are being updated.
     */
    @SerializedName("acceptForSocialMediaUpdates")
    @Expose
    private boolean acceptForSocialMediaUpdates;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("homeNumber")
    @Expose
    private String homeNumber;

    @SerializedName("mobileNumber")
    @Expose
    private String mobileNumber;

    @SerializedName("personOrgID")
    @Expose
    private String personOrgID;

    /**
     * This pair is separate from the mobile pair above, so setting the mobile number does not fill
     * these fields.
     */
    @SerializedName("socialMediaMobileCountryCode")
    @Expose
    private String socialMediaMobileCountryCode;

    @SerializedName("socialMediaMobileNumber")
    @Expose
    private String socialMediaMobileNumber;

    /**
     * No args constructor for use in serialization
     *
     */
    public UpdateContactDetailsRequest() {
    }

    public void setConfirmationNumber(String confirmationNumber) {
        this.confirmationNumber = confirmationNumber;
    }

    public void setMobileCountryCode(String mobileCountryCode) {
        this.mobileCountryCode = mobileCountryCode;
    }

    public void setHomeCountryCode(String homeCountryCode) {
        this.homeCountryCode = homeCountryCode;
    }

    public void setAcceptForSocialMediaUpdates(boolean acceptForSocialMediaUpdates) {
        this.acceptForSocialMediaUpdates = acceptForSocialMediaUpdates;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setHomeNumber(String homeNumber) {
        this.homeNumber = homeNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setPersonOrgID(String personOrgID) {
        this.personOrgID = personOrgID;
    }

    public void setSocialMediaMobileCountryCode(String socialMediaMobileCountryCode) {
        this.socialMediaMobileCountryCode = socialMediaMobileCountryCode;
    }

    public void setSocialMediaMobileNumber(String socialMediaMobileNumber) {
        this.socialMediaMobileNumber = socialMediaMobileNumber;
    }
}
