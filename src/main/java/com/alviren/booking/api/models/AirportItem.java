/*
 * Holds one airport entry with city, description, key and value strings, which can be filled from
 * JSON and passed on either as Serializable or as Parcelable. writeToParcel and the protected
 * Parcel constructor keep one field order, and CREATOR rebuilds instances from a Parcel through
 * that constructor.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AirportItem implements Parcelable, Serializable {

    @SerializedName("city")
    private String city;
    @SerializedName("description")
    private String description;
    @SerializedName("key")
    private String key;
    @SerializedName("value")
    private String value;

    public AirportItem() {
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order city, description, key, value must stay the same as in the Parcel constructor,
        // since the values are read back by position and not by name.
        dest.writeString(this.city);
        dest.writeString(this.description);
        dest.writeString(this.key);
        dest.writeString(this.value);
    }

    protected AirportItem(Parcel in) {
        this.city = in.readString();
        this.description = in.readString();
        this.key = in.readString();
        this.value = in.readString();
    }

    /**
     * Looked up by name when an AirportItem is read back from a Parcel, for example from an Intent
     * extra; newArray supplies typed arrays.
     */
    public static final Creator<AirportItem> CREATOR = new Creator<AirportItem>() {
        @Override
        public AirportItem createFromParcel(Parcel source) {
            return new AirportItem(source);
        }

        @Override
        public AirportItem[] newArray(int size) {
            return new AirportItem[size];
        }
    };
}
