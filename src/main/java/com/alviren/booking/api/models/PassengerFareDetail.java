/*
 * Holds a passenger's e-ticket number read by Gson and can be passed as a Parcel or through Java
 * serialization; the Parcel form is that one string, possibly null.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PassengerFareDetail implements Parcelable, Serializable {

    /**
     * The lowercase e at the start of the name gives the getter the form geteTicketNumber, and the
     * JSON key keeps the same spelling.
     */
    @SerializedName("eTicketNumber")
    private String eTicketNumber;

    public PassengerFareDetail() {
    }

    public String geteTicketNumber() {
        return eTicketNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.eTicketNumber);
    }

    protected PassengerFareDetail(Parcel in) {
        this.eTicketNumber = in.readString();
    }

    public static final Creator<PassengerFareDetail> CREATOR = new Creator<PassengerFareDetail>() {
        @Override
        public PassengerFareDetail createFromParcel(Parcel source) {
            return new PassengerFareDetail(source);
        }

        @Override
        public PassengerFareDetail[] newArray(int size) {
            return new PassengerFareDetail[size];
        }
    };
}
