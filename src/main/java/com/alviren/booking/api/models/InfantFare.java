/*
 * Adds no fields to PaxFare and only supplies its own CREATOR, so an InfantFare rebuilt from a
 * parcel keeps its own type rather than becoming a PaxFare.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class InfantFare extends PaxFare implements Parcelable, Serializable {

    public InfantFare() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Leaves parcelling entirely to PaxFare, and the Parcel constructor calls super(in) so that
     * the read matches the write.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected InfantFare(Parcel in) {
        super(in);
    }

    public static final Creator<InfantFare> CREATOR = new Creator<InfantFare>() {
        @Override
        public InfantFare createFromParcel(Parcel source) {
            return new InfantFare(source);
        }

        @Override
        public InfantFare[] newArray(int size) {
            return new InfantFare[size];
        }
    };
}
