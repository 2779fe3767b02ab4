/*
 * Declares a Parcelable and Serializable type with no fields, so parcelling it writes nothing and
 * rebuilding it yields a new empty instance.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class HighlightPerson implements Parcelable, Serializable {

    public HighlightPerson() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes no data; the Parcel constructor reads none in turn, so the two stay in step.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected HighlightPerson(Parcel in) {
    }

    public static final Creator<HighlightPerson> CREATOR = new Creator<HighlightPerson>() {
        @Override
        public HighlightPerson createFromParcel(Parcel source) {
            return new HighlightPerson(source);
        }

        @Override
        public HighlightPerson[] newArray(int size) {
            return new HighlightPerson[size];
        }
    };
}
