/*
 * Wraps the list of Charge entries, read by Gson and passable through Java serialization or as a
 * Parcel using Charge's CREATOR. The Parcel holds only this list; a null list is written as a
 * marker and comes back null from createTypedArrayList.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PaxCharge implements Parcelable, Serializable {

    @SerializedName("charges")
    private List<Charge> charges;

    public PaxCharge() {
    }

    public List<Charge> getCharges() {
        return charges;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.charges);
    }

    protected PaxCharge(Parcel in) {
        this.charges = in.createTypedArrayList(Charge.CREATOR);
    }

    public static final Creator<PaxCharge> CREATOR = new Creator<PaxCharge>() {
        @Override
        public PaxCharge createFromParcel(Parcel source) {
            return new PaxCharge(source);
        }

        @Override
        public PaxCharge[] newArray(int size) {
            return new PaxCharge[size];
        }
    };
}
