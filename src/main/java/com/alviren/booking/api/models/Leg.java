/*
 * Describes one leg: departure and arrival dates and times, origin, destination, flight duration,
 * flight number, marketing and operating carriers, the marketing flight number, pfId, and whether
 * free meals are offered. Gson fills it from JSON under the serialized names, and it is read
 * through getters only. As a Parcelable, its thirteen values are written and read in one fixed
 * order. FlightInfo parcels a list of these through writeTypedList and Leg.CREATOR.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Leg implements Parcelable, Serializable {

    @SerializedName("arrivalDate")
    private String arrivalDate;
    @SerializedName("arrivalTime")
    private String arrivalTime;
    @SerializedName("departureDate")
    private String departureDate;
    @SerializedName("departureTime")
    private String departureTime;
    @SerializedName("destination")
    private String destination;
    @SerializedName("flightDuration")
    private String flightDuration;
    @SerializedName("flightNumber")
    private String flightNumber;
    /**
     * This is a boxed Boolean rather than a boolean, so a missing JSON key leaves it null instead
     * of false. Callers of getHasFreeMeals must handle null before unboxing.
     */
    @SerializedName("hasFreeMeals")
    private Boolean hasFreeMeals;
    @SerializedName("marketingCarrier")
    private String marketingCarrier;
    @SerializedName("marketingFlightNum")
    private String marketingFlightNum;
    @SerializedName("operatingCarrier")
    private String operatingCarrier;
    @SerializedName("origin")
    private String origin;
    @SerializedName("pfId")
    private String pfId;

    public Leg() {
    }

    public String getArrivalDate() {
        return arrivalDate;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public String getDestination() {
        return destination;
    }

    public String getFlightDuration() {
        return flightDuration;
    }

    public String getFlightNumber() {
        return flightNumber;
    }

    public Boolean getHasFreeMeals() {
        return hasFreeMeals;
    }

    public String getMarketingCarrier() {
        return marketingCarrier;
    }

    public String getMarketingFlightNum() {
        return marketingFlightNum;
    }

    public String getOperatingCarrier() {
        return operatingCarrier;
    }

    public String getOrigin() {
        return origin;
    }

    public String getPfId() {
        return pfId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.arrivalDate);
        dest.writeString(this.arrivalTime);
        dest.writeString(this.departureDate);
        dest.writeString(this.departureTime);
        dest.writeString(this.destination);
        dest.writeString(this.flightDuration);
        dest.writeString(this.flightNumber);
        // hasFreeMeals is the only value written with writeValue. writeValue records a type tag
        // and so keeps null, which writeByte could not; the other twelve fields are strings and
        // use writeString.
        dest.writeValue(this.hasFreeMeals);
        dest.writeString(this.marketingCarrier);
        dest.writeString(this.marketingFlightNum);
        dest.writeString(this.operatingCarrier);
        dest.writeString(this.origin);
        dest.writeString(this.pfId);
    }

    protected Leg(Parcel in) {
        this.arrivalDate = in.readString();
        this.arrivalTime = in.readString();
        this.departureDate = in.readString();
        this.departureTime = in.readString();
        this.destination = in.readString();
        this.flightDuration = in.readString();
        this.flightNumber = in.readString();
        // Reads back the tagged value and casts it, and a null written above comes back as null.
        // The reads must follow the write sequence exactly, since one misplaced read would shift
        // every later field.
        this.hasFreeMeals = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.marketingCarrier = in.readString();
        this.marketingFlightNum = in.readString();
        this.operatingCarrier = in.readString();
        this.origin = in.readString();
        this.pfId = in.readString();
    }

    public static final Creator<Leg> CREATOR = new Creator<Leg>() {
        @Override
        public Leg createFromParcel(Parcel source) {
            return new Leg(source);
        }

        @Override
        public Leg[] newArray(int size) {
            return new Leg[size];
        }
    };
}
