package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class StatusDetail implements Parcelable {

    public StatusDetail() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected StatusDetail(Parcel in) {
    }

    public static final Creator<StatusDetail> CREATOR = new Creator<StatusDetail>() {
        @Override
        public StatusDetail createFromParcel(Parcel source) {
            return new StatusDetail(source);
        }

        @Override
        public StatusDetail[] newArray(int size) {
            return new StatusDetail[size];
        }
    };
}
