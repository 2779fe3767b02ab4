/*
 * Holds a stop's wait time as a string filled by Gson and can be passed as a Parcel. writeToParcel
 * and the Parcel constructor move that one string, which may be null.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class OlciStop implements Parcelable {

    @SerializedName("waitTime")
    private String waitTime;

    public OlciStop() {
    }

    public String getWaitTime() {
        return waitTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.waitTime);
    }

    protected OlciStop(Parcel in) {
        this.waitTime = in.readString();
    }

    /**
     * Android reads this field to rebuild OlciStop from a Parcel and to allocate typed arrays.
     */
    public static final Creator<OlciStop> CREATOR = new Creator<OlciStop>() {
        @Override
        public OlciStop createFromParcel(Parcel source) {
            return new OlciStop(source);
        }

        @Override
        public OlciStop[] newArray(int size) {
            return new OlciStop[size];
        }
    };
}
