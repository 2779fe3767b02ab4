/*
 * Holds a date and a CMS key string that Gson can read from JSON, and the object can move as a
 * Parcelable or by Java serialization.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class Message implements Parcelable, Serializable {

    @SerializedName("date")
    private Date date;
    @SerializedName("cmsKey")
    private String cmsKey;

    public Message() {
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public Date getDate() {
        return date;
    }

    public String getCmsKey() {
        return cmsKey;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the value with its type, writing a Date in serialized form and null as a
        // null tag, so readValue returns the same date or null; the date must stay ahead of cmsKey
        // on both sides.
        dest.writeValue(this.date);
        dest.writeString(this.cmsKey);
    }

    protected Message(Parcel in) {
        this.date = (Date) in.readValue(getClass().getClassLoader());
        this.cmsKey = in.readString();
    }

    public static final Creator<Message> CREATOR = new Creator<Message>() {
        @Override
        public Message createFromParcel(Parcel source) {
            return new Message(source);
        }

        @Override
        public Message[] newArray(int size) {
            return new Message[size];
        }
    };
}
