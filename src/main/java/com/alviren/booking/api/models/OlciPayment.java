/*
 * Holds a payment's method, reference and amount as read from JSON by Gson, and copies them
 * through a Parcel in a fixed order of two strings, then one Double.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OlciPayment implements Parcelable, Serializable {


    public OlciPayment() {
    }

    @SerializedName("paymentMethod")
   
    private String paymentMethod;
    @SerializedName("paymentReference")
   
    private String paymentReference;
    /**
     * Boxed so a missing amount stays null rather than 0.0; writeValue and readValue keep that
     * null across a parcel.
     */
    @SerializedName("amountPaid")
   
    private Double amountPaid;

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getPaymentReference() {
        return paymentReference;
    }

    public void setPaymentReference(String paymentReference) {
        this.paymentReference = paymentReference;
    }

    public Double getAmountPaid() {
        return amountPaid;
    }

    public void setAmountPaid(Double amountPaid) {
        this.amountPaid = amountPaid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.paymentMethod);
        dest.writeString(this.paymentReference);
        dest.writeValue(this.amountPaid);
    }

    protected OlciPayment(Parcel in) {
        this.paymentMethod = in.readString();
        this.paymentReference = in.readString();
        this.amountPaid = (Double) in.readValue(Double.class.getClassLoader());
    }

    /**
     * Rebuilds instances through the parcel constructor; newArray gives an array of nulls.
     */
    public static final Parcelable.Creator<OlciPayment> CREATOR = new Parcelable.Creator<OlciPayment>() {
        @Override
        public OlciPayment createFromParcel(Parcel source) {
            return new OlciPayment(source);
        }

        @Override
        public OlciPayment[] newArray(int size) {
            return new OlciPayment[size];
        }
    };
}
