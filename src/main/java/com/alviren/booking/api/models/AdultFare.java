/*
 * Marks a fare as an adult passenger's fare; it adds no fields and leaves its parceling to
 * PaxFare.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class AdultFare extends PaxFare implements Parcelable, Serializable {

    public AdultFare() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only what PaxFare writes, which the PaxFare Parcel constructor reads back through
        // super(in).
        super.writeToParcel(dest, flags);
    }

    protected AdultFare(Parcel in) {
        super(in);
    }

    /**
     * Its own CREATOR makes unmarshalling produce an AdultFare rather than a plain PaxFare.
     */
    public static final Creator<AdultFare> CREATOR = new Creator<AdultFare>() {
        @Override
        public AdultFare createFromParcel(Parcel source) {
            return new AdultFare(source);
        }

        @Override
        public AdultFare[] newArray(int size) {
            return new AdultFare[size];
        }
    };
}
