/*
 * Fare figures for a passenger group, filled by Gson and passable as a Parcel or through Java
 * serialization. They cover the total fare and tax, change cost, base, discount, tax and fare per
 * pax, a passenger count, fare basis and class, included extras, and points earned and redeemed.
 * The amounts stay as the strings the JSON gave, so any arithmetic needs parsing first.
 * writeToParcel and the Parcel constructor list the thirteen fields in the same order. The nested
 * PointsEarned, IncludedExta and PointsRedemption objects go through their own Parcelable code.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PaxFare implements Parcelable, Serializable {

    @SerializedName("pointsEarned")
    private PointsEarned pointsEarned;
    @SerializedName("totalFare")
    private String totalFare;
    @SerializedName("tax")
    private String tax;
    @SerializedName("includedExtras")
    private List<IncludedExta> includedExtras;
    @SerializedName("changeCost")
    private String changeCost;
    @SerializedName("fareBasisCode")
    private String fareBasisCode;
    @SerializedName("fareClass")
    private String fareClass;
    @SerializedName("baseFarePerPax")
    private String baseFarePerPax;
    @SerializedName("discountPerPax")
    private String discountPerPax;
    /**
     * The only primitive number here: it reads 0 when the key is absent, and the Parcel stores it
     * with writeInt because it cannot be null.
     */
    @SerializedName("paxCount")
    private int paxCount;
    @SerializedName("taxPerPax")
    private String taxPerPax;
    @SerializedName("farePerPax")
    private String farePerPax;
    @SerializedName("pointsRedemption")
    private PointsRedemption pointsRedemption;

    public PaxFare() {
    }

    public PointsEarned getPointsEarned() {
        return pointsEarned;
    }

    public String getTotalFare() {
        return totalFare;
    }

    public String getTax() {
        return tax;
    }

    public List<IncludedExta> getIncludedExtras() {
        return includedExtras;
    }

    public String getChangeCost() {
        return changeCost;
    }

    public String getFareBasisCode() {
        return fareBasisCode;
    }

    public String getFareClass() {
        return fareClass;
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

    public String getFarePerPax() {
        return farePerPax;
    }

    public PointsRedemption getPointsRedemption() {
        return pointsRedemption;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The first and last values written are nested Parcelables; the constructor reads each
        // with its own class's loader, and a null object comes back null.
        dest.writeParcelable(this.pointsEarned, flags);
        dest.writeString(this.totalFare);
        dest.writeString(this.tax);
        dest.writeTypedList(this.includedExtras);
        dest.writeString(this.changeCost);
        dest.writeString(this.fareBasisCode);
        dest.writeString(this.fareClass);
        dest.writeString(this.baseFarePerPax);
        dest.writeString(this.discountPerPax);
        dest.writeInt(this.paxCount);
        dest.writeString(this.taxPerPax);
        dest.writeString(this.farePerPax);
        dest.writeParcelable(this.pointsRedemption, flags);
    }

    protected PaxFare(Parcel in) {
        this.pointsEarned = in.readParcelable(PointsEarned.class.getClassLoader());
        this.totalFare = in.readString();
        this.tax = in.readString();
        // Rebuilds the included extras with IncludedExta.CREATOR; it returns null when a null list
        // was written.
        this.includedExtras = in.createTypedArrayList(IncludedExta.CREATOR);
        this.changeCost = in.readString();
        this.fareBasisCode = in.readString();
        this.fareClass = in.readString();
        this.baseFarePerPax = in.readString();
        this.discountPerPax = in.readString();
        this.paxCount = in.readInt();
        this.taxPerPax = in.readString();
        this.farePerPax = in.readString();
        this.pointsRedemption = in.readParcelable(PointsRedemption.class.getClassLoader());
    }

    public static final Creator<PaxFare> CREATOR = new Creator<PaxFare>() {
        @Override
        public PaxFare createFromParcel(Parcel source) {
            return new PaxFare(source);
        }

        @Override
        public PaxFare[] newArray(int size) {
            return new PaxFare[size];
        }
    };
}
