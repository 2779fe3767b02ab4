/*
 * Per-passenger journey data mapped by Gson from JSON: cabin class, included extras, restrictions,
 * record number, reservation passenger id, status and a visaRunPax flag. It can travel as a Parcel
 * or through Java serialization. writeToParcel and the Parcel constructor walk the eight fields in
 * one fixed order, with matching write and read calls. Changing one side without the other shifts
 * every later value.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Pax implements Parcelable, Serializable {

    @SerializedName("cabinClass")
    private String cabinClass;
    @SerializedName("includedExtras")
    private List<CheckinIncludedExtra> includedExtras;
    @SerializedName("paxJourneyId")
    private String paxJourneyId;
    @SerializedName("paxRestrictions")
    private PaxRestrictions paxRestrictions;
    @SerializedName("recordNumber")
    private Integer recordNumber;
    @SerializedName("resPaxId")
    private Long resPaxId;
    @SerializedName("status")
    private String status;
    @SerializedName("visaRunPax")
    private boolean visaRunPax;

    public Pax() {
    }

    public String getCabinClass() {
        return cabinClass;
    }

    public List<CheckinIncludedExtra> getIncludedExtras() {
        return includedExtras;
    }

    public String getPaxJourneyId() {
        return paxJourneyId;
    }

    public PaxRestrictions getPaxRestrictions() {
        return paxRestrictions;
    }

    public Integer getRecordNumber() {
        return recordNumber;
    }

    public Long getResPaxId() {
        return resPaxId;
    }

    public String getStatus() {
        return status;
    }

    public boolean isVisaRunPax() {
        return visaRunPax;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cabinClass);
        dest.writeTypedList(this.includedExtras);
        dest.writeString(this.paxJourneyId);
        // writeParcelable records the object's class with its data, and readParcelable needs a
        // class loader to find that class again; a null restrictions object is written and read
        // back as null.
        dest.writeParcelable(this.paxRestrictions, flags);
        // writeValue stores a type tag with the value, so the boxed Integer and Long keep null: an
        // absent recordNumber is written as null and readValue returns null, which a plain
        // writeInt could not hold.
        dest.writeValue(this.recordNumber);
        dest.writeValue(this.resPaxId);
        dest.writeString(this.status);
        dest.writeByte(this.visaRunPax ? (byte) 1 : (byte) 0);
    }

    protected Pax(Parcel in) {
        this.cabinClass = in.readString();
        this.includedExtras = in.createTypedArrayList(CheckinIncludedExtra.CREATOR);
        this.paxJourneyId = in.readString();
        this.paxRestrictions = in.readParcelable(PaxRestrictions.class.getClassLoader());
        this.recordNumber = (Integer) in.readValue(Integer.class.getClassLoader());
        this.resPaxId = (Long) in.readValue(Long.class.getClassLoader());
        this.status = in.readString();
        // Any non-zero byte reads as true, matching the 1 or 0 written for visaRunPax.
        this.visaRunPax = in.readByte() != 0;
    }

    public static final Creator<Pax> CREATOR = new Creator<Pax>() {
        @Override
        public Pax createFromParcel(Parcel source) {
            return new Pax(source);
        }

        @Override
        public Pax[] newArray(int size) {
            return new Pax[size];
        }
    };
}
