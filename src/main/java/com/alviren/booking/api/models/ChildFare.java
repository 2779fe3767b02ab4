/*
 * A PaxFare subtype that adds no fields, so its parcel layout is exactly the one PaxFare writes
 * and reads.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ChildFare extends PaxFare implements Parcelable, Serializable {

    public ChildFare() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected ChildFare(Parcel in) {
        super(in);
    }

    /**
     * This class's own CREATOR makes unparcelling yield a ChildFare rather than the parent type,
     * while its constructor hands the Parcel to PaxFare to read.
     */
    public static final Creator<ChildFare> CREATOR = new Creator<ChildFare>() {
        @Override
        public ChildFare createFromParcel(Parcel source) {
            return new ChildFare(source);
        }

        @Override
        public ChildFare[] newArray(int size) {
            return new ChildFare[size];
        }
    };
}
