/*
 * Holds one flight with its departure date, origin and destination codes and cities, an id, and
 * lists of fares, legs and stops. Gson fills it from JSON, or the Parcel constructor rebuilds it
 * from what writeToParcel wrote; the class has only getters, so its fields cannot be reassigned
 * through it. writeToParcel and the Parcel constructor must list the fields in the same order.
 * legs and stops are parcelled as typed lists through the CREATOR of OlciCheckInLeg and OlciStop,
 * while flightFares goes through the generic list methods.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class OlciCheckInFlight implements Parcelable {

    @SerializedName("departureDate")
    private String departureDate;
    @SerializedName("destination")
    private String destination;
    @SerializedName("destinationCity")
    private String destinationCity;
    @SerializedName("flightFares")
    private List<OlciFlightFare> flightFares;
    @SerializedName("legs")
    private List<OlciCheckInLeg> legs;
    @SerializedName("logicalFlightID")
    private String logicalFlightID;
    @SerializedName("origin")
    private String origin;
    @SerializedName("originCity")
    private String originCity;
    @SerializedName("stops")
    private List<OlciStop> stops;

    public OlciCheckInFlight() {
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public String getDestination() {
        return destination;
    }

    public String getDestinationCity() {
        return destinationCity;
    }

    /**
     * Getters return the stored list itself, so a caller that changes it changes this object.
     */
    public List<OlciFlightFare> getFlightFares() {
        return flightFares;
    }

    public List<OlciCheckInLeg> getLegs() {
        return legs;
    }

    public String getLogicalFlightID() {
        return logicalFlightID;
    }

    public String getOrigin() {
        return origin;
    }

    public String getOriginCity() {
        return originCity;
    }

    public List<OlciStop> getStops() {
        return stops;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.departureDate);
        dest.writeString(this.destination);
        dest.writeString(this.destinationCity);
        // writeList writes each element with its own type tag, unlike the typed lists below, which
        // write no per-element class information and depend on the CREATOR passed when reading.
        dest.writeList(this.flightFares);
        dest.writeTypedList(this.legs);
        dest.writeString(this.logicalFlightID);
        dest.writeString(this.origin);
        dest.writeString(this.originCity);
        dest.writeTypedList(this.stops);
    }

    protected OlciCheckInFlight(Parcel in) {
        this.departureDate = in.readString();
        this.destination = in.readString();
        this.destinationCity = in.readString();
        // flightFares is never null after unparcelling, since the list is created here before
        // readList adds to it.
        this.flightFares = new ArrayList<>();
        // The loader of this class is what readList uses to resolve the element classes named in
        // the parcel.
        in.readList(this.flightFares, getClass().getClassLoader());
        // createTypedArrayList builds a new list with OlciCheckInLeg.CREATOR, or returns null when
        // a null list was written, so legs and stops can still be null here.
        this.legs = in.createTypedArrayList(OlciCheckInLeg.CREATOR);
        this.logicalFlightID = in.readString();
        this.origin = in.readString();
        this.originCity = in.readString();
        this.stops = in.createTypedArrayList(OlciStop.CREATOR);
    }

    /**
     * Android looks up this field by its name, CREATOR, when it unparcels an OlciCheckInFlight.
     */
    public static final Creator<OlciCheckInFlight> CREATOR = new Creator<OlciCheckInFlight>() {
        @Override
        public OlciCheckInFlight createFromParcel(Parcel source) {
            return new OlciCheckInFlight(source);
        }

        @Override
        public OlciCheckInFlight[] newArray(int size) {
            return new OlciCheckInFlight[size];
        }
    };
}
