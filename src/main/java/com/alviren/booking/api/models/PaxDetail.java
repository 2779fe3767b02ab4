/*
 * First and last name read by Gson, passable between Android components as a Parcel but not
 * through Java serialization. writeToParcel writes firstName then lastName, and the Parcel
 * constructor must read them in that same order or the two names swap.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PaxDetail implements Parcelable {

    @SerializedName("firstName")
    private String firstName;
    @SerializedName("lastName")
    private String lastName;

    public PaxDetail() {
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
    }

    protected PaxDetail(Parcel in) {
        this.firstName = in.readString();
        this.lastName = in.readString();
    }

    /**
     * Android finds this field by name to rebuild PaxDetail from a Parcel.
     */
    public static final Creator<PaxDetail> CREATOR = new Creator<PaxDetail>() {
        @Override
        public PaxDetail createFromParcel(Parcel source) {
            return new PaxDetail(source);
        }

        @Override
        public PaxDetail[] newArray(int size) {
            return new PaxDetail[size];
        }
    };
}
