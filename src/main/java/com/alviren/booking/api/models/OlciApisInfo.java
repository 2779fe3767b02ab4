package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OlciApisInfo implements Parcelable, Serializable {

    @SerializedName("DOT")
    private Integer DOT;
    @SerializedName("DOS")
    private String DOS;

    public OlciApisInfo() {
    }

    public void setDOT(Integer DOT) {
        this.DOT = DOT;
    }

    public String getDOS() {
        return DOS;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.DOT);
        dest.writeString(this.DOS);
    }

    protected OlciApisInfo(Parcel in) {
        this.DOT = (Integer) in.readValue(Integer.class.getClassLoader());
        this.DOS = in.readString();
    }

    public static final Creator<OlciApisInfo> CREATOR = new Creator<OlciApisInfo>() {
        @Override
        public OlciApisInfo createFromParcel(Parcel source) {
            return new OlciApisInfo(source);
        }

        @Override
        public OlciApisInfo[] newArray(int size) {
            return new OlciApisInfo[size];
        }
    };
}
