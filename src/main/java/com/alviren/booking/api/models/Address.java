/*
 * Holds an address as read from or sent in JSON and carries it between Android components as a
 * Parcelable. writeToParcel and the protected Parcel constructor move the eight string fields in
 * one fixed order, and CREATOR lets the framework rebuild an Address through that constructor. The
 * preferred and actionType fields can be set but have no getters, so outside code writes them only
 * to have them serialized.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Implements Parcelable but not Serializable, unlike AirportItem.
 */
public class Address implements Parcelable {

    @SerializedName("preferred")
    private String preferred;
    @SerializedName("addressLine1")
    private String addressLine1;
    @SerializedName("addressLine2")
    private String addressLine2;
    @SerializedName("addressType")
    private String addressType;
    @SerializedName("city")
    private String city;
    @SerializedName("state")
    private String state;
    @SerializedName("country")
    private String country;
    @SerializedName("actionType")
    private String actionType;

    public Address() {
    }

    public void setPreferred(String preferred) {
        this.preferred = preferred;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }

    public String getAddressType() {
        return addressType;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getState() {
        return state;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountry() {
        return country;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor exactly. Parcel
        // strings carry no names, so swapping two of these lines would, for example, put city into
        // addressType on the reading side.
        dest.writeString(this.preferred);
        dest.writeString(this.addressLine1);
        dest.writeString(this.addressLine2);
        dest.writeString(this.addressType);
        dest.writeString(this.city);
        dest.writeString(this.state);
        dest.writeString(this.country);
        dest.writeString(this.actionType);
    }

    /**
     * Reads back by position, in the order writeToParcel wrote; a null string that was written
     * comes back as null.
     */
    protected Address(Parcel in) {
        this.preferred = in.readString();
        this.addressLine1 = in.readString();
        this.addressLine2 = in.readString();
        this.addressType = in.readString();
        this.city = in.readString();
        this.state = in.readString();
        this.country = in.readString();
        this.actionType = in.readString();
    }

    /**
     * The framework finds this static field by the name CREATOR to unmarshal an Address; newArray
     * supplies typed arrays of the given size.
     */
    public static final Creator<Address> CREATOR = new Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel source) {
            return new Address(source);
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    };
}
