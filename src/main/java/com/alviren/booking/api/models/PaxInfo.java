/*
 * Holds adult, child and infant counts, two counts already selected, a RetrievePnrResponse and a
 * flag. Gson fills the fields from JSON by their serialized names, and the object can move between
 * Android components as a Parcel or through Java serialization. Only the three main counts have
 * setters, so the other four fields are set only by Gson or by the Parcel constructor.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.alviren.booking.api.responses.RetrievePnrResponse;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaxInfo implements Parcelable, Serializable {

    @SerializedName("adultCount")
    private int adultCount;
    @SerializedName("childCount")
    private int childCount;
    @SerializedName("infantCount")
    private int infantCount;
    /**
     * No setter exists, so a PaxInfo built by hand keeps both already-selected counts at 0 unless
     * Gson or a Parcel fills them.
     */
    @SerializedName("alreadySelectedAdultCount")
    private int alreadySelectedAdultCount;
    @SerializedName("alreadySelectedChildCount")
    private int alreadySelectedChildCount;
    @SerializedName("retrievePnrResponse")
    private RetrievePnrResponse retrievePnrResponse;
    @SerializedName("modifyAddPax")
    private boolean modifyAddPax;

    public PaxInfo() {
    }

    public void setAdultCount(int adultCount) {
        this.adultCount = adultCount;
    }

    public int getAdultCount() {
        return adultCount;
    }

    public void setChildCount(int childCount) {
        this.childCount = childCount;
    }

    public int getChildCount() {
        return childCount;
    }

    public void setInfantCount(int infantCount) {
        this.infantCount = infantCount;
    }

    public int getInfantCount() {
        return infantCount;
    }

    public int getAlreadySelectedAdultCount() {
        return alreadySelectedAdultCount;
    }

    public int getAlreadySelectedChildCount() {
        return alreadySelectedChildCount;
    }

    public RetrievePnrResponse getRetrievePnrResponse() {
        return retrievePnrResponse;
    }

    public boolean isModifyAddPax() {
        return modifyAddPax;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel format is this field order. The Parcel constructor reads the same seven
        // values in the same order, so adding or moving a field means changing both methods
        // together.
        dest.writeInt(this.adultCount);
        dest.writeInt(this.childCount);
        dest.writeInt(this.infantCount);
        dest.writeInt(this.alreadySelectedAdultCount);
        dest.writeInt(this.alreadySelectedChildCount);
        dest.writeValue(this.retrievePnrResponse);
        // The flag is written as byte 1 or 0, and the constructor turns any nonzero byte back into
        // true.
        dest.writeByte(this.modifyAddPax ? (byte) 1 : (byte) 0);
    }

    protected PaxInfo(Parcel in) {
        this.adultCount = in.readInt();
        this.childCount = in.readInt();
        this.infantCount = in.readInt();
        this.alreadySelectedAdultCount = in.readInt();
        this.alreadySelectedChildCount = in.readInt();
        // PaxInfo's class loader is handed to readValue so it can load the response type while
        // rebuilding it. A null written by writeValue comes back as null.
        this.retrievePnrResponse = (RetrievePnrResponse) in.readValue(getClass().getClassLoader());
        this.modifyAddPax = in.readByte() != 0;
    }

    /**
     * The Parcelable contract needs this creator: the framework calls createFromParcel to rebuild
     * an instance and newArray to make typed arrays.
     */
    public static final Creator<PaxInfo> CREATOR = new Creator<PaxInfo>() {
        @Override
        public PaxInfo createFromParcel(Parcel source) {
            return new PaxInfo(source);
        }

        @Override
        public PaxInfo[] newArray(int size) {
            return new PaxInfo[size];
        }
    };
}
