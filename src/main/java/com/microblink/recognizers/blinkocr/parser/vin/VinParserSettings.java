package com.microblink.recognizers.blinkocr.parser.vin;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.blinkocr.parser.OcrParserSettings;

/**
 * The settings object that is used for configuring {@link VinParser}.
 */
public class VinParserSettings extends OcrParserSettings {

    /**
     * Constructs a VinParserSettings object with default settings.
     */
    public VinParserSettings() {
        // Creates the native object that holds every setting; this class keeps no settings in Java
        // fields.
        nativeHandle = nativeConstruct();
    }

    private static native long nativeConstruct();

    private VinParserSettings(Parcel in) {
        // The native object must exist before the base class restores its state from the parcel.
        nativeHandle = nativeConstruct();
        // Only base-class state is restored, because this class adds nothing to the parcel.
        super.readFromParcel(in);
    }

    public static final Parcelable.Creator<VinParserSettings> CREATOR = new Parcelable.Creator<VinParserSettings>() {

        /**
         * Creates a {@link VinParserSettings} object from a given Parcel.
         *
         * @param in parcel to parse object from
         * @return recognizer settings that were parsed from parcel
         */
        @Override
        public VinParserSettings createFromParcel(Parcel in) {
            return new VinParserSettings(in);
        }

        @Override
        public VinParserSettings[] newArray(int size) {
            return new VinParserSettings[size];
        }
    };

}
