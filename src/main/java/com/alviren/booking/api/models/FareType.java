/*
 * Describes one fare option for a flight: carrier, cabin, baggage text, prices and points,
 * included items, and a nested Fare and FareInformation. Gson fills it from JSON, and after
 * parsing a few setters let calling code overwrite the baggage, currency, points, tax and total
 * values and toggle the selected flag. The Parcelable code writes every field in one fixed order,
 * reads them back in that order, and nests the Parcelable forms of Fare, FareInformation and
 * Includes.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FareType implements Parcelable, Serializable {

    @SerializedName("fareCarrier")
    private String fareCarrier;
    @SerializedName("route")
    private String route;
    /**
     * Selection flag that Gson parses and setSelected changes; it is parcelled, so a selection
     * made before the object is passed on is kept.
     */
    @SerializedName("selected")
    private boolean selected;
    @SerializedName("badges")
    private List<String> badges;
    @SerializedName("baggageDescription")
    private String baggageDescription;
    @SerializedName("cabin")
    private String cabin;
    /**
     * Check-in weight texts are separate fields with their own setters; nothing here derives them
     * from baggageDescription, so a caller that changes one must also set the other.
     */
    @SerializedName("checkinWeightFromBaggageDescription")
    private String checkinWeightFromBaggageDescription;
    @SerializedName("checkinWeightFromInfantBaggageDescription")
    private String checkinWeightFromInfantBaggageDescription;
    @SerializedName("currencyCode")
    private String currencyCode;
    /**
     * Nested objects are written with writeParcelable, so each carries its own class name and may
     * be null.
     */
    @SerializedName("fare")
    private Fare fare;
    @SerializedName("fareInformation")
    private FareInformation fareInformation;
    @SerializedName("farePoints")
    private String farePoints;
    @SerializedName("fareTypeID")
    private String fareTypeID;
    @SerializedName("fareTypeName")
    private String fareTypeName;
    @SerializedName("includes")
    private Includes includes;
    @SerializedName("infantBaggageDescription")
    private String infantBaggageDescription;
    @SerializedName("taxForPoints")
    private String taxForPoints;
    @SerializedName("totalFare")
    private String totalFare;

    public FareType() {
    }

    public String getFareCarrier() {
        return fareCarrier;
    }

    public String getRoute() {
        return route;
    }

    /**
     * Changes only this instance; no other FareType is cleared here.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    public List<String> getBadges() {
        return badges;
    }

    public void setBaggageDescription(String baggageDescription) {
        this.baggageDescription = baggageDescription;
    }

    public String getBaggageDescription() {
        return baggageDescription;
    }

    public String getCabin() {
        return cabin;
    }

    public void setCheckinWeightFromBaggageDescription(String checkinWeightFromBaggageDescription) {
        this.checkinWeightFromBaggageDescription = checkinWeightFromBaggageDescription;
    }

    public String getCheckinWeightFromBaggageDescription() {
        return checkinWeightFromBaggageDescription;
    }

    public void setCheckinWeightFromInfantBaggageDescription(String checkinWeightFromInfantBaggageDescription) {
        this.checkinWeightFromInfantBaggageDescription = checkinWeightFromInfantBaggageDescription;
    }

    public String getCheckinWeightFromInfantBaggageDescription() {
        return checkinWeightFromInfantBaggageDescription;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public Fare getFare() {
        return fare;
    }

    public FareInformation getFareInformation() {
        return fareInformation;
    }

    public void setFarePoints(String farePoints) {
        this.farePoints = farePoints;
    }

    public String getFarePoints() {
        return farePoints;
    }

    public String getFareTypeID() {
        return fareTypeID;
    }

    public String getFareTypeName() {
        return fareTypeName;
    }

    public Includes getIncludes() {
        return includes;
    }

    public void setInfantBaggageDescription(String infantBaggageDescription) {
        this.infantBaggageDescription = infantBaggageDescription;
    }

    public String getInfantBaggageDescription() {
        return infantBaggageDescription;
    }

    public void setTaxForPoints(String taxForPoints) {
        this.taxForPoints = taxForPoints;
    }

    public String getTaxForPoints() {
        return taxForPoints;
    }

    public void setTotalFare(String totalFare) {
        this.totalFare = totalFare;
    }

    public String getTotalFare() {
        return totalFare;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fareCarrier);
        dest.writeString(this.route);
        // Write order is strings, booleans as bytes, the badge list, then the nested Parcelables
        // in between. Any change here needs the same change at the matching place in the Parcel
        // constructor, or every later field is read from the wrong position.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeStringList(this.badges);
        dest.writeString(this.baggageDescription);
        dest.writeString(this.cabin);
        dest.writeString(this.checkinWeightFromBaggageDescription);
        dest.writeString(this.checkinWeightFromInfantBaggageDescription);
        dest.writeString(this.currencyCode);
        // The flags argument is passed down, so the nested objects see the same write context.
        dest.writeParcelable(this.fare, flags);
        dest.writeParcelable(this.fareInformation, flags);
        dest.writeString(this.farePoints);
        dest.writeString(this.fareTypeID);
        dest.writeString(this.fareTypeName);
        dest.writeParcelable(this.includes, flags);
        dest.writeString(this.infantBaggageDescription);
        dest.writeString(this.taxForPoints);
        dest.writeString(this.totalFare);
    }

    protected FareType(Parcel in) {
        this.fareCarrier = in.readString();
        this.route = in.readString();
        this.selected = in.readByte() != 0;
        // createStringArrayList restores the badge list written by writeStringList and gives null
        // if null was written.
        this.badges = in.createStringArrayList();
        this.baggageDescription = in.readString();
        this.cabin = in.readString();
        this.checkinWeightFromBaggageDescription = in.readString();
        this.checkinWeightFromInfantBaggageDescription = in.readString();
        this.currencyCode = in.readString();
        // Each nested read passes that class's loader so the class name written before the object
        // can be resolved; a null written earlier comes back as null.
        this.fare = in.readParcelable(Fare.class.getClassLoader());
        this.fareInformation = in.readParcelable(FareInformation.class.getClassLoader());
        this.farePoints = in.readString();
        this.fareTypeID = in.readString();
        this.fareTypeName = in.readString();
        this.includes = in.readParcelable(Includes.class.getClassLoader());
        this.infantBaggageDescription = in.readString();
        this.taxForPoints = in.readString();
        this.totalFare = in.readString();
    }

    /**
     * Both Flight's createTypedArrayList(FareType.CREATOR) and readParcelable lead to the Parcel
     * constructor through this CREATOR.
     */
    public static final Creator<FareType> CREATOR = new Creator<FareType>() {
        @Override
        public FareType createFromParcel(Parcel source) {
            return new FareType(source);
        }

        @Override
        public FareType[] newArray(int size) {
            return new FareType[size];
        }
    };
}
