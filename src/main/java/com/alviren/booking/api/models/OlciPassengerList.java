/*
 * Holds one passenger's check-in data: fields that Gson maps from JSON keys through
 * @SerializedName, plus client-side selections for seats, baggage, assistance and bag weights that
 * carry no such annotation. Instances pass between Android components as a Parcelable, so
 * writeToParcel and the Parcel constructor must handle the same fields in the same order with the
 * same null markers. The copy constructor duplicates only the three selection lists, element by
 * element, and leaves every other field at its default.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OlciPassengerList implements Parcelable, Serializable {

    @SerializedName("flightsDetail")
    private List<OlciFlightsDetail> flightsDetail = null;
    @SerializedName("title")
    private String title;
    @SerializedName("middleName")
    private String middleName;
    @SerializedName("lastName")
    private String lastName;
    @SerializedName("passengerType")
    private Integer passengerType;
    @SerializedName("firstName")
    private String firstName;
    @SerializedName("fFNum")
    private String fFNum;
    @SerializedName("isPrimaryPassenger")
    private Boolean isPrimaryPassenger;
    @SerializedName("tier")
    private String tier;
    @SerializedName("isApisOk")
    private Boolean isApisOk;
    @SerializedName("paxJourneyId")
    private String paxJourneyId;
    @SerializedName("resPaxId")
    private Long resPaxId;
    @SerializedName("recordNumber")
    private Integer recordNumber;
    @SerializedName("travelsWithPassengerId")
    private Long travelsWithPassengerId;
    @SerializedName("isVisaRunPax")
    private Boolean isVisaRunPax;

    private List<BaggageInfo> selectedBaggageInfos;
    private List<SeatInfo> selectedSeatInfos;
    private List<AssistInfo> assistInfoList;
    /**
     * Both weights start at 0, not null. A freshly built object therefore parcels them as marker 1
     * followed by the int 0.
     */
    private Integer handBaggageWeight = 0;
    private Integer checkinBaggagWeight = 0;
    private AssistInfo selectedAssistInfo;

    public OlciPassengerList() {
    }

    public List<AssistInfo> getAssistInfoList() {
        return assistInfoList;
    }

    public void setAssistInfoList(List<AssistInfo> assistInfoList) {
        this.assistInfoList = assistInfoList;
    }

    public Integer getCheckinBaggagWeight() {
        return checkinBaggagWeight;
    }

    public void setCheckinBaggagWeight(Integer checkinBaggagWeight) {
        this.checkinBaggagWeight = checkinBaggagWeight;
    }

    public String getFFNum() {
        return fFNum;
    }

    public void setFFNum(String fFNum) {
        this.fFNum = fFNum;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public List<OlciFlightsDetail> getFlightsDetail() {
        return flightsDetail;
    }

    public void setFlightsDetail(List<OlciFlightsDetail> flightsDetail) {
        this.flightsDetail = flightsDetail;
    }

    public Integer getHandBaggageWeight() {
        return handBaggageWeight;
    }

    public void setHandBaggageWeight(Integer handBaggageWeight) {
        this.handBaggageWeight = handBaggageWeight;
    }

    public Boolean getIsApisOk() {
        return isApisOk;
    }

    public void setIsApisOk(Boolean isApisOk) {
        this.isApisOk = isApisOk;
    }

    public Boolean getIsPrimaryPassenger() {
        return isPrimaryPassenger;
    }

    public void setIsPrimaryPassenger(Boolean isPrimaryPassenger) {
        this.isPrimaryPassenger = isPrimaryPassenger;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public Integer getPassengerType() {
        return passengerType;
    }

    public void setPassengerType(Integer passengerType) {
        this.passengerType = passengerType;
    }

    public String getPaxJourneyId() {
        return paxJourneyId;
    }

    public void setPaxJourneyId(String paxJourneyId) {
        this.paxJourneyId = paxJourneyId;
    }

    public Integer getRecordNumber() {
        return recordNumber;
    }

    public void setRecordNumber(Integer recordNumber) {
        this.recordNumber = recordNumber;
    }

    public Long getResPaxId() {
        return resPaxId;
    }

    public void setResPaxId(Long resPaxId) {
        this.resPaxId = resPaxId;
    }

    public AssistInfo getSelectedAssistInfo() {
        return selectedAssistInfo;
    }

    public void setSelectedAssistInfo(AssistInfo selectedAssistInfo) {
        this.selectedAssistInfo = selectedAssistInfo;
    }

    public List<BaggageInfo> getSelectedBaggageInfos() {
        return selectedBaggageInfos;
    }

    public void setSelectedBaggageInfos(List<BaggageInfo> selectedBaggageInfos) {
        this.selectedBaggageInfos = selectedBaggageInfos;
    }

    public List<SeatInfo> getSelectedSeatInfos() {
        return selectedSeatInfos;
    }

    public void setSelectedSeatInfos(List<SeatInfo> selectedSeatInfos) {
        this.selectedSeatInfos = selectedSeatInfos;
    }

    public String getTier() {
        return tier;
    }

    public void setTier(String tier) {
        this.tier = tier;
    }

    @SerializedName("title")
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * travelsWithPassengerId and isVisaRunPax have getters only. Their values come from JSON
     * mapping or from a parcel.
     */
    public Long getTravelsWithPassengerId() {
        return travelsWithPassengerId;
    }

    public Boolean getVisaRunPax() {
        return isVisaRunPax;
    }

    @Override
    public String toString() {
        // Leaves out assistInfoList, travelsWithPassengerId, selectedAssistInfo and isVisaRunPax,
        // so those never show in this text.
        return "OlciPassengerList{" +
                "flightsDetail=" + flightsDetail +
                ", title='" + title + '\'' +
                ", middleName='" + middleName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", passengerType=" + passengerType +
                ", firstName='" + firstName + '\'' +
                ", fFNum='" + fFNum + '\'' +
                ", isPrimaryPassenger=" + isPrimaryPassenger +
                ", tier='" + tier + '\'' +
                ", isApisOk=" + isApisOk +
                ", paxJourneyId='" + paxJourneyId + '\'' +
                ", resPaxId=" + resPaxId +
                ", recordNumber=" + recordNumber +
                ", selectedSeatInfos=" + selectedSeatInfos +
                ", selectedBaggageInfos=" + selectedBaggageInfos +
                ", handBaggageWeight=" + handBaggageWeight +
                ", checkinBaggagWeight=" + checkinBaggagWeight +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of the writes below is the parcel's layout. The Parcel constructor reads
        // fields back strictly in this sequence, so adding, removing or reordering a write here
        // needs the same change there, or every later field is read from the wrong bytes.
        dest.writeTypedList(flightsDetail);
        dest.writeString(title);
        dest.writeString(middleName);
        dest.writeString(lastName);
        // Nullable numbers use a one-byte marker. 0 means null and nothing follows; 1 is followed
        // by the value. For example, passengerType 2 writes the byte 1, then the int 2.
        if (passengerType == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(passengerType);
        }
        dest.writeString(firstName);
        dest.writeString(fFNum);
        // Nullable booleans: 0 = null, 1 = true, 2 = false
        dest.writeByte((byte) (isPrimaryPassenger == null ? 0 : isPrimaryPassenger ? 1 : 2));
        dest.writeString(tier);
        // Uses the same 0/1/2 byte scheme as isPrimaryPassenger. The reader decodes any value
        // other than 0 or 1 as false.
        dest.writeByte((byte) (isApisOk == null ? 0 : isApisOk ? 1 : 2));
        dest.writeString(paxJourneyId);
        if (resPaxId == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeLong(resPaxId);
        }
        if (recordNumber == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(recordNumber);
        }
        // The three lists must stay in this order (seats, baggage, assistance) to match the three
        // createTypedArrayList calls in the Parcel constructor.
        dest.writeTypedList(selectedSeatInfos);
        dest.writeTypedList(selectedBaggageInfos);
        dest.writeTypedList(assistInfoList);
        if (handBaggageWeight == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(handBaggageWeight);
        }
        if (checkinBaggagWeight == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(checkinBaggagWeight);
        }
        if (travelsWithPassengerId == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeLong(travelsWithPassengerId);
        }
        // writeParcelable records the class name before the object's contents and accepts null, so
        // no marker byte is needed here.
        dest.writeParcelable(selectedAssistInfo, flags);
        // writeValue stores a type tag with the value, so a null Boolean round-trips without the
        // marker byte used for the other nullable fields.
        dest.writeValue(isVisaRunPax);
    }

    /**
     * Precondition: the source's seat, baggage and assistance lists must be non-null, because the
     * for-each loops over them and would throw NullPointerException on null. Only these three
     * lists are copied. Names, ids, flags and flightsDetail stay null, and the two weights stay at
     * their initial 0.
     */
    public OlciPassengerList(OlciPassengerList olciPassengerList) {
        List<SeatInfo> seatInfos = new ArrayList<>();
        for (SeatInfo seatInfo : olciPassengerList.getSelectedSeatInfos()) {
            SeatInfo seatData;
            // Null entries are kept as null so each copied list has the same size and positions as
            // the source. Non-null entries become new objects through their types' copy
            // constructors.
            if (seatInfo != null) {
                seatData = new SeatInfo(seatInfo);
            } else {
                seatData = seatInfo;
            }
            seatInfos.add(seatData);
        }
        List<BaggageInfo> baggageInfos = new ArrayList<>();
        for (BaggageInfo baggageInfo : olciPassengerList.getSelectedBaggageInfos()) {
            BaggageInfo baggageData;
            if (baggageInfo != null) {
                baggageData = new BaggageInfo(baggageInfo);
            } else {
                baggageData = baggageInfo;
            }
            baggageInfos.add(baggageData);
        }
        List<AssistInfo> assistInfos = new ArrayList<>();
        for (AssistInfo assistInfo : olciPassengerList.getAssistInfoList()) {
            AssistInfo assistData;
            if (assistInfo != null) {
                assistData = new AssistInfo(assistInfo);
            } else {
                assistData = assistInfo;
            }
            assistInfos.add(assistData);
        }
        // The copies are new list objects, so adding to or removing from them does not change the
        // source passenger's lists.
        setSelectedBaggageInfos(baggageInfos);
        setSelectedSeatInfos(seatInfos);
        setAssistInfoList(assistInfos);

    }

    /**
     * Rebuilds an object from the layout written by writeToParcel, reading each value in the same
     * order.
     */
    protected OlciPassengerList(Parcel in) {
        // Returns null when writeToParcel wrote a null list.
        flightsDetail = in.createTypedArrayList(OlciFlightsDetail.CREATOR);
        title = in.readString();
        middleName = in.readString();
        lastName = in.readString();
        if (in.readByte() == 0) {
            passengerType = null;
        } else {
            passengerType = in.readInt();
        }
        firstName = in.readString();
        fFNum = in.readString();
        byte tmpIsPrimaryPassenger = in.readByte();
        // Decodes the tri-state byte. 0 gives null, 1 gives true, and 2 gives false, since 2 == 1
        // is false.
        isPrimaryPassenger = tmpIsPrimaryPassenger == 0 ? null : tmpIsPrimaryPassenger == 1;
        tier = in.readString();
        byte tmpIsApisOk = in.readByte();
        isApisOk = tmpIsApisOk == 0 ? null : tmpIsApisOk == 1;
        paxJourneyId = in.readString();
        if (in.readByte() == 0) {
            resPaxId = null;
        } else {
            resPaxId = in.readLong();
        }
        if (in.readByte() == 0) {
            recordNumber = null;
        } else {
            recordNumber = in.readInt();
        }
        selectedSeatInfos = in.createTypedArrayList(SeatInfo.CREATOR);
        selectedBaggageInfos = in.createTypedArrayList(BaggageInfo.CREATOR);
        assistInfoList = in.createTypedArrayList(AssistInfo.CREATOR);
        // Each marker read here pairs with the marker written for the same field. A 0 marker means
        // no int or long follows, so nothing else is consumed for that field.
        if (in.readByte() == 0) {
            handBaggageWeight = null;
        } else {
            handBaggageWeight = in.readInt();
        }
        if (in.readByte() == 0) {
            checkinBaggagWeight = null;
        } else {
            checkinBaggagWeight = in.readInt();
        }
        if (in.readByte() == 0) {
            travelsWithPassengerId = null;
        } else {
            travelsWithPassengerId = in.readLong();
        }
        // AssistInfo's class loader is used to resolve the class name that writeParcelable stored.
        // A null written there reads back as null.
        selectedAssistInfo = in.readParcelable(AssistInfo.class.getClassLoader());
        // readValue returns Object, so the cast restores the Boolean. A written null comes back as
        // null.
        isVisaRunPax = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Android looks up a static field named CREATOR to unparcel this type, so the name must not
     * change.
     */
    public static final Creator<OlciPassengerList> CREATOR = new Creator<OlciPassengerList>() {
        @Override
        public OlciPassengerList createFromParcel(Parcel source) {
            return new OlciPassengerList(source);
        }

        @Override
        public OlciPassengerList[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null. Callers fill it.
            return new OlciPassengerList[size];
        }
    };
}
