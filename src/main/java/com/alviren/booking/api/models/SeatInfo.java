/*
 * Describes one seat and its state for a passenger: the row and seat letter, availability, price
 * fields, passenger and journey identifiers, and several booleans that track how the seat was
 * chosen. Gson fills it from JSON through the @SerializedName keys, callers adjust it through the
 * setters, and the copy constructor makes a working copy. writeToParcel and the Parcel constructor
 * move it between Android components. The parcel format is positional, so both methods must list
 * every field in the same order with matching write and read calls, or every later field reads the
 * wrong bytes.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.alviren.booking.api.models.eps.ChangeCostInfo;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SeatInfo implements Parcelable, Serializable {

    /**
     * Map of points values by string key. It is parcelled with writeValue, so its keys and values
     * must be types that Parcel.writeValue accepts, or writing the parcel throws.
     */
    @SerializedName("points")
    private Map<String,PointsEarned> points;
    /**
     * The boxed types here and below (Integer, Boolean, Long) let a missing JSON key stay null,
     * and writeValue keeps that null through a parcel. The primitive booleans differ: they fall
     * back to false.
     */
    @SerializedName("recordNumber")
    private Integer recordNumber;
    @SerializedName("assignedPassengerName")
    private String assignedPassengerName;
    @SerializedName("available")
    private Boolean available;
    @SerializedName("deltaAmount")
    private String deltaAmount;
    @SerializedName("legId")
    private String legId;
    @SerializedName("logicalFlightId")
    private String logicalFlightId;
    @SerializedName("passengerId")
    private String passengerId;
    @SerializedName("paxJourneyId")
    private String paxJourneyId;
    /**
     * A primitive boolean is false when its JSON key is absent, and it travels through the parcel
     * as one byte, 1 for true and 0 for false.
     */
    @SerializedName("seatChangedInOLCISession")
    private boolean seatChangedInOLCISession;
    @SerializedName("selected")
    private boolean selected;
    @SerializedName("amount")
    private String amount;
    /**
     * List of change cost entries. The copy constructor copies it into a new list. After a parcel
     * round trip, a null list comes back as an empty list, because the reader always creates one.
     */
    @SerializedName("changeCostInfo")
    private List<ChangeCostInfo> changeCostInfo;
    @SerializedName("codeType")
    private String codeType;
    @SerializedName("redeemMiles")
    private Long redeemMiles;
    @SerializedName("resPaxId")
    private Long resPaxId;
    @SerializedName("restrictedSeat")
    private Boolean restrictedSeat;
    @SerializedName("row")
    private Integer row;
    @SerializedName("seat")
    private String seat;
    @SerializedName("secureHash")
    private String secureHash;
    @SerializedName("withWheelChair")
    private Boolean withWheelChair;
    @SerializedName("assignedFromAncillary")
    private boolean assignedFromAncillary;
    @SerializedName("IFERestrictedSeat")
    private boolean IFERestrictedSeat;
    @SerializedName("seatAlreadyAddedInCreateManageFlow")
    private boolean seatAlreadyAddedInCreateManageFlow;

    public SeatInfo() {
    }

    /**
     * Copies every field from other, which must not be null. changeCostInfo gets a new ArrayList,
     * so adding or removing entries in the copy leaves other's list alone, but the ChangeCostInfo
     * elements themselves are shared. points is the same map object in both, so changes to its
     * entries show in both instances. The remaining fields are strings, boxed values or
     * primitives, so plain assignment is enough for them.
     */
    public SeatInfo(SeatInfo other) {
        this.points = other.points;
        this.recordNumber = other.recordNumber;
        this.assignedPassengerName = other.assignedPassengerName;
        this.available = other.available;
        this.deltaAmount = other.deltaAmount;
        this.legId = other.legId;
        this.logicalFlightId = other.logicalFlightId;
        this.passengerId = other.passengerId;
        this.paxJourneyId = other.paxJourneyId;
        this.seatChangedInOLCISession = other.seatChangedInOLCISession;
        this.selected = other.selected;
        this.amount = other.amount;
        this.changeCostInfo = other.changeCostInfo == null ? null : new ArrayList<>(other.changeCostInfo);
        this.codeType = other.codeType;
        this.redeemMiles = other.redeemMiles;
        this.resPaxId = other.resPaxId;
        this.restrictedSeat = other.restrictedSeat;
        this.row = other.row;
        this.seat = other.seat;
        this.secureHash = other.secureHash;
        this.withWheelChair = other.withWheelChair;
        this.assignedFromAncillary = other.assignedFromAncillary;
        this.IFERestrictedSeat = other.IFERestrictedSeat;
        this.seatAlreadyAddedInCreateManageFlow = other.seatAlreadyAddedInCreateManageFlow;
    }

    public Map<String,PointsEarned> getPoints() {
        return points;
    }

    public void setRecordNumber(Integer recordNumber) {
        this.recordNumber = recordNumber;
    }

    public void setAssignedPassengerName(String assignedPassengerName) {
        this.assignedPassengerName = assignedPassengerName;
    }

    public String getAssignedPassengerName() {
        return assignedPassengerName;
    }

    public void setAvailable(Boolean available) {
        this.available = available;
    }

    /**
     * Returns the boxed value, which is null when the JSON carried no "available" key. Unboxing
     * that null in a condition throws NullPointerException, and the same holds for the other
     * Boolean getters.
     */
    public Boolean isAvailable() {
        return available;
    }

    public void setDeltaAmount(String deltaAmount) {
        this.deltaAmount = deltaAmount;
    }

    public String getDeltaAmount() {
        return deltaAmount;
    }

    public void setLegId(String legId) {
        this.legId = legId;
    }

    public String getLegId() {
        return legId;
    }

    public void setLogicalFlightId(String logicalFlightId) {
        this.logicalFlightId = logicalFlightId;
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

    public void setSeatChangedInOLCISession(boolean seatChangedInOLCISession) {
        this.seatChangedInOLCISession = seatChangedInOLCISession;
    }

    public boolean isSeatChangedInOLCISession() {
        return seatChangedInOLCISession;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAmount() {
        return amount;
    }

    public List<ChangeCostInfo> getChangeCostInfo() {
        return changeCostInfo;
    }

    public String getCodeType() {
        return codeType;
    }

    public Long getRedeemMiles() {
        return redeemMiles;
    }

    public void setResPaxId(Long resPaxId) {
        this.resPaxId = resPaxId;
    }

    public Long getResPaxId() {
        return resPaxId;
    }

    public Boolean getRestrictedSeat() {
        return restrictedSeat;
    }

    public void setRow(Integer row) {
        this.row = row;
    }

    public Integer getRow() {
        return row;
    }

    public void setSeat(String seat) {
        this.seat = seat;
    }

    public String getSeat() {
        return seat;
    }

    public void setSecureHash(String secureHash) {
        this.secureHash = secureHash;
    }

    public String getSecureHash() {
        return secureHash;
    }

    public Boolean getWithWheelChair() {
        return withWheelChair;
    }

    /**
     * Sets assignedFromAncillary. The name has an extra "Is" compared with the getter
     * isAssignedFromAncillary.
     */
    public void setIsAssignedFromAncillary(boolean assignedFromAncillary) {
        this.assignedFromAncillary = assignedFromAncillary;
    }

    public boolean isAssignedFromAncillary() {
        return assignedFromAncillary;
    }

    public boolean isIFERestrictedSeat() {
        return IFERestrictedSeat;
    }

    public void setSeatAlreadyAddedInCreateManageFlow(boolean seatAlreadyAddedInCreateManageFlow) {
        this.seatAlreadyAddedInCreateManageFlow = seatAlreadyAddedInCreateManageFlow;
    }

    public boolean isSeatAlreadyAddedInCreateManageFlow() {
        return seatAlreadyAddedInCreateManageFlow;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the parcel layout and must match the Parcel constructor line for
        // line. writeValue tags each boxed value with its type so that null survives the trip, and
        // writeString handles null strings itself.
        dest.writeValue(this.points);
        dest.writeValue(this.recordNumber);
        dest.writeString(this.assignedPassengerName);
        dest.writeValue(this.available);
        dest.writeString(this.deltaAmount);
        dest.writeString(this.legId);
        dest.writeString(this.logicalFlightId);
        dest.writeString(this.passengerId);
        dest.writeString(this.paxJourneyId);
        // Written as 1 for true and 0 for false; the reader treats any non-zero byte as true.
        dest.writeByte(this.seatChangedInOLCISession ? (byte) 1 : (byte) 0);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeString(this.amount);
        // writeList writes a length and then each element through writeValue, so every
        // ChangeCostInfo must be a type Parcel can write. A null list is written with a negative
        // length.
        dest.writeList(this.changeCostInfo);
        dest.writeString(this.codeType);
        dest.writeValue(this.redeemMiles);
        dest.writeValue(this.resPaxId);
        dest.writeValue(this.restrictedSeat);
        dest.writeValue(this.row);
        dest.writeString(this.seat);
        dest.writeString(this.secureHash);
        dest.writeValue(this.withWheelChair);
        dest.writeByte(this.assignedFromAncillary ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IFERestrictedSeat ? (byte) 1 : (byte) 0);
        dest.writeByte(this.seatAlreadyAddedInCreateManageFlow ? (byte) 1 : (byte) 0);
    }

    protected SeatInfo(Parcel in) {
        // Reads the map with this class's loader so that its values can be rebuilt. The cast
        // checks only that a Map came back, not the types of its keys and values.
        this.points = (Map<String,PointsEarned>) in.readValue(getClass().getClassLoader());
        // Boxed reads use readValue to match writeValue, so a null written in this slot reads back
        // as null.
        this.recordNumber = (Integer) in.readValue(Integer.class.getClassLoader());
        this.assignedPassengerName = in.readString();
        this.available = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.deltaAmount = in.readString();
        this.legId = in.readString();
        this.logicalFlightId = in.readString();
        this.passengerId = in.readString();
        this.paxJourneyId = in.readString();
        this.seatChangedInOLCISession = in.readByte() != 0;
        this.selected = in.readByte() != 0;
        this.amount = in.readString();
        // The list is created first because readList fills an existing list. A null list written
        // by writeToParcel therefore reads back as empty rather than null.
        this.changeCostInfo = new ArrayList<>();
        in.readList(this.changeCostInfo, getClass().getClassLoader());
        this.codeType = in.readString();
        this.redeemMiles = (Long) in.readValue(Long.class.getClassLoader());
        this.resPaxId = (Long) in.readValue(Long.class.getClassLoader());
        this.restrictedSeat = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.row = (Integer) in.readValue(Integer.class.getClassLoader());
        this.seat = in.readString();
        this.secureHash = in.readString();
        this.withWheelChair = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.assignedFromAncillary = in.readByte() != 0;
        this.IFERestrictedSeat = in.readByte() != 0;
        this.seatAlreadyAddedInCreateManageFlow = in.readByte() != 0;
    }

    /**
     * Android finds this field by name to rebuild a SeatInfo from a parcel. newArray only
     * allocates an array of the given size, with null entries.
     */
    public static final Creator<SeatInfo> CREATOR = new Creator<SeatInfo>() {
        @Override
        public SeatInfo createFromParcel(Parcel source) {
            return new SeatInfo(source);
        }

        @Override
        public SeatInfo[] newArray(int size) {
            return new SeatInfo[size];
        }
    };
}
