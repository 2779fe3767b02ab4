/*
 * Holds one refundable amount with its service type and currency, all as strings, filled by Gson
 * from the serviceType, amount and currency keys or through setters. It crosses Android Parcels by
 * writing the three strings in one order in writeToParcel and reading them back in the same order
 * in the Parcel constructor that CREATOR calls. The writer and the reader must therefore change
 * together.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Refundable implements Parcelable, Serializable {

    @SerializedName("serviceType")
    private String serviceType;
    @SerializedName("amount")
    private String amount;
    @SerializedName("currency")
    private String currency;

    public Refundable() {
    }

    public String getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.serviceType);
        dest.writeString(this.amount);
        dest.writeString(this.currency);
    }

    /**
     * Reads serviceType, then amount, then currency, matching the writer. Swapping any two reads
     * would silently exchange their values, since Parcel stores no field names.
     */
    protected Refundable(Parcel in) {
        this.serviceType = in.readString();
        this.amount = in.readString();
        this.currency = in.readString();
    }

    public static final Creator<Refundable> CREATOR = new Creator<Refundable>() {
        @Override
        public Refundable createFromParcel(Parcel source) {
            return new Refundable(source);
        }

        @Override
        public Refundable[] newArray(int size) {
            return new Refundable[size];
        }
    };
}
