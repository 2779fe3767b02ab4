/*
 * List entry for an airport that adds a country code, return and destination flags, a metro flag,
 * a search key and a view type to AirportItem, filled from JSON through Gson keys. It travels as a
 * Parcelable or through Java serialization. Parcelling chains to the parent: writeToParcel writes
 * AirportItem's data before its own six fields, and the Parcel constructor reads them back with
 * super(in) first, in the same order.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AirportListItem extends AirportItem implements Parcelable, Serializable {

    @SerializedName("countryCode")
    private String countryCode;
    /**
     * Wrapper Boolean, so an absent JSON key stays null; writeValue and readValue carry that null
     * through a Parcel.
     */
    @SerializedName("hasReturn")
    private Boolean hasReturn;
    @SerializedName("ismetro")
    private boolean ismetro;
    @SerializedName("searchKey")
    private String searchKey;
    @SerializedName("viewType")
    private int viewType;
    @SerializedName("hasDestination")
    private Boolean hasDestination;

    public AirportListItem() {
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setHasReturn(Boolean hasReturn) {
        this.hasReturn = hasReturn;
    }

    public Boolean getHasReturn() {
        return hasReturn;
    }

    public void setIsmetro(boolean ismetro) {
        this.ismetro = ismetro;
    }

    /**
     * isIsmetro, getIsMetro and getIsmetro all return this same field.
     */
    public boolean isIsmetro() {
        return ismetro;
    }

    public boolean getIsMetro() {
        return ismetro;
    }

    public boolean getIsmetro() {
        return ismetro;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public int getViewType() {
        return viewType;
    }

    /**
     * True unless the backend marks the airport as having no destinations.
     */
    public boolean hasDestination() {
        // Worked cases: null gives true, TRUE gives true, FALSE gives false.
        return !Boolean.FALSE.equals(hasDestination);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay first, matching super(in) in the Parcel constructor; moving it shifts every
        // later read.
        super.writeToParcel(dest, flags);
        dest.writeString(this.countryCode);
        dest.writeValue(this.hasReturn);
        // One byte, read back as true when nonzero.
        dest.writeByte(this.ismetro ? (byte) 1 : (byte) 0);
        dest.writeString(this.searchKey);
        dest.writeInt(this.viewType);
        dest.writeValue(this.hasDestination);
    }

    protected AirportListItem(Parcel in) {
        super(in);
        this.countryCode = in.readString();
        this.hasReturn = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.ismetro = in.readByte() != 0;
        this.searchKey = in.readString();
        this.viewType = in.readInt();
        this.hasDestination = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Android finds this static field by the name CREATOR when rebuilding instances from a Parcel.
     */
    public static final Creator<AirportListItem> CREATOR = new Creator<AirportListItem>() {
        @Override
        public AirportListItem createFromParcel(Parcel source) {
            return new AirportListItem(source);
        }

        @Override
        public AirportListItem[] newArray(int size) {
            return new AirportListItem[size];
        }
    };
}
