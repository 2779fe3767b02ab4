/*
 * Holds a message key and five permission flags, filled by Gson from JSON and passed as a Parcel
 * or through Java serialization. Each flag is a boxed Boolean, so it is null when the JSON leaves
 * it out, and a caller that unboxes it straight to boolean throws a NullPointerException. There
 * are no setters, so values come only from Gson or the Parcel constructor.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaxRestrictions implements Parcelable, Serializable {

    @SerializedName("assistEligibility")
    private Boolean assistEligibility;
    @SerializedName("bpMsgKey")
    private String bpMsgKey;
    @SerializedName("allowedBoardingPass")
    private Boolean allowedBoardingPass;
    @SerializedName("allowedCheckin")
    private Boolean allowedCheckin;
    @SerializedName("allowedOffload")
    private Boolean allowedOffload;
    @SerializedName("allowedSeat")
    private Boolean allowedSeat;

    public PaxRestrictions() {
    }

    public Boolean getAssistEligibility() {
        return assistEligibility;
    }

    public String getBpMsgKey() {
        return bpMsgKey;
    }

    /**
     * Returns the same field as getAllowedBoardingPass, null included. The two names can be used
     * in place of each other.
     */
    public Boolean isAllowedBoardingPass() {
        return allowedBoardingPass;
    }

    public Boolean getAllowedBoardingPass() {
        return allowedBoardingPass;
    }

    public Boolean getAllowedCheckin() {
        return allowedCheckin;
    }

    public Boolean getAllowedOffload() {
        return allowedOffload;
    }

    /**
     * Returns the same field as getAllowedOffload, null included.
     */
    public Boolean isAllowedOffload() {
        return allowedOffload;
    }

    public Boolean getAllowedSeat() {
        return allowedSeat;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Boolean fields use writeValue instead of writeByte, so a null flag comes back as
        // null and does not turn into false. The constructor reads the six values back in exactly
        // this order.
        dest.writeValue(this.assistEligibility);
        dest.writeString(this.bpMsgKey);
        dest.writeValue(this.allowedBoardingPass);
        dest.writeValue(this.allowedCheckin);
        dest.writeValue(this.allowedOffload);
        dest.writeValue(this.allowedSeat);
    }

    protected PaxRestrictions(Parcel in) {
        // Each cast expects a Boolean because writeValue wrote one at the same position. Moving a
        // line on either side would line a cast up with the wrong value.
        this.assistEligibility = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.bpMsgKey = in.readString();
        this.allowedBoardingPass = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.allowedCheckin = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.allowedOffload = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.allowedSeat = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public static final Creator<PaxRestrictions> CREATOR = new Creator<PaxRestrictions>() {
        @Override
        public PaxRestrictions createFromParcel(Parcel source) {
            return new PaxRestrictions(source);
        }

        @Override
        public PaxRestrictions[] newArray(int size) {
            return new PaxRestrictions[size];
        }
    };
}
