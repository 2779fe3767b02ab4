/*
 * Holds the boarding passengers, filled by Gson from JSON or rebuilt from an Android Parcel
 * through CREATOR; writeToParcel and the Parcel constructor must stay in step, writing and reading
 * the list as a single value.
 */
package com.alviren.booking.api.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.alviren.booking.api.models.BoardingPassenger;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckinBoarding implements Parcelable {

    @SerializedName("passengers")
    @Expose
    private List<BoardingPassenger> passengers;

    public final static Parcelable.Creator<CheckinBoarding> CREATOR = new Creator<CheckinBoarding>() {

        @SuppressWarnings({
                "unchecked"
        })
        public CheckinBoarding createFromParcel(Parcel in) {
            return new CheckinBoarding(in);
        }

        public CheckinBoarding[] newArray(int size) {
            return (new CheckinBoarding[size]);
        }

    };

    @SuppressWarnings({
            "unchecked"
    })
    protected CheckinBoarding(Parcel in) {
        // readValue returns an untyped object, hence the unchecked cast; the BoardingPassenger
        // class loader is the one used to rebuild the list items.
        this.passengers = ((List<BoardingPassenger>) in.readValue((BoardingPassenger.class.getClassLoader())));
    }

    /**
     * No args constructor for use in serialization
     *
     */
    public CheckinBoarding() {
    }

    public List<BoardingPassenger> getPassengers() {
        return passengers;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the value with its type so readValue can rebuild it, and a null list
        // comes back as null.
        dest.writeValue(passengers);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
