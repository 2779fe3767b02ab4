/*
 * Represents one emergency contact record, mapped from JSON by Gson and sent through a Parcel or
 * Java serialization. It holds a disclosure flag, the contact's relation, name, number, country
 * code and contact type, plus paxJourneyId, resPaxId and recordNumber. Wrapper types keep every
 * value nullable, so a missing JSON key stays null rather than becoming false or zero. The Parcel
 * constructor and writeToParcel handle the nine fields in the same order, and that shared order is
 * what makes the round trip work.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OlciEmergencyContact implements Parcelable, Serializable {

    public static final Creator<OlciEmergencyContact> CREATOR = new Creator<OlciEmergencyContact>() {
        @Override
        public OlciEmergencyContact createFromParcel(Parcel in) {
            return new OlciEmergencyContact(in);
        }

        @Override
        public OlciEmergencyContact[] newArray(int size) {
            return new OlciEmergencyContact[size];
        }
    };
    /**
     * A boxed Boolean, so null means the key was absent, which is distinct from false.
     */
    @SerializedName("isDisclosed")
    private Boolean isDisclosed;
    @SerializedName("contactRelation")
    private String contactRelation;
    @SerializedName("contactName")
    private String contactName;
    @SerializedName("contactNumber")
    private String contactNumber;
    @SerializedName("countryCode")
    private String countryCode;
    @SerializedName("contactType")
    private String contactType;
    @SerializedName("paxJourneyId")
    private String paxJourneyId;
    /**
     * The boxed Long and Integer here keep null as a possible value, which primitives could not
     * hold.
     */
    @SerializedName("resPaxId")
    private Long resPaxId;
    @SerializedName("recordNumber")
    private Integer recordNumber;

    public OlciEmergencyContact() {
    }

    protected OlciEmergencyContact(Parcel in) {
        // Boxed fields are read with readValue because readString only handles strings; readValue
        // returns null when writeValue was given null.
        isDisclosed = (Boolean) in.readValue(Boolean.class.getClassLoader());
        contactRelation = in.readString();
        contactName = in.readString();
        contactNumber = in.readString();
        countryCode = in.readString();
        contactType = in.readString();
        paxJourneyId = in.readString();
        // The Long and Integer slots must be read with readValue to match the writeValue calls at
        // the end of writeToParcel.
        resPaxId = (Long) in.readValue(Long.class.getClassLoader());
        recordNumber = (Integer) in.readValue(Integer.class.getClassLoader());
    }


    @Override
    public int describeContents() {
        return 0;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getContactRelation() {
        return contactRelation;
    }

    public String getContactType() {
        return contactType;
    }

    public String getCountryCode() {
        return countryCode;
    }

    /**
     * Returns the boxed value, so a caller testing it in a condition must handle null first to
     * avoid a NullPointerException on unboxing.
     */
    public Boolean getIsDisclosed() {
        return isDisclosed;
    }

    public String getPaxJourneyId() {
        return paxJourneyId;
    }

    public Integer getRecordNumber() {
        return recordNumber;
    }

    public Long getResPaxId() {
        return resPaxId;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setContactRelation(String contactRelation) {
        this.contactRelation = contactRelation;
    }

    public void setContactType(String contactType) {
        this.contactType = contactType;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setIsDisclosed(Boolean isDisclosed) {
        this.isDisclosed = isDisclosed;
    }

    public void setPaxJourneyId(String paxJourneyId) {
        this.paxJourneyId = paxJourneyId;
    }

    public void setRecordNumber(Integer recordNumber) {
        this.recordNumber = recordNumber;
    }

    public void setResPaxId(Long resPaxId) {
        this.resPaxId = resPaxId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is isDisclosed, then six strings ending with paxJourneyId, then resPaxId and
        // recordNumber, which mirrors the constructor exactly.
        dest.writeValue(isDisclosed);
        dest.writeString(contactRelation);
        dest.writeString(contactName);
        dest.writeString(contactNumber);
        dest.writeString(countryCode);
        dest.writeString(contactType);
        dest.writeString(paxJourneyId);
        dest.writeValue(resPaxId);
        dest.writeValue(recordNumber);
    }
}
