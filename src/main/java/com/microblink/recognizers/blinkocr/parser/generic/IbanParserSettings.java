package com.microblink.recognizers.blinkocr.parser.generic;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;

import com.microblink.recognizers.blinkocr.parser.OcrParserSettings;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Settings for IbanParser.
 * <p>
 * Allows defining list of ISO country codes for which IBAN is accepted.
 * By default list of country codes is empty.
 */
public class IbanParserSettings extends OcrParserSettings implements Parcelable {

    /**
     * Kept alongside the native whitelist because there is no native getter;
     * getCountryCodeWhitelist and writeToParcel read only this set.
     */
    private Set<String> countryCodeWhitelist = new HashSet<>();

    public IbanParserSettings() {
        super();
        this.nativeHandle = nativeConstruct();
    }

    private IbanParserSettings(Parcel in) {
        super();
        this.nativeHandle = nativeConstruct();
        // Order is required byte, count, codes, then the prefix byte, matching writeToParcel.
        super.readFromParcel(in);

        int whitelistSize = in.readInt();
        // A zero or negative count reads no codes.
        if (whitelistSize > 0) {
            for (int i = 0; i < whitelistSize; i++) {
                String countryCode = in.readString();
                nativeAddCountryCodeToWhitelist(nativeHandle, countryCode);
                countryCodeWhitelist.add(countryCode);
            }
        }

        nativeSetAlwaysReturnPrefix(nativeHandle, in.readByte() == 1);
    }

    /**
     * Adds an ISO country code to the list of countries for which this parser will accept IBANs.
     *
     * @param countryCode
     *            ISO country code - a two letter country code in uppercase
     */
    public void addCountryCodeToWhitelist(@NonNull String countryCode) {
        // A duplicate leaves the set unchanged, but the native add still runs.
        countryCodeWhitelist.add(countryCode);
        nativeAddCountryCodeToWhitelist(nativeHandle, countryCode);
    }

    /**
     * Returns a read-only set of ISO country codes for which this parser will accept IBANs.
     *
     * @return set of ISO country codes where each element is a two letter country code in uppercase
     */
    public Set<String> getCountryCodeWhitelist() {
        // This is a read-only view, not a copy, so later additions show through it.
        return Collections.unmodifiableSet(countryCodeWhitelist);
    }

    /**
     * Determines whether parsed IBAN should always return 'IBAN:' prefix.
     *
     * @param prefix
     *            determines whether parsed IBAN should always start with 'IBAN:' prefix
     */
    public void setAlwaysReturnPrefix(boolean prefix) {
        nativeSetAlwaysReturnPrefix(nativeHandle, prefix);
    }

    /**
     * Determines whether parsed IBAN should always return 'IBAN:' prefix.
     *
     * @return true if parsed IBAN will always start with 'IBAN:' prefix, false otherwise
     */
    public boolean shouldAlwaysReturnPrefix() {
        return nativeShouldAlwaysReturnPrefix(nativeHandle);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        // Both branches write the count first, so the reader always finds an int here.
        if (countryCodeWhitelist.isEmpty()) {
            dest.writeInt(0);
        } else {
            dest.writeInt(countryCodeWhitelist.size());
            // HashSet order is unspecified, so parceled codes may come back in a different order.
            for (String countryCode : countryCodeWhitelist) {
                dest.writeString(countryCode);
            }
        }

        dest.writeByte(nativeShouldAlwaysReturnPrefix(nativeHandle) ? (byte) 1 : (byte) 0);
    }

    public static final Parcelable.Creator<IbanParserSettings> CREATOR = new Parcelable.Creator<IbanParserSettings>() {
        @Override
        public final IbanParserSettings createFromParcel(Parcel source) {
            return new IbanParserSettings(source);
        }

        @Override
        public final IbanParserSettings[] newArray(int size) {
            return new IbanParserSettings[size];
        }
    };

    private static native long nativeConstruct();

    private static native void nativeAddCountryCodeToWhitelist(long nativeContext, String countryCode);

    private static native void nativeSetAlwaysReturnPrefix(long nativeContext, boolean prefix);

    private static native boolean nativeShouldAlwaysReturnPrefix(long nativeContext);
}
