/*
 * Identifies one selected passenger by journey id, reservation passenger id and record number.
 * Gson fills it from JSON, and it is passed between Android components as a Parcel.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SelectedPax implements Parcelable, Serializable {
    /**
     * All three fields may be null when their JSON keys are absent. resPaxId and recordNumber are
     * boxed so that absence stays visible.
     */
    @SerializedName("paxJourneyId")
    private String paxJourneyId;
    @SerializedName("resPaxId")
    private Long resPaxId;
    @SerializedName("recordNumber")
    private Integer recordNumber;

    public String getPaxJourneyId() {
        return paxJourneyId;
    }

    public Integer getRecordNumber() {
        return recordNumber;
    }

    public Long getResPaxId() {
        return resPaxId;
    }

    public void setPaxJourneyId(String paxJourneyId) {
        this.paxJourneyId = paxJourneyId;
    }

    public void setRecordNumber(Integer recordNumber) {
        this.recordNumber = recordNumber;
    }

    public void setResPaxId(Long resPaxId) {
        this.resPaxId = resPaxId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the string first and then the two boxed numbers via writeValue, which keeps null.
        // The Parcel constructor must read them in this same order.
        dest.writeString(this.paxJourneyId);
        dest.writeValue(this.resPaxId);
        dest.writeValue(this.recordNumber);
    }

    public SelectedPax() {
    }

    protected SelectedPax(Parcel in) {
        this.paxJourneyId = in.readString();
        // The casts must line up with the types written above: Long for resPaxId, Integer for
        // recordNumber.
        this.resPaxId = (Long) in.readValue(Long.class.getClassLoader());
        this.recordNumber = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android finds this CREATOR by name to rebuild SelectedPax instances from a Parcel.
     */
    public static final Parcelable.Creator<SelectedPax> CREATOR = new Parcelable.Creator<SelectedPax>() {
        @Override
        public SelectedPax createFromParcel(Parcel source) {
            return new SelectedPax(source);
        }

        @Override
        public SelectedPax[] newArray(int size) {
            return new SelectedPax[size];
        }
    };
}
