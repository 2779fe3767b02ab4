// Stand-in for the Microblink SDK's com.microblink.results.date.DateResult (the SDK's core is not
// served): a date together with the text it was read from.
package com.microblink.results.date;

import android.os.Parcel;
import android.os.Parcelable;

public class DateResult implements Parcelable {

    private final Date date;
    private final String originalDateString;

    public DateResult(Date date, String originalDateString) {
        this.date = date;
        this.originalDateString = originalDateString;
    }

    protected DateResult(Parcel in) {
        date = in.readParcelable(Date.class.getClassLoader());
        originalDateString = in.readString();
    }

    public Date getDate() {
        return date;
    }

    public String getOriginalDateString() {
        return originalDateString;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(date, flags);
        dest.writeString(originalDateString);
    }

    public static final Creator<DateResult> CREATOR = new Creator<DateResult>() {
        @Override
        public DateResult createFromParcel(Parcel in) {
            return new DateResult(in);
        }

        @Override
        public DateResult[] newArray(int size) {
            return new DateResult[size];
        }
    };
}
