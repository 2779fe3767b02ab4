package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ChildFare implements Parcelable {

    @SerializedName("baseFarePerPax")
    private String baseFarePerPax;
    @SerializedName("discountPerPax")
    private String discountPerPax;
    @SerializedName("paxCount")
    private int paxCount;
    @SerializedName("taxPerPax")
    private String taxPerPax;

    public ChildFare() {
    }

    public String getBaseFarePerPax() {
        return baseFarePerPax;
    }

    public String getDiscountPerPax() {
        return discountPerPax;
    }

    public int getPaxCount() {
        return paxCount;
    }

    public String getTaxPerPax() {
        return taxPerPax;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.baseFarePerPax);
        dest.writeString(this.discountPerPax);
        dest.writeInt(this.paxCount);
        dest.writeString(this.taxPerPax);
    }

    protected ChildFare(Parcel in) {
        this.baseFarePerPax = in.readString();
        this.discountPerPax = in.readString();
        this.paxCount = in.readInt();
        this.taxPerPax = in.readString();
    }

    public static final Creator<ChildFare> CREATOR = new Creator<ChildFare>() {
        @Override
        public ChildFare createFromParcel(Parcel source) {
            return new ChildFare(source);
        }

        @Override
        public ChildFare[] newArray(int size) {
            return new ChildFare[size];
        }
    };
}
