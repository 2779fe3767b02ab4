package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaxRestrictions implements Parcelable, Serializable {

    @SerializedName("assistEligibility")
    private boolean assistEligibility;
    @SerializedName("bpMsgKey")
    private String bpMsgKey;
    @SerializedName("allowedBoardingPass")
    private boolean allowedBoardingPass;

    public PaxRestrictions() {
    }

    public boolean getAssistEligibility() {
        return assistEligibility;
    }

    public String getBpMsgKey() {
        return bpMsgKey;
    }

    public boolean isAllowedBoardingPass() {
        return allowedBoardingPass;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.assistEligibility ? (byte) 1 : (byte) 0);
        dest.writeString(this.bpMsgKey);
        dest.writeByte(this.allowedBoardingPass ? (byte) 1 : (byte) 0);
    }

    protected PaxRestrictions(Parcel in) {
        this.assistEligibility = in.readByte() != 0;
        this.bpMsgKey = in.readString();
        this.allowedBoardingPass = in.readByte() != 0;
    }

    public static final Creator<PaxRestrictions> CREATOR = new Creator<PaxRestrictions>() {
        @Override
        public PaxRestrictions createFromParcel(Parcel source) {
            return new PaxRestrictions(source);
        }

        @Override
        public PaxRestrictions[] newArray(int size) {
            return new PaxRestrictions[size];
        }
    };
}
