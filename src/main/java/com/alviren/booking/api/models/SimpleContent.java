/*
 * A key and value string pair that Gson reads from JSON and Android components pass to each other
 * as a parcel; it implements Parcelable only. writeToParcel writes the key then the value, and the
 * Parcel constructor must read them in that same order.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SimpleContent implements Parcelable {

    @SerializedName("key")
    private String key;
    @SerializedName("value")
    private String value;

    public SimpleContent() {
    }

    public String getKey() {
        return key;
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
        dest.writeString(this.key);
        dest.writeString(this.value);
    }

    /**
     * Swapping these two reads would turn the key into the value and the value into the key
     * without any error, since both are plain strings.
     */
    protected SimpleContent(Parcel in) {
        this.key = in.readString();
        this.value = in.readString();
    }

    public static final Creator<SimpleContent> CREATOR = new Creator<SimpleContent>() {
        @Override
        public SimpleContent createFromParcel(Parcel source) {
            return new SimpleContent(source);
        }

        @Override
        public SimpleContent[] newArray(int size) {
            return new SimpleContent[size];
        }
    };
}
