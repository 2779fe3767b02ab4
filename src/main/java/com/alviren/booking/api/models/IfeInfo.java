package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IfeInfo implements Parcelable, Serializable {

    @SerializedName("codeType")
    private String codeType;
    @SerializedName("passengerId")
    private String passengerId;
    @SerializedName("quantityAvailable")
    private int quantityAvailable;

    public IfeInfo() {
    }

    public IfeInfo(IfeInfo other) {
        this.codeType = other.codeType;
        this.passengerId = other.passengerId;
        this.quantityAvailable = other.quantityAvailable;
    }

    public String getCodeType() {
        return codeType;
    }

    public String getPassengerId() {
        return passengerId;
    }

    public int getQuantityAvailable() {
        return quantityAvailable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.codeType);
        dest.writeString(this.passengerId);
        dest.writeInt(this.quantityAvailable);
    }

    protected IfeInfo(Parcel in) {
        this.codeType = in.readString();
        this.passengerId = in.readString();
        this.quantityAvailable = in.readInt();
    }

    public static final Creator<IfeInfo> CREATOR = new Creator<IfeInfo>() {
        @Override
        public IfeInfo createFromParcel(Parcel source) {
            return new IfeInfo(source);
        }

        @Override
        public IfeInfo[] newArray(int size) {
            return new IfeInfo[size];
        }
    };
}
