/*
 * Carries a member card's tier, next card and award and qualifying mile counts, filled from JSON
 * by Gson through the @SerializedName keys and passed between Android components as a Parcelable.
 * Only getters exist, so values come from parsing or unparceling. writeToParcel and the Parcel
 * constructor must handle the fields in the same order with matching calls, because a parcel holds
 * no field names.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MemberCard implements Parcelable {

    @SerializedName("nextCard")
    private String nextCard;
    @SerializedName("awardMiles")
    private Long awardMiles;
    @SerializedName("qualifyingMiles")
    private Long qualifyingMiles;
    @SerializedName("tier")
    private String tier;

    public MemberCard() {
    }

    public String getNextCard() {
        return nextCard;
    }

    public Long getAwardMiles() {
        return awardMiles;
    }

    public Long getQualifyingMiles() {
        return qualifyingMiles;
    }

    public String getTier() {
        return tier;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.nextCard);
        // writeValue tags each Long with its type, so a null mile count comes back as null, where
        // writeLong would throw on unboxing.
        dest.writeValue(this.awardMiles);
        dest.writeValue(this.qualifyingMiles);
        dest.writeString(this.tier);
    }

    protected MemberCard(Parcel in) {
        this.nextCard = in.readString();
        this.awardMiles = (Long) in.readValue(Long.class.getClassLoader());
        this.qualifyingMiles = (Long) in.readValue(Long.class.getClassLoader());
        this.tier = in.readString();
    }

    public static final Creator<MemberCard> CREATOR = new Creator<MemberCard>() {
        @Override
        public MemberCard createFromParcel(Parcel source) {
            return new MemberCard(source);
        }

        @Override
        public MemberCard[] newArray(int size) {
            return new MemberCard[size];
        }
    };
}
