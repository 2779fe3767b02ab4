/*
 * Holds the Swiss passport recognizer options in a native object referred to by nativeHandle. The
 * options choose which fields to extract, whether to return face and full document images, and
 * whether to detect glare. Every public getter and setter forwards straight to a static native
 * method with the handle, so Java keeps no copy of any option. Parceling writes the thirteen
 * options as one byte each in a fixed order. The private Parcel constructor builds a fresh native
 * object and applies those bytes back in that same order.
 */
package com.microblink.recognizers.blinkid.switzerland.passport;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.settings.RecognizerSettings;
import com.microblink.secured.ImageNameProvider;

/**
 * Settings for Swiss Passport recognizer
 */
public class SwissPassportRecognizerSettings extends RecognizerSettings implements ImageNameProvider {

    /**
     * Options start at whatever values nativeConstruct gives them; this constructor changes none
     * of them.
     */
    public SwissPassportRecognizerSettings() {
        nativeHandle = nativeConstruct();
    }

    /**
     * Returns the handle that every other native method here takes as its first argument, so it
     * must be stored in nativeHandle before any accessor runs.
     */
    private static native long nativeConstruct();

    /**
     * Each option has a native getter and setter pair that take the handle; the public methods
     * below are thin wrappers over these pairs.
     */
    private static native boolean nativeShouldExtractSurname(long nativeHandle);
    private static native void nativeSetExtractSurname(long nativeHandle, boolean value);

    private static native boolean nativeShouldExtractName(long nativeHandle);
    private static native void nativeSetExtractName(long nativeHandle, boolean value);

    private static native boolean nativeShouldExtractPlaceOfOrigin(long nativeHandle);
    private static native void nativeSetExtractPlaceOfOrigin(long nativeHandle, boolean value);

    private static native boolean nativeShouldExtractDateOfBirth(long nativeHandle);
    private static native void nativeSetExtractDateOfBirth(long nativeHandle, boolean value);

    private static native boolean nativeShouldExtractDateOfIssue(long nativeHandle);
    private static native void nativeSetExtractDateOfIssue(long nativeHandle, boolean value);

    private static native boolean nativeShouldExtractDateOfExpiry(long nativeHandle);
    private static native void nativeSetExtractDateOfExpiry(long nativeHandle, boolean value);

    private static native boolean nativeShouldExtractAuthority(long nativeHandle);
    private static native void nativeSetExtractAuthority(long nativeHandle, boolean value);

    private static native boolean nativeShouldExtractPassportNumber(long nativeHandle);
    private static native void nativeSetExtractPassportNumber(long nativeHandle, boolean value);

    private static native boolean nativeShouldExtractHeight(long nativeHandle);
    private static native void nativeSetExtractHeight(long nativeHandle, boolean value);

    private static native boolean nativeShouldExtractSex(long nativeHandle);
    private static native void nativeSetExtractSex(long nativeHandle, boolean value);

    private static native boolean nativeShouldDisplayFaceImage(long nativeHandle);
    private static native void nativeSetDisplayFaceImage(long nativeHandle, boolean value);

    private static native boolean nativeShouldDisplayFullDocumentImage(long nativeHandle);
    private static native void nativeSetDisplayFullDocumentImage(long nativeHandle, boolean value);

    private static native boolean nativeShouldDetectGlare(long nativeHandle);
    private static native void nativeSetDetectGlare(long nativeHandle, boolean value);

    /**
     * Both names are computed once at class load from the inherited helpers, using
     * "SwissPassport", which is also the result's title.
     */
    public static final String FACE_IMAGE_NAME = faceImageName("SwissPassport");
    public static final String FULL_DOCUMENT_IMAGE = fullDocumentImageName("SwissPassport");

    /**
     * Queries the native object each time, so the value reflects every earlier setter call on this
     * handle.
     */
    public boolean shouldExtractSurname() {
        return nativeShouldExtractSurname(nativeHandle);
    }
    public void setExtractSurname(boolean value) {
        nativeSetExtractSurname(nativeHandle, value);
    }

    public boolean shouldExtractName() {
        return nativeShouldExtractName(nativeHandle);
    }
    public void setExtractName(boolean value) {
        nativeSetExtractName(nativeHandle, value);
    }

    public boolean shouldExtractPlaceOfOrigin() {
        return nativeShouldExtractPlaceOfOrigin(nativeHandle);
    }
    public void setExtractPlaceOfOrigin(boolean value) {
        nativeSetExtractPlaceOfOrigin(nativeHandle, value);
    }

    public boolean shouldExtractDateOfBirth() {
        return nativeShouldExtractDateOfBirth(nativeHandle);
    }
    public void setExtractDateOfBirth(boolean value) {
        nativeSetExtractDateOfBirth(nativeHandle, value);
    }

    public boolean shouldExtractDateOfIssue() {
        return nativeShouldExtractDateOfIssue(nativeHandle);
    }
    public void setExtractDateOfIssue(boolean value) {
        nativeSetExtractDateOfIssue(nativeHandle, value);
    }

    public boolean shouldExtractDateOfExpiry() {
        return nativeShouldExtractDateOfExpiry(nativeHandle);
    }
    public void setExtractDateOfExpiry(boolean value) {
        nativeSetExtractDateOfExpiry(nativeHandle, value);
    }

    public boolean shouldExtractAuthority() {
        return nativeShouldExtractAuthority(nativeHandle);
    }
    public void setExtractAuthority(boolean value) {
        nativeSetExtractAuthority(nativeHandle, value);
    }

    public boolean shouldExtractPassportNumber() {
        return nativeShouldExtractPassportNumber(nativeHandle);
    }
    public void setExtractPassportNumber(boolean value) {
        nativeSetExtractPassportNumber(nativeHandle, value);
    }

    public boolean shouldExtractHeight() {
        return nativeShouldExtractHeight(nativeHandle);
    }
    public void setExtractHeight(boolean value) {
        nativeSetExtractHeight(nativeHandle, value);
    }

    public boolean shouldExtractSex() {
        return nativeShouldExtractSex(nativeHandle);
    }
    public void setExtractSex(boolean value) {
        nativeSetExtractSex(nativeHandle, value);
    }

    /**
     * Controls whether a face image is displayed; it is stored natively like the extraction flags.
     */
    public boolean shouldDisplayFaceImage() {
        return nativeShouldDisplayFaceImage(nativeHandle);
    }
    public void setDisplayFaceImage(boolean value) {
        nativeSetDisplayFaceImage(nativeHandle, value);
    }

    /**
     * Controls whether the full document image is displayed; it is also parceled, in twelfth
     * position.
     */
    public boolean shouldDisplayFullDocumentImage() {
        return nativeShouldDisplayFullDocumentImage(nativeHandle);
    }
    public void setDisplayFullDocumentImage(boolean value) {
        nativeSetDisplayFullDocumentImage(nativeHandle, value);
    }

    /**
     * Glare detection flag; it is the last byte written and read when parceling.
     */
    public boolean shouldDetectGlare() {
        return nativeShouldDetectGlare(nativeHandle);
    }
    public void setDetectGlare(boolean value) {
        nativeSetDetectGlare(nativeHandle, value);
    }


    /**
     * Writes each option as a single byte, 1 for true and 0 for false. The bytes carry no names,
     * so their order must match the reads in the Parcel constructor exactly. Adding an option
     * means adding a write here and a read at the same position there. Nothing from the superclass
     * is written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (nativeShouldExtractSurname(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractName(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractPlaceOfOrigin(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractDateOfBirth(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractDateOfIssue(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractDateOfExpiry(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractAuthority(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractPassportNumber(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractHeight(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractSex(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldDisplayFaceImage(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldDisplayFullDocumentImage(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldDetectGlare(nativeHandle) ? 1 : 0));
    }

    /**
     * Turns a parcel back into settings through the private constructor, which creates its own
     * native object.
     */
    public static final Parcelable.Creator<SwissPassportRecognizerSettings> CREATOR = new Parcelable.Creator<SwissPassportRecognizerSettings>() {
        @Override
        public SwissPassportRecognizerSettings createFromParcel(Parcel in) {
            return new SwissPassportRecognizerSettings(in);
        }

        @Override
        public SwissPassportRecognizerSettings[] newArray(int size) {
            return new SwissPassportRecognizerSettings[size];
        }
    };

    /**
     * Builds a new native object instead of sharing the sender's handle, so the copy can be
     * changed on its own. A flag is true only when its byte equals 1; for example, a byte of 2
     * would be read as false.
     */
    private SwissPassportRecognizerSettings(Parcel in) {
        nativeHandle = nativeConstruct();

        // The reads run surname, name, place of origin, the three dates, authority, passport
        // number, height, sex, face image, full document image and glare, which is the same order
        // writeToParcel uses.
        nativeSetExtractSurname(nativeHandle, in.readByte() == 1);
        nativeSetExtractName(nativeHandle, in.readByte() == 1);
        nativeSetExtractPlaceOfOrigin(nativeHandle, in.readByte() == 1);
        nativeSetExtractDateOfBirth(nativeHandle, in.readByte() == 1);
        nativeSetExtractDateOfIssue(nativeHandle, in.readByte() == 1);
        nativeSetExtractDateOfExpiry(nativeHandle, in.readByte() == 1);
        nativeSetExtractAuthority(nativeHandle, in.readByte() == 1);
        nativeSetExtractPassportNumber(nativeHandle, in.readByte() == 1);
        nativeSetExtractHeight(nativeHandle, in.readByte() == 1);
        nativeSetExtractSex(nativeHandle, in.readByte() == 1);
        nativeSetDisplayFaceImage(nativeHandle, in.readByte() == 1);
        nativeSetDisplayFullDocumentImage(nativeHandle, in.readByte() == 1);
        nativeSetDetectGlare(nativeHandle, in.readByte() == 1);
    }

}
