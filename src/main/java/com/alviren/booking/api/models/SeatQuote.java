/*
 * Holds the seat quote for one flight: seat and deck layout lists, dropped seats, totals, currency
 * and route flags. Gson fills it from JSON through the SerializedName keys. Fields without that
 * annotation are matched by their own field names. The object also travels between Android
 * components as a Parcel. writeToParcel and the Parcel constructor must handle the same fields in
 * the same order with matching call pairs, so any new field has to be added at the same position
 * in both.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SeatQuote implements Parcelable, Serializable {
    /**
     * Every list defaults to null rather than empty, so a key missing from the JSON leaves its
     * list null, and callers must check before iterating.
     */
    @SerializedName("seatInfo")
    private List<SeatInfo> seatInfo = null;
    /**
     * The JSON key "droppedSeatInfo" feeds droppedItemInfo, and "zeroChargeSeats" below feeds
     * droppedZeroChargeItemInfo, so the JSON keys and the accessor names differ.
     */
    @SerializedName("droppedSeatInfo")
    private List<DroppedItemInfo> droppedItemInfo = null;
    @SerializedName("zeroChargeSeats")
    private List<DroppedItemInfo> droppedZeroChargeItemInfo = null;
    @SerializedName("logicalFlightId")
    private Long logicalFlightId;
    @SerializedName("physicalFlightId")
    private Long physicalFlightId;
    @SerializedName("flightNumber")
    private String flightNumber;
    @SerializedName("flightType")
    private Integer flightType;
    @SerializedName("seatCount")
    private Integer seatCount;
    @SerializedName("currency")
    private String currency;
    @SerializedName("wheelChairCount")
    private Integer wheelChairCount;
    @SerializedName("cabin")
    private String cabin;
    @SerializedName("validationMessages")
    private List<ValidationMessage> validationMessages;
    @SerializedName("totalAmount")
    private String totalAmount;
    @SerializedName("ssrType")
    private String ssrType;

    /**
     * origin, destination and marketingCarrier have no SerializedName, so Gson uses the field
     * names themselves as JSON keys. They are also set directly through setters.
     */
    private String origin;
    private String destination;
    @SerializedName("seatDeckLayout")
    private List<SeatDeckLayout> seatDeckLayouts = null;

    private String marketingCarrier;

    /**
     * The route flags and their messages are public, so they can be changed without the setters.
     * They default to false and null until JSON or a setter supplies a value.
     */
    public boolean isInterLineRoute = false;
    public String interLineCmsMsg;
    public boolean isCodeShareRoute = false;
    public String codeShareCmsMsg;
    /**
     * These three flags are boxed so that a missing key stays null instead of false. isOldFlxMode
     * and isGRBD turn null into false, while getVisaPaxSeatRestricted returns the raw value, null
     * included.
     */
    @SerializedName("isVisaPaxSeatRestricted")
    private Boolean isVisaPaxSeatRestricted;
    @SerializedName("isOldFLXMode")
    private Boolean isOldFLXMode;
    @SerializedName("isGRBD")
    private Boolean isGRBD;

    public String getCodeShareCmsMsg() {
        return codeShareCmsMsg;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDestination() {
        return destination;
    }

    public List<DroppedItemInfo> getDroppedItemInfo() {
        return droppedItemInfo;
    }

    public List<DroppedItemInfo> getDroppedZeroChargeItemInfo() {
        return droppedZeroChargeItemInfo;
    }

    public String getFlightNumber() {
        return flightNumber;
    }

    public String getInterLineCmsMsg() {
        return interLineCmsMsg;
    }

    public Long getLogicalFlightId() {
        return logicalFlightId;
    }

    public String getMarketingCarrier() {
        return marketingCarrier;
    }

    public String getOrigin() {
        return origin;
    }

    public Long getPhysicalFlightId() {
        return physicalFlightId;
    }

    public List<SeatDeckLayout> getSeatDeckLayouts() {
        return seatDeckLayouts;
    }

    public List<SeatInfo> getSeatInfo() {
        return seatInfo;
    }

    public String getSsrType() {
        return ssrType;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public boolean isCodeShareRoute() {
        return isCodeShareRoute;
    }

    public boolean isInterLineRoute() {
        return isInterLineRoute;
    }

    public void setCodeShareCmsMsg(String codeShareCmsMsg) {
        this.codeShareCmsMsg = codeShareCmsMsg;
    }

    public void setCodeShareRoute(boolean codeShareRoute) {
        isCodeShareRoute = codeShareRoute;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public void setFlightNumber(String flightNumber) {
        this.flightNumber = flightNumber;
    }

    public void setInterLineCmsMsg(String interLineCmsMsg) {
        this.interLineCmsMsg = interLineCmsMsg;
    }

    public void setInterLineRoute(boolean interLineRoute) {
        isInterLineRoute = interLineRoute;
    }

    public void setLogicalFlightId(Long logicalFlightId) {
        this.logicalFlightId = logicalFlightId;
    }

    public void setMarketingCarrier(String marketingCarrier) {
        this.marketingCarrier = marketingCarrier;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setPhysicalFlightId(Long physicalFlightId) {
        this.physicalFlightId = physicalFlightId;
    }

    public void setSeatDeckLayouts(List<SeatDeckLayout> seatDeckLayouts) {
        this.seatDeckLayouts = seatDeckLayouts;
    }

    public void setSeatInfo(List<SeatInfo> seatInfo) {
        this.seatInfo = seatInfo;
    }

    public void setSsrType(String ssrType) {
        this.ssrType = ssrType;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public boolean isOldFlxMode() {
        // Checks for null before unboxing, which avoids a NullPointerException. Null and false
        // both give false.
        return isOldFLXMode != null && isOldFLXMode;
    }

    /**
     * @return whether this is a GRBD route; a missing value counts as false.
     */
    public boolean isGRBD() {
        return isGRBD != null && isGRBD;
    }

    /**
     * @return whether the seats of visa passengers are restricted; may be null.
     */
    public Boolean getVisaPaxSeatRestricted() {
        return isVisaPaxSeatRestricted;
    }


    @Override
    public int describeContents() {
        // Returns 0 because the Parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used for boxed Long, Integer and Boolean fields, so null survives the
        // round trip. flightType, seatCount, wheelChairCount, cabin and validationMessages have no
        // getters but are still carried across.
        dest.writeValue(this.logicalFlightId);
        dest.writeValue(this.physicalFlightId);
        dest.writeString(this.flightNumber);
        dest.writeValue(this.flightType);
        dest.writeValue(this.seatCount);
        dest.writeString(this.currency);
        dest.writeValue(this.wheelChairCount);
        dest.writeString(this.cabin);
        // writeTypedList writes each element through its own writeToParcel, so SeatInfo,
        // ValidationMessage, DroppedItemInfo and SeatDeckLayout must all stay Parcelable.
        dest.writeTypedList(this.seatInfo);
        dest.writeTypedList(this.validationMessages);
        dest.writeTypedList(this.droppedItemInfo);
        dest.writeTypedList(this.droppedZeroChargeItemInfo);
        dest.writeString(this.totalAmount);
        dest.writeString(this.ssrType);
        dest.writeString(this.origin);
        dest.writeString(this.destination);
        dest.writeString(this.interLineCmsMsg);
        dest.writeString(this.codeShareCmsMsg);
        // Primitive booleans are written as one byte, 1 or 0. The constructor reads them back in
        // the same order.
        dest.writeByte(this.isInterLineRoute ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isCodeShareRoute ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.seatDeckLayouts);
        dest.writeString(this.marketingCarrier);
        dest.writeValue(this.isVisaPaxSeatRestricted);
        dest.writeValue(this.isOldFLXMode);
        dest.writeValue(this.isGRBD);
    }

    /**
     * Public no-arg constructor. Gson can use it when building instances from JSON.
     */
    public SeatQuote() {
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them. Moving any single read
     * shifts every later field and corrupts the object.
     */
    protected SeatQuote(Parcel in) {
        // readValue restores the boxed value or null. The cast must match the type written at the
        // same position.
        this.logicalFlightId = (Long) in.readValue(Long.class.getClassLoader());
        this.physicalFlightId = (Long) in.readValue(Long.class.getClassLoader());
        this.flightNumber = in.readString();
        this.flightType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.seatCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.currency = in.readString();
        this.wheelChairCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.cabin = in.readString();
        // createTypedArrayList rebuilds each list through the element type's CREATOR. A list
        // written as null comes back as null.
        this.seatInfo = in.createTypedArrayList(SeatInfo.CREATOR);
        this.validationMessages = in.createTypedArrayList(ValidationMessage.CREATOR);
        this.droppedItemInfo = in.createTypedArrayList(DroppedItemInfo.CREATOR);
        this.droppedZeroChargeItemInfo = in.createTypedArrayList(DroppedItemInfo.CREATOR);
        this.totalAmount = in.readString();
        this.ssrType = in.readString();
        this.origin = in.readString();
        this.destination = in.readString();
        this.interLineCmsMsg = in.readString();
        this.codeShareCmsMsg = in.readString();
        // Any non-zero byte becomes true, which reverses the 1/0 encoding used in writeToParcel.
        this.isInterLineRoute = in.readByte() != 0;
        this.isCodeShareRoute = in.readByte() != 0;
        this.seatDeckLayouts = in.createTypedArrayList(SeatDeckLayout.CREATOR);
        this.marketingCarrier = in.readString();
        this.isVisaPaxSeatRestricted = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isOldFLXMode = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isGRBD = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild SeatQuote objects and arrays
     * from a Parcel.
     */
    public static final Parcelable.Creator<SeatQuote> CREATOR = new Parcelable.Creator<SeatQuote>() {
        @Override
        public SeatQuote createFromParcel(Parcel source) {
            return new SeatQuote(source);
        }

        @Override
        public SeatQuote[] newArray(int size) {
            return new SeatQuote[size];
        }
    };
}
