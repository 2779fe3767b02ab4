/*
 * Holds a passenger id and that passenger's list of awarded points, read from JSON by Gson and
 * passed between Android components as a Parcelable. The list is parcelled first and the id
 * second, and the Parcel constructor must read them in that same order.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FrequentFlyerMember implements Parcelable, Serializable {

    @SerializedName("awardedPoints")
    private List<AwardedPoint> awardedPoints;
    @SerializedName("passengerId")
    private String passengerId;

    public FrequentFlyerMember() {
    }

    public List<AwardedPoint> getAwardedPoints() {
        return awardedPoints;
    }

    public String getPassengerId() {
        return passengerId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The awarded points go through writeTypedList, so each AwardedPoint is written in its own
     * parcel form and is rebuilt by AwardedPoint.CREATOR on the read side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.awardedPoints);
        dest.writeString(this.passengerId);
    }

    protected FrequentFlyerMember(Parcel in) {
        this.awardedPoints = in.createTypedArrayList(AwardedPoint.CREATOR);
        this.passengerId = in.readString();
    }

    public static final Creator<FrequentFlyerMember> CREATOR = new Creator<FrequentFlyerMember>() {
        @Override
        public FrequentFlyerMember createFromParcel(Parcel source) {
            return new FrequentFlyerMember(source);
        }

        @Override
        public FrequentFlyerMember[] newArray(int size) {
            return new FrequentFlyerMember[size];
        }
    };
}
