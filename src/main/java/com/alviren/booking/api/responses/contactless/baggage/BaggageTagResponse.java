package com.alviren.booking.api.responses.contactless.baggage;

import android.os.Parcel;
import android.os.Parcelable;

public class BaggageTagResponse implements Parcelable {

    public final static Parcelable.Creator<BaggageTagResponse> CREATOR = new Creator<BaggageTagResponse>() {

        @SuppressWarnings({
                "unchecked"
        })
        public BaggageTagResponse createFromParcel(Parcel in) {
            return new BaggageTagResponse(in);
        }

        public BaggageTagResponse[] newArray(int size) {
            return (new BaggageTagResponse[size]);
        }

    };

    @SuppressWarnings({
            "unchecked"
    })
    protected BaggageTagResponse(Parcel in) {
    }

    /**
     * No args constructor for use in serialization
     *
     */
    public BaggageTagResponse() {
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
