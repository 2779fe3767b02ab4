/*
 * Wraps one FFPMemberProfiles object under the JSON key "memberProfiles" as a request body. It can
 * also be passed between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor each handle that one field, and CREATOR rebuilds instances through the constructor.
 */
package com.alviren.booking.api.requests;

import android.os.Parcel;
import android.os.Parcelable;

import com.alviren.booking.api.models.FFPMemberProfiles;
import com.google.gson.annotations.SerializedName;

public class ValidateFFPRequest implements Parcelable {

    @SerializedName("memberProfiles")
    private FFPMemberProfiles memberProfiles;

    public final static Parcelable.Creator<ValidateFFPRequest> CREATOR = new Creator<ValidateFFPRequest>() {


        @SuppressWarnings({
                "unchecked"
        })
        public ValidateFFPRequest createFromParcel(Parcel in) {
            return new ValidateFFPRequest(in);
        }

        public ValidateFFPRequest[] newArray(int size) {
            return (new ValidateFFPRequest[size]);
        }

    };

    protected ValidateFFPRequest(Parcel in) {
        // readParcelable needs the class loader of FFPMemberProfiles to find that class's CREATOR.
        // A null that writeParcelable wrote is read back as null.
        this.memberProfiles = ((FFPMemberProfiles) in.readParcelable((FFPMemberProfiles.class.getClassLoader())));
    }

    /**
     * No args constructor for use in serialization
     *
     */
    public ValidateFFPRequest() {
    }

    public FFPMemberProfiles getMemberProfiles() {
        return memberProfiles;
    }

    public void setMemberProfiles(FFPMemberProfiles memberProfiles) {
        this.memberProfiles = memberProfiles;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Passes the caller's flags through, so the nested object is written in the same context.
        dest.writeParcelable(memberProfiles,flags);
    }
}
