/*
 * Carries the outcome of an OLCI upgrade payment between Android components as a Parcelable: a
 * payment reference and a success flag, taken from an EPSValidatePaymentResponse or read from JSON
 * by Gson. writeToParcel and the Parcel constructor must keep the same order, the int first, then
 * one byte.
 */
package com.alviren.booking.api.responses.olci.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.alviren.booking.api.responses.eps.EPSValidatePaymentResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OLCIUpgradeNavigationObject implements Parcelable {

    @SerializedName("paymentRef")
    @Expose
    private int paymentRef;

    @SerializedName("success")
    @Expose
    private boolean success;

    public final static Parcelable.Creator<OLCIUpgradeNavigationObject> CREATOR = new Creator<OLCIUpgradeNavigationObject>() {

        @SuppressWarnings({
                "unchecked"
        })
        public OLCIUpgradeNavigationObject createFromParcel(Parcel in) {
            return new OLCIUpgradeNavigationObject(in);
        }

        public OLCIUpgradeNavigationObject[] newArray(int size) {
            return (new OLCIUpgradeNavigationObject[size]);
        }

    };

    @SuppressWarnings({
            "unchecked"
    })
    protected OLCIUpgradeNavigationObject(Parcel in) {
        this.paymentRef = in.readInt();
        // The boolean travels as a byte: any non-zero value reads as true.
        this.success = in.readByte() != 0;
    }

    /**
     * No args constructor for use in serialization
     *
     */
    public OLCIUpgradeNavigationObject() {
    }

    /**
     * Keeps what the upgrade flow needs from the payment validation answer.
     */
    public OLCIUpgradeNavigationObject(EPSValidatePaymentResponse validatePaymentResponse) {
        // A null response leaves paymentRef at 0 and success at false, the same as the no-args
        // constructor.
        if (validatePaymentResponse != null) {
            this.paymentRef = validatePaymentResponse.getPaymentRef();
            this.success = validatePaymentResponse.isSuccess();
        }
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(paymentRef);
        // Writes 1 for true and 0 for false, matching the read in the Parcel constructor.
        dest.writeByte((byte) (success ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
