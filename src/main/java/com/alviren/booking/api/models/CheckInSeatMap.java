/*
 * Seat-map model that carries only a flight number; Gson fills it, and it can be passed between
 * Android components as a Parcelable.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CheckInSeatMap implements Parcelable {

    @SerializedName("flightNumber")
    private String flightNumber;

    public CheckInSeatMap() {
    }

    public String getFlightNumber() {
        return flightNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The parcel holds only the flightNumber string; writeString accepts null and readString
     * returns it as null, so an unset number survives the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.flightNumber);
    }

    protected CheckInSeatMap(Parcel in) {
        this.flightNumber = in.readString();
    }

    public static final Creator<CheckInSeatMap> CREATOR = new Creator<CheckInSeatMap>() {
        @Override
        public CheckInSeatMap createFromParcel(Parcel source) {
            return new CheckInSeatMap(source);
        }

        @Override
        public CheckInSeatMap[] newArray(int size) {
            return new CheckInSeatMap[size];
        }
    };
}
