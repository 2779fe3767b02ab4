/*
 * Holds one href string that Gson fills, and carries it between Android components as a Parcelable
 * whose describeContents reports no special contents.
 */
package com.alviren.booking.api.responses.eps;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class StatusPoll implements Parcelable {
    @Expose
    private String href;

    protected StatusPoll(Parcel in) {
        // This is the only value in the Parcel and matches the single writeString in
        // writeToParcel. A null href comes back null.
        href = in.readString();
    }

    public static final Creator<StatusPoll> CREATOR = new Creator<StatusPoll>() {
        @Override
        public StatusPoll createFromParcel(Parcel in) {
            return new StatusPoll(in);
        }

        @Override
        public StatusPoll[] newArray(int size) {
            return new StatusPoll[size];
        }
    };

    public String getHref() {
        return href;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(href);
    }
}
