package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class SeatDeckLayout implements Parcelable, Serializable {

    public SeatDeckLayout() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected SeatDeckLayout(Parcel in) {
    }

    public static final Creator<SeatDeckLayout> CREATOR = new Creator<SeatDeckLayout>() {
        @Override
        public SeatDeckLayout createFromParcel(Parcel source) {
            return new SeatDeckLayout(source);
        }

        @Override
        public SeatDeckLayout[] newArray(int size) {
            return new SeatDeckLayout[size];
        }
    };
}
