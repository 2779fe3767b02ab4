/*
 * Holds one preference change as three strings: an action type, a preference type and its value.
 * Callers or Gson set them, and the object travels as a Parcel. actionType has a setter but no
 * getter, so in this class only writeToParcel reads it, though Gson can still write it out to
 * JSON.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Preference implements Parcelable {

    @SerializedName("actionType")
    private String actionType;
    @SerializedName("preferenceType")
    private String preferenceType;
    @SerializedName("preferenceValue")
    private String preferenceValue;

    public Preference() {
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setPreferenceType(String preferenceType) {
        this.preferenceType = preferenceType;
    }

    public String getPreferenceType() {
        return preferenceType;
    }

    public void setPreferenceValue(String preferenceValue) {
        this.preferenceValue = preferenceValue;
    }

    public String getPreferenceValue() {
        return preferenceValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Action type goes first, then preference type, then value. The Parcel constructor reads
        // them in the same order, so reordering one side mixes up the three strings.
        dest.writeString(this.actionType);
        dest.writeString(this.preferenceType);
        dest.writeString(this.preferenceValue);
    }

    protected Preference(Parcel in) {
        this.actionType = in.readString();
        this.preferenceType = in.readString();
        this.preferenceValue = in.readString();
    }

    public static final Creator<Preference> CREATOR = new Creator<Preference>() {
        @Override
        public Preference createFromParcel(Parcel source) {
            return new Preference(source);
        }

        @Override
        public Preference[] newArray(int size) {
            return new Preference[size];
        }
    };
}
