/*
 * Wraps one Appearance that survives parcelling and reads back as DEFAULT when unset.
 */
package com.alviren.booking.ui.epspayment.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.alviren.booking.ui.epspayment.constants.Appearance;

/**
 * How a row of the payment split-up is drawn.
 */
public class Styling implements Parcelable {

    /**
     * May be null; only the getter substitutes the default.
     */
    private Appearance appearance;

    public Styling(Appearance appearance) {
        this.appearance = appearance;
    }

    protected Styling(Parcel in) {
        appearance = in.readParcelable(Appearance.class.getClassLoader());
    }

    public Appearance getAppearance() {
        // Never returns null: new Styling(null).getAppearance() gives Appearance.DEFAULT, and so
        // does the same object after a round trip through a Parcel.
        return appearance == null ? Appearance.DEFAULT : appearance;
    }

    public void setAppearance(Appearance appearance) {
        this.appearance = appearance;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Appearance is written as a Parcelable, which matches readParcelable in the Parcel
        // constructor.
        dest.writeParcelable(appearance, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Styling> CREATOR = new Creator<Styling>() {
        @Override
        public Styling createFromParcel(Parcel in) {
            return new Styling(in);
        }

        @Override
        public Styling[] newArray(int size) {
            return new Styling[size];
        }
    };
}
