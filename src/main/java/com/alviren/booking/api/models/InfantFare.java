package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class InfantFare implements Parcelable {

    @SerializedName("baseFarePerPax")
    private String baseFarePerPax;
    @SerializedName("discountPerPax")
    private String discountPerPax;
    @SerializedName("paxCount")
    private int paxCount;
    @SerializedName("taxPerPax")
    private String taxPerPax;

    public InfantFare() {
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

    protected InfantFare(Parcel in) {
        this.baseFarePerPax = in.readString();
        this.discountPerPax = in.readString();
        this.paxCount = in.readInt();
        this.taxPerPax = in.readString();
    }

    public static final Creator<InfantFare> CREATOR = new Creator<InfantFare>() {
        @Override
        public InfantFare createFromParcel(Parcel source) {
            return new InfantFare(source);
        }

        @Override
        public InfantFare[] newArray(int size) {
            return new InfantFare[size];
        }
    };
}
