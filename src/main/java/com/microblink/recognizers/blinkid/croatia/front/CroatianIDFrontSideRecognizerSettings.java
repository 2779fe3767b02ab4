/*
 * Holds the Croatian ID front-side recognizer's options in a native object whose handle is kept in
 * the inherited nativeHandle field. Each public setter and should-getter forwards straight to a
 * static native method with that handle, so the Java side keeps no copy of the flags. Both
 * constructors call nativeConstruct first, and every other call depends on that handle being set.
 * To cross a Parcel, the eight flags are written as single bytes in a fixed order, and the private
 * constructor reads them back in that same order into a fresh native object.
 */
package com.microblink.recognizers.blinkid.croatia.front;

import android.os.Parcel;

import com.microblink.recognizers.settings.RecognizerSettings;
import com.microblink.secured.ImageNameProvider;

/**
 * Settings for Croatian ID Front Side recognizer.
 */
public class CroatianIDFrontSideRecognizerSettings extends RecognizerSettings implements ImageNameProvider {

    /**
     * The handle must be assigned here before any setter or getter runs, because each of them
     * passes it to native code.
     */
    public CroatianIDFrontSideRecognizerSettings() {
        super();
        nativeHandle = nativeConstruct();
    }

    /**
     * Writes go straight through to the native object, so shouldExtractSex returns the new value
     * on the very next call, with no Java field in between.
     */
    public void setExtractSex(boolean enabled) {
        nativeSetExtractSex(nativeHandle, enabled);
    }

    public boolean shouldExtractSex() {
        return nativeShouldExtractSex(nativeHandle);
    }

    public void setExtractCitizenship(boolean enabled) {
        nativeSetExtractCitizenship(nativeHandle, enabled);
    }

    public boolean shouldExtractCitizenship() {
        return nativeShouldExtractCitizenship(nativeHandle);
    }

    public void setExtractDateOfBirth(boolean enabled) {
        nativeSetExtractDateOfBirth(nativeHandle, enabled);
    }

    public boolean shouldExtractDateOfBirth() {
        return nativeShouldExtractDateOfBirth(nativeHandle);
    }

    public void setExtractDateOfExpiry(boolean enabled) {
        nativeSetExtractDateOfExpiry(nativeHandle, enabled);
    }

    public boolean shouldExtractDateOfExpiry() {
        return nativeShouldExtractDateOfExpiry(nativeHandle);
    }

    /**
     * The three display flags and the glare flag follow the same write-through pattern as the
     * extract flags above.
     */
    public void setDisplayFaceImage(boolean enabled) {
        nativeSetDisplayFaceImage(nativeHandle, enabled);
    }

    public boolean shouldDisplayFaceImage() {
        return nativeShouldDisplayFaceImage(nativeHandle);
    }

    public void setDisplaySignatureImage(boolean enabled) {
        nativeSetDisplaySignatureImage(nativeHandle, enabled);
    }

    public boolean shouldDisplaySignatureImage() {
        return nativeShouldDisplaySignatureImage(nativeHandle);
    }

    public void setDisplayFullDocumentImage(boolean enabled) {
        nativeSetDisplayFullDocumentImage(nativeHandle, enabled);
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

    /** Parcelable contract **/

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This byte order is the parcel format: sex, citizenship, date of birth, date of expiry,
        // face, signature, full document, glare. The parcel constructor reads bytes in exactly
        // this order, so adding or moving a flag means changing both places together. True is
        // written as 1 and false as 0.
        dest.writeByte(nativeShouldExtractSex(nativeHandle) ? (byte) 1 : (byte) 0);
        dest.writeByte(nativeShouldExtractCitizenship(nativeHandle) ? (byte) 1 : (byte) 0);
        dest.writeByte(nativeShouldExtractDateOfBirth(nativeHandle) ? (byte) 1 : (byte) 0);
        dest.writeByte(nativeShouldExtractDateOfExpiry(nativeHandle) ? (byte) 1 : (byte) 0);
        dest.writeByte(nativeShouldDisplayFaceImage(nativeHandle) ? (byte) 1 : (byte) 0);
        dest.writeByte(nativeShouldDisplaySignatureImage(nativeHandle) ? (byte) 1 : (byte) 0);
        dest.writeByte(nativeShouldDisplayFullDocumentImage(nativeHandle) ? (byte) 1 : (byte) 0);
        dest.writeByte(nativeShouldDetectGlare(nativeHandle) ? (byte) 1 : (byte) 0);
    }

    /**
     * Parcelable needs this public static CREATOR to rebuild settings from a Parcel.
     */
    public static final Creator<CroatianIDFrontSideRecognizerSettings> CREATOR = new Creator<CroatianIDFrontSideRecognizerSettings>() {
        @Override
        public CroatianIDFrontSideRecognizerSettings createFromParcel(Parcel source) {
            return new CroatianIDFrontSideRecognizerSettings(source);
        }

        @Override
        public CroatianIDFrontSideRecognizerSettings[] newArray(int size) {
            // Returns an array of the given size, with every slot null.
            return new CroatianIDFrontSideRecognizerSettings[size];
        }
    };

    private CroatianIDFrontSideRecognizerSettings(Parcel source) {
        super();
        // A new native object is built here, because the parcel holds only flag bytes and not the
        // writer's handle. The restored settings are therefore independent of the instance that
        // was written.
        nativeHandle = nativeConstruct();
        // The comparison with 1 treats any byte other than 1 as false. For example, a written 1
        // turns sex extraction back on, and a 0 leaves it off.
        nativeSetExtractSex(nativeHandle, source.readByte() == 1);
        nativeSetExtractCitizenship(nativeHandle, source.readByte() == 1);
        nativeSetExtractDateOfBirth(nativeHandle, source.readByte() == 1);
        nativeSetExtractDateOfExpiry(nativeHandle, source.readByte() == 1);
        nativeSetDisplayFaceImage(nativeHandle, source.readByte() == 1);
        nativeSetDisplaySignatureImage(nativeHandle, source.readByte() == 1);
        nativeSetDisplayFullDocumentImage(nativeHandle, source.readByte() == 1);
        nativeSetDetectGlare(nativeHandle, source.readByte() == 1);
    }

    /** Native constructor **/
    private static native long nativeConstruct();

    /**
     * Each native setter and getter pair works on the object named by the handle passed in, not on
     * any static state.
     */
    private static native void nativeSetExtractSex(long nativeHandle, boolean extract);
    private static native boolean nativeShouldExtractSex(long nativeHandle);

    private static native void nativeSetExtractCitizenship(long nativeHandle, boolean extract);
    private static native boolean nativeShouldExtractCitizenship(long nativeHandle);

    private static native void nativeSetExtractDateOfBirth(long nativeHandle, boolean extract);
    private static native boolean nativeShouldExtractDateOfBirth(long nativeHandle);

    private static native void nativeSetExtractDateOfExpiry(long nativeHandle, boolean extract);
    private static native boolean nativeShouldExtractDateOfExpiry(long nativeHandle);

    private static native void nativeSetDisplayFaceImage(long nativeHandle, boolean display);
    private static native boolean nativeShouldDisplayFaceImage(long nativeHandle);

    private static native void nativeSetDisplaySignatureImage(long nativeHandle, boolean display);
    private static native boolean nativeShouldDisplaySignatureImage(long nativeHandle);

    private static native void nativeSetDisplayFullDocumentImage(long nativeHandle, boolean display);
    private static native boolean nativeShouldDisplayFullDocumentImage(long nativeHandle);

    private static native void nativeSetDetectGlare(long nativeHandle, boolean enabled);
    private static native boolean nativeShouldDetectGlare(long nativeHandle);

    /**
     * All three image names come from the same prefix, CroIDFront, through the ImageNameProvider
     * helpers, so changing that prefix changes every name at once.
     */
    public static final String FACE_IMAGE_NAME = faceImageName("CroIDFront");

    public static final String SIGNATURE_IMAGE_NAME = signatureImageName("CroIDFront");

    public static final String FULL_DOCUMENT_IMAGE = fullDocumentImageName("CroIDFront");
}
