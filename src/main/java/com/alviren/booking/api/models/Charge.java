/*
 * Pairs an amount with its currency code. Gson fills it from JSON, and it can also pass through a
 * Parcel or Java serialization. The Parcel path writes the amount first and then the currency
 * code, and the Parcel constructor reads them back in that same order.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Charge implements Parcelable, Serializable {

    /**
     * Primitive double, so a missing JSON key reads as 0.0 rather than null.
     */
    @SerializedName("amount")
    private double amount;
    @SerializedName("currencyCode")
    private String currencyCode;

    public Charge() {
    }

    public double getAmount() {
        return amount;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.amount);
        dest.writeString(this.currencyCode);
    }

    protected Charge(Parcel in) {
        this.amount = in.readDouble();
        this.currencyCode = in.readString();
    }

    public static final Creator<Charge> CREATOR = new Creator<Charge>() {
        @Override
        public Charge createFromParcel(Parcel source) {
            return new Charge(source);
        }

        @Override
        public Charge[] newArray(int size) {
            return new Charge[size];
        }
    };
}
