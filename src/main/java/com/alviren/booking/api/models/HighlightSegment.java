/*
 * Carries one segment's flightIdHash and its list of HighlightPerson entries, filled from JSON
 * through the @SerializedName keys and passed between Android components as a Parcelable. The
 * Parcel constructor and writeToParcel must handle the two fields in the same order, the hash
 * first and then the list.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HighlightSegment implements Parcelable {

    /**
     * Rebuilds an instance from a Parcel by delegating to the protected constructor; newArray only
     * allocates the array.
     */
    public static final Creator<HighlightSegment> CREATOR = new Creator<HighlightSegment>() {
        @Override
        public HighlightSegment createFromParcel(Parcel in) {
            return new HighlightSegment(in);
        }

        @Override
        public HighlightSegment[] newArray(int size) {
            return new HighlightSegment[size];
        }
    };
    @SerializedName("flightIdHash")
    private String flightIdHash;
    @SerializedName("highlightPersons")
    private List<HighlightPerson> highlightPersons;

    protected HighlightSegment(Parcel in) {
        flightIdHash = in.readString();
        // A null list written by writeTypedList comes back as null here, not as an empty list.
        highlightPersons = in.createTypedArrayList(HighlightPerson.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(flightIdHash);
        dest.writeTypedList(highlightPersons);
    }
}
