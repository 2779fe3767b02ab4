/*
 * Holds a key and its default value, both strings mapped from JSON by Gson, and copies them
 * through a Parcel as key, then defaultValue. The parcel constructor reads them back in that same
 * order, and null strings come back as null.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OlciQuestionnaire implements Serializable, Parcelable {


    public OlciQuestionnaire() {
    }

    @SerializedName("key")
   
    private String key;
    @SerializedName("defaultValue")
   
    private String defaultValue;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
        dest.writeString(this.defaultValue);
    }

    protected OlciQuestionnaire(Parcel in) {
        this.key = in.readString();
        this.defaultValue = in.readString();
    }

    /**
     * Rebuilds through the parcel constructor; newArray gives an array of nulls.
     */
    public static final Parcelable.Creator<OlciQuestionnaire> CREATOR = new Parcelable.Creator<OlciQuestionnaire>() {
        @Override
        public OlciQuestionnaire createFromParcel(Parcel source) {
            return new OlciQuestionnaire(source);
        }

        @Override
        public OlciQuestionnaire[] newArray(int size) {
            return new OlciQuestionnaire[size];
        }
    };
}
