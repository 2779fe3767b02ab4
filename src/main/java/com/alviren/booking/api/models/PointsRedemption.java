/*
 * Wraps one miles value from JSON as a string so it can be passed as a Parcel or through Java
 * serialization. The value is not parsed, and it is null when the JSON leaves it out.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PointsRedemption implements Parcelable, Serializable {

    @SerializedName("miles")
    private String miles;

    public PointsRedemption() {
    }

    public String getMiles() {
        return miles;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This string is the only value in the Parcel, and the constructor reads it back alone.
        dest.writeString(this.miles);
    }

    protected PointsRedemption(Parcel in) {
        this.miles = in.readString();
    }

    public static final Creator<PointsRedemption> CREATOR = new Creator<PointsRedemption>() {
        @Override
        public PointsRedemption createFromParcel(Parcel source) {
            return new PointsRedemption(source);
        }

        @Override
        public PointsRedemption[] newArray(int size) {
            return new PointsRedemption[size];
        }
    };
}
