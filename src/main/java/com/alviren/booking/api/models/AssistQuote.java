/*
 * Assistance quote for one logical flight, holding the passengers and the AssistInfo options
 * offered, filled from JSON through Gson. It is parcelled in a fixed order: passenger list,
 * options, then flight id.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AssistQuote implements Parcelable {

    @SerializedName("passengerList")
    private List<OlciPassengerList> passengerList;
    @SerializedName("assistInfo")
    private List<AssistInfo> assistInfo;
    @SerializedName("logicalFlightId")
    private String logicalFlightId;

    public AssistQuote() {
    }

    public void setPassengerList(List<OlciPassengerList> passengerList) {
        this.passengerList = passengerList;
    }

    public List<OlciPassengerList> getPassengerList() {
        return passengerList;
    }

    public List<AssistInfo> getAssistInfo() {
        return assistInfo;
    }

    public String getLogicalFlightId() {
        return logicalFlightId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The passenger list uses writeList, which tags each element's type, while assistInfo uses
        // writeTypedList and is read back through AssistInfo.CREATOR; each read in the constructor
        // must match the writer used here.
        dest.writeList(this.passengerList);
        dest.writeTypedList(this.assistInfo);
        dest.writeString(this.logicalFlightId);
    }

    protected AssistQuote(Parcel in) {
        // readList appends into an existing list, so the list is created first.
        this.passengerList = new ArrayList<>();
        in.readList(this.passengerList, getClass().getClassLoader());
        this.assistInfo = in.createTypedArrayList(AssistInfo.CREATOR);
        this.logicalFlightId = in.readString();
    }

    /**
     * Static field Android looks up by the name CREATOR to rebuild quotes from a Parcel.
     */
    public static final Creator<AssistQuote> CREATOR = new Creator<AssistQuote>() {
        @Override
        public AssistQuote createFromParcel(Parcel source) {
            return new AssistQuote(source);
        }

        @Override
        public AssistQuote[] newArray(int size) {
            return new AssistQuote[size];
        }
    };
}
