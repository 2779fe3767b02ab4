/*
 * Holds one contact entry (contact value, phone, country code, contact type and an edit flag) that
 * Gson maps to and from JSON through the annotated keys. Android can pass it between components as
 * a Parcel or through Java serialization. The setters let a caller fill or change the entry.
 * writeToParcel and the Parcel constructor must keep the same field order, because a Parcel has no
 * keys and reads values back purely by position.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OlciContactInfo implements Parcelable, Serializable {

    @SerializedName("contactField")
    private String contactField;
    @SerializedName("contactPhone")
    private String contactPhone;
    @SerializedName("countryCode")
    private String countryCode;
    /**
     * Primitive, so a JSON body without this key leaves it false.
     */
    @SerializedName("editClicked")
    private boolean editClicked;
    @SerializedName("contactType")
    private String contactType;

    public OlciContactInfo() {
    }

    public void setContactField(String contactField) {
        this.contactField = contactField;
    }

    public String getContactField() {
        return contactField;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setEditClicked(boolean editClicked) {
        this.editClicked = editClicked;
    }

    public boolean isEditClicked() {
        return editClicked;
    }

    public void setContactType(String contactType) {
        this.contactType = contactType;
    }

    public String getContactType() {
        return contactType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the five fields in a fixed order that the Parcel constructor reads back one for one;
     * a new field must go at the same position in both methods or every later value shifts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.contactField);
        dest.writeString(this.contactPhone);
        dest.writeString(this.countryCode);
        // True is stored as the byte 1 and false as 0.
        dest.writeByte(this.editClicked ? (byte) 1 : (byte) 0);
        dest.writeString(this.contactType);
    }

    protected OlciContactInfo(Parcel in) {
        this.contactField = in.readString();
        this.contactPhone = in.readString();
        this.countryCode = in.readString();
        // Any non-zero byte reads as true, so the 1 written above comes back true and the 0 comes
        // back false.
        this.editClicked = in.readByte() != 0;
        this.contactType = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel; newArray only
     * allocates an array of nulls of the requested size.
     */
    public static final Creator<OlciContactInfo> CREATOR = new Creator<OlciContactInfo>() {
        @Override
        public OlciContactInfo createFromParcel(Parcel source) {
            return new OlciContactInfo(source);
        }

        @Override
        public OlciContactInfo[] newArray(int size) {
            return new OlciContactInfo[size];
        }
    };
}
