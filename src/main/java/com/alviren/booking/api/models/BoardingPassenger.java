/*
 * Boarding passes of one passenger, with the passenger id and a restriction flag, filled from JSON
 * through Gson and parcelled in the order passes, flag, id.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BoardingPassenger implements Parcelable {

    @SerializedName("boardingpasses")
    private List<BoardingPasses> boardingpasses;
    @SerializedName("isBPRestricted")
    private boolean isBPRestricted;
    @SerializedName("passengerId")
    private String passengerId;

    public BoardingPassenger() {
    }

    public List<BoardingPasses> getBoardingpasses() {
        return boardingpasses;
    }

    public boolean getIsBPRestricted() {
        return isBPRestricted;
    }

    public String getPassengerId() {
        return passengerId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList pairs with createTypedArrayList and BoardingPasses.CREATOR in the Parcel
        // constructor; a null list is written as a marker and read back as null.
        dest.writeTypedList(this.boardingpasses);
        // One byte; the reader treats any nonzero value as true.
        dest.writeByte(this.isBPRestricted ? (byte) 1 : (byte) 0);
        dest.writeString(this.passengerId);
    }

    protected BoardingPassenger(Parcel in) {
        this.boardingpasses = in.createTypedArrayList(BoardingPasses.CREATOR);
        this.isBPRestricted = in.readByte() != 0;
        this.passengerId = in.readString();
    }

    /**
     * Static field Android looks up by the name CREATOR to rebuild instances.
     */
    public static final Creator<BoardingPassenger> CREATOR = new Creator<BoardingPassenger>() {
        @Override
        public BoardingPassenger createFromParcel(Parcel source) {
            return new BoardingPassenger(source);
        }

        @Override
        public BoardingPassenger[] newArray(int size) {
            return new BoardingPassenger[size];
        }
    };
}
