package com.microblink.recognizers.blinkocr.parser.topup;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;

import com.microblink.recognizers.blinkocr.parser.OcrParserSettings;

/**
 * Settings for the top-up parser, built either from a predefined prefix or from a custom prefix
 * string with a USSD code length.
 */
public class TopUpParserSettings extends OcrParserSettings {

    /**
     * Predefined USSD top-up prefixes.
     */
    public enum TopUpPrefix {
        /**
         * Prefix: '*123*'
         */
        TOP_UP_PREFIX_123,
        /**
         * Prefix: '*103*'
         */
        TOP_UP_PREFIX_103,
        /**
         * Prefix: '*131*'
         */
        TOP_UP_PREFIX_131,
        /**
         * Custom prefix, user has to provide generic input information.
         *
         * @see #TopUpParserSettings(String, int)
         */
        TOP_UP_PREFIX_GENERIC
    }

    /**
     * Constructs default settings for TopUpParser.
     *
     * @param topupPrefix prefix to use for the parser to function, can be one of the predefined prefixes.
     */
    public TopUpParserSettings(@NonNull TopUpPrefix topupPrefix) {
        // Null is rejected before the native object is created, with IllegalArgumentException
        // rather than NullPointerException.
        if (topupPrefix == null) {
            throw new IllegalArgumentException("Constructor argument topupPrefix must not be null");
        }
        nativeHandle = nativeConstruct();
        // The enum ordinal is passed to the native side, so reordering or inserting TopUpPrefix
        // constants changes which preset is selected.
        nativeSetPreset(nativeHandle, topupPrefix.ordinal());
    }

    /**
     * Constructs settings for a generic prefix, defined by the prefix string and the USSD code length.
     *
     * @param prefixString prefix to use for the parser to function, must not be null.
     * @param ussdCodeLength length of the USSD code
     */
    public TopUpParserSettings(@NonNull String prefixString, int ussdCodeLength) {
        // Checked here because setPrefixString passes its argument to the native object without a
        // null check.
        if (prefixString == null) {
            throw new IllegalArgumentException("Constructor argument prefixString must not be null");
        }
        nativeHandle = nativeConstruct();
        setPrefixString(prefixString);
        setUSSDCodeLength(ussdCodeLength);
    }

    private static native long nativeConstruct();

    private static native void nativeSetPreset(long nativeContext, int preset);

    public static native void nativeSetPrefixString(long nativeContext, String prefixString);

    public static native void nativeSetUSSDCodeLength(long nativeContext, int ussdCodeLength);

    public static native void nativeSetAllowNoPrefix(long nativeContext, boolean allowNoPrefix);

    public static native void nativeSetReturnCodeWithoutPrefix(long nativeContext, boolean returnCodeWithoutPrefix);

    public static native String nativeGetPrefixString(long nativeContext);

    public static native int nativeGetUSSDCodeLength(long nativeContext);

    public static native boolean nativeGetAllowNoPrefix(long nativeContext);

    public static native boolean nativeGetReturnCodeWithoutPrefix(long nativeContext);

    public String getPrefixString() {
        return nativeGetPrefixString(nativeHandle);
    }

    public int getUSSDCodeLength() {
        return nativeGetUSSDCodeLength(nativeHandle);
    }

    public boolean getAllowNoPrefix() {
        return nativeGetAllowNoPrefix(nativeHandle);
    }

    public boolean getReturnCodeWithoutPrefix() {
        return nativeGetReturnCodeWithoutPrefix(nativeHandle);
    }

    public void setPrefixString(@NonNull String prefixString) {
        nativeSetPrefixString(nativeHandle, prefixString);
    }

    public void setUSSDCodeLength(int ussdCodeLength) {
        nativeSetUSSDCodeLength(nativeHandle, ussdCodeLength);
    }

    public void setAllowNoPrefix(boolean allowNoPrefix) {
        nativeSetAllowNoPrefix(nativeHandle, allowNoPrefix);
    }

    public void setReturnCodeWithoutPrefix(boolean returnCodeWithoutPrefix) {
        nativeSetReturnCodeWithoutPrefix(nativeHandle, returnCodeWithoutPrefix);
    }

    /**
     * Fields are read in the order writeToParcel writes them: base state, prefix string, code
     * length, allowNoPrefix, returnCodeWithoutPrefix.
     */
    private TopUpParserSettings(Parcel in) {
        nativeHandle = nativeConstruct();
        super.readFromParcel(in);
        nativeSetPrefixString(nativeHandle, in.readString());
        nativeSetUSSDCodeLength(nativeHandle, in.readInt());
        // allowNoPrefix is stored as an int but returnCodeWithoutPrefix as a byte. Reads must use
        // the same types as writeToParcel, or every later value shifts.
        nativeSetAllowNoPrefix(nativeHandle, (in.readInt() == 1) ? true : false);
        nativeSetReturnCodeWithoutPrefix(nativeHandle, in.readByte() == 1);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(nativeGetPrefixString(nativeHandle));
        dest.writeInt(nativeGetUSSDCodeLength(nativeHandle));
        // Written as an int, while the next flag is written as a byte, matching the reads in the
        // parcel constructor.
        dest.writeInt(nativeGetAllowNoPrefix(nativeHandle) ? 1 : 0);
        dest.writeByte((byte) (nativeGetReturnCodeWithoutPrefix(nativeHandle) ? 1 : 0));
    }

    public static final Parcelable.Creator<TopUpParserSettings> CREATOR = new Parcelable.Creator<TopUpParserSettings>() {

        /**
         * Creates an {@link TopUpParserSettings} object from a given Parcel.
         *
         * @param in parcel to parse object from
         * @return data parser settings that were parsed from parcel
         */
        @Override
        public TopUpParserSettings createFromParcel(Parcel in) {
            return new TopUpParserSettings(in);
        }

        @Override
        public TopUpParserSettings[] newArray(int size) {
            return new TopUpParserSettings[size];
        }

    };
}
