/*
 * Holds five strings under the keys checkinBaggage, handBaggage, inflighEntertainment, meals and
 * seatSelection, which Gson reads by their serialized names. The class is also Parcelable.
 * writeToParcel and the Parcel constructor must keep the same five-field order, because parcels
 * are read by position.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Includes implements Parcelable, Serializable {

    @SerializedName("checkinBaggage")
    private String checkinBaggage;
    @SerializedName("handBaggage")
    private String handBaggage;
    /**
     * Gson matches the key inflighEntertainment exactly as written, so changing the annotation
     * string would stop this value from being read.
     */
    @SerializedName("inflighEntertainment")
    private String inflighEntertainment;
    @SerializedName("meals")
    private String meals;
    @SerializedName("seatSelection")
    private String seatSelection;

    public Includes() {
    }

    public String getCheckinBaggage() {
        return checkinBaggage;
    }

    public String getHandBaggage() {
        return handBaggage;
    }

    public String getInflighEntertainment() {
        return inflighEntertainment;
    }

    public String getMeals() {
        return meals;
    }

    public String getSeatSelection() {
        return seatSelection;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.checkinBaggage);
        dest.writeString(this.handBaggage);
        dest.writeString(this.inflighEntertainment);
        dest.writeString(this.meals);
        dest.writeString(this.seatSelection);
    }

    /**
     * Reads the five strings in write order. Any new field must be appended at the same position
     * in both methods.
     */
    protected Includes(Parcel in) {
        this.checkinBaggage = in.readString();
        this.handBaggage = in.readString();
        this.inflighEntertainment = in.readString();
        this.meals = in.readString();
        this.seatSelection = in.readString();
    }

    public static final Creator<Includes> CREATOR = new Creator<Includes>() {
        @Override
        public Includes createFromParcel(Parcel source) {
            return new Includes(source);
        }

        @Override
        public Includes[] newArray(int size) {
            return new Includes[size];
        }
    };
}
