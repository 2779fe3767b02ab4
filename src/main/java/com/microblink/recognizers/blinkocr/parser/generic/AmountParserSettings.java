package com.microblink.recognizers.blinkocr.parser.generic;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.blinkocr.parser.OcrParserSettings;

/**
 * Settings for amount parser.
 */
public class AmountParserSettings extends OcrParserSettings implements Parcelable {

    /**
     * Presets differ only in the flags that createFromPreset sets; GENERIC keeps the native
     * defaults.
     */
    public enum Preset {
        GENERIC,
        LARGE_AMOUNT
    }

    public AmountParserSettings() {
        super();
        // super() leaves the handle at zero; this assigns the native object that the finalizer
        // later frees.
        this.nativeHandle = nativeConstruct();
    }

    /**
     * Recreates settings from a parcel.
     *
     * @param in parcel from which data will be read
     */
    private AmountParserSettings(Parcel in) {
        super();
        this.nativeHandle = nativeConstruct();
        // Must follow nativeConstruct because it writes into the new handle. Byte order is
        // required flag, Arabic Indic, missing decimals, space separators, negative amounts,
        // matching writeToParcel.
        super.readFromParcel(in);
        // Bytes are compared with 1, so any other value reads as false.
        nativeSetArabicIndicModeEnabled(nativeHandle, in.readByte() == 1);
        nativeSetAllowMissingDecimals(nativeHandle, in.readByte() == 1);
        nativeSetAllowSpaceSeparators(nativeHandle, in.readByte() == 1);
        nativeSetAllowNegativeAmounts(nativeHandle, in.readByte() == 1);
    }

    /**
     * Returns amount parser settings with values set to specified preset.
     * @param preset preset to use.
     *
     * @return new amount parser settings object initialized with specified preset.
     */
    public static final AmountParserSettings createFromPreset(Preset preset) {
        AmountParserSettings newSettings = new AmountParserSettings();
        // A null preset throws NullPointerException from the switch itself.
        switch (preset) {
            case LARGE_AMOUNT:
                // Everything not set here keeps its native default, the same as GENERIC.
                newSettings.setAllowMissingDecimals(true);
                newSettings.setAllowSpaceSeparators(true);
                break;
            case GENERIC:
                break;
            default:
                // Reached only by a Preset constant added without a matching case.
                throw new IllegalArgumentException("Unknown Amount Parser preset!");
        }

        return newSettings;
    }

    /**
     * Returns true if Arabic Indic mode is enabled, false otherwise
     *
     * @return true in case Arabic Indic mode is enabled, false otherwise
     */
    public boolean isArabicIndicModeEnabled() {
        return nativeIsArabicIndicModeEnabled(nativeHandle);
    }

    /**
     * Sets whether Arabic Indic mode is enabled or not.
     *
     * @param arabicIndicModeEnabled true if Arabic Indic mode is enabled, false otherwise
     */
    public void setArabicIndicModeEnabled(boolean arabicIndicModeEnabled) {
        nativeSetArabicIndicModeEnabled(nativeHandle, arabicIndicModeEnabled);
    }

    /**
     * Returns true if allowed amounts without decimals, false otherwise
     *
     * @return true if allowed amounts without decimals, false otherwise
     */
    public boolean areMissingDecimalsAllowed() {
        return nativeAreMissingDecimalsAllowed(nativeHandle);
    }

    /**
     * Sets whether or not to allow amounts without decimals to be parsed
     *
     * @param allowMissingDecimals
     *            true to allow amounts without decimals to be parsed, false
     *            otherwise
     */
    public void setAllowMissingDecimals(boolean allowMissingDecimals) {
        nativeSetAllowMissingDecimals(nativeHandle, allowMissingDecimals);
    }

    /**
     * Returns true if space separators are allowed, false otherwise.
     *
     * @return true if space separators are allowed, false otherwise.
     */
    public boolean areSpaceSeparatorsAllowed() {
        return nativeAreSpaceSeparatorsAllowed(nativeHandle);
    }

    /**
     * Sets whether or not to allow space separators between digits in amount
     *
     * @param allowSpaceSeparators true to allow amounts with space separators between digits, false otherwise
     */
    public void setAllowSpaceSeparators(boolean allowSpaceSeparators) {
        nativeSetAllowSpaceSeparators(nativeHandle, allowSpaceSeparators);
    }

    /**
     * Returns true if negative amounts are allowed, false otherwise.
     *
     * @return true if negative amounts are allowed, false otherwise.
     */
    public boolean areNegativeAmountsAllowed() {
        return nativeAreNegativeAmountsAllowed(nativeHandle);
    }

    /**
     * Sets whether or not to allow negative amounts to be parsed.
     *
     * @param allowNegativeAmounts true to allow negative amounts to be parsed, false otherwise
     */
    public void setAllowNegativeAmounts(boolean allowNegativeAmounts) {
        nativeSetAllowNegativeAmounts(nativeHandle, allowNegativeAmounts);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base byte goes first, and the parcel constructor also reads it first, before the
        // four flag bytes.
        super.writeToParcel(dest, flags);
        dest.writeByte(nativeIsArabicIndicModeEnabled(nativeHandle) ? (byte) 1 : (byte) 0);
        dest.writeByte(nativeAreMissingDecimalsAllowed(nativeHandle) ? (byte) 1 : (byte) 0);
        dest.writeByte(nativeAreSpaceSeparatorsAllowed(nativeHandle) ? (byte) 1 : (byte) 0);
        dest.writeByte(nativeAreNegativeAmountsAllowed(nativeHandle) ? (byte) 1 : (byte) 0);
    }

    /**
     * Parcel rebuilds settings through the private parcel constructor, which makes a fresh native
     * object.
     */
    public static final Parcelable.Creator<AmountParserSettings> CREATOR = new Parcelable.Creator<AmountParserSettings>() {
        @Override
        public final AmountParserSettings createFromParcel(Parcel source) {
            return new AmountParserSettings(source);
        }

        @Override
        public final AmountParserSettings[] newArray(int size) {
            // The new array holds only nulls.
            return new AmountParserSettings[size];
        }
    };

    private static native long nativeConstruct();

    private static native boolean nativeIsArabicIndicModeEnabled(long nativeContext);

    private static native boolean nativeAreMissingDecimalsAllowed(long nativeContext);

    private static native void nativeSetAllowMissingDecimals(long nativeContext, boolean allowMissingDecimals);

    private static native boolean nativeAreSpaceSeparatorsAllowed(long nativeContext);

    private static native void nativeSetAllowSpaceSeparators(long nativeContext, boolean allowSpaceSeparators);

    private static native void nativeSetArabicIndicModeEnabled(long nativeContext, boolean arabicIndicModeEnabled);

    private static native boolean nativeAreNegativeAmountsAllowed(long nativeContext);

    private static native void nativeSetAllowNegativeAmounts(long nativeContext, boolean allowNegativeAmounts);
}
