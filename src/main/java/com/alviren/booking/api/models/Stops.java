/*
 * Describes one stop on a journey: its location, a layover time string and a notConnection flag,
 * filled by Gson and passed on as a parcel. writeToParcel writes the layover, then the flag, then
 * the location, and the Parcel constructor reads them in the same order.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Stops implements Parcelable, Serializable {

    @SerializedName("layOverTime")
    private String layOverTime;
    /**
     * Unlike the other fields, this one is public, so callers can read or set it directly as well
     * as through getNotConnection. As a primitive, it is false when the JSON leaves it out, and it
     * travels in the parcel as one byte.
     */
    @SerializedName("notConnection")
    public boolean notConnection;
    @SerializedName("stopLocation")
    private String stopLocation;

    public Stops() {
    }

    public String getLayOverTime() {
        return layOverTime;
    }

    public boolean getNotConnection() {
        return notConnection;
    }

    public String getStopLocation() {
        return stopLocation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.layOverTime);
        dest.writeByte(this.notConnection ? (byte) 1 : (byte) 0);
        dest.writeString(this.stopLocation);
    }

    protected Stops(Parcel in) {
        this.layOverTime = in.readString();
        this.notConnection = in.readByte() != 0;
        this.stopLocation = in.readString();
    }

    public static final Creator<Stops> CREATOR = new Creator<Stops>() {
        @Override
        public Stops createFromParcel(Parcel source) {
            return new Stops(source);
        }

        @Override
        public Stops[] newArray(int size) {
            return new Stops[size];
        }
    };
}
