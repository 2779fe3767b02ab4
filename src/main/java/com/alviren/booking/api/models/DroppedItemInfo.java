package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DroppedItemInfo implements Parcelable, Serializable {

    public DroppedItemInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected DroppedItemInfo(Parcel in) {
    }

    public static final Creator<DroppedItemInfo> CREATOR = new Creator<DroppedItemInfo>() {
        @Override
        public DroppedItemInfo createFromParcel(Parcel source) {
            return new DroppedItemInfo(source);
        }

        @Override
        public DroppedItemInfo[] newArray(int size) {
            return new DroppedItemInfo[size];
        }
    };
}
