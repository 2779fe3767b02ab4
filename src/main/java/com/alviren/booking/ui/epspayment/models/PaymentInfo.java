/*
 * Holds one split-up row as four mutable fields and writes them to, and reads them from, a Parcel,
 * so rows can travel in bundles and intents.
 */
package com.alviren.booking.ui.epspayment.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of the payment split-up: a label, its value, the payment type it belongs to and how it
 * is drawn. Passed between the payment screens as a parcelable list.
 */
public class PaymentInfo implements Parcelable {

    private String itemName;
    private String value;
    private String paymentType;
    private Styling styling;

    /**
     * All fields start null until callers fill them through the setters.
     */
    public PaymentInfo() {
    }

    /**
     * Fields are read in the exact order writeToParcel writes them, so adding or reordering a
     * field means changing both methods.
     */
    protected PaymentInfo(Parcel in) {
        itemName = in.readString();
        value = in.readString();
        paymentType = in.readString();
        // Styling is read with its own class loader; a styling that was written as null comes back
        // null.
        styling = in.readParcelable(Styling.class.getClassLoader());
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public Styling getStyling() {
        return styling;
    }

    public void setStyling(Styling styling) {
        this.styling = styling;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(itemName);
        dest.writeString(value);
        dest.writeString(paymentType);
        dest.writeParcelable(styling, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses CREATOR to rebuild rows, and arrays of rows, from a Parcel.
     */
    public static final Creator<PaymentInfo> CREATOR = new Creator<PaymentInfo>() {
        @Override
        public PaymentInfo createFromParcel(Parcel in) {
            return new PaymentInfo(in);
        }

        @Override
        public PaymentInfo[] newArray(int size) {
            return new PaymentInfo[size];
        }
    };
}
