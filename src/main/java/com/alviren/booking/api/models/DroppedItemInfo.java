/*
 * Record of a dropped item as read from JSON. It holds dropReasonKey, codeType, the dropped meal
 * count and name, and the old flight's number, origin and destination, all as strings. Only the
 * meal count and meal name have setters, so those two can change after deserialisation while the
 * rest stay as received. The parcel layout is the seven strings in declaration order, and it works
 * as a Parcelable or Serializable.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DroppedItemInfo implements Parcelable, Serializable {

    @SerializedName("dropReasonKey")
    private String dropReasonKey;
    @SerializedName("codeType")
    private String codeType;
    /**
     * droppedMealCountForRoute is a string, so a count must be parsed, and a missing key gives
     * null.
     */
    @SerializedName("droppedMealCountForRoute")
    private String droppedMealCountForRoute;
    @SerializedName("droppedMealName")
    private String droppedMealName;
    @SerializedName("oldFlightNumber")
    private String oldFlightNumber;
    @SerializedName("oldFlightOrigin")
    private String oldFlightOrigin;
    @SerializedName("oldFlightDestination")
    private String oldFlightDestination;

    public DroppedItemInfo() {
    }

    public String getDropReasonKey() {
        return dropReasonKey;
    }

    public String getCodeType() {
        return codeType;
    }

    public void setDroppedMealCountForRoute(String droppedMealCountForRoute) {
        this.droppedMealCountForRoute = droppedMealCountForRoute;
    }

    public String getDroppedMealCountForRoute() {
        return droppedMealCountForRoute;
    }

    public void setDroppedMealName(String droppedMealName) {
        this.droppedMealName = droppedMealName;
    }

    public String getDroppedMealName() {
        return droppedMealName;
    }

    public String getOldFlightNumber() {
        return oldFlightNumber;
    }

    public String getOldFlightOrigin() {
        return oldFlightOrigin;
    }

    public String getOldFlightDestination() {
        return oldFlightDestination;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write has a matching read at the same position in the Parcel constructor;
        // writeString and readString carry null through, so unset fields stay null.
        dest.writeString(this.dropReasonKey);
        dest.writeString(this.codeType);
        dest.writeString(this.droppedMealCountForRoute);
        dest.writeString(this.droppedMealName);
        dest.writeString(this.oldFlightNumber);
        dest.writeString(this.oldFlightOrigin);
        dest.writeString(this.oldFlightDestination);
    }

    protected DroppedItemInfo(Parcel in) {
        this.dropReasonKey = in.readString();
        this.codeType = in.readString();
        this.droppedMealCountForRoute = in.readString();
        this.droppedMealName = in.readString();
        this.oldFlightNumber = in.readString();
        this.oldFlightOrigin = in.readString();
        this.oldFlightDestination = in.readString();
    }

    /**
     * The framework finds this public static CREATOR to turn a parcel back into a DroppedItemInfo
     * or to size arrays of them.
     */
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
