/*
 * Parcelable with no fields: writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so an instance crosses a Parcel as an empty object. Any field added here must be
 * written and read in the same order in both methods.
 */
package com.alviren.booking.api.responses;

import android.os.Parcel;
import android.os.Parcelable;

public class CheckinPaxResponse implements Parcelable {

    public final static Parcelable.Creator<CheckinPaxResponse> CREATOR = new Creator<CheckinPaxResponse>() {

        @SuppressWarnings({
                "unchecked"
        })
        public CheckinPaxResponse createFromParcel(Parcel in) {
            return new CheckinPaxResponse(in);
        }

        public CheckinPaxResponse[] newArray(int size) {
            return (new CheckinPaxResponse[size]);
        }

    };

    @SuppressWarnings({
            "unchecked"
    })
    protected CheckinPaxResponse(Parcel in) {
    }

    /**
     * No args constructor for use in serialization
     *
     */
    public CheckinPaxResponse() {
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
