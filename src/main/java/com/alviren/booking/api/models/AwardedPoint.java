/*
 * Points and miles breakdown of a reward, with eight nullable Integer counts read from JSON
 * through Gson and exposed only through getters. Every field is parcelled with writeValue and read
 * back with readValue in the same order, so a count missing from the JSON stays null after a round
 * trip instead of turning into zero. It also implements Serializable for Java serialization.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AwardedPoint implements Parcelable, Serializable {

    /**
     * Integer, not int, so callers must check for null before unboxing; unboxing a null throws
     * NullPointerException.
     */
    @SerializedName("basePoints")
    private Integer basePoints;
    @SerializedName("bonusPoints")
    private Integer bonusPoints;
    @SerializedName("bonusTierPoints")
    private Integer bonusTierPoints;
    @SerializedName("promoRewards")
    private Integer promoRewards;
    @SerializedName("promoTier")
    private Integer promoTier;
    @SerializedName("tierBonusMiles")
    private Integer tierBonusMiles;
    @SerializedName("tierBonusTierMiles")
    private Integer tierBonusTierMiles;
    @SerializedName("tierPoints")
    private Integer tierPoints;

    public AwardedPoint() {
    }

    public Integer getBasePoints() {
        return basePoints;
    }

    public Integer getBonusPoints() {
        return bonusPoints;
    }

    public Integer getBonusTierPoints() {
        return bonusTierPoints;
    }

    public Integer getPromoRewards() {
        return promoRewards;
    }

    public Integer getPromoTier() {
        return promoTier;
    }

    public Integer getTierBonusMiles() {
        return tierBonusMiles;
    }

    public Integer getTierBonusTierMiles() {
        return tierBonusTierMiles;
    }

    public Integer getTierPoints() {
        return tierPoints;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the wire format: the Parcel constructor reads the same eight values in
        // the same sequence, so a new field goes at the same position on both sides.
        dest.writeValue(this.basePoints);
        dest.writeValue(this.bonusPoints);
        dest.writeValue(this.bonusTierPoints);
        dest.writeValue(this.promoRewards);
        dest.writeValue(this.promoTier);
        dest.writeValue(this.tierBonusMiles);
        dest.writeValue(this.tierBonusTierMiles);
        dest.writeValue(this.tierPoints);
    }

    protected AwardedPoint(Parcel in) {
        // The cast holds because writeToParcel put an Integer or null at this position.
        this.basePoints = (Integer) in.readValue(Integer.class.getClassLoader());
        this.bonusPoints = (Integer) in.readValue(Integer.class.getClassLoader());
        this.bonusTierPoints = (Integer) in.readValue(Integer.class.getClassLoader());
        this.promoRewards = (Integer) in.readValue(Integer.class.getClassLoader());
        this.promoTier = (Integer) in.readValue(Integer.class.getClassLoader());
        this.tierBonusMiles = (Integer) in.readValue(Integer.class.getClassLoader());
        this.tierBonusTierMiles = (Integer) in.readValue(Integer.class.getClassLoader());
        this.tierPoints = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<AwardedPoint> CREATOR = new Creator<AwardedPoint>() {
        @Override
        public AwardedPoint createFromParcel(Parcel source) {
            return new AwardedPoint(source);
        }

        @Override
        public AwardedPoint[] newArray(int size) {
            return new AwardedPoint[size];
        }
    };
}
