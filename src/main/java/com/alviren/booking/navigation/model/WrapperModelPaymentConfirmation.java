/*
 * Holds what the payment screens pass on to the confirmation screen: the confirmation, insurance
 * and optional-extras responses plus three flags. It is filled through setters after the empty
 * constructor. writeToParcel then writes it as one serialized graph, and CREATOR reads a fresh
 * instance back.
 */
package com.alviren.booking.navigation.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.alviren.booking.api.responses.InsuranceResponse;
import com.alviren.booking.api.responses.OptionalExtrasResponse;
import com.alviren.booking.api.responses.PaymentConfirmationResponse;
import java.io.Serializable;

/**
 * What the payment screens hand to the payment confirmation.
 * Parcelled as one serialized object, so everything it holds must be Serializable.
 */
public class WrapperModelPaymentConfirmation implements Parcelable, Serializable {

    private PaymentConfirmationResponse confirmationResponse;
    private InsuranceResponse insuranceResponse;
    /**
     * MCCEnabled, modify and OLCI start false and are independent of each other; each getter
     * returns exactly what its setter stored.
     */
    private boolean MCCEnabled;
    private boolean modify;
    private boolean OLCI;
    /**
     * Null unless set. Like the other responses it goes into the parcel whole, so its full
     * contents add to the parcel's size.
     */
    private OptionalExtrasResponse optionalExtrasResponse;

    public WrapperModelPaymentConfirmation() {
    }

    public PaymentConfirmationResponse getConfirmationResponse() {
        return confirmationResponse;
    }

    public void setConfirmationResponse(PaymentConfirmationResponse confirmationResponse) {
        this.confirmationResponse = confirmationResponse;
    }

    public InsuranceResponse getInsuranceResponse() {
        return insuranceResponse;
    }

    public void setInsuranceResponse(InsuranceResponse insuranceResponse) {
        this.insuranceResponse = insuranceResponse;
    }

    public boolean isMCCEnabled() {
        return MCCEnabled;
    }

    public void setMCCEnabled(boolean MCCEnabled) {
        this.MCCEnabled = MCCEnabled;
    }

    public boolean isModify() {
        return modify;
    }

    public void setModify(boolean modify) {
        this.modify = modify;
    }

    public boolean isOLCI() {
        return OLCI;
    }

    public void setOLCI(boolean OLCI) {
        this.OLCI = OLCI;
    }

    public OptionalExtrasResponse getOptionalExtrasResponse() {
        return optionalExtrasResponse;
    }

    public void setOptionalExtrasResponse(OptionalExtrasResponse optionalExtrasResponse) {
        this.optionalExtrasResponse = optionalExtrasResponse;
    }

    @Override
    public int describeContents() {
        // 0 because nothing but serialized bytes is written, so there are no file descriptors to
        // report.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Serializes the three responses along with the flags. Each response object must be
        // Serializable, or this write throws.
        dest.writeSerializable(this);
    }

    public static final Creator<WrapperModelPaymentConfirmation> CREATOR = new Creator<WrapperModelPaymentConfirmation>() {
        @Override
        public WrapperModelPaymentConfirmation createFromParcel(Parcel in) {
            // Yields a deserialized copy, so the confirmation screen works on its own objects,
            // separate from those the payment screens hold.
            return (WrapperModelPaymentConfirmation) in.readSerializable();
        }

        @Override
        public WrapperModelPaymentConfirmation[] newArray(int size) {
            return new WrapperModelPaymentConfirmation[size];
        }
    };
}
