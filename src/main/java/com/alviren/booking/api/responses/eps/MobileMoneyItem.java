/*
 * Pairs a country and a currency with a list of payment-method strings, and carries them as a
 * Parcelable. Gson fills them from the capitalised JSON keys Country, Currency and PaymentMethod.
 * Fields are final with getters only, and the Parcel constructor reads them in the order
 * writeToParcel writes.
 */
package com.alviren.booking.api.responses.eps;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MobileMoneyItem implements Parcelable, Serializable {
    @SerializedName("Country")
    private final String country;
    @SerializedName("Currency")
    private final String currency;
    @SerializedName("PaymentMethod")
    private final List<String> paymentMethod;

    protected MobileMoneyItem(Parcel in) {
        country = in.readString();
        currency = in.readString();
        // createStringArrayList pairs with writeStringList below, and a list written as null is
        // read back as null.
        paymentMethod = in.createStringArrayList();
    }

    public static final Creator<MobileMoneyItem> CREATOR = new Creator<MobileMoneyItem>() {
        @Override
        public MobileMoneyItem createFromParcel(Parcel in) {
            return new MobileMoneyItem(in);
        }

        @Override
        public MobileMoneyItem[] newArray(int size) {
            return new MobileMoneyItem[size];
        }
    };

    public String getCountry() {
        return country;
    }

    public String getCurrency() {
        return currency;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<String> getPaymentMethod() {
        return paymentMethod;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(country);
        dest.writeString(currency);
        dest.writeStringList(paymentMethod);
    }
}
