/*
 * Baggage allowance or purchase option for one passenger on one flight, keyed by logical and
 * physical flight ids, passenger and journey ids, with weight, price, currency, miles and a points
 * map, filled from JSON through Gson. A copy constructor duplicates an option so one copy can be
 * changed, for example its selection, without touching the other's fields. Instances travel as a
 * Parcelable, in a fixed field order shared by writeToParcel and the Parcel constructor, or
 * through Java serialization.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BaggageInfo implements Parcelable, Serializable {

    @SerializedName("logicalFlightId")
    private String logicalFlightId;
    @SerializedName("included")
    private boolean included;
    @SerializedName("physicalFlightId")
    private String physicalFlightId;
    /**
     * Parcelled whole with writeValue and read back with a cast, so its keys and values must be
     * types a Parcel can write.
     */
    @SerializedName("points")
    private Map<String,PointsEarned> points;
    @SerializedName("recordNumber")
    private Integer recordNumber;
    @SerializedName("resPaxId")
    private Long resPaxId;
    @SerializedName("passengerId")
    private String passengerId;
    @SerializedName("paxJourneyId")
    private String paxJourneyId;
    @SerializedName("amount")
    private String amount;
    @SerializedName("applicablePax")
    private List<OlciPassengerList> applicablePax;
    @SerializedName("business")
    private boolean business;
    @SerializedName("codeType")
    private String codeType;
    @SerializedName("currency")
    private String currency;
    @SerializedName("purchasedWeight")
    private Integer purchasedWeight;
    @SerializedName("redeemMiles")
    private Long redeemMiles;
    @SerializedName("weight")
    private int weight;
    /**
     * Public as well as reachable through setSelected and isSelected; its JSON key is isSelected.
     */
    @SerializedName("isSelected")
    public boolean isSelected;

    public BaggageInfo() {
    }

    /**
     * Field-by-field copy of other. applicablePax gets its own ArrayList, so list changes on one
     * copy do not reach the other, but points is the same Map object in both, so edits to its
     * entries show in both.
     */
    public BaggageInfo(BaggageInfo other) {
        this.logicalFlightId = other.logicalFlightId;
        this.included = other.included;
        this.physicalFlightId = other.physicalFlightId;
        this.points = other.points;
        this.recordNumber = other.recordNumber;
        this.resPaxId = other.resPaxId;
        this.passengerId = other.passengerId;
        this.paxJourneyId = other.paxJourneyId;
        this.amount = other.amount;
        this.applicablePax = other.applicablePax == null ? null : new ArrayList<>(other.applicablePax);
        this.business = other.business;
        this.codeType = other.codeType;
        this.currency = other.currency;
        this.purchasedWeight = other.purchasedWeight;
        this.redeemMiles = other.redeemMiles;
        this.weight = other.weight;
        this.isSelected = other.isSelected;
    }

    public void setLogicalFlightId(String logicalFlightId) {
        this.logicalFlightId = logicalFlightId;
    }

    /**
     * getIncluded and getBusiness return primitive booleans, which are false when the JSON key is
     * absent.
     */
    public boolean getIncluded() {
        return included;
    }

    public void setPhysicalFlightId(String physicalFlightId) {
        this.physicalFlightId = physicalFlightId;
    }

    public String getPhysicalFlightId() {
        return physicalFlightId;
    }

    public Map<String,PointsEarned> getPoints() {
        return points;
    }

    public void setRecordNumber(Integer recordNumber) {
        this.recordNumber = recordNumber;
    }

    public void setResPaxId(Long resPaxId) {
        this.resPaxId = resPaxId;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    public String getPassengerId() {
        return passengerId;
    }

    public void setPaxJourneyId(String paxJourneyId) {
        this.paxJourneyId = paxJourneyId;
    }

    public String getPaxJourneyId() {
        return paxJourneyId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAmount() {
        return amount;
    }

    public List<OlciPassengerList> getApplicablePax() {
        return applicablePax;
    }

    public boolean getBusiness() {
        return business;
    }

    public String getCodeType() {
        return codeType;
    }

    public String getCurrency() {
        return currency;
    }

    public Integer getPurchasedWeight() {
        return purchasedWeight;
    }

    public Long getRedeemMiles() {
        return redeemMiles;
    }

    public int getWeight() {
        return weight;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.logicalFlightId);
        // Primitive booleans go out as one byte, 1 or 0; the Integer and Long fields use
        // writeValue so their null survives the round trip.
        dest.writeByte(this.included ? (byte) 1 : (byte) 0);
        dest.writeString(this.physicalFlightId);
        dest.writeValue(this.points);
        dest.writeValue(this.recordNumber);
        dest.writeValue(this.resPaxId);
        dest.writeString(this.passengerId);
        dest.writeString(this.paxJourneyId);
        dest.writeString(this.amount);
        dest.writeList(this.applicablePax);
        dest.writeByte(this.business ? (byte) 1 : (byte) 0);
        dest.writeString(this.codeType);
        dest.writeString(this.currency);
        dest.writeValue(this.purchasedWeight);
        dest.writeValue(this.redeemMiles);
        dest.writeInt(this.weight);
        // Last field on both sides; a new field belongs at the same position in writer and reader,
        // or every read after it shifts.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

    protected BaggageInfo(Parcel in) {
        this.logicalFlightId = in.readString();
        this.included = in.readByte() != 0;
        this.physicalFlightId = in.readString();
        // The cast is unchecked; it holds as long as writeToParcel put the points map, or null, at
        // this position.
        this.points = (Map<String,PointsEarned>) in.readValue(getClass().getClassLoader());
        this.recordNumber = (Integer) in.readValue(Integer.class.getClassLoader());
        this.resPaxId = (Long) in.readValue(Long.class.getClassLoader());
        this.passengerId = in.readString();
        this.paxJourneyId = in.readString();
        this.amount = in.readString();
        // readList fills the list passed to it, so the list is created first, and this class's
        // class loader is used to load the element classes.
        this.applicablePax = new ArrayList<>();
        in.readList(this.applicablePax, getClass().getClassLoader());
        this.business = in.readByte() != 0;
        this.codeType = in.readString();
        this.currency = in.readString();
        this.purchasedWeight = (Integer) in.readValue(Integer.class.getClassLoader());
        this.redeemMiles = (Long) in.readValue(Long.class.getClassLoader());
        this.weight = in.readInt();
        this.isSelected = in.readByte() != 0;
    }

    /**
     * Static field named CREATOR that Android uses to rebuild instances from a Parcel.
     */
    public static final Creator<BaggageInfo> CREATOR = new Creator<BaggageInfo>() {
        @Override
        public BaggageInfo createFromParcel(Parcel source) {
            return new BaggageInfo(source);
        }

        @Override
        public BaggageInfo[] newArray(int size) {
            return new BaggageInfo[size];
        }
    };
}
