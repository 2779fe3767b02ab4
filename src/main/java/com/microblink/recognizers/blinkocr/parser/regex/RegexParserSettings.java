package com.microblink.recognizers.blinkocr.parser.regex;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;

import com.microblink.recognizers.blinkocr.engine.AbstractOCREngineOptions;
import com.microblink.recognizers.blinkocr.engine.BlinkOCREngineOptions;
import com.microblink.recognizers.blinkocr.parser.OcrParserSettings;

/**
 * The settings object that is used for configuring {@link RegexParser}.
 */
public class RegexParserSettings extends OcrParserSettings implements Parcelable {

    /**
     * Kept on the Java side so it can be written to the parcel and its type checked in
     * setUseSieve. The native object only receives its native context.
     */
    private AbstractOCREngineOptions ocrEngineOptions;

    /**
     * Defaults to BlinkOCREngineOptions, the only engine type for which setUseSieve(true) is
     * accepted.
     */
    public RegexParserSettings(@NonNull String regexString) {
        nativeHandle = nativeConstruct();
        setOcrEngineOptions(new BlinkOCREngineOptions());
        nativeSetOcrEngineOptions(nativeHandle, ocrEngineOptions.getNativeContext());
        setRegex(regexString);
    }

    /**
     * With any engine other than BlinkOCREngineOptions, a later setUseSieve(true) throws
     * IllegalArgumentException.
     */
    public RegexParserSettings(@NonNull String regexString, @NonNull AbstractOCREngineOptions ocrOptions) {
        nativeHandle = nativeConstruct();
        setOcrEngineOptions(ocrOptions);
        // Throws IllegalArgumentException for an invalid regex after the native object has already
        // been created.
        setRegex(regexString);
    }

    /**
     * Fields are read in the order writeToParcel writes them: base state, regex, sieve, start
     * flag, end flag, engine options.
     */
    private RegexParserSettings(Parcel in) {
        nativeHandle = nativeConstruct();
        super.readFromParcel(in);
        // The returned error string is not checked here, since the regex was obtained from
        // nativeGetRegex when the parcel was written.
        nativeSetRegex(nativeHandle, in.readString());
        // Restored through the native setter, so the engine-type check in setUseSieve does not
        // run. The engine options are read only afterwards.
        nativeSetUseSieve(nativeHandle, in.readByte() == 1);
        nativeSetMustStartWithWhitespace(nativeHandle, in.readByte() == 1);
        nativeSetMustEndWithWhitespace(nativeHandle, in.readByte() == 1);
        // Uses the base class's loader so that whichever concrete options subclass was written can
        // be restored.
        ocrEngineOptions = in.readParcelable(AbstractOCREngineOptions.class.getClassLoader());
        nativeSetOcrEngineOptions(nativeHandle, ocrEngineOptions.getNativeContext());
    }

    private static native long nativeConstruct();

    /**
     * Returns null when the regex is accepted, and an error message otherwise.
     */
    private static native String nativeSetRegex(long nativeHandle, String regex);
    private static native String nativeGetRegex(long nativeHandle);

    private static native void nativeSetUseSieve(long nativeHandle, boolean useSieve);
    private static native boolean nativeIsUsingSieve(long nativeHandle);

    private static native void nativeSetMustStartWithWhitespace(long nativeHandle, boolean mustStartWithWhitespace);
    private static native boolean nativeIsMustStartWithWhitespace(long nativeHandle);

    private static native void nativeSetMustEndWithWhitespace(long nativeHandle, boolean mustEndWithWhitespace);
    private static native boolean nativeIsMustEndWithWhitespace(long nativeHandle);

    private static native void nativeSetOcrEngineOptions(long nativeHandle, long ocrEngineHandle);

    public static final Parcelable.Creator<RegexParserSettings> CREATOR = new Parcelable.Creator<RegexParserSettings>() {

        /**
         * Creates a {@link RegexParserSettings} from a given Parcel.
         *
         * @param in parcel to parse settings from
         * @return recognizer settings that were parsed from parcel
         */
        @Override
        public RegexParserSettings createFromParcel(Parcel in) {
            return new RegexParserSettings(in);
        }

        @Override
        public RegexParserSettings[] newArray(int size) {
            return new RegexParserSettings[size];
        }
    };

    @Override
    public int describeContents() {
        return super.describeContents();
    }

    /**
     * Gets configured OCR engine options for this parser.
     *
     * @return configured OCR engine options for this parser
     */
    @NonNull
    public AbstractOCREngineOptions getOcrEngineOptions() {
        return ocrEngineOptions;
    }

    /**
     * Gets configured regular expression string for this parser.
     *
     * @return configured regular expression string for this parser
     */
    public String getRegex() {
        return nativeGetRegex(nativeHandle);
    }

    /**
     * Returns whether the sieve is enabled for this parser.
     *
     * @return true if sieve is enabled for this parser, false otherwise
     */
    public boolean isUsingSieve() {
        return nativeIsUsingSieve(nativeHandle);
    }

    /**
     * Returns whether matched string must start with whitespace for this parser.
     *
     * @return true if matched string must start with whitespace for this parser
     */
    public boolean isMustStartWithWhitespace() {
        return nativeIsMustStartWithWhitespace(nativeHandle);
    }

    /**
     * Returns whether matched string must end with whitespace for this parser.
     *
     * @return true if matched string must end with whitespace for this parser
     */
    public boolean isMustEndWithWhitespace() {
        return nativeIsMustEndWithWhitespace(nativeHandle);
    }

    /**
     * Sets the OCR engine options to be used by this parser
     *
     * @param ocrEngineOptions OCR engine options for this parser
     */
    public void setOcrEngineOptions(@NonNull AbstractOCREngineOptions ocrEngineOptions) {
        // The @NonNull annotation is not enforced at runtime, so null is rejected explicitly.
        if (ocrEngineOptions == null) {
            throw new NullPointerException("OCR engine options cannot be null");
        }
        // The Java field and the native object are updated together so that the parcel and the
        // sieve check see the same engine the native side uses.
        this.ocrEngineOptions = ocrEngineOptions;
        nativeSetOcrEngineOptions(nativeHandle, ocrEngineOptions.getNativeContext());
    }

    /**
     * Sets regular expression string that defines accepted pattern for this parser.
     *
     * @param regex new regular expression for this parser
     *
     * @throws IllegalArgumentException if you pass invalid regular expression string
     * @throws NullPointerException if you pass null as regex argument
     */
    public void setRegex(@NonNull String regex) {
        if (regex == null) {
            throw new NullPointerException("Regular expression cannot be null!");
        }
        // A null result means success; any other value is the native error text.
        String error = nativeSetRegex(nativeHandle, regex);
        if (error != null) {
            throw new IllegalArgumentException("Failed to set regex due to error: " + error);
        }
    }

    /**
     * Sets whether the sieve should be enabled for this parser.
     * The sieve can only be enabled when {@link BlinkOCREngineOptions} are used.
     *
     * @param useSieve true if sieve should be enabled for this parser, false otherwise
     *
     * @throws IllegalArgumentException if enabling the sieve while not using {@link BlinkOCREngineOptions}
     */
    public void setUseSieve(boolean useSieve) {
        // Disabling the sieve is always allowed. Enabling it requires BlinkOCREngineOptions to be
        // set at the time of the call.
        if (useSieve && !(ocrEngineOptions instanceof BlinkOCREngineOptions)) {
            throw new IllegalArgumentException("Unable to enable sieve when not using BlinkOCREngineOptions!");
        }
        nativeSetUseSieve(nativeHandle, useSieve);
    }

    /**
     * Sets whether matched string must start with a whitespace for this parser.
     *
     * @param mustStartWithWhitespace true if matched string must start with a whitespace for this parser.
     */
    public void setMustStartWithWhitespace(boolean mustStartWithWhitespace) {
        nativeSetMustStartWithWhitespace(nativeHandle, mustStartWithWhitespace);
    }

    /**
     * Sets whether matched string must end with a whitespace for this parser.
     *
     * @param mustEndWithWhitespace true if matched string must end with a whitespace for this parser.
     */
    public void setMustEndWithWhitespace(boolean mustEndWithWhitespace) {
        nativeSetMustEndWithWhitespace(nativeHandle, mustEndWithWhitespace);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Each boolean is written as one byte, 1 or 0, and read back by comparing with 1.
        dest.writeString(nativeGetRegex(nativeHandle));
        dest.writeByte((byte) (nativeIsUsingSieve(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeIsMustStartWithWhitespace(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeIsMustEndWithWhitespace(nativeHandle) ? 1 : 0));
        // Written last, so the parcel constructor must read it last.
        dest.writeParcelable(ocrEngineOptions, 0);
    }
}
