// Stand-in for the Microblink SDK's com.microblink.results.date.Date (the SDK's core is not
// served): a date read from a document, as day, month and year.
package com.microblink.results.date;

import android.os.Parcel;
import android.os.Parcelable;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class Date implements Parcelable {

    private final int day;
    private final int month;
    private final int year;

    public Date(int day, int month, int year) {
        this.day = day;
        this.month = month;
        this.year = year;
    }

    protected Date(Parcel in) {
        this(in.readInt(), in.readInt(), in.readInt());
    }

    /** The date in text written in the SimpleDateFormat pattern, or null when it is not one. */
    public static Date parseFromString(String text, String pattern) {
        if (text == null) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setLenient(false);
        ParsePosition position = new ParsePosition(0);
        java.util.Date parsed = format.parse(text.trim(), position);
        if (parsed == null || position.getIndex() != text.trim().length()) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parsed);
        return new Date(calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.YEAR));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(day);
        dest.writeInt(month);
        dest.writeInt(year);
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "%02d.%02d.%04d.", day, month, year);
    }

    public static final Creator<Date> CREATOR = new Creator<Date>() {
        @Override
        public Date createFromParcel(Parcel in) {
            return new Date(in);
        }

        @Override
        public Date[] newArray(int size) {
            return new Date[size];
        }
    };
}
