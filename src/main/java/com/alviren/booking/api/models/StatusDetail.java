/*
 * Wraps a list of TimSection entries that Gson reads from JSON, and parcels it as a typed list.
 * Each TimSection is written by its own writeToParcel and rebuilt through TimSection.CREATOR.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StatusDetail implements Parcelable {

    @SerializedName("timSections")
    private List<TimSection> timSections;

    public StatusDetail() {
    }

    public List<TimSection> getTimSections() {
        return timSections;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.timSections);
    }

    /**
     * A list that was null when written reads back as null, and an empty list reads back as an
     * empty list.
     */
    protected StatusDetail(Parcel in) {
        this.timSections = in.createTypedArrayList(TimSection.CREATOR);
    }

    public static final Creator<StatusDetail> CREATOR = new Creator<StatusDetail>() {
        @Override
        public StatusDetail createFromParcel(Parcel source) {
            return new StatusDetail(source);
        }

        @Override
        public StatusDetail[] newArray(int size) {
            return new StatusDetail[size];
        }
    };
}
