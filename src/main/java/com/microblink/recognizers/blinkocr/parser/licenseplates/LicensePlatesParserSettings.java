package com.microblink.recognizers.blinkocr.parser.licenseplates;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.blinkocr.parser.OcrParserSettings;

/**
 * The settings object that is used for configuring {@link LicensePlatesParser}.
 */
public class LicensePlatesParserSettings extends OcrParserSettings {

    /**
     * Constructs a LicensePlatesParserSettings object with default settings.
     */
    public LicensePlatesParserSettings() {
        // Creates the native object that holds every setting; this class keeps no settings in Java
        // fields.
        nativeHandle = nativeConstruct();
    }

    private static native long nativeConstruct();

    private LicensePlatesParserSettings(Parcel in) {
        // The native object must exist before the base class restores its state from the parcel.
        nativeHandle = nativeConstruct();
        // Only base-class state is restored, because this class does not override writeToParcel.
        super.readFromParcel(in);
    }

    public static final Parcelable.Creator<LicensePlatesParserSettings> CREATOR = new Parcelable.Creator<LicensePlatesParserSettings>() {

        /**
         * Creates a {@link LicensePlatesParserSettings} from a given Parcel.
         *
         * @param in parcel to parse settings from
         * @return recognizer settings that were parsed from parcel
         */
        @Override
        public LicensePlatesParserSettings createFromParcel(Parcel in) {
            return new LicensePlatesParserSettings(in);
        }

        @Override
        public LicensePlatesParserSettings[] newArray(int size) {
            return new LicensePlatesParserSettings[size];
        }
    };
}
