/*
 * Wraps a native e-mail parser settings object that adds nothing beyond the inherited required
 * flag, and lets it pass through an Android Parcel. Each constructor creates the native object
 * first.
 */
package com.microblink.recognizers.blinkocr.parser.generic;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.blinkocr.parser.OcrParserSettings;

/**
 * Settings for EMailParser.
 * <p/>
 * For now there are none.
 */
public class EMailParserSettings extends OcrParserSettings {

    public EMailParserSettings() {
        super();
        nativeHandle = nativeConstruct();
    }

    private EMailParserSettings(Parcel in) {
        super();
        nativeHandle = nativeConstruct();
        // Must follow nativeConstruct, because it writes the required flag through nativeHandle,
        // which is 0 until then.
        super.readFromParcel(in);
    }

    public static final Parcelable.Creator<EMailParserSettings> CREATOR = new Parcelable.Creator<EMailParserSettings>() {
        @Override
        public final EMailParserSettings createFromParcel(Parcel source) {
            // Reads back the single required-flag byte written by the inherited writeToParcel.
            return new EMailParserSettings(source);
        }

        @Override
        public final EMailParserSettings[] newArray(int size) {
            return new EMailParserSettings[size];
        }
    };

    private static native long nativeConstruct();
}
