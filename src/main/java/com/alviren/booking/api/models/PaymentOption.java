/*
 * Describes one payment entry from JSON: account number, amount and currency paid, original amount
 * and currency, and a payment type. Amounts stay as the strings that were received, so any
 * arithmetic needs to parse them first. The object can go as a Parcel or through Java
 * serialization. It has no setters, so its values come only from Gson or the Parcel constructor.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentOption implements Parcelable, Serializable {

    @SerializedName("accountNumber")
    private String accountNumber;
    @SerializedName("amount")
    private String amount;
    @SerializedName("currencyPaid")
    private String currencyPaid;
    @SerializedName("originalAmount")
    private String originalAmount;
    @SerializedName("originalCurrency")
    private String originalCurrency;
    @SerializedName("paymentType")
    private String paymentType;

    public PaymentOption() {
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAmount() {
        return amount;
    }

    public String getCurrencyPaid() {
        return currencyPaid;
    }

    public String getOriginalAmount() {
        return originalAmount;
    }

    public String getOriginalCurrency() {
        return originalCurrency;
    }

    public String getPaymentType() {
        return paymentType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The six strings are written in field order, and the Parcel constructor reads them in the
        // same order. All six have the same type, so swapping two lines on one side would swap
        // values without any error.
        dest.writeString(this.accountNumber);
        dest.writeString(this.amount);
        dest.writeString(this.currencyPaid);
        dest.writeString(this.originalAmount);
        dest.writeString(this.originalCurrency);
        dest.writeString(this.paymentType);
    }

    protected PaymentOption(Parcel in) {
        this.accountNumber = in.readString();
        this.amount = in.readString();
        this.currencyPaid = in.readString();
        this.originalAmount = in.readString();
        this.originalCurrency = in.readString();
        this.paymentType = in.readString();
    }

    public static final Creator<PaymentOption> CREATOR = new Creator<PaymentOption>() {
        @Override
        public PaymentOption createFromParcel(Parcel source) {
            return new PaymentOption(source);
        }

        @Override
        public PaymentOption[] newArray(int size) {
            return new PaymentOption[size];
        }
    };
}
