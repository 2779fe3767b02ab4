/*
 * Empty Parcelable and Serializable type. Nothing is written to or read from the Parcel, so a
 * parcelled Rule comes back as a new object with no state.
 */
package com.alviren.booking.api.models.farerules;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class Rule implements Parcelable, Serializable {

    public Rule() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must stay in step with the Parcel constructor: any field written here has to be read there
     * in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected Rule(Parcel in) {
    }

    public static final Creator<Rule> CREATOR = new Creator<Rule>() {
        @Override
        public Rule createFromParcel(Parcel source) {
            return new Rule(source);
        }

        @Override
        public Rule[] newArray(int size) {
            return new Rule[size];
        }
    };
}
