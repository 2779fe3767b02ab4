/*
 * Describes one flight entry: cabin class, a list of OlciIncludedExtrasList items and three
 * identifiers. Gson fills it from JSON, and it can travel as a Parcel or through Java
 * serialization. There are only getters, so after deserialization the data changes only when the
 * object is rebuilt from a Parcel.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OlciFlightsDetail implements Parcelable, Serializable {

    @SerializedName("cabinClass")
    private String cabinClass;
    @SerializedName("includedExtrasList")
    private List<OlciIncludedExtrasList> includedExtrasList;
    @SerializedName("logicalFlightId")
    private String logicalFlightId;
    @SerializedName("paxJourneyId")
    private String paxJourneyId;
    @SerializedName("physicalFlightId")
    private String physicalFlightId;

    public OlciFlightsDetail() {
    }

    public String getCabinClass() {
        return cabinClass;
    }

    public List<OlciIncludedExtrasList> getIncludedExtrasList() {
        return includedExtrasList;
    }

    public String getLogicalFlightId() {
        return logicalFlightId;
    }

    public String getPaxJourneyId() {
        return paxJourneyId;
    }

    public String getPhysicalFlightId() {
        return physicalFlightId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cabinClass);
        // writeList stores each element through Parcel's generic value writing, which tags every
        // element with its type, rather than through a typed CREATOR.
        dest.writeList(this.includedExtrasList);
        dest.writeString(this.logicalFlightId);
        dest.writeString(this.paxJourneyId);
        dest.writeString(this.physicalFlightId);
    }

    protected OlciFlightsDetail(Parcel in) {
        this.cabinClass = in.readString();
        // readList fills an existing list instead of returning one, so the field must hold a fresh
        // ArrayList first; the class loader lets element classes be resolved on the reading side.
        this.includedExtrasList = new ArrayList<>();
        in.readList(this.includedExtrasList, getClass().getClassLoader());
        this.logicalFlightId = in.readString();
        this.paxJourneyId = in.readString();
        this.physicalFlightId = in.readString();
    }

    public static final Creator<OlciFlightsDetail> CREATOR = new Creator<OlciFlightsDetail>() {
        @Override
        public OlciFlightsDetail createFromParcel(Parcel source) {
            return new OlciFlightsDetail(source);
        }

        @Override
        public OlciFlightsDetail[] newArray(int size) {
            return new OlciFlightsDetail[size];
        }
    };
}
