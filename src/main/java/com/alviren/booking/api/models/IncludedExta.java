/*
 * Holds a code, type and value triple that Gson reads from JSON; the object is passed between
 * Android components as a Parcelable.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IncludedExta implements Parcelable, Serializable {

    @SerializedName("code")
    private String code;
    @SerializedName("type")
    private String type;
    @SerializedName("value")
    private String value;

    public IncludedExta() {
    }

    public String getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes code, type and value in that order, and the Parcel constructor reads the same three
     * strings in the same order. Null strings survive the round trip as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.type);
        dest.writeString(this.value);
    }

    protected IncludedExta(Parcel in) {
        this.code = in.readString();
        this.type = in.readString();
        this.value = in.readString();
    }

    /**
     * The platform calls createFromParcel to rebuild an instance, and newArray to allocate typed
     * arrays when a list or array of these is unparcelled.
     */
    public static final Creator<IncludedExta> CREATOR = new Creator<IncludedExta>() {
        @Override
        public IncludedExta createFromParcel(Parcel source) {
            return new IncludedExta(source);
        }

        @Override
        public IncludedExta[] newArray(int size) {
            return new IncludedExta[size];
        }
    };
}
