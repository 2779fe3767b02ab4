/*
 * Holds a flat record of ten fields that Gson fills from JSON, binding each field to the key named
 * in its @SerializedName, and carries it between Android components as a Parcelable. A Parcel
 * holds no field names, so the Parcel constructor must read fields in exactly the order
 * writeToParcel writes them. Boxed numbers travel as a presence byte, followed by the value only
 * when non-null. The Boolean travels as a single three-state byte, so null survives the round
 * trip. Getters and setters give plain access with no checks.
 */
package com.alviren.booking.api.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class OlciUpdatePaxResponse implements Parcelable {

    /*{
            "seqNum": 0,
            "seatNum": "string",
            "status": "string",
            "paxJourneyID": "string",
            "resPaxId": 0,
            "physicalFlightId": 0,
            "origin": "string",
            "depDate": "string",
            "fltNum": "string",
            "isAppOk": true
        }*/

    @SerializedName("seqNum")
    private Integer seqNum;
    @SerializedName("seatNum")
    private String seatNum;
    @SerializedName("status")
    private String status;
    @SerializedName("paxJourneyID")
    private String paxJourneyID;
    @SerializedName("resPaxId")
    private Long resPaxId;
    @SerializedName("physicalFlightId")
    private Long physicalFlightId;
    @SerializedName("origin")
    private String origin;
    @SerializedName("depDate")
    private String depDate;
    @SerializedName("fltNum")
    private String fltNum;
    @SerializedName("isAppOk")
    private Boolean isAppOk;

    /**
     * Android calls createFromParcel to rebuild an instance from the bytes writeToParcel produced,
     * and newArray to size arrays of this type. The Parcelable contract requires the field to be
     * named CREATOR.
     */
    public static final Creator<OlciUpdatePaxResponse> CREATOR = new Creator<OlciUpdatePaxResponse>() {
        @Override
        public OlciUpdatePaxResponse createFromParcel(Parcel in) {
            return new OlciUpdatePaxResponse(in);
        }

        @Override
        public OlciUpdatePaxResponse[] newArray(int size) {
            return new OlciUpdatePaxResponse[size];
        }
    };

    protected OlciUpdatePaxResponse(Parcel in) {
        // A zero flag byte means seqNum was null when written, so no int follows and nothing more
        // is read for it. Any other byte means the int comes next.
        byte tmpSeqNum = in.readByte();
        seqNum = tmpSeqNum == 0 ? null : in.readInt();
        seatNum = in.readString();
        status = in.readString();
        paxJourneyID = in.readString();
        // Uses the same flag scheme as seqNum, but a long follows a non-zero flag. resPaxId and
        // physicalFlightId each have their own flag.
        byte tmpResPaxId = in.readByte();
        resPaxId = tmpResPaxId == 0 ? null : in.readLong();
        byte tmpPhysicalFlightId = in.readByte();
        physicalFlightId = tmpPhysicalFlightId == 0 ? null : in.readLong();
        origin = in.readString();
        depDate = in.readString();
        fltNum = in.readString();
        byte tmpIsAppOk = in.readByte();
        // Byte 0 gives null, 1 gives true, and any other value gives false. For example, a stored
        // false is written as 2, and 2 == 1 is false, so it reads back as false.
        isAppOk = tmpIsAppOk == 0 ? null : tmpIsAppOk == 1;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcelled contents hold no special objects such as file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boxed number gets its flag byte written first. Dropping or reordering a flag here
        // would shift every later read in the Parcel constructor.
        if (seqNum == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(seqNum);
        }
        dest.writeString(seatNum);
        dest.writeString(status);
        dest.writeString(paxJourneyID);
        if (resPaxId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(resPaxId);
        }
        if (physicalFlightId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(physicalFlightId);
        }
        dest.writeString(origin);
        dest.writeString(depDate);
        dest.writeString(fltNum);
        // Encodes null as 0, true as 1 and false as 2, which is the mapping the constructor
        // decodes.
        dest.writeByte((byte) (isAppOk == null ? 0 : isAppOk ? 1 : 2));
    }

    /**
     * Returns the Boolean as stored, so callers must handle null when the JSON or Parcel had no
     * value.
     */
    public Boolean getAppOk() {
        return isAppOk;
    }

    public String getDepDate() {
        return depDate;
    }

    public String getFltNum() {
        return fltNum;
    }

    public String getOrigin() {
        return origin;
    }

    public String getPaxJourneyID() {
        return paxJourneyID;
    }

    public Long getPhysicalFlightId() {
        return physicalFlightId;
    }

    public Long getResPaxId() {
        return resPaxId;
    }

    public String getSeatNum() {
        return seatNum;
    }

    public Integer getSeqNum() {
        return seqNum;
    }

    public String getStatus() {
        return status;
    }

    public void setAppOk(Boolean appOk) {
        isAppOk = appOk;
    }

    public void setDepDate(String depDate) {
        this.depDate = depDate;
    }

    public void setFltNum(String fltNum) {
        this.fltNum = fltNum;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setPaxJourneyID(String paxJourneyID) {
        this.paxJourneyID = paxJourneyID;
    }

    public void setPhysicalFlightId(Long physicalFlightId) {
        this.physicalFlightId = physicalFlightId;
    }

    public void setResPaxId(Long resPaxId) {
        this.resPaxId = resPaxId;
    }

    public void setSeatNum(String seatNum) {
        this.seatNum = seatNum;
    }

    public void setSeqNum(Integer seqNum) {
        this.seqNum = seqNum;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
