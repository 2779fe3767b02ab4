/*
 * Holds one e-mail address, read from the JSON key emailAddress, and passes it between Android
 * components as a Parcelable by writing and reading that single string.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Email implements Parcelable {

    @SerializedName("emailAddress")
    private String emailAddress;

    public Email() {
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.emailAddress);
    }

    /**
     * Reads back the one string that writeToParcel wrote, so the two must stay in step; a null
     * address round-trips as null.
     */
    protected Email(Parcel in) {
        this.emailAddress = in.readString();
    }

    public static final Creator<Email> CREATOR = new Creator<Email>() {
        @Override
        public Email createFromParcel(Parcel source) {
            return new Email(source);
        }

        @Override
        public Email[] newArray(int size) {
            return new Email[size];
        }
    };
}
