package com.microblink.recognizers.blinkinput;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.segment.SegmentRecognizerSettings;

/**
 * Settings for BlinkInput recognition, backed by a natively constructed settings object.
 */
public class BlinkInputRecognizerSettings extends SegmentRecognizerSettings {

    public static final Parcelable.Creator<BlinkInputRecognizerSettings> CREATOR = new Parcelable.Creator<BlinkInputRecognizerSettings>() {
        @Override
        public BlinkInputRecognizerSettings createFromParcel(Parcel in) {
            return new BlinkInputRecognizerSettings(in);
        }

        @Override
        public BlinkInputRecognizerSettings[] newArray(int size) {
            return new BlinkInputRecognizerSettings[size];
        }
    };

    /**
     * Creates new settings for {@link BlinkInputRecognizer}
     */
    public BlinkInputRecognizerSettings() {
        nativeHandle = nativeConstruct();
    }

    /**
     * Returns the handle stored in nativeHandle, which both constructors assign before anything
     * else runs.
     */
    private static native long nativeConstruct();

    /*
     *
     * Parcelable implementation
     *
     */

    private BlinkInputRecognizerSettings(Parcel in) {
        // The native object is created before super.readFromParcel so that the values the
        // superclass restores have a fresh native settings object behind them.
        nativeHandle = nativeConstruct();
        super.readFromParcel(in);
    }
}
