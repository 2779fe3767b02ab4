/*
 * Holds one state code and one state name as Gson reads them from JSON; despite the class name, it
 * holds a single pair rather than a list. writeToParcel writes the code and then the name, and the
 * Parcel constructor reads them back in that order. Android uses CREATOR to rebuild instances.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StateList implements Parcelable, Serializable {

    @SerializedName("stateCode")
    private String stateCode;
    @SerializedName("stateName")
    private String stateName;

    public StateList() {
    }

    public String getStateCode() {
        return stateCode;
    }

    public String getStateName() {
        return stateName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.stateCode);
        dest.writeString(this.stateName);
    }

    /**
     * Reads in the order written. Both fields are strings, so a mismatch would not throw but would
     * swap the code and the name.
     */
    protected StateList(Parcel in) {
        this.stateCode = in.readString();
        this.stateName = in.readString();
    }

    public static final Creator<StateList> CREATOR = new Creator<StateList>() {
        @Override
        public StateList createFromParcel(Parcel source) {
            return new StateList(source);
        }

        @Override
        public StateList[] newArray(int size) {
            return new StateList[size];
        }
    };
}
