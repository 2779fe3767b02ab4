package com.microblink.recognizers.blinkocr.parser.generic;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;

import com.microblink.recognizers.blinkocr.engine.AbstractOCREngineOptions;
import com.microblink.recognizers.blinkocr.engine.BlinkOCREngineOptions;
import com.microblink.recognizers.blinkocr.parser.OcrParserSettings;

/**
 * Settings for RawParser.
 * <p>
 * Since only settings related to this parser are OCR engine type and whether to use sieve or not, both
 * can be specified with this settings object.
 */
public class RawParserSettings extends OcrParserSettings implements Parcelable {

    /**
     * The Java reference is kept so setUseSieve can check the engine type and writeToParcel can
     * parcel the options.
     */
    private AbstractOCREngineOptions ocrEngineOptions = new BlinkOCREngineOptions();

    public RawParserSettings() {
        super();
        nativeHandle = nativeConstruct();
        // set OCR engine options to default
        nativeSetOcrEngineOptions(nativeHandle, ocrEngineOptions.getNativeContext());
    }

    private RawParserSettings(Parcel in) {
        super();
        nativeHandle = nativeConstruct();
        // Order is required byte, sieve byte, then the options parcelable, matching writeToParcel.
        super.readFromParcel(in);

        // read sieve and OCR engine type
        nativeSetUseSieve(nativeHandle, in.readByte() == 1);

        // The base class loader is used to resolve whichever concrete options class was written.
        ocrEngineOptions = (AbstractOCREngineOptions) in.readParcelable(AbstractOCREngineOptions.class.getClassLoader());
        // Native code receives only the options' handle; this field keeps the options object
        // referenced.
        nativeSetOcrEngineOptions(nativeHandle, ocrEngineOptions.getNativeContext());
    }

    /**
     * Gets OCR engine options object.
     *
     * @return OCR engine options object
     */
    @NonNull
    public AbstractOCREngineOptions getOcrEngineOptions() {
        return ocrEngineOptions;
    }

    /**
     * Checks if currently sieve is being used or not.
     *
     * @return true if sieve is being used, false otherwise
     */
    public boolean isUsingSieve() {
        return nativeIsUsingSieve(nativeHandle);
    }

    /**
     * Sets OCR engine options that will be used in BlinkOCR recognizer.
     *
     * @param ocrEngineOptions
     *            engine options defining which OCR engine to use and what specific settings that engine
     *            supports
     */
    public void setOcrEngineOptions(@NonNull AbstractOCREngineOptions ocrEngineOptions) {
        // This explicit check exists because @NonNull is not enforced at runtime.
        if (ocrEngineOptions == null) {
            throw new NullPointerException("OCR engine options cannot be null");
        }
        this.ocrEngineOptions = ocrEngineOptions;
        nativeSetOcrEngineOptions(nativeHandle, this.ocrEngineOptions.getNativeContext());
    }

    /**
     * Sets whether to use sieve or not. Sieve can be enabled only if using BlinkOCR engine.
     *
     * @param useSieve
     *            true if sieve should be used, false otherwise
     */
    public void setUseSieve(boolean useSieve) {
        // Disabling is always allowed; only enabling requires the current options to be
        // BlinkOCREngineOptions.
        if (useSieve && !(ocrEngineOptions instanceof BlinkOCREngineOptions)) {
            throw new IllegalArgumentException(
                    "Unable to enable sieve when not using BlinkOCREngineOptions!");
        }
        nativeSetUseSieve(nativeHandle, useSieve);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        // write whether to use sieve or not
        dest.writeByte(nativeIsUsingSieve(nativeHandle) ? (byte) 1 : (byte) 0);

        // write OCR engine options
        dest.writeParcelable(ocrEngineOptions, 0);
    }

    public static final Parcelable.Creator<RawParserSettings> CREATOR = new Parcelable.Creator<RawParserSettings>() {
        @Override
        public final RawParserSettings createFromParcel(Parcel source) {
            return new RawParserSettings(source);
        }

        @Override
        public final RawParserSettings[] newArray(int size) {
            return new RawParserSettings[size];
        }
    };

    private static native long nativeConstruct();

    private static native boolean nativeIsUsingSieve(long nativeContext);

    private static native void nativeSetOcrEngineOptions(long nativeContext, long ocrEngineOptionsContext);

    private static native void nativeSetUseSieve(long nativeContext, boolean useSieve);
}
