/*
 * Holds two back-side options, full-document image display and glare detection, inside a native
 * object reached through nativeHandle. Java keeps no copy of them, so each setter and getter
 * forwards straight to native code. Parceling writes the two flags as bytes, and the Parcel
 * constructor builds a fresh native object and replays them in the same order. FULL_DOCUMENT_IMAGE
 * is also reused as the back-side image name by the combined settings.
 */
package com.microblink.recognizers.blinkid.serbia.back;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.settings.RecognizerSettings;
import com.microblink.secured.ImageNameProvider;

/**
 * Settings for Serbian ID back side recognization
 */
public class SerbianIDBackSideRecognizerSettings extends RecognizerSettings implements ImageNameProvider {

    /**
     * Name of the full document image.
     */
    public static final String FULL_DOCUMENT_IMAGE = fullDocumentImageName("SerbianIDBack");

    public void setDisplayFullDocumentImage(boolean set) {
        nativeSetDisplayFullDocumentImage(nativeHandle, set);
    }

    public boolean shouldDisplayFullDocumentImage() {
        return nativeShouldDisplayFullDocumentImage(nativeHandle);
    }

    public void setDetectGlare(boolean set) {
        nativeSetDetectGlare(nativeHandle, set);
    }

    public boolean shouldDetectGlare() {
        return nativeShouldDetectGlare(nativeHandle);
    }

    /**
     * Create new default settings object.
     */
    public SerbianIDBackSideRecognizerSettings() {
        // Defaults are whatever nativeConstruct sets, and nativeHandle must be assigned here
        // before any setter or getter runs.
        nativeHandle = nativeConstruct();
    }

    /* *********************************************
     *
     * Methods for Parcelable
     *
     **********************************************/

    private SerbianIDBackSideRecognizerSettings(Parcel in) {
        // Builds a new native object rather than reusing the sender's handle, so the unparceled
        // copy owns separate settings.
        nativeHandle = nativeConstruct();

        // A byte of 1 reads as true and any other value as false; this read must stay first to
        // match writeToParcel.
        nativeSetDisplayFullDocumentImage(nativeHandle, in.readByte() == 1);
        nativeSetDetectGlare(nativeHandle, in.readByte() == 1);
    }

    public static final Parcelable.Creator<SerbianIDBackSideRecognizerSettings> CREATOR = new Parcelable.Creator<SerbianIDBackSideRecognizerSettings>() {
        @Override
        public SerbianIDBackSideRecognizerSettings createFromParcel(Parcel in) {
            return new SerbianIDBackSideRecognizerSettings(in);
        }

        @Override
        public SerbianIDBackSideRecognizerSettings[] newArray(int size) {
            return new SerbianIDBackSideRecognizerSettings[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // State is read from native code because no Java field holds it, and the order here,
        // display image then glare, is what the Parcel constructor expects.
        dest.writeByte(nativeShouldDisplayFullDocumentImage(nativeHandle) ? (byte) 1 : (byte) 0);
        dest.writeByte(nativeShouldDetectGlare(nativeHandle) ? (byte) 1 : (byte) 0);
    }


    /**
     * Native methods for SerbianIDBackSideRecognizerSettings class.
     */
    private static native long nativeConstruct();

    private static native void nativeSetDisplayFullDocumentImage(long nativeContext, boolean set);

    private static native boolean nativeShouldDisplayFullDocumentImage(long nativeContext);

    private static native void nativeSetDetectGlare(long nativeContext, boolean set);

    private static native boolean nativeShouldDetectGlare(long nativeContext);
}
