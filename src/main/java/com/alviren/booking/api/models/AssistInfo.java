package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AssistInfo implements Parcelable, Serializable {

    @SerializedName("assistOpted")
    private boolean assistOpted;
    @SerializedName("selected")
    private boolean selected;
    @SerializedName("applicablePax")
    private List<OlciPassengerList> applicablePax;
    @SerializedName("assistOptedDes")
    private String assistOptedDes;

    public AssistInfo() {
    }

    public AssistInfo(AssistInfo other) {
        this.assistOpted = other.assistOpted;
        this.selected = other.selected;
        this.applicablePax = other.applicablePax == null ? null : new ArrayList<>(other.applicablePax);
        this.assistOptedDes = other.assistOptedDes;
    }

    public void setAssistOpted(boolean assistOpted) {
        this.assistOpted = assistOpted;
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

    public String getAssistOptedDes() {
        return assistOptedDes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.assistOpted ? (byte) 1 : (byte) 0);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeList(this.applicablePax);
        dest.writeString(this.assistOptedDes);
    }

    protected AssistInfo(Parcel in) {
        this.assistOpted = in.readByte() != 0;
        this.selected = in.readByte() != 0;
        this.applicablePax = new ArrayList<>();
        in.readList(this.applicablePax, Object.class.getClassLoader());
        this.assistOptedDes = in.readString();
    }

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
