/*
 * Holds one fare record that Gson fills from JSON and that Android can pass between components as
 * a Parcelable. Each field maps to a JSON key through @SerializedName, and the getters and setters
 * read and write those fields with no checks or conversion. writeToParcel and the Parcel
 * constructor must handle the thirteen fields in the same order, because a Parcel holds values by
 * position and not by name. CREATOR rebuilds an instance through that constructor.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OlciFlightFare implements Parcelable {
    @SerializedName("fareTypeId")
    @Expose
    private Integer fareTypeId;
    /**
     * fareAmount is the only amount held as Double, while displayAmountNoTaxes, total, discount
     * and taxes are Integer. Gson's Integer parsing rejects a fractional JSON number such as 12.5
     * for those fields.
     */
    @SerializedName("fareAmount")
    @Expose
    private Double fareAmount;
    @SerializedName("fareBasisCode")
    @Expose
    private String fareBasisCode;
    @SerializedName("displayAmountNoTaxes")
    @Expose
    private Integer displayAmountNoTaxes;
    @SerializedName("fareClass")
    @Expose
    private String fareClass;
    @SerializedName("fareId")
    @Expose
    private Integer fareId;
    @SerializedName("fareTypeName")
    @Expose
    private String fareTypeName;
    @SerializedName("passengerTypeId")
    @Expose
    private Integer passengerTypeId;
    @SerializedName("cabin")
    @Expose
    private String cabin;
    @SerializedName("total")
    @Expose
    private Integer total;
    /**
     * This JSON key starts with a capital D, unlike the other keys, so a payload that sends
     * lower-case "discount" leaves this field null.
     */
    @SerializedName("Discount")
    @Expose
    private Integer discount;
    @SerializedName("taxes")
    @Expose
    private Integer taxes;
    /**
     * All fields are boxed, so each stays null when its key is missing from the JSON. A caller
     * that unboxes getIsPromoFare or an Integer getter must check for null first.
     */
    @SerializedName("isPromoFare")
    @Expose
    private Boolean isPromoFare;

    public String getCabin() {
        return cabin;
    }

    public Integer getDiscount() {
        return discount;
    }

    public Integer getDisplayAmountNoTaxes() {
        return displayAmountNoTaxes;
    }

    public Double getFareAmount() {
        return fareAmount;
    }

    public String getFareBasisCode() {
        return fareBasisCode;
    }

    public String getFareClass() {
        return fareClass;
    }

    public Integer getFareId() {
        return fareId;
    }

    public Integer getFareTypeId() {
        return fareTypeId;
    }

    public String getFareTypeName() {
        return fareTypeName;
    }

    public Boolean getIsPromoFare() {
        return isPromoFare;
    }

    public Integer getPassengerTypeId() {
        return passengerTypeId;
    }

    public Integer getTaxes() {
        return taxes;
    }

    public Integer getTotal() {
        return total;
    }

    public void setCabin(String cabin) {
        this.cabin = cabin;
    }

    public void setDiscount(Integer discount) {
        this.discount = discount;
    }

    public void setDisplayAmountNoTaxes(Integer displayAmountNoTaxes) {
        this.displayAmountNoTaxes = displayAmountNoTaxes;
    }

    public void setFareAmount(Double fareAmount) {
        this.fareAmount = fareAmount;
    }

    public void setFareBasisCode(String fareBasisCode) {
        this.fareBasisCode = fareBasisCode;
    }

    public void setFareClass(String fareClass) {
        this.fareClass = fareClass;
    }

    public void setFareId(Integer fareId) {
        this.fareId = fareId;
    }

    public void setFareTypeId(Integer fareTypeId) {
        this.fareTypeId = fareTypeId;
    }

    public void setFareTypeName(String fareTypeName) {
        this.fareTypeName = fareTypeName;
    }

    public void setIsPromoFare(Boolean isPromoFare) {
        this.isPromoFare = isPromoFare;
    }

    public void setPassengerTypeId(Integer passengerTypeId) {
        this.passengerTypeId = passengerTypeId;
    }

    public void setTaxes(Integer taxes) {
        this.taxes = taxes;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeValue stores a type tag before each boxed value, so a null Integer, Double or Boolean
     * comes back as null, and writeString keeps null strings too. A new field must be added at the
     * same position here and in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.fareTypeId);
        dest.writeValue(this.fareAmount);
        dest.writeString(this.fareBasisCode);
        dest.writeValue(this.displayAmountNoTaxes);
        dest.writeString(this.fareClass);
        dest.writeValue(this.fareId);
        dest.writeString(this.fareTypeName);
        dest.writeValue(this.passengerTypeId);
        dest.writeString(this.cabin);
        dest.writeValue(this.total);
        dest.writeValue(this.discount);
        dest.writeValue(this.taxes);
        dest.writeValue(this.isPromoFare);
    }

    /**
     * The empty constructor leaves every field null, and Gson can use it to create instances
     * before it sets the fields.
     */
    public OlciFlightFare() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Reading out of step would
     * cast the wrong value, for example a Double read where an Integer is expected throws
     * ClassCastException, or it would silently swap two strings.
     */
    protected OlciFlightFare(Parcel in) {
        this.fareTypeId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.fareAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.fareBasisCode = in.readString();
        this.displayAmountNoTaxes = (Integer) in.readValue(Integer.class.getClassLoader());
        this.fareClass = in.readString();
        this.fareId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.fareTypeName = in.readString();
        this.passengerTypeId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.cabin = in.readString();
        this.total = (Integer) in.readValue(Integer.class.getClassLoader());
        this.discount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.taxes = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isPromoFare = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Android finds this static field by name to rebuild instances from a Parcel, and newArray
     * lets it create typed arrays of this class.
     */
    public static final Parcelable.Creator<OlciFlightFare> CREATOR = new Parcelable.Creator<OlciFlightFare>() {
        @Override
        public OlciFlightFare createFromParcel(Parcel source) {
            return new OlciFlightFare(source);
        }

        @Override
        public OlciFlightFare[] newArray(int size) {
            return new OlciFlightFare[size];
        }
    };
}
