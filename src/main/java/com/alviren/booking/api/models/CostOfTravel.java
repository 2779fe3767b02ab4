/*
 * Cost summary of a trip as received in JSON. It holds discount, administrative fee, amount, base
 * amount for points, total insurance and the selected-segments total, all as strings, with a
 * currency code and a per-segment list. It is read-only through getters and can travel as a
 * Parcelable or Serializable. The Parcel form writes the six leading strings, then the segment
 * list, then totalInsurance, and the Parcel constructor mirrors that order.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CostOfTravel implements Parcelable, Serializable {

    /**
     * Every money value is a string, so callers must parse before summing; nothing here computes
     * one value from the others.
     */
    @SerializedName("discountAmount")
    private String discountAmount;
    @SerializedName("selectedSegmentsTotalCost")
    private String selectedSegmentsTotalCost;
    @SerializedName("administrativeFee")
    private String administrativeFee;
    @SerializedName("amount")
    private String amount;
    @SerializedName("baseAmountForPoints")
    private String baseAmountForPoints;
    @SerializedName("currencyCode")
    private String currencyCode;
    @SerializedName("selectedSegmentsCostTotals")
    private List<SelectedSegmentsCostTotal> selectedSegmentsCostTotals;
    @SerializedName("totalInsurance")
    private String totalInsurance;

    public CostOfTravel() {
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public String getSelectedSegmentsTotalCost() {
        return selectedSegmentsTotalCost;
    }

    public String getAdministrativeFee() {
        return administrativeFee;
    }

    public String getAmount() {
        return amount;
    }

    public String getBaseAmountForPoints() {
        return baseAmountForPoints;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public List<SelectedSegmentsCostTotal> getSelectedSegmentsCostTotals() {
        return selectedSegmentsCostTotals;
    }

    public String getTotalInsurance() {
        return totalInsurance;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.discountAmount);
        dest.writeString(this.selectedSegmentsTotalCost);
        dest.writeString(this.administrativeFee);
        dest.writeString(this.amount);
        dest.writeString(this.baseAmountForPoints);
        dest.writeString(this.currencyCode);
        // The typed list sits between strings, so it must be read with createTypedArrayList at the
        // same position; a null list is written as -1 and read back as null.
        dest.writeTypedList(this.selectedSegmentsCostTotals);
        dest.writeString(this.totalInsurance);
    }

    protected CostOfTravel(Parcel in) {
        this.discountAmount = in.readString();
        this.selectedSegmentsTotalCost = in.readString();
        this.administrativeFee = in.readString();
        this.amount = in.readString();
        this.baseAmountForPoints = in.readString();
        this.currencyCode = in.readString();
        // SelectedSegmentsCostTotal.CREATOR builds each element in turn, so the list keeps its
        // element order.
        this.selectedSegmentsCostTotals = in.createTypedArrayList(SelectedSegmentsCostTotal.CREATOR);
        this.totalInsurance = in.readString();
    }

    public static final Creator<CostOfTravel> CREATOR = new Creator<CostOfTravel>() {
        @Override
        public CostOfTravel createFromParcel(Parcel source) {
            return new CostOfTravel(source);
        }

        @Override
        public CostOfTravel[] newArray(int size) {
            return new CostOfTravel[size];
        }
    };
}
