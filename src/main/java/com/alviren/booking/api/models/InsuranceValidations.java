/*
 * Holds two insurance-related strings as a read-only value that can travel inside a Parcel or
 * through Java serialization; the Parcel constructor fills the final fields in the same order that
 * writeToParcel writes them.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class InsuranceValidations implements Parcelable, Serializable {

    public static final Creator<InsuranceValidations> CREATOR = new Creator<InsuranceValidations>() {
        @Override
        public InsuranceValidations createFromParcel(Parcel in) {
            return new InsuranceValidations(in);
        }

        @Override
        public InsuranceValidations[] newArray(int size) {
            return new InsuranceValidations[size];
        }
    };
    /**
     * Both fields are final and, in this class, assigned only by the Parcel constructor, so there
     * are no setters.
     */
    private final String tripDurationWithINSU;
    private final String insuranceODValidTill;

    protected InsuranceValidations(Parcel in) {
        tripDurationWithINSU = in.readString();
        insuranceODValidTill = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getInsuranceODValidTill() {
        return insuranceODValidTill;
    }

    public String getTripDurationWithINSU() {
        return tripDurationWithINSU;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(tripDurationWithINSU);
        dest.writeString(insuranceODValidTill);
    }
}
