/*
 * Holds one bag tag's passenger name, sequence number and tag number as Gson reads them, and lets
 * them travel between Android components as a Parcelable. The three strings are written and read
 * in one fixed order, so the constructor and writeToParcel must change together.
 */
package com.alviren.booking.api.responses.contactless.baggage;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaggageTagResponse implements Parcelable {

    @SerializedName("passengerName")
    @Expose
    private String passengerName;

    @SerializedName("sequenceNumber")
    @Expose
    private String sequenceNumber;

    @SerializedName("bagTagNumber")
    @Expose
    private String bagTagNumber;

    /**
     * Android requires this public static CREATOR; newArray returns a null-filled array of the
     * given size.
     */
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
        // Each value is read with readValue, so a null written earlier comes back null. Swapping
        // two of these lines would put the name into the tag number without any error, since all
        // three are Strings.
        this.passengerName = ((String) in.readValue((String.class.getClassLoader())));
        this.sequenceNumber = ((String) in.readValue((String.class.getClassLoader())));
        this.bagTagNumber = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * No args constructor for use in serialization
     *
     */
    public BaggageTagResponse() {
    }

    public String getPassengerName() {
        return passengerName;
    }

    public String getSequenceNumber() {
        return sequenceNumber;
    }

    public String getBagTagNumber() {
        return bagTagNumber;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(passengerName);
        dest.writeValue(sequenceNumber);
        dest.writeValue(bagTagNumber);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
