/*
 * Carries a cost total for selected segments as four strings: currency, insurance cost, an lfId
 * and the total amount. Gson reads them from JSON, and no method in this class sets them
 * afterwards. The amounts stay as text, so any arithmetic needs parsing by the caller.
 * writeToParcel and the Parcel constructor move the four strings in one fixed order.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SelectedSegmentsCostTotal implements Parcelable, Serializable {

    @SerializedName("segmentTotalCurrency")
    private String segmentTotalCurrency;
    @SerializedName("insuaranceCost")
    private String insuaranceCost;
    @SerializedName("lfId")
    private String lfId;
    @SerializedName("segmentTotalAmount")
    private String segmentTotalAmount;

    public SelectedSegmentsCostTotal() {
    }

    public String getSegmentTotalCurrency() {
        return segmentTotalCurrency;
    }

    public String getInsuaranceCost() {
        return insuaranceCost;
    }

    public String getLfId() {
        return lfId;
    }

    public String getSegmentTotalAmount() {
        return segmentTotalAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.segmentTotalCurrency);
        dest.writeString(this.insuaranceCost);
        dest.writeString(this.lfId);
        dest.writeString(this.segmentTotalAmount);
    }

    protected SelectedSegmentsCostTotal(Parcel in) {
        this.segmentTotalCurrency = in.readString();
        this.insuaranceCost = in.readString();
        this.lfId = in.readString();
        this.segmentTotalAmount = in.readString();
    }

    public static final Creator<SelectedSegmentsCostTotal> CREATOR = new Creator<SelectedSegmentsCostTotal>() {
        @Override
        public SelectedSegmentsCostTotal createFromParcel(Parcel source) {
            return new SelectedSegmentsCostTotal(source);
        }

        @Override
        public SelectedSegmentsCostTotal[] newArray(int size) {
            return new SelectedSegmentsCostTotal[size];
        }
    };
}
