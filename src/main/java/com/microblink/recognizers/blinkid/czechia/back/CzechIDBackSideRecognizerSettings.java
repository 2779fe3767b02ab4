/*
 * Holds the Czech ID back-side recognizer's two options, showing the full document image and
 * detecting glare, in a native object reached through the inherited nativeHandle. The public
 * methods forward directly to static native methods with that handle. Parcelling writes the two
 * flags as bytes, and the private constructor rebuilds a new native object from them in the same
 * order.
 */
package com.microblink.recognizers.blinkid.czechia.back;

import android.os.Parcel;

import com.microblink.recognizers.settings.RecognizerSettings;
import com.microblink.secured.ImageNameProvider;

/**
 * Settings for Czech ID Back Side recognizer.
 */
public class CzechIDBackSideRecognizerSettings extends RecognizerSettings implements ImageNameProvider {

    /**
     * nativeConstruct must run before any other method, because every setter and getter passes
     * this handle to native code.
     */
    public CzechIDBackSideRecognizerSettings() {
        super();
        nativeHandle = nativeConstruct();
    }

    public void setDisplayFullDocumentImage(boolean display) {
        nativeSetDisplayFullDocumentImage(nativeHandle, display);
    }

    public boolean shouldDisplayFullDocumentImage() {
        return nativeShouldDisplayFullDocumentImage(nativeHandle);
    }

    public void setDetectGlare(boolean enabled) {
        nativeSetDetectGlare(nativeHandle, enabled);
    }

    public boolean shouldDetectGlare() {
        return nativeShouldDetectGlare(nativeHandle);
    }

    /**
     * Parcelable code
     */

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The full-document flag is written first and the glare flag second. The parcel
        // constructor must read them in that order, or the two settings would be swapped.
        dest.writeByte(nativeShouldDisplayFullDocumentImage(nativeHandle) ? (byte) 1 : (byte) 0);
        dest.writeByte(nativeShouldDetectGlare(nativeHandle) ? (byte) 1 : (byte) 0);
    }

    public static final Creator<CzechIDBackSideRecognizerSettings> CREATOR = new Creator<CzechIDBackSideRecognizerSettings>() {
        @Override
        public CzechIDBackSideRecognizerSettings createFromParcel(Parcel source) {
            return new CzechIDBackSideRecognizerSettings(source);
        }

        @Override
        public CzechIDBackSideRecognizerSettings[] newArray(int size) {
            return new CzechIDBackSideRecognizerSettings[size];
        }
    };

    private CzechIDBackSideRecognizerSettings(Parcel source) {
        super();
        nativeHandle = nativeConstruct();
        // Any byte other than 1 reads as false, so a written 0 leaves the full document image off.
        nativeSetDisplayFullDocumentImage(nativeHandle, source.readByte() == 1);
        nativeSetDetectGlare(nativeHandle, source.readByte() == 1);
    }

    /** Native constructor **/
    private static native long nativeConstruct();

    private static native void nativeSetDisplayFullDocumentImage(long nativeHandle, boolean display);
    private static native boolean nativeShouldDisplayFullDocumentImage(long nativeHandle);

    private static native void nativeSetDetectGlare(long nativeHandle, boolean enabled);
    private static native boolean nativeShouldDetectGlare(long nativeHandle);

    /**
     * The full-document image name is built from the CzIDBack prefix by the ImageNameProvider
     * helper.
     */
    public static final String FULL_DOCUMENT_IMAGE = fullDocumentImageName("CzIDBack");
}
