/*
 * Pairs an international dialing code with a number, both as strings that are not checked or
 * normalized. It can be filled by setters, by Gson from JSON, or rebuilt from a Parcel. It
 * implements Parcelable but not Serializable, so it travels only as a Parcel.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Phone implements Parcelable {

    @SerializedName("phoneIntCode")
    private String phoneIntCode;
    @SerializedName("phoneNumber")
    private String phoneNumber;

    public Phone() {
    }

    public void setPhoneIntCode(String phoneIntCode) {
        this.phoneIntCode = phoneIntCode;
    }

    public String getPhoneIntCode() {
        return phoneIntCode;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The code is written before the number to match the read order in the Parcel constructor.
        // A null string is written and comes back as null.
        dest.writeString(this.phoneIntCode);
        dest.writeString(this.phoneNumber);
    }

    protected Phone(Parcel in) {
        this.phoneIntCode = in.readString();
        this.phoneNumber = in.readString();
    }

    public static final Creator<Phone> CREATOR = new Creator<Phone>() {
        @Override
        public Phone createFromParcel(Parcel source) {
            return new Phone(source);
        }

        @Override
        public Phone[] newArray(int size) {
            return new Phone[size];
        }
    };
}
