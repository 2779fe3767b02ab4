/*
 * Assistance option for a flight, carrying its code types, a slot window, opted and selected flags
 * and the passengers it applies to, filled from JSON through Gson keys. It can be duplicated with
 * the copy constructor and carried as a Parcelable or through Java serialization. The Parcel
 * constructor reads the ten fields in exactly the order writeToParcel writes them.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AssistInfo implements Parcelable, Serializable {

    @SerializedName("subCodeType")
    private String subCodeType;
    @SerializedName("codeType")
    private String codeType;
    /**
     * Wrapper Booleans stay null when the JSON omits the key, unlike the primitive selected flag,
     * which defaults to false.
     */
    @SerializedName("business")
    private Boolean business;
    @SerializedName("secureHash")
    private String secureHash;
    @SerializedName("assistSlotFrom")
    private String assistSlotFrom;
    @SerializedName("assistSlotTo")
    private String assistSlotTo;
    @SerializedName("assistOpted")
    private Boolean assistOpted;
    @SerializedName("selected")
    private boolean selected;
    @SerializedName("applicablePax")
    private List<OlciPassengerList> applicablePax;
    @SerializedName("assistOptedDes")
    private String assistOptedDes;

    public AssistInfo() {
    }

    /**
     * Copies every field from other. applicablePax gets a new list, so adding or removing entries
     * on one copy leaves the other alone, but the passenger objects inside are shared. A null list
     * stays null.
     */
    public AssistInfo(AssistInfo other) {
        this.subCodeType = other.subCodeType;
        this.codeType = other.codeType;
        this.business = other.business;
        this.secureHash = other.secureHash;
        this.assistSlotFrom = other.assistSlotFrom;
        this.assistSlotTo = other.assistSlotTo;
        this.assistOpted = other.assistOpted;
        this.selected = other.selected;
        this.applicablePax = other.applicablePax == null ? null : new ArrayList<>(other.applicablePax);
        this.assistOptedDes = other.assistOptedDes;
    }

    public String getSubCodeType() {
        return subCodeType;
    }

    public void setCodeType(String codeType) {
        this.codeType = codeType;
    }

    public String getCodeType() {
        return codeType;
    }

    public void setBusiness(Boolean business) {
        this.business = business;
    }

    public Boolean getBusiness() {
        return business;
    }

    public void setSecureHash(String secureHash) {
        this.secureHash = secureHash;
    }

    public String getSecureHash() {
        return secureHash;
    }

    public void setAssistSlotFrom(String assistSlotFrom) {
        this.assistSlotFrom = assistSlotFrom;
    }

    public String getAssistSlotFrom() {
        return assistSlotFrom;
    }

    public void setAssistSlotTo(String assistSlotTo) {
        this.assistSlotTo = assistSlotTo;
    }

    public String getAssistSlotTo() {
        return assistSlotTo;
    }

    public void setAssistOpted(Boolean assistOpted) {
        this.assistOpted = assistOpted;
    }

    public Boolean getAssistOpted() {
        return assistOpted;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    public List<OlciPassengerList> getApplicablePax() {
        return applicablePax;
    }

    public void setAssistOptedDes(String assistOptedDes) {
        this.assistOptedDes = assistOptedDes;
    }

    public String getAssistOptedDes() {
        return assistOptedDes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.subCodeType);
        dest.writeString(this.codeType);
        // writeValue tags the value's type, so a null Boolean round-trips as null; the matching
        // readValue calls must stay at the same positions.
        dest.writeValue(this.business);
        dest.writeString(this.secureHash);
        dest.writeString(this.assistSlotFrom);
        dest.writeString(this.assistSlotTo);
        dest.writeValue(this.assistOpted);
        // Written as one byte, 1 for true; reading treats any nonzero byte as true.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        // Paired with readList in the Parcel constructor, which loads the elements through this
        // class's class loader.
        dest.writeList(this.applicablePax);
        dest.writeString(this.assistOptedDes);
    }

    protected AssistInfo(Parcel in) {
        this.subCodeType = in.readString();
        this.codeType = in.readString();
        this.business = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.secureHash = in.readString();
        this.assistSlotFrom = in.readString();
        this.assistSlotTo = in.readString();
        this.assistOpted = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.selected = in.readByte() != 0;
        // readList fills the list it is given, so an empty list must exist before the call.
        this.applicablePax = new ArrayList<>();
        in.readList(this.applicablePax, getClass().getClassLoader());
        this.assistOptedDes = in.readString();
    }

    /**
     * Android rebuilds instances through this static field, which must be named CREATOR.
     */
    public static final Creator<AssistInfo> CREATOR = new Creator<AssistInfo>() {
        @Override
        public AssistInfo createFromParcel(Parcel source) {
            return new AssistInfo(source);
        }

        @Override
        public AssistInfo[] newArray(int size) {
            return new AssistInfo[size];
        }
    };
}
