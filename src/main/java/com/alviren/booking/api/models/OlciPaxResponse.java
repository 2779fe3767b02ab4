/*
 * Carries a per-passenger record of sequence, seat, status, flight and route values read from JSON
 * by Gson, and passes it through a Parcel or Java serialization. writeToParcel and the parcel
 * constructor must handle the eleven fields in the same order and with matching types. Boxed
 * numbers and the Boolean go through writeValue/readValue so null survives, and strings through
 * writeString/readString. Nothing is computed; each accessor reads or writes one field.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OlciPaxResponse implements Serializable, Parcelable {


    /**
     * Gson uses this no-arg constructor, so every field starts null and stays null when its JSON
     * key is absent.
     */
    public OlciPaxResponse() {
    }


    @SerializedName("seqNum")

    private Integer seqNum;
    @SerializedName("seatNum")

    private String seatNum;
    @SerializedName("status")

    private String status;
    /**
     * The JSON key is "paxJourneyID" with upper-case ID; Gson matches keys exactly, so a payload
     * spelling it "paxJourneyId" leaves this field null.
     */
    @SerializedName("paxJourneyID")

    private String paxJourneyID;
    @SerializedName("resPaxId")

    private Long resPaxId;
    /**
     * A Long, so the JSON value must be a number, or a numeric string Gson can read as a long.
     */
    @SerializedName("physicalFlightId")

    private Long physicalFlightId;
    @SerializedName("origin")

    private String origin;
    @SerializedName("destination")

    private String destination;
    /**
     * Kept as the raw string from JSON; no date parsing happens in this class.
     */
    @SerializedName("depDate")

    private String depDate;
    @SerializedName("fltNum")

    private String fltNum;
    @SerializedName("isAppOk")

    private Boolean isAppOk;

    public Integer getSeqNum() {
        return seqNum;
    }

    public void setSeqNum(Integer seqNum) {
        this.seqNum = seqNum;
    }

    public String getSeatNum() {
        return seatNum;
    }

    public void setSeatNum(String seatNum) {
        this.seatNum = seatNum;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPaxJourneyID() {
        return paxJourneyID;
    }

    public void setPaxJourneyID(String paxJourneyID) {
        this.paxJourneyID = paxJourneyID;
    }

    public Long getResPaxId() {
        return resPaxId;
    }

    public void setResPaxId(Long resPaxId) {
        this.resPaxId = resPaxId;
    }

    public Long getPhysicalFlightId() {
        return physicalFlightId;
    }

    public void setPhysicalFlightId(Long physicalFlightId) {
        this.physicalFlightId = physicalFlightId;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getDepDate() {
        return depDate;
    }

    public void setDepDate(String depDate) {
        this.depDate = depDate;
    }

    public String getFltNum() {
        return fltNum;
    }

    public void setFltNum(String fltNum) {
        this.fltNum = fltNum;
    }

    public Boolean getIsAppOk() {
        return isAppOk;
    }

    public void setIsAppOk(Boolean isAppOk) {
        this.isAppOk = isAppOk;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.seqNum);
        dest.writeString(this.seatNum);
        dest.writeString(this.status);
        dest.writeString(this.paxJourneyID);
        dest.writeValue(this.resPaxId);
        dest.writeValue(this.physicalFlightId);
        dest.writeString(this.origin);
        dest.writeString(this.destination);
        dest.writeString(this.depDate);
        dest.writeString(this.fltNum);
        dest.writeValue(this.isAppOk);
    }

    /**
     * Reads back in writeToParcel order; each cast succeeds only while both sides agree on type
     * and position.
     */
    protected OlciPaxResponse(Parcel in) {
        this.seqNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.seatNum = in.readString();
        this.status = in.readString();
        this.paxJourneyID = in.readString();
        this.resPaxId = (Long) in.readValue(Long.class.getClassLoader());
        this.physicalFlightId = (Long) in.readValue(Long.class.getClassLoader());
        this.origin = in.readString();
        this.destination = in.readString();
        this.depDate = in.readString();
        this.fltNum = in.readString();
        this.isAppOk = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Looked up by name when rebuilding from a parcel; newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<OlciPaxResponse> CREATOR = new Parcelable.Creator<OlciPaxResponse>() {
        @Override
        public OlciPaxResponse createFromParcel(Parcel source) {
            return new OlciPaxResponse(source);
        }

        @Override
        public OlciPaxResponse[] newArray(int size) {
            return new OlciPaxResponse[size];
        }
    };
}
