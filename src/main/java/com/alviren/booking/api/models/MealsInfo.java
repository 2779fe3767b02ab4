/*
 * Describes one meal option for a passenger and flight: name, image, amount, currency, redeemable
 * miles, a points map and code type. It also holds flags for selection, default selection, default
 * inclusion, inclusion, refundability, apply-to-all visibility and ancillary assignment. Gson
 * fills it from JSON, and the copy constructor clones it. Setters change the passenger, flight
 * ids, meal name and several flags afterwards. As a Parcelable, its seventeen values go out and
 * come back in one fixed positional order.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

public class MealsInfo implements Parcelable, Serializable {

    @SerializedName("points")
    private Map<String,PointsEarned> points;
    @SerializedName("defaultSelected")
    private boolean defaultSelected;
    @SerializedName("defaultIncludedMeal")
    private boolean defaultIncludedMeal;
    @SerializedName("applyToAllVisibility")
    private boolean applyToAllVisibility;
    @SerializedName("passengerId")
    private String passengerId;
    @SerializedName("selected")
    private boolean selected;
    @SerializedName("amount")
    private String amount;
    @SerializedName("codeType")
    private String codeType;
    @SerializedName("currency")
    private String currency;
    @SerializedName("included")
    private boolean included;
    @SerializedName("logicalFlightId")
    private String logicalFlightId;
    @SerializedName("mealImage")
    private String mealImage;
    @SerializedName("mealName")
    private String mealName;
    /**
     * nonRefundable and redeemMiles are boxed, so each can be null when the JSON omits it.
     * getNonRefundable and getRedeemMiles pass that null on to the caller.
     */
    @SerializedName("nonRefundable")
    private Boolean nonRefundable;
    @SerializedName("physicalFlightId")
    private String physicalFlightId;
    @SerializedName("redeemMiles")
    private Double redeemMiles;
    @SerializedName("assignedFromAncillary")
    private boolean assignedFromAncillary;

    public MealsInfo() {
    }

    /**
     * Copies all seventeen fields. The points map is shared by reference rather than duplicated,
     * while the strings and boxed values cannot be changed in place.
     */
    public MealsInfo(MealsInfo other) {
        this.points = other.points;
        this.defaultSelected = other.defaultSelected;
        this.defaultIncludedMeal = other.defaultIncludedMeal;
        this.applyToAllVisibility = other.applyToAllVisibility;
        this.passengerId = other.passengerId;
        this.selected = other.selected;
        this.amount = other.amount;
        this.codeType = other.codeType;
        this.currency = other.currency;
        this.included = other.included;
        this.logicalFlightId = other.logicalFlightId;
        this.mealImage = other.mealImage;
        this.mealName = other.mealName;
        this.nonRefundable = other.nonRefundable;
        this.physicalFlightId = other.physicalFlightId;
        this.redeemMiles = other.redeemMiles;
        this.assignedFromAncillary = other.assignedFromAncillary;
    }

    public Map<String,PointsEarned> getPoints() {
        return points;
    }

    public boolean isDefaultSelected() {
        return defaultSelected;
    }

    public void setDefaultIncludedMeal(boolean defaultIncludedMeal) {
        this.defaultIncludedMeal = defaultIncludedMeal;
    }

    public void setApplyToAllVisibility(boolean applyToAllVisibility) {
        this.applyToAllVisibility = applyToAllVisibility;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    public String getPassengerId() {
        return passengerId;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    public String getAmount() {
        return amount;
    }

    public String getCodeType() {
        return codeType;
    }

    public String getCurrency() {
        return currency;
    }

    /**
     * getIncluded and isIncluded both return the same included field, so either name gives the
     * same answer.
     */
    public boolean getIncluded() {
        return included;
    }

    public boolean isIncluded() {
        return included;
    }

    public void setLogicalFlightId(String logicalFlightId) {
        this.logicalFlightId = logicalFlightId;
    }

    public String getLogicalFlightId() {
        return logicalFlightId;
    }

    public String getMealImage() {
        return mealImage;
    }

    public void setMealName(String mealName) {
        this.mealName = mealName;
    }

    public String getMealName() {
        return mealName;
    }

    public Boolean getNonRefundable() {
        return nonRefundable;
    }

    public void setPhysicalFlightId(String physicalFlightId) {
        this.physicalFlightId = physicalFlightId;
    }

    public String getPhysicalFlightId() {
        return physicalFlightId;
    }

    public Double getRedeemMiles() {
        return redeemMiles;
    }

    /**
     * The setter name carries an extra Is, while the getter is isAssignedFromAncillary; both
     * address the assignedFromAncillary field.
     */
    public void setIsAssignedFromAncillary(boolean assignedFromAncillary) {
        this.assignedFromAncillary = assignedFromAncillary;
    }

    public boolean isAssignedFromAncillary() {
        return assignedFromAncillary;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each primitive boolean is written as a single byte, 1 or 0. The points map, nonRefundable
     * and redeemMiles use writeValue so that null is preserved. For example, selected set to true
     * and redeemMiles set to null produce a byte 1 in the sixth position and a null-tagged value
     * in the sixteenth.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.points);
        dest.writeByte(this.defaultSelected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.defaultIncludedMeal ? (byte) 1 : (byte) 0);
        dest.writeByte(this.applyToAllVisibility ? (byte) 1 : (byte) 0);
        dest.writeString(this.passengerId);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeString(this.amount);
        dest.writeString(this.codeType);
        dest.writeString(this.currency);
        dest.writeByte(this.included ? (byte) 1 : (byte) 0);
        dest.writeString(this.logicalFlightId);
        dest.writeString(this.mealImage);
        dest.writeString(this.mealName);
        dest.writeValue(this.nonRefundable);
        dest.writeString(this.physicalFlightId);
        dest.writeValue(this.redeemMiles);
        dest.writeByte(this.assignedFromAncillary ? (byte) 1 : (byte) 0);
    }

    protected MealsInfo(Parcel in) {
        // The map comes back untyped and is cast. This class's loader is given so that readValue
        // can resolve the classes of the stored values.
        this.points = (Map<String,PointsEarned>) in.readValue(getClass().getClassLoader());
        // Any nonzero byte is read as true, so the 1 written for a true flag restores true and a 0
        // restores false.
        this.defaultSelected = in.readByte() != 0;
        this.defaultIncludedMeal = in.readByte() != 0;
        this.applyToAllVisibility = in.readByte() != 0;
        this.passengerId = in.readString();
        this.selected = in.readByte() != 0;
        this.amount = in.readString();
        this.codeType = in.readString();
        this.currency = in.readString();
        this.included = in.readByte() != 0;
        this.logicalFlightId = in.readString();
        this.mealImage = in.readString();
        this.mealName = in.readString();
        // The casts must match the types written: a Boolean at this position and a Double for
        // redeemMiles. Each returns null when null was written.
        this.nonRefundable = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.physicalFlightId = in.readString();
        this.redeemMiles = (Double) in.readValue(Double.class.getClassLoader());
        // This read must stay last, mirroring writeToParcel. Adding a new field in only one of the
        // two methods would misalign every read after it.
        this.assignedFromAncillary = in.readByte() != 0;
    }

    /**
     * createFromParcel rebuilds an instance through the protected Parcel constructor, and newArray
     * gives the platform a typed array when several are unparcelled at once.
     */
    public static final Creator<MealsInfo> CREATOR = new Creator<MealsInfo>() {
        @Override
        public MealsInfo createFromParcel(Parcel source) {
            return new MealsInfo(source);
        }

        @Override
        public MealsInfo[] newArray(int size) {
            return new MealsInfo[size];
        }
    };
}
