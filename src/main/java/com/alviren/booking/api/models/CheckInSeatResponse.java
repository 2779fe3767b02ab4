/*
 * Parcelable with no fields: its parcel form is empty and the Parcel constructor reads nothing,
 * which keeps the write and read sides matched.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

public class CheckInSeatResponse implements Parcelable {

    public CheckInSeatResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected CheckInSeatResponse(Parcel in) {
    }

    /**
     * The framework looks up this public static field named CREATOR to rebuild instances and
     * arrays when unparcelling.
     */
    public static final Creator<CheckInSeatResponse> CREATOR = new Creator<CheckInSeatResponse>() {
        @Override
        public CheckInSeatResponse createFromParcel(Parcel source) {
            return new CheckInSeatResponse(source);
        }

        @Override
        public CheckInSeatResponse[] newArray(int size) {
            return new CheckInSeatResponse[size];
        }
    };
}
