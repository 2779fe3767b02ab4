/*
 * Holds a due date, a time and an origin as plain strings from JSON, passed as a Parcel or through
 * Java serialization. Gson fills the fields by their serialized names, and nothing here parses or
 * checks the date or time format.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PayLaterDue implements Parcelable, Serializable {

    @SerializedName("date")
    private String date;
    @SerializedName("origin")
    private String origin;
    @SerializedName("time")
    private String time;

    public PayLaterDue() {
    }

    public String getDate() {
        return date;
    }

    public String getOrigin() {
        return origin;
    }

    public String getTime() {
        return time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null. The constructor reads the three strings back in this order:
        // date, origin, time.
        dest.writeString(this.date);
        dest.writeString(this.origin);
        dest.writeString(this.time);
    }

    protected PayLaterDue(Parcel in) {
        this.date = in.readString();
        this.origin = in.readString();
        this.time = in.readString();
    }

    public static final Creator<PayLaterDue> CREATOR = new Creator<PayLaterDue>() {
        @Override
        public PayLaterDue createFromParcel(Parcel source) {
            return new PayLaterDue(source);
        }

        @Override
        public PayLaterDue[] newArray(int size) {
            return new PayLaterDue[size];
        }
    };
}
