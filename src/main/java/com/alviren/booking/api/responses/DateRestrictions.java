/*
 * Parcelable with no fields, used as the dateRestrictions value of FlightSchedulesResponse: Gson
 * sets nothing in it, writeToParcel writes nothing, and the enclosing writeValue still records its
 * type, so a non-null instance comes back non-null.
 */
package com.alviren.booking.api.responses;

import android.os.Parcel;
import android.os.Parcelable;

public class DateRestrictions implements Parcelable {

    public final static Parcelable.Creator<DateRestrictions> CREATOR = new Creator<DateRestrictions>() {

        @SuppressWarnings({
                "unchecked"
        })
        public DateRestrictions createFromParcel(Parcel in) {
            return new DateRestrictions(in);
        }

        public DateRestrictions[] newArray(int size) {
            return (new DateRestrictions[size]);
        }

    };

    @SuppressWarnings({
            "unchecked"
    })
    protected DateRestrictions(Parcel in) {
    }

    /**
     * No args constructor for use in serialization
     *
     */
    public DateRestrictions() {
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
