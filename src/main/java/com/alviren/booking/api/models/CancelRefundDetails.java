/*
 * Carries no fields at all, so its parcel form is empty and a round trip through a Parcel or Java
 * serialization yields a fresh empty instance.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class CancelRefundDetails implements Parcelable, Serializable {

    public CancelRefundDetails() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, so the Parcel constructor must read nothing; that keeps any data after it in
     * a shared parcel aligned.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected CancelRefundDetails(Parcel in) {
    }

    public static final Creator<CancelRefundDetails> CREATOR = new Creator<CancelRefundDetails>() {
        @Override
        public CancelRefundDetails createFromParcel(Parcel source) {
            return new CancelRefundDetails(source);
        }

        @Override
        public CancelRefundDetails[] newArray(int size) {
            return new CancelRefundDetails[size];
        }
    };
}
