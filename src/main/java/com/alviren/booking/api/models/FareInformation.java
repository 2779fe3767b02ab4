/*
 * Groups the fare lists for adults, children and infants, parsed by Gson and passed on as a
 * Parcelable or Serializable. The three lists are parcelled in a fixed order, each through its
 * element type's CREATOR, and the reader rebuilds them in that same order.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FareInformation implements Parcelable, Serializable {

    @SerializedName("adultFares")
    private List<AdultFare> adultFares;
    @SerializedName("childFares")
    private List<ChildFare> childFares;
    @SerializedName("infantFares")
    private List<InfantFare> infantFares;

    public FareInformation() {
    }

    public List<AdultFare> getAdultFares() {
        return adultFares;
    }

    public List<ChildFare> getChildFares() {
        return childFares;
    }

    public List<InfantFare> getInfantFares() {
        return infantFares;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes a count, then each element's data without class names, so the
        // reader must name the element type; a null list is written as a marker and comes back as
        // null.
        dest.writeTypedList(this.adultFares);
        dest.writeTypedList(this.childFares);
        dest.writeTypedList(this.infantFares);
    }

    protected FareInformation(Parcel in) {
        this.adultFares = in.createTypedArrayList(AdultFare.CREATOR);
        this.childFares = in.createTypedArrayList(ChildFare.CREATOR);
        this.infantFares = in.createTypedArrayList(InfantFare.CREATOR);
    }

    public static final Creator<FareInformation> CREATOR = new Creator<FareInformation>() {
        @Override
        public FareInformation createFromParcel(Parcel source) {
            return new FareInformation(source);
        }

        @Override
        public FareInformation[] newArray(int size) {
            return new FareInformation[size];
        }
    };
}
