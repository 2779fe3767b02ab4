/*
 * Holds the result of a check-in call: a list of per-passenger CheckinPaxResponse entries and a
 * status code that may be null, both read from JSON by Gson. As a Parcelable, it writes the list
 * as a typed list and the code as a generic value. The Parcel constructor reads them back in the
 * same order, using CheckinPaxResponse.CREATOR for the list and readValue for the code.
 */
package com.alviren.booking.api.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckinWithoutSsrResponse implements Parcelable {

    @SerializedName("checkInPaxResponses")
    private List<CheckinPaxResponse> checkInPaxResponses = null;
    @SerializedName("statusCode")
    private Integer statusCode;

    public final static Parcelable.Creator<CheckinWithoutSsrResponse> CREATOR = new Creator<CheckinWithoutSsrResponse>() {


        @SuppressWarnings({
                "unchecked"
        })
        public CheckinWithoutSsrResponse createFromParcel(Parcel in) {
            return new CheckinWithoutSsrResponse(in);
        }

        public CheckinWithoutSsrResponse[] newArray(int size) {
            return (new CheckinWithoutSsrResponse[size]);
        }

    };

    protected CheckinWithoutSsrResponse(Parcel in) {
        // Builds each element with CheckinPaxResponse.CREATOR. A null list that writeTypedList
        // wrote comes back as null, not as an empty list.
        this.checkInPaxResponses = in.createTypedArrayList(CheckinPaxResponse.CREATOR);
        // Pairing readValue with writeValue keeps the code boxed, so a missing status code stays
        // null instead of turning into 0.
        this.statusCode = ((Integer) in.readValue((Integer.class.getClassLoader())));
    }

    /**
     * No args constructor for use in serialization
     *
     */
    public CheckinWithoutSsrResponse() {
    }

    public List<CheckinPaxResponse> getCheckInPaxResponses() {
        return checkInPaxResponses;
    }

    public void setCheckInPaxResponses(List<CheckinPaxResponse> checkInPaxResponses) {
        this.checkInPaxResponses = checkInPaxResponses;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The list must be written first and the status code second, matching the order in which
        // the Parcel constructor reads them.
        dest.writeTypedList(checkInPaxResponses);
        dest.writeValue(statusCode);
    }
}
