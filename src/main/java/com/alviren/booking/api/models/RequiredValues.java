/*
 * Carries a confirmation number, a passenger name, a tier and the fFNum value as strings from
 * JSON. It travels only as a Parcel, since it does not implement Serializable. The getter getfFNum
 * keeps the field's lower-case first letter; Gson maps the field by its serialized name, not
 * through the getter.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RequiredValues implements Parcelable {

    @SerializedName("confirmationNumber")
    private String confirmationNumber;
    @SerializedName("passengerName")
    private String passengerName;
    @SerializedName("tier")
    private String tier;
    @SerializedName("fFNum")
    private String fFNum;

    public RequiredValues() {
    }

    public String getConfirmationNumber() {
        return confirmationNumber;
    }

    public String getPassengerName() {
        return passengerName;
    }

    public String getTier() {
        return tier;
    }

    public String getfFNum() {
        return fFNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads these back in the same order: confirmation number,
        // passenger name, tier, fFNum.
        dest.writeString(this.confirmationNumber);
        dest.writeString(this.passengerName);
        dest.writeString(this.tier);
        dest.writeString(this.fFNum);
    }

    protected RequiredValues(Parcel in) {
        this.confirmationNumber = in.readString();
        this.passengerName = in.readString();
        this.tier = in.readString();
        this.fFNum = in.readString();
    }

    public static final Creator<RequiredValues> CREATOR = new Creator<RequiredValues>() {
        @Override
        public RequiredValues createFromParcel(Parcel source) {
            return new RequiredValues(source);
        }

        @Override
        public RequiredValues[] newArray(int size) {
            return new RequiredValues[size];
        }
    };
}
