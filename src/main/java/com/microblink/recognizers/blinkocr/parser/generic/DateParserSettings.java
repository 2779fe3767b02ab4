package com.microblink.recognizers.blinkocr.parser.generic;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.blinkocr.parser.OcrParserSettings;

/**
 * Settings for DateParser.
 * <p/>
 * Configures date formats that will be recognized
 * as well as allowed separator characters.
 */
public class DateParserSettings extends OcrParserSettings {

    public DateParserSettings() {
        super();
        nativeHandle = nativeConstruct();
    }

    private DateParserSettings(Parcel in) {
        super();
        nativeHandle = nativeConstruct();

        // The explicit length sizes the target array; readIntArray throws if it differs from the
        // length that writeIntArray stored itself.
        int[] dfValues = new int[in.readInt()];
        in.readIntArray(dfValues);
        nativeSetDateFormats(nativeHandle, dfValues);

        char[] separatorChars = new char[in.readInt()];
        in.readCharArray(separatorChars);
        nativeSetDateSeparatorChars(nativeHandle, separatorChars);

        // Here the required flag comes last, because writeToParcel calls super after both arrays.
        super.readFromParcel(in);
    }

    /**
     * Returns date formats that will be applied on OCR results.
     *
     * @return list of date formats
     */
    public DateFormat[] getDateFormats() {
        int[] dfValues = nativeGetDateFormats(nativeHandle);
        DateFormat[] dfs = new DateFormat[dfValues.length];
        for (int i = 0; i < dfValues.length; ++i) {
            // Native values are enum ordinals, so for example 2 maps to DATE_FORMAT_MMDDYYYY; an
            // out-of-range value throws ArrayIndexOutOfBoundsException.
            dfs[i] = DateFormat.values()[dfValues[i]];
        }
        return dfs;
    }

    /**
     * Sets date formats that will be recognized from OCR results.
     *
     * @param dateFormats array of date formats that will be accepted
     */
    public void setDateFormats(DateFormat[] dateFormats) {
        int[] dfValues;
        // Null clears all formats by sending an empty array.
        if (dateFormats == null) {
            dfValues = new int[0];
        } else {
            dfValues = new int[dateFormats.length];
        }
        for (int i = 0; i < dfValues.length; ++i) {
            // A null element throws NullPointerException here, before anything reaches native
            // code.
            dfValues[i] = dateFormats[i].ordinal();
        }
        nativeSetDateFormats(nativeHandle, dfValues);
    }

    /**
     * Gets allowed date separator characters.
     * <p>
     * Separator is a character between day, month and year. For example 'd' is a separator char in
     * "10d12d2016".
     *
     * @return array of allowed separator characters
     */
    public char[] getDateSeparatorChars() {
        return nativeGetDateSeparatorChars(nativeHandle);
    }

    /**
     * Sets allowed date separator characters.
     * <p>
     * Separator is a character between day, month and year. For example 'd' is a separator char in
     * "10d12d2016".
     *
     * @param dateSeparatorChars array of date separator characters
     */
    public void setDateSeparatorChars(char[] dateSeparatorChars) {
        if (dateSeparatorChars == null) {
            // Null is sent as an empty array, clearing all separators.
            nativeSetDateSeparatorChars(nativeHandle, new char[0]);
        } else {
            nativeSetDateSeparatorChars(nativeHandle, dateSeparatorChars);
        }
    }

    /**
     * Supported date formats.
     * <p>
     * Clients can pick which of this formats will be recognized in OCR scan.
     */
    public enum DateFormat {
        /**
         * Ordinals cross to native code and into parcels, so reordering constants changes the
         * meaning of stored values; append new ones at the end.
         */
        DATE_FORMAT_DDMMYYYY, //day as 01-31, month as 01-12, 4-digit year
        DATE_FORMAT_DDMMYY, //day as 01-31, month as 01-12, 2-digit year
        DATE_FORMAT_MMDDYYYY, //day as 01-31, month as 01-12, 4-digit year
        DATE_FORMAT_MMDDYY, //day as 01-31, month as 01-12, 2-digit year
        DATE_FORMAT_YYYYMMDD, //day as 01-31, month as 01-12, 4-digit year
        DATE_FORMAT_YYMMDD, //day as 01-31, month as 01-12, 2-digit year
        DATE_FORMAT_DDMONTHYYYY,
        DATE_FORMAT_DDMONTHYY,
        DATE_FORMAT_MONTHDDYYYY,
        DATE_FORMAT_MONTHDDYY,
        DATE_FORMAT_YYYYMONTHDD,
        DATE_FORMAT_YYMONTHDD
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both arrays come from native code; this class holds no copy of its own.
        int[] dfValues = nativeGetDateFormats(nativeHandle);
        char[] separatorChars = nativeGetDateSeparatorChars(nativeHandle);

        // write formats
        dest.writeInt(dfValues.length);
        dest.writeIntArray(dfValues);

        // write separator chars
        dest.writeInt(separatorChars.length);
        dest.writeCharArray(separatorChars);

        super.writeToParcel(dest, flags);
    }

    public static final Parcelable.Creator<DateParserSettings> CREATOR = new Parcelable.Creator<DateParserSettings>() {
        @Override
        public final DateParserSettings createFromParcel(Parcel source) {
            return new DateParserSettings(source);
        }

        @Override
        public final DateParserSettings[] newArray(int size) {
            return new DateParserSettings[size];
        }
    };

    private static native long nativeConstruct();

    private static native int[] nativeGetDateFormats(long nativeContext);

    private static native char[] nativeGetDateSeparatorChars(long nativeContext);

    private static native void nativeSetDateFormats(long nativeContext, int[] dateFormats);

    private static native void nativeSetDateSeparatorChars(long nativeContext, char[] dateSeparatorChars);
}
