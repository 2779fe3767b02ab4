/*
 * Lists the display styles a payment-summary row can take, and lets a style travel in a Parcel as
 * its ordinal number.
 */
package com.alviren.booking.ui.epspayment.constants;

import android.os.Parcel;
import android.os.Parcelable;

public enum Appearance implements Parcelable {
    DEFAULT,
    TOTAL,
    TOTAL_TITLE,
    ITEM,
    ITEM_GREEN,
    AMOUNT,
    CUSTOM;

    public static final Parcelable.Creator<Appearance> CREATOR = new Parcelable.Creator<Appearance>() {
        @Override
        public Appearance createFromParcel(Parcel source) {
            // Reads back the ordinal written by writeToParcel, so the order of the constants must
            // stay the same on both sides; a number outside the range throws.
            return Appearance.values()[source.readInt()];
        }

        @Override
        public Appearance[] newArray(int size) {
            return new Appearance[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ordinal());
    }
}
