/*
 * Holds the price breakdown for one fare as Gson parsed it, with amounts kept as the strings
 * received. It moves between Android components as a Parcelable or through Java serialization. The
 * parcel format is positional, so writeToParcel and the Parcel constructor must list the fields in
 * the same order with matching types. A nested PointsRedemption goes through its own Parcelable
 * code.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Fare implements Parcelable, Serializable {

    @SerializedName("baseFare")
    private String baseFare;
    @SerializedName("changeCost")
    private String changeCost;
    @SerializedName("combinables")
    private List<String> combinables;
    @SerializedName("solutionId")
    private String solutionId;
    @SerializedName("webFareType")
    private String webFareType;
    @SerializedName("tax")
    private String tax;
    /**
     * Boxed Boolean, so an absent key stays null; that null survives the parcel because writeValue
     * and readValue tag the value's type.
     */
    @SerializedName("accuralPromoFare")
    private Boolean accuralPromoFare;
    @SerializedName("pointsRedemption")
    private PointsRedemption pointsRedemption;
    @SerializedName("currencyCode")
    private String currencyCode;
    @SerializedName("discount")
    private String discount;
    /**
     * Primitives default to false when the key is absent and are parcelled as single bytes.
     */
    @SerializedName("promoCodeApplied")
    private boolean promoCodeApplied;
    @SerializedName("promoFare")
    private boolean promoFare;
    @SerializedName("totalFare")
    private String totalFare;
    @SerializedName("totalFareBeforeDiscount")
    private String totalFareBeforeDiscount;

    public Fare() {
    }

    public String getBaseFare() {
        return baseFare;
    }

    public String getChangeCost() {
        return changeCost;
    }

    public List<String> getCombinables() {
        return combinables;
    }

    public String getSolutionId() {
        return solutionId;
    }

    public String getWebFareType() {
        return webFareType;
    }

    public String getTax() {
        return tax;
    }

    public Boolean getAccuralPromoFare() {
        return accuralPromoFare;
    }

    public PointsRedemption getPointsRedemption() {
        return pointsRedemption;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getDiscount() {
        return discount;
    }

    public boolean getPromoCodeApplied() {
        return promoCodeApplied;
    }

    public boolean getPromoFare() {
        return promoFare;
    }

    public String getTotalFare() {
        return totalFare;
    }

    public String getTotalFareBeforeDiscount() {
        return totalFareBeforeDiscount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.baseFare);
        dest.writeString(this.changeCost);
        // writeStringList records a length, with a marker for null, so createStringArrayList on
        // the reading side restores a null list as null.
        dest.writeStringList(this.combinables);
        dest.writeString(this.solutionId);
        dest.writeString(this.webFareType);
        dest.writeString(this.tax);
        dest.writeValue(this.accuralPromoFare);
        // A nested Parcelable is written with its class name first, which is why the reader passes
        // a class loader that can find PointsRedemption; a null object is read back as null.
        dest.writeParcelable(this.pointsRedemption, flags);
        dest.writeString(this.currencyCode);
        dest.writeString(this.discount);
        // Each boolean becomes 1 or 0; the reader treats any non-zero byte as true.
        dest.writeByte(this.promoCodeApplied ? (byte) 1 : (byte) 0);
        dest.writeByte(this.promoFare ? (byte) 1 : (byte) 0);
        dest.writeString(this.totalFare);
        dest.writeString(this.totalFareBeforeDiscount);
    }

    protected Fare(Parcel in) {
        this.baseFare = in.readString();
        this.changeCost = in.readString();
        this.combinables = in.createStringArrayList();
        this.solutionId = in.readString();
        this.webFareType = in.readString();
        this.tax = in.readString();
        // readValue returns Object, so the result is cast back to Boolean; a written null comes
        // back as null.
        this.accuralPromoFare = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.pointsRedemption = in.readParcelable(PointsRedemption.class.getClassLoader());
        this.currencyCode = in.readString();
        this.discount = in.readString();
        this.promoCodeApplied = in.readByte() != 0;
        this.promoFare = in.readByte() != 0;
        this.totalFare = in.readString();
        this.totalFareBeforeDiscount = in.readString();
    }

    public static final Creator<Fare> CREATOR = new Creator<Fare>() {
        @Override
        public Fare createFromParcel(Parcel source) {
            return new Fare(source);
        }

        @Override
        public Fare[] newArray(int size) {
            return new Fare[size];
        }
    };
}
