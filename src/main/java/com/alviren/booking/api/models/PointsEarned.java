/*
 * Holds base, bonus and promo values for reward and tier points, all kept as the strings Gson read
 * from JSON. The object moves as a Parcel or through Java serialization. It has no setters, so
 * Gson or the Parcel constructor sets the fields. A total of these values has to parse each
 * string, and any one of them is null when the JSON leaves it out.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PointsEarned implements Parcelable, Serializable {

    @SerializedName("baseRewardPoints")
    private String baseRewardPoints;
    @SerializedName("baseTierPoints")
    private String baseTierPoints;
    @SerializedName("bonusRewardPoints")
    private String bonusRewardPoints;
    @SerializedName("bonusTierPoints")
    private String bonusTierPoints;
    @SerializedName("promoRewards")
    private String promoRewards;
    @SerializedName("promoTier")
    private String promoTier;

    public PointsEarned() {
    }

    public String getBaseRewardPoints() {
        return baseRewardPoints;
    }

    public String getBaseTierPoints() {
        return baseTierPoints;
    }

    public String getBonusRewardPoints() {
        return bonusRewardPoints;
    }

    public String getBonusTierPoints() {
        return bonusTierPoints;
    }

    public String getPromoRewards() {
        return promoRewards;
    }

    public String getPromoTier() {
        return promoTier;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is base reward, base tier, bonus reward, bonus tier, promo reward, promo
        // tier. The Parcel constructor reads them back in that same order, and because all six are
        // strings, a swap would not fail at run time.
        dest.writeString(this.baseRewardPoints);
        dest.writeString(this.baseTierPoints);
        dest.writeString(this.bonusRewardPoints);
        dest.writeString(this.bonusTierPoints);
        dest.writeString(this.promoRewards);
        dest.writeString(this.promoTier);
    }

    protected PointsEarned(Parcel in) {
        this.baseRewardPoints = in.readString();
        this.baseTierPoints = in.readString();
        this.bonusRewardPoints = in.readString();
        this.bonusTierPoints = in.readString();
        this.promoRewards = in.readString();
        this.promoTier = in.readString();
    }

    public static final Creator<PointsEarned> CREATOR = new Creator<PointsEarned>() {
        @Override
        public PointsEarned createFromParcel(Parcel source) {
            return new PointsEarned(source);
        }

        @Override
        public PointsEarned[] newArray(int size) {
            return new PointsEarned[size];
        }
    };
}
