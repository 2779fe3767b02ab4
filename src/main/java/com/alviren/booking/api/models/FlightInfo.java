/*
 * Holds one flight's origin, destination, departure date, total duration, and its lists of legs
 * and stops. Gson fills these fields from JSON using their serialized names. Android components
 * pass the object between each other as a Parcelable. writeToParcel and the Parcel constructor
 * must keep the same field order, because a parcel is read back by position with no names. The
 * platform calls CREATOR to rebuild instances.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FlightInfo implements Parcelable, Serializable {

    @SerializedName("origin")
    private String origin;
    @SerializedName("destination")
    private String destination;
    @SerializedName("departureDate")
    private String departureDate;
    @SerializedName("legs")
    private List<Leg> legs;
    @SerializedName("stops")
    private List<Stops> stops;
    @SerializedName("totalDuration")
    private String totalDuration;

    public FlightInfo() {
    }

    public String getOrigin() {
        return origin;
    }

    public String getDestination() {
        return destination;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public List<Leg> getLegs() {
        return legs;
    }

    public List<Stops> getStops() {
        return stops;
    }

    public String getTotalDuration() {
        return totalDuration;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in a fixed sequence of strings and typed lists. The two lists go through
     * writeTypedList, which stores each element's own parcel form, so Leg and Stops must be
     * Parcelable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.origin);
        dest.writeString(this.destination);
        dest.writeString(this.departureDate);
        dest.writeTypedList(this.legs);
        dest.writeTypedList(this.stops);
        dest.writeString(this.totalDuration);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; swapping two readString
     * calls would silently put, for example, the destination into origin. Each typed list is
     * rebuilt with its element type's CREATOR.
     */
    protected FlightInfo(Parcel in) {
        this.origin = in.readString();
        this.destination = in.readString();
        this.departureDate = in.readString();
        this.legs = in.createTypedArrayList(Leg.CREATOR);
        this.stops = in.createTypedArrayList(Stops.CREATOR);
        this.totalDuration = in.readString();
    }

    public static final Creator<FlightInfo> CREATOR = new Creator<FlightInfo>() {
        @Override
        public FlightInfo createFromParcel(Parcel source) {
            return new FlightInfo(source);
        }

        @Override
        public FlightInfo[] newArray(int size) {
            return new FlightInfo[size];
        }
    };
}
