/*
 * Holds one flight leg: carrier names and flight numbers, origin and destination with cities and
 * terminals, dates, duration, wait time, cabin class, a Fare, the Pax entries on it, its stops,
 * and six boolean flags. Gson fills it from JSON, or the Parcel constructor rebuilds it from what
 * writeToParcel wrote; callers only read it through getters. Both parcel methods walk the fields
 * in the same order, writing each boolean as one byte and handing Fare, Pax and OlciStop to their
 * own parcel code.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OlciCheckInLeg implements Parcelable {

    /**
     * Primitive booleans: when a key is missing from the JSON they stay false, so missing and
     * false cannot be told apart; the same applies to the four flags at the end.
     */
    @SerializedName("isCodeShare")
    private boolean isCodeShare;
    @SerializedName("isInterline")
    private boolean isInterline;
    @SerializedName("arrivalDate")
    private String arrivalDate;
    @SerializedName("cabinClass")
    private String cabinClass;
    @SerializedName("departureDate")
    private String departureDate;
    @SerializedName("destination")
    private String destination;
    @SerializedName("destinationCity")
    private String destinationCity;
    @SerializedName("destinationTerminal")
    private String destinationTerminal;
    @SerializedName("duration")
    private String duration;
    /**
     * Fare is parcelled as a single nested Parcelable, with its class name written ahead of it.
     */
    @SerializedName("fare")
    private Fare fare;
    @SerializedName("flightNum")
    private String flightNum;
    @SerializedName("operatedByOA")
    private String operatedByOA;
    @SerializedName("operatingCarrier")
    private String operatingCarrier;
    @SerializedName("origin")
    private String origin;
    @SerializedName("originCity")
    private String originCity;
    @SerializedName("originTerminal")
    private String originTerminal;
    /**
     * pax and stops are parcelled as typed lists, so Pax and OlciStop must each supply the CREATOR
     * used in the Parcel constructor.
     */
    @SerializedName("pax")
    private List<Pax> pax;
    @SerializedName("physicalFlightID")
    private String physicalFlightID;
    @SerializedName("sellingCarrier")
    private String sellingCarrier;
    @SerializedName("sellingCarrierFlightNumber")
    private String sellingCarrierFlightNumber;
    @SerializedName("stops")
    private List<OlciStop> stops;
    @SerializedName("waitTime")
    private String waitTime;
    @SerializedName("disrupted")
    private boolean disrupted;
    @SerializedName("petIncluded")
    private boolean petIncluded;
    @SerializedName("seatInclusiveFare")
    private boolean seatInclusiveFare;
    @SerializedName("withinCutOff")
    private boolean withinCutOff;

    public OlciCheckInLeg() {
    }

    /**
     * Uses a get prefix, unlike isDisrupted and the other flags further down, which use an is
     * prefix.
     */
    public boolean getIsCodeShare() {
        return isCodeShare;
    }

    public boolean getIsInterline() {
        return isInterline;
    }

    public String getArrivalDate() {
        return arrivalDate;
    }

    public String getCabinClass() {
        return cabinClass;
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

    public String getDestinationTerminal() {
        return destinationTerminal;
    }

    public String getDuration() {
        return duration;
    }

    public Fare getFare() {
        return fare;
    }

    public String getFlightNum() {
        return flightNum;
    }

    public String getOperatedByOA() {
        return operatedByOA;
    }

    public String getOperatingCarrier() {
        return operatingCarrier;
    }

    public String getOrigin() {
        return origin;
    }

    public String getOriginCity() {
        return originCity;
    }

    public String getOriginTerminal() {
        return originTerminal;
    }

    /**
     * Returns the stored list itself, not a copy, so changes by the caller show up here.
     */
    public List<Pax> getPax() {
        return pax;
    }

    public String getPhysicalFlightID() {
        return physicalFlightID;
    }

    public String getSellingCarrier() {
        return sellingCarrier;
    }

    public String getSellingCarrierFlightNumber() {
        return sellingCarrierFlightNumber;
    }

    public List<OlciStop> getStops() {
        return stops;
    }

    public String getWaitTime() {
        return waitTime;
    }

    public boolean isDisrupted() {
        return disrupted;
    }

    public boolean isPetIncluded() {
        return petIncluded;
    }

    public boolean isSeatInclusiveFare() {
        return seatInclusiveFare;
    }

    public boolean isWithinCutOff() {
        return withinCutOff;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean becomes one byte, 1 for true and 0 for false; the reader treats any nonzero
        // byte as true.
        dest.writeByte(this.isCodeShare ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isInterline ? (byte) 1 : (byte) 0);
        dest.writeString(this.arrivalDate);
        dest.writeString(this.cabinClass);
        dest.writeString(this.departureDate);
        dest.writeString(this.destination);
        dest.writeString(this.destinationCity);
        dest.writeString(this.destinationTerminal);
        dest.writeString(this.duration);
        // writeParcelable writes Fare's class name and then the Fare, or a null marker if fare is
        // null, so the reader can rebuild it; flags is passed through to Fare's own writeToParcel.
        dest.writeParcelable(this.fare, flags);
        dest.writeString(this.flightNum);
        dest.writeString(this.operatedByOA);
        dest.writeString(this.operatingCarrier);
        dest.writeString(this.origin);
        dest.writeString(this.originCity);
        dest.writeString(this.originTerminal);
        // writeTypedList writes the count and then each element without class names; a null list
        // becomes a marker that createTypedArrayList turns back into null.
        dest.writeTypedList(this.pax);
        dest.writeString(this.physicalFlightID);
        dest.writeString(this.sellingCarrier);
        dest.writeString(this.sellingCarrierFlightNumber);
        dest.writeTypedList(this.stops);
        dest.writeString(this.waitTime);
        // The four trailing flags are all single bytes, so swapping two of them in only one of the
        // two parcel methods would silently exchange their values without any read error.
        dest.writeByte(this.disrupted ? (byte) 1 : (byte) 0);
        dest.writeByte(this.petIncluded ? (byte) 1 : (byte) 0);
        dest.writeByte(this.seatInclusiveFare ? (byte) 1 : (byte) 0);
        dest.writeByte(this.withinCutOff ? (byte) 1 : (byte) 0);
    }

    /**
     * Mirrors writeToParcel step for step; a mismatch in order or type makes every later field
     * read the wrong bytes.
     */
    protected OlciCheckInLeg(Parcel in) {
        this.isCodeShare = in.readByte() != 0;
        this.isInterline = in.readByte() != 0;
        this.arrivalDate = in.readString();
        this.cabinClass = in.readString();
        this.departureDate = in.readString();
        this.destination = in.readString();
        this.destinationCity = in.readString();
        this.destinationTerminal = in.readString();
        this.duration = in.readString();
        // The class loader of Fare resolves the class name written by writeParcelable; a null fare
        // comes back as null.
        this.fare = in.readParcelable(Fare.class.getClassLoader());
        this.flightNum = in.readString();
        this.operatedByOA = in.readString();
        this.operatingCarrier = in.readString();
        this.origin = in.readString();
        this.originCity = in.readString();
        this.originTerminal = in.readString();
        // createTypedArrayList uses Pax.CREATOR for each element and returns null if a null list
        // was written.
        this.pax = in.createTypedArrayList(Pax.CREATOR);
        this.physicalFlightID = in.readString();
        this.sellingCarrier = in.readString();
        this.sellingCarrierFlightNumber = in.readString();
        this.stops = in.createTypedArrayList(OlciStop.CREATOR);
        this.waitTime = in.readString();
        this.disrupted = in.readByte() != 0;
        this.petIncluded = in.readByte() != 0;
        this.seatInclusiveFare = in.readByte() != 0;
        // withinCutOff is read last, matching the final writeByte, so the parcel is fully consumed
        // for this leg.
        this.withinCutOff = in.readByte() != 0;
    }

    /**
     * Android looks up this field by its name, CREATOR, when it unparcels a leg, including inside
     * OlciCheckInFlight's typed list of legs.
     */
    public static final Creator<OlciCheckInLeg> CREATOR = new Creator<OlciCheckInLeg>() {
        @Override
        public OlciCheckInLeg createFromParcel(Parcel source) {
            return new OlciCheckInLeg(source);
        }

        @Override
        public OlciCheckInLeg[] newArray(int size) {
            return new OlciCheckInLeg[size];
        }
    };
}
