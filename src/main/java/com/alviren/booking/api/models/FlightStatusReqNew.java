/*
 * Carries the fields of a flight status query: arrival and departure dates, origin, destination
 * and flight number, named for JSON by Gson's serialized names. Callers fill it through setters,
 * and only the departure date can be read back. It is Parcelable so it can be passed between
 * Android components, and writeToParcel and the Parcel constructor share one field order.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FlightStatusReqNew implements Parcelable {

    @SerializedName("arrDate")
    private String arrDate;
    @SerializedName("deptDate")
    private String deptDate;
    @SerializedName("destination")
    private String destination;
    @SerializedName("flightNumber")
    private String flightNumber;
    @SerializedName("origin")
    private String origin;

    public FlightStatusReqNew() {
    }

    public void setArrDate(String arrDate) {
        this.arrDate = arrDate;
    }

    public void setDeptDate(String deptDate) {
        this.deptDate = deptDate;
    }

    public String getDeptDate() {
        return deptDate;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public void setFlightNumber(String flightNumber) {
        this.flightNumber = flightNumber;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * All five values are plain strings, written in declaration order. A null field is written as
     * a null string and comes back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.arrDate);
        dest.writeString(this.deptDate);
        dest.writeString(this.destination);
        dest.writeString(this.flightNumber);
        dest.writeString(this.origin);
    }

    /**
     * Must read in the same order as writeToParcel: arrDate, deptDate, destination, flightNumber,
     * origin.
     */
    protected FlightStatusReqNew(Parcel in) {
        this.arrDate = in.readString();
        this.deptDate = in.readString();
        this.destination = in.readString();
        this.flightNumber = in.readString();
        this.origin = in.readString();
    }

    public static final Creator<FlightStatusReqNew> CREATOR = new Creator<FlightStatusReqNew>() {
        @Override
        public FlightStatusReqNew createFromParcel(Parcel source) {
            return new FlightStatusReqNew(source);
        }

        @Override
        public FlightStatusReqNew[] newArray(int size) {
            return new FlightStatusReqNew[size];
        }
    };
}
