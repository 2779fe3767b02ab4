/*
 * Configures the German ID back-side recognizer through a native object that each constructor
 * creates, with two flags: showing the full-document image and detecting glare. It also publishes
 * the image name under which the back's full-document image is reported. Instances are parceled by
 * writing both flags as single bytes, and the parcel constructor rebuilds a fresh native object
 * from them, so the write order and the read order must match.
 */
package com.microblink.recognizers.blinkid.germany.back;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.settings.RecognizerSettings;
import com.microblink.secured.ImageNameProvider;

/**
 * Settings for the back-side recognizer. No flag is kept in a Java field: each setter and getter
 * reads or writes the native object held in nativeHandle.
 */
public class GermanIDBackSideRecognizerSettings extends RecognizerSettings implements ImageNameProvider{
    /**
     * The inherited helper derives this name from the document tag. The combined settings reuse it
     * as FULL_DOCUMENT_IMAGE_BACK, so changing it also changes the key that the combined result
     * uses for the back image.
     */
    public static final String FULL_DOCUMENT_IMAGE = fullDocumentImageName("GermanIDBack");

    public static final Parcelable.Creator<GermanIDBackSideRecognizerSettings> CREATOR = new Parcelable.Creator<GermanIDBackSideRecognizerSettings>(){

        @Override
        public GermanIDBackSideRecognizerSettings createFromParcel(Parcel parcel) {
            return new GermanIDBackSideRecognizerSettings(parcel);
        }

        @Override
        public GermanIDBackSideRecognizerSettings[] newArray(int length) {
            return new GermanIDBackSideRecognizerSettings[length];
        }
    };

    public GermanIDBackSideRecognizerSettings() {
        super();
        nativeHandle = nativeConstruct();
    }

    private GermanIDBackSideRecognizerSettings(Parcel parcel) {
        super();
        // The parcel path copies no handle; it builds a new native object and replays the saved
        // flags into it.
        nativeHandle = nativeConstruct();

        // Reads in the order writeToParcel writes, display flag first and glare second; only a
        // byte of exactly 1 yields true, and any other value gives false.
        nativeSetDisplayFullDocumentImage(nativeHandle, parcel.readByte() == 0x01);
        nativeSetDetectGlare(nativeHandle, parcel.readByte() == 0x01);
    }

    public void setDetectGlare(boolean setDetectGlare) {
        nativeSetDetectGlare(nativeHandle, setDetectGlare);
    }

    public void setDisplayFullDocumentImage(boolean displayFullDocumentImage) {
        nativeSetDisplayFullDocumentImage(nativeHandle, displayFullDocumentImage);
    }

    public boolean shouldDetectGlare() {
        return nativeShouldDetectGlare(nativeHandle);
    }

    public boolean shouldDisplayFullDocumentImage() {
        return nativeShouldDisplayFullDocumentImage(nativeHandle);
    }



    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Values come from the native object at write time, so they reflect the last setter call.
        dest.writeByte(nativeShouldDisplayFullDocumentImage(nativeHandle) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldDetectGlare(nativeHandle) ? (byte) 1 : 0);
    }

    private static native long nativeConstruct();

    private static native void nativeSetDisplayFullDocumentImage(long nativeContext, boolean displayFullDocumentImage);

    private static native boolean nativeShouldDisplayFullDocumentImage(long nativeContext);

    private static native void nativeSetDetectGlare(long nativeContext, boolean detectGlare);

    private static native boolean nativeShouldDetectGlare(long nativeContext);
}
