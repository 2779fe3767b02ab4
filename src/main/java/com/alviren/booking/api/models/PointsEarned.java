package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

public class PointsEarned {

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
}
