/*
 * Mutable bean for one emergency contact. Gson fills it from the JSON keys in the annotations, or
 * the setters do, and it is written out the same way; no field is checked or given a default
 * beyond Java's own.
 */
package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

public class EmergencyContactDetail {

    @SerializedName("contactName")
    private String contactName;
    @SerializedName("contactNumber")
    private String contactNumber;
    @SerializedName("contactType")
    private String contactType;
    @SerializedName("countryCode")
    private String countryCode;
    /**
     * Boxed Long, so a missing paxRadixxId stays null after Gson parsing instead of becoming zero.
     */
    @SerializedName("paxRadixxId")
    private Long paxRadixxId;
    /**
     * Primitive, so an absent useSameContact key leaves the value false.
     */
    @SerializedName("useSameContact")
    private boolean useSameContact;

    public EmergencyContactDetail() {
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactType(String contactType) {
        this.contactType = contactType;
    }

    public String getContactType() {
        return contactType;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setPaxRadixxId(Long paxRadixxId) {
        this.paxRadixxId = paxRadixxId;
    }

    public Long getPaxRadixxId() {
        return paxRadixxId;
    }

    public void setUseSameContact(boolean useSameContact) {
        this.useSameContact = useSameContact;
    }

    /**
     * Uses the get prefix, not is, for this boolean; callers must use exactly this name.
     */
    public boolean getUseSameContact() {
        return useSameContact;
    }
}
