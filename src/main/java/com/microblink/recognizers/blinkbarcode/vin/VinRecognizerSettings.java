package com.microblink.recognizers.blinkbarcode.vin;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.settings.RecognizerSettings;

/**
 * The settings object for VIN barcode recognizer. Use it to configure recognizer behaviour.
 */
public class VinRecognizerSettings extends RecognizerSettings {

    private static native long nativeConstruct();

    /**
     * Constructs new VinRecognizerSettings object
     */
    public VinRecognizerSettings() {
        // The handle returned by nativeConstruct becomes this object's nativeHandle.
        super.nativeHandle = nativeConstruct();
    }

    /**
     * Nothing is written here, so no configured state survives a parcel round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public static final Parcelable.Creator<VinRecognizerSettings> CREATOR = new
            Parcelable.Creator<VinRecognizerSettings>() {
                @Override
                public VinRecognizerSettings createFromParcel(final Parcel source) {
                    // The parcel is ignored and a new default native settings object is built.
                    return new VinRecognizerSettings();
                }

                @Override
                public VinRecognizerSettings[] newArray(final int size) {
                    return new VinRecognizerSettings[size];
                }
            };
}
