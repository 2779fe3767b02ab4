/*
 * Holds one seat compartment's column configuration string, which Gson fills from the
 * "columnConfig" key, and carries it through Android parcels. writeToParcel and the Parcel
 * constructor move the single string in the same slot, and Android uses CREATOR to rebuild the
 * object.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SeatCompartment implements Parcelable, Serializable {

    @SerializedName("columnConfig")
    private String columnConfig;

    public SeatCompartment() {
    }

    public String getColumnConfig() {
        return columnConfig;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.columnConfig);
    }

    /**
     * Reads back the one string that writeToParcel wrote, so a null written there comes back as
     * null.
     */
    protected SeatCompartment(Parcel in) {
        this.columnConfig = in.readString();
    }

    public static final Creator<SeatCompartment> CREATOR = new Creator<SeatCompartment>() {
        @Override
        public SeatCompartment createFromParcel(Parcel source) {
            return new SeatCompartment(source);
        }

        @Override
        public SeatCompartment[] newArray(int size) {
            return new SeatCompartment[size];
        }
    };
}
