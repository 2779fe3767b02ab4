/*
 * Holds offer data for one passenger and flight: whether it is included, a points map, redeemable
 * miles, an amount, logical and physical flight ids, a code type and the quantity available. Gson
 * fills it from JSON by the serialized names, and the copy constructor duplicates it field by
 * field. It is passed between Android components as a Parcelable whose write and read methods
 * share one positional field order.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

public class IfeInfo implements Parcelable, Serializable {

    @SerializedName("included")
    private boolean included;
    @SerializedName("points")
    private Map<String,PointsEarned> points;
    @SerializedName("redeemMiles")
    private Long redeemMiles;
    @SerializedName("amount")
    private String amount;
    @SerializedName("logicalFlightId")
    private String logicalFlightId;
    @SerializedName("physicalFlightId")
    private String physicalFlightId;
    @SerializedName("codeType")
    private String codeType;
    @SerializedName("passengerId")
    private String passengerId;
    @SerializedName("quantityAvailable")
    private int quantityAvailable;

    public IfeInfo() {
    }

    /**
     * Copies every field one by one. The points map is assigned by reference, so both instances
     * share one map and a change made through either is seen by the other.
     */
    public IfeInfo(IfeInfo other) {
        this.included = other.included;
        this.points = other.points;
        this.redeemMiles = other.redeemMiles;
        this.amount = other.amount;
        this.logicalFlightId = other.logicalFlightId;
        this.physicalFlightId = other.physicalFlightId;
        this.codeType = other.codeType;
        this.passengerId = other.passengerId;
        this.quantityAvailable = other.quantityAvailable;
    }

    public boolean getIncluded() {
        return included;
    }

    public Map<String,PointsEarned> getPoints() {
        return points;
    }

    public Long getRedeemMiles() {
        return redeemMiles;
    }

    public String getAmount() {
        return amount;
    }

    public String getLogicalFlightId() {
        return logicalFlightId;
    }

    public String getPhysicalFlightId() {
        return physicalFlightId;
    }

    public String getCodeType() {
        return codeType;
    }

    public String getPassengerId() {
        return passengerId;
    }

    public int getQuantityAvailable() {
        return quantityAvailable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The primitive boolean goes out as one byte, 1 for true and 0 for false. The map and the
     * nullable Long go through writeValue, which records the value's type and can carry null,
     * unlike writeLong.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.included ? (byte) 1 : (byte) 0);
        dest.writeValue(this.points);
        dest.writeValue(this.redeemMiles);
        dest.writeString(this.amount);
        dest.writeString(this.logicalFlightId);
        dest.writeString(this.physicalFlightId);
        dest.writeString(this.codeType);
        dest.writeString(this.passengerId);
        dest.writeInt(this.quantityAvailable);
    }

    protected IfeInfo(Parcel in) {
        // Any nonzero byte reads as true, so a written 1 comes back as included == true.
        this.included = in.readByte() != 0;
        // readValue returns an untyped object, so the map is cast here. This class's loader is
        // passed in so that the map's value classes can be resolved.
        this.points = (Map<String,PointsEarned>) in.readValue(getClass().getClassLoader());
        this.redeemMiles = (Long) in.readValue(Long.class.getClassLoader());
        this.amount = in.readString();
        this.logicalFlightId = in.readString();
        this.physicalFlightId = in.readString();
        this.codeType = in.readString();
        this.passengerId = in.readString();
        this.quantityAvailable = in.readInt();
    }

    public static final Creator<IfeInfo> CREATOR = new Creator<IfeInfo>() {
        @Override
        public IfeInfo createFromParcel(Parcel source) {
            return new IfeInfo(source);
        }

        @Override
        public IfeInfo[] newArray(int size) {
            return new IfeInfo[size];
        }
    };
}
