/*
 * Carries one cmsKey string from JSON and through parcels. writeToParcel writes that single string
 * and the Parcel constructor reads it back, so a null value stays null.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ValidationMessage implements Parcelable, Serializable {

    @SerializedName("cmsKey")
    private String cmsKey;

    public ValidationMessage() {
    }

    public String getCmsKey() {
        return cmsKey;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cmsKey);
    }

    protected ValidationMessage(Parcel in) {
        this.cmsKey = in.readString();
    }

    /**
     * Android looks up this CREATOR field by name when unparcelling. newArray just allocates an
     * array of the given size, with null entries.
     */
    public static final Creator<ValidationMessage> CREATOR = new Creator<ValidationMessage>() {
        @Override
        public ValidationMessage createFromParcel(Parcel source) {
            return new ValidationMessage(source);
        }

        @Override
        public ValidationMessage[] newArray(int size) {
            return new ValidationMessage[size];
        }
    };
}
