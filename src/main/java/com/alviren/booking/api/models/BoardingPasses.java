/*
 * One boarding pass: an issued flag, barcode data, flight number, origin and destination,
 * departure date and time, gate, seat, cabin, sequence number, special service codes and a nested
 * RequiredValues object, all filled from JSON through Gson and readable only through getters. It
 * travels as a Parcelable, with writeToParcel and the Parcel constructor handling the fourteen
 * fields in one shared order.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BoardingPasses implements Parcelable {

    /**
     * Wrapper Boolean: null when the JSON omits it, which callers must tell apart from false.
     */
    @SerializedName("boardingpassIssued")
    private Boolean boardingpassIssued;
    @SerializedName("barCodeData")
    private String barCodeData;
    @SerializedName("cabinClass")
    private String cabinClass;
    /**
     * Dates and times are kept as the raw strings from JSON; nothing here parses them.
     */
    @SerializedName("departureDate")
    private String departureDate;
    @SerializedName("departureTime")
    private String departureTime;
    @SerializedName("destination")
    private String destination;
    @SerializedName("flightNumber")
    private String flightNumber;
    @SerializedName("gate")
    private String gate;
    @SerializedName("operatedByOA")
    private String operatedByOA;
    @SerializedName("origin")
    private String origin;
    @SerializedName("reqValue")
    private RequiredValues reqValue;
    @SerializedName("seat")
    private String seat;
    @SerializedName("sequenceNumber")
    private String sequenceNumber;
    @SerializedName("ssrCodes")
    private String ssrCodes;

    public BoardingPasses() {
    }

    public Boolean getBoardingpassIssued() {
        return boardingpassIssued;
    }

    public String getBarCodeData() {
        return barCodeData;
    }

    public String getCabinClass() {
        return cabinClass;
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

    public String getFlightNumber() {
        return flightNumber;
    }

    public String getGate() {
        return gate;
    }

    public String getOperatedByOA() {
        return operatedByOA;
    }

    public String getOrigin() {
        return origin;
    }

    public RequiredValues getReqValue() {
        return reqValue;
    }

    public String getSeat() {
        return seat;
    }

    public String getSequenceNumber() {
        return sequenceNumber;
    }

    public String getSsrCodes() {
        return ssrCodes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue keeps a null boardingpassIssued as null; readValue in the constructor returns
        // it from the same position.
        dest.writeValue(this.boardingpassIssued);
        dest.writeString(this.barCodeData);
        dest.writeString(this.cabinClass);
        dest.writeString(this.departureDate);
        dest.writeString(this.departureTime);
        dest.writeString(this.destination);
        dest.writeString(this.flightNumber);
        dest.writeString(this.gate);
        dest.writeString(this.operatedByOA);
        dest.writeString(this.origin);
        // writeParcelable records the object's class along with its data, and readParcelable needs
        // a class loader that can load RequiredValues to rebuild it; a null reqValue comes back as
        // null.
        dest.writeParcelable(this.reqValue, flags);
        dest.writeString(this.seat);
        dest.writeString(this.sequenceNumber);
        // ssrCodes is last on both sides; new fields must go at matching positions or later reads
        // pick up the wrong values.
        dest.writeString(this.ssrCodes);
    }

    protected BoardingPasses(Parcel in) {
        this.boardingpassIssued = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.barCodeData = in.readString();
        this.cabinClass = in.readString();
        this.departureDate = in.readString();
        this.departureTime = in.readString();
        this.destination = in.readString();
        this.flightNumber = in.readString();
        this.gate = in.readString();
        this.operatedByOA = in.readString();
        this.origin = in.readString();
        this.reqValue = in.readParcelable(RequiredValues.class.getClassLoader());
        this.seat = in.readString();
        this.sequenceNumber = in.readString();
        this.ssrCodes = in.readString();
    }

    /**
     * Static CREATOR field Android uses for unparcelling; newArray serves typed arrays.
     */
    public static final Creator<BoardingPasses> CREATOR = new Creator<BoardingPasses>() {
        @Override
        public BoardingPasses createFromParcel(Parcel source) {
            return new BoardingPasses(source);
        }

        @Override
        public BoardingPasses[] newArray(int size) {
            return new BoardingPasses[size];
        }
    };
}
