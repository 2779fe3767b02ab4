/*
 * Wraps the list of seat compartments for one deck, which Gson reads from JSON and Android
 * components pass to each other as a parcel. writeToParcel stores the list with writeTypedList,
 * and the Parcel constructor rebuilds it through SeatCompartment.CREATOR. Each element is
 * therefore flattened by SeatCompartment's own writeToParcel.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SeatDeckLayout implements Parcelable, Serializable {

    @SerializedName("seatCompartments")
    private List<SeatCompartment> seatCompartments;

    public SeatDeckLayout() {
    }

    public List<SeatCompartment> getSeatCompartments() {
        return seatCompartments;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.seatCompartments);
    }

    /**
     * A list that was null when written as a typed list reads back as null, not as an empty list;
     * an empty list reads back as empty.
     */
    protected SeatDeckLayout(Parcel in) {
        this.seatCompartments = in.createTypedArrayList(SeatCompartment.CREATOR);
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
