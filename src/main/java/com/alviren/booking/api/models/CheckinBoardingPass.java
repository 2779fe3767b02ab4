/*
 * Wraps the list of BoardingPassenger entries for a check-in. Gson fills the list and it travels
 * as a Parcelable. The list is parcelled as a typed list and rebuilt through
 * BoardingPassenger.CREATOR.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckinBoardingPass implements Parcelable {

    @SerializedName("passengers")
    private List<BoardingPassenger> passengers;

    public CheckinBoardingPass() {
    }

    public List<BoardingPassenger> getPassengers() {
        return passengers;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList records a length and then each element, writing -1 for a null list;
        // createTypedArrayList turns -1 back into null, so a missing list stays null after the
        // round trip.
        dest.writeTypedList(this.passengers);
    }

    protected CheckinBoardingPass(Parcel in) {
        this.passengers = in.createTypedArrayList(BoardingPassenger.CREATOR);
    }

    public static final Creator<CheckinBoardingPass> CREATOR = new Creator<CheckinBoardingPass>() {
        @Override
        public CheckinBoardingPass createFromParcel(Parcel source) {
            return new CheckinBoardingPass(source);
        }

        @Override
        public CheckinBoardingPass[] newArray(int size) {
            return new CheckinBoardingPass[size];
        }
    };
}
