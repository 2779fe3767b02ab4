/*
 * Holds a map from string keys to string values that Gson reads from JSON, and passes it between
 * components as a Parcel.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class Route implements Parcelable {

    @SerializedName("schedulesMap")
    private Map<String,String> schedulesMap;

    public Route() {
    }

    public Map<String,String> getSchedulesMap() {
        return schedulesMap;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores the map with a type tag, and a null map comes back as null.
        dest.writeValue(this.schedulesMap);
    }

    protected Route(Parcel in) {
        // The cast is unchecked. The map has String keys and values only if that is what
        // writeValue received.
        this.schedulesMap = (Map<String,String>) in.readValue(getClass().getClassLoader());
    }

    public static final Creator<Route> CREATOR = new Creator<Route>() {
        @Override
        public Route createFromParcel(Parcel source) {
            return new Route(source);
        }

        @Override
        public Route[] newArray(int size) {
            return new Route[size];
        }
    };
}
