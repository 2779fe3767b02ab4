/*
 * Holds a departure date, a flight number, an origin and a destination city and key, and two metro
 * flags, all as strings. Instances are filled by Gson from JSON or through the setters, and move
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor share one
 * fixed field order, and that order is the whole parcel format.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MulticityData implements Parcelable {

    @SerializedName("departDate")
    private String departDate;
    @SerializedName("flightNumber")
    private String flightNumber;
    /**
     * The metro flags are strings rather than booleans, so their values pass through unchanged;
     * nothing here interprets them.
     */
    @SerializedName("isDestMetro")
    private String isDestMetro;
    @SerializedName("isOriginMetro")
    private String isOriginMetro;
    @SerializedName("destCity")
    private String destCity;
    @SerializedName("destKey")
    private String destKey;
    @SerializedName("originCity")
    private String originCity;
    @SerializedName("originKey")
    private String originKey;

    public MulticityData() {
    }

    /**
     * No setter validates or normalizes its input, so a null or empty date is stored and parcelled
     * exactly as given.
     */
    public void setDepartDate(String departDate) {
        this.departDate = departDate;
    }

    public String getDepartDate() {
        return departDate;
    }

    public void setFlightNumber(String flightNumber) {
        this.flightNumber = flightNumber;
    }

    public void setIsDestMetro(String isDestMetro) {
        this.isDestMetro = isDestMetro;
    }

    public String getIsDestMetro() {
        return isDestMetro;
    }

    public void setIsOriginMetro(String isOriginMetro) {
        this.isOriginMetro = isOriginMetro;
    }

    public String getIsOriginMetro() {
        return isOriginMetro;
    }

    public void setDestCity(String destCity) {
        this.destCity = destCity;
    }

    public String getDestCity() {
        return destCity;
    }

    public void setDestKey(String destKey) {
        this.destKey = destKey;
    }

    public String getDestKey() {
        return destKey;
    }

    public void setOriginCity(String originCity) {
        this.originCity = originCity;
    }

    public String getOriginCity() {
        return originCity;
    }

    public void setOriginKey(String originKey) {
        this.originKey = originKey;
    }

    public String getOriginKey() {
        return originKey;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel is eight strings in declaration order, read back in the same order. If a new
        // string were written after flightNumber but not read, isDestMetro would receive it and
        // every later field would shift by one.
        dest.writeString(this.departDate);
        dest.writeString(this.flightNumber);
        dest.writeString(this.isDestMetro);
        dest.writeString(this.isOriginMetro);
        dest.writeString(this.destCity);
        dest.writeString(this.destKey);
        dest.writeString(this.originCity);
        dest.writeString(this.originKey);
    }

    protected MulticityData(Parcel in) {
        this.departDate = in.readString();
        this.flightNumber = in.readString();
        this.isDestMetro = in.readString();
        this.isOriginMetro = in.readString();
        this.destCity = in.readString();
        this.destKey = in.readString();
        this.originCity = in.readString();
        this.originKey = in.readString();
    }

    /**
     * Android locates this field by the name CREATOR when recreating MulticityData from a parcel
     * or building an array of them, so it must keep that name and stay public and static.
     */
    public static final Creator<MulticityData> CREATOR = new Creator<MulticityData>() {
        @Override
        public MulticityData createFromParcel(Parcel source) {
            return new MulticityData(source);
        }

        @Override
        public MulticityData[] newArray(int size) {
            return new MulticityData[size];
        }
    };
}
