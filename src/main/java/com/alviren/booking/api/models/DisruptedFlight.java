/*
 * Describes one disrupted flight as received from JSON. It holds a status string, its FlightInfo,
 * four nullable permission flags for accept, cart, refund and reject, and a list of Message items.
 * It is read-only and can be passed as a Parcelable or Serializable. writeToParcel and the Parcel
 * constructor walk the fields in the same fixed order.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DisruptedFlight implements Parcelable, Serializable {

    @SerializedName("disruptionStatus")
    private String disruptionStatus;
    @SerializedName("flightInfo")
    private FlightInfo flightInfo;
    /**
     * The four flags are boxed Boolean, so a missing key leaves null, which differs from false;
     * using a null flag directly in an if throws NullPointerException on unboxing.
     */
    @SerializedName("isAcceptAllowed")
    private Boolean isAcceptAllowed;
    @SerializedName("isCartAllowed")
    private Boolean isCartAllowed;
    @SerializedName("isRefundAllowed")
    private Boolean isRefundAllowed;
    @SerializedName("isRejectAllowed")
    private Boolean isRejectAllowed;
    @SerializedName("message")
    private List<Message> message;

    public DisruptedFlight() {
    }

    public String getDisruptionStatus() {
        return disruptionStatus;
    }

    public FlightInfo getFlightInfo() {
        return flightInfo;
    }

    public Boolean getIsAcceptAllowed() {
        return isAcceptAllowed;
    }

    public Boolean getIsCartAllowed() {
        return isCartAllowed;
    }

    public Boolean getIsRefundAllowed() {
        return isRefundAllowed;
    }

    public Boolean getIsRejectAllowed() {
        return isRejectAllowed;
    }

    public List<Message> getMessage() {
        return message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.disruptionStatus);
        // writeParcelable stores the object's class name before its data, so readParcelable needs
        // a class loader that can find FlightInfo; a null flightInfo round-trips as null.
        dest.writeParcelable(this.flightInfo, flags);
        dest.writeValue(this.isAcceptAllowed);
        dest.writeValue(this.isCartAllowed);
        dest.writeValue(this.isRefundAllowed);
        dest.writeValue(this.isRejectAllowed);
        // message is written as a typed list and rebuilt with Message.CREATOR; because it comes
        // last, a new field must go after it on both sides or every read after it would misalign.
        dest.writeTypedList(this.message);
    }

    protected DisruptedFlight(Parcel in) {
        this.disruptionStatus = in.readString();
        this.flightInfo = in.readParcelable(FlightInfo.class.getClassLoader());
        this.isAcceptAllowed = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isCartAllowed = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isRefundAllowed = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isRejectAllowed = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.message = in.createTypedArrayList(Message.CREATOR);
    }

    public static final Creator<DisruptedFlight> CREATOR = new Creator<DisruptedFlight>() {
        @Override
        public DisruptedFlight createFromParcel(Parcel source) {
            return new DisruptedFlight(source);
        }

        @Override
        public DisruptedFlight[] newArray(int size) {
            return new DisruptedFlight[size];
        }
    };
}
