/*
 * Holds the options of the Slovenian ID front side recognizer in a native object whose handle
 * nativeConstruct returns and nativeHandle keeps. Each public setter and getter forwards to one
 * static native method with that handle. writeToParcel copies the eight flags out as bytes, and
 * the Parcel constructor creates a new native object and sets the flags back in the same order.
 * The image name constants are built from one prefix and are reused by the combined settings.
 */
package com.microblink.recognizers.blinkid.slovenia.front;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.settings.RecognizerSettings;
import com.microblink.secured.ImageNameProvider;

/**
 * Settings for the front side recognizer. All options live in the native object referenced by
 * nativeHandle, and the Java methods only forward to it.
 */
public class SlovenianIDFrontSideRecognizerSettings extends RecognizerSettings implements ImageNameProvider {

    /**
     * All three names come from helper methods applied to the same prefix, so they differ only by
     * image kind. The combined settings and, through them, the combined result keys depend on
     * these values.
     */
    public static final String FACE_IMAGE_NAME = faceImageName("SlovenianIDFront");
    public static final String SIGNATURE_IMAGE_NAME = signatureImageName("SlovenianIDFront");
    public static final String FULL_DOCUMENT_IMAGE = fullDocumentImageName("SlovenianIDFront");

    /**
     * The native getters and setters take the handle explicitly; the Java object holds no copy of
     * any option.
     */
    private static native boolean nativeShouldExtractSex(long nativeContext);
    private static native boolean nativeShouldExtractNationality(long nativeContext);
    private static native boolean nativeShouldExtractDateOfBirth(long nativeContext);
    private static native boolean nativeShouldExtractDateOfExpiry(long nativeContext);
    private static native boolean nativeShouldDisplayFaceImage(long nativeContext);
    private static native boolean nativeShouldDisplaySignatureImage(long nativeContext);
    private static native boolean nativeShouldDisplayFullDocumentImage(long nativeContext);
    private static native boolean nativeShouldDetectGlare(long nativeContext);


    private static native void nativeSetExtractSex(long nativeContext, boolean extract);
    private static native void nativeSetExtractNationality(long nativeContext, boolean extract);
    private static native void nativeSetExtractDateOfBirth(long nativeContext, boolean extract);
    private static native void nativeSetExtractDateOfExpiry(long nativeContext, boolean extract);
    private static native void nativeSetDisplayFaceImage(long nativeContext, boolean display);
    private static native void nativeSetDisplaySignatureImage(long nativeContext, boolean display);
    private static native void nativeSetDisplayFullDocumentImage(long nativeContext, boolean display);
    private static native void nativeSetDetectGlare(long nativeContext, boolean detectGlare);


    /**
     * Returns the handle of a newly allocated native settings object; each constructor calls it
     * exactly once.
     */
    private static native long nativeConstruct();


    /**
     * The native object must exist before any setter or getter is used, since each one passes
     * nativeHandle to native code.
     */
    public SlovenianIDFrontSideRecognizerSettings() {
        super();
        this.nativeHandle = nativeConstruct();
    }

    /**
     * Each setter writes through at once with no checks, so the matching getter returns the value
     * set last.
     */
    public void setExtractSex(boolean extract) {
        nativeSetExtractSex(this.nativeHandle, extract);
    }
    public void setExtractNationality(boolean extract) {
        nativeSetExtractNationality(this.nativeHandle, extract);
    }
    public void setExtractDateOfBirth(boolean extract) {
        nativeSetExtractDateOfBirth(this.nativeHandle, extract);
    }
    public void setExtractDateOfExpiry(boolean extract) {
        nativeSetExtractDateOfExpiry(this.nativeHandle, extract);
    }
    public void setDisplayFaceImage(boolean display) {
        nativeSetDisplayFaceImage(this.nativeHandle, display);
    }
    public void setDisplaySignatureImage(boolean display) {
        nativeSetDisplaySignatureImage(this.nativeHandle, display);
    }
    public void setDisplayFullDocumentImage(boolean display) {
        nativeSetDisplayFullDocumentImage(this.nativeHandle, display);
    }
    public void setDetectGlare(boolean detectGlare) {
        nativeSetDetectGlare(this.nativeHandle, detectGlare);
    }



    public boolean shouldExtractSex() {
        return nativeShouldExtractSex(this.nativeHandle);
    }
    public boolean shouldExtractNationality() {
        return nativeShouldExtractNationality(this.nativeHandle);
    }
    public boolean shouldExtractDateOfBirth() {
        return nativeShouldExtractDateOfBirth(this.nativeHandle);
    }
    public boolean shouldExtractDateOfExpiry() {
        return nativeShouldExtractDateOfExpiry(this.nativeHandle);
    }
    public boolean shouldDisplayFaceImage() {
        return nativeShouldDisplayFaceImage(this.nativeHandle);
    }
    public boolean shouldDisplaySignatureImage() {
        return nativeShouldDisplaySignatureImage(this.nativeHandle);
    }
    public boolean shouldDisplayFullDocumentImage() {
        return nativeShouldDisplayFullDocumentImage(this.nativeHandle);
    }
    public boolean shouldDetectGlare() {
        return nativeShouldDetectGlare(this.nativeHandle);
    }






    /**
     * Writes eight bytes in a fixed order: sex, nationality, date of birth and date of expiry,
     * then the face, signature and full-document display flags, and glare detection last. With
     * only sex and glare detection on, the bytes are 1,0,0,0,0,0,0,1. The private Parcel
     * constructor reads them in the same order.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeByte((byte) (nativeShouldExtractSex(this.nativeHandle) ? 1 : 0));
        out.writeByte((byte) (nativeShouldExtractNationality(this.nativeHandle) ? 1 : 0));
        out.writeByte((byte) (nativeShouldExtractDateOfBirth(this.nativeHandle) ? 1 : 0));
        out.writeByte((byte) (nativeShouldExtractDateOfExpiry(this.nativeHandle) ? 1 : 0));
        out.writeByte((byte) (nativeShouldDisplayFaceImage(this.nativeHandle) ? 1 : 0));
        out.writeByte((byte) (nativeShouldDisplaySignatureImage(this.nativeHandle) ? 1 : 0));
        out.writeByte((byte) (nativeShouldDisplayFullDocumentImage(this.nativeHandle) ? 1 : 0));
        out.writeByte((byte) (nativeShouldDetectGlare(this.nativeHandle) ? 1 : 0));
    }

    /**
     * Android calls this to restore settings from a Parcel, which builds a new native object
     * rather than reusing the one that was written.
     */
    public static final Parcelable.Creator<SlovenianIDFrontSideRecognizerSettings> CREATOR = new Parcelable.Creator<SlovenianIDFrontSideRecognizerSettings>() {
        @Override
        public SlovenianIDFrontSideRecognizerSettings createFromParcel(Parcel source) {
            return new SlovenianIDFrontSideRecognizerSettings(source);
        }

        @Override
        public SlovenianIDFrontSideRecognizerSettings[] newArray(int size) {
            return new SlovenianIDFrontSideRecognizerSettings[size];
        }
    };

    /**
     * The implicit super() runs first, then the native object is created before the first byte is
     * applied. A byte is true only when it equals 1, so 0 or any other value sets the option to
     * false.
     */
    private SlovenianIDFrontSideRecognizerSettings(Parcel in) {

        this.nativeHandle = nativeConstruct();

        nativeSetExtractSex(this.nativeHandle, in.readByte() == 1);
        nativeSetExtractNationality(this.nativeHandle, in.readByte() == 1);
        nativeSetExtractDateOfBirth(this.nativeHandle, in.readByte() == 1);
        nativeSetExtractDateOfExpiry(this.nativeHandle, in.readByte() == 1);
        nativeSetDisplayFaceImage(this.nativeHandle, in.readByte() == 1 );
        nativeSetDisplaySignatureImage(this.nativeHandle, in.readByte() == 1);
        nativeSetDisplayFullDocumentImage(this.nativeHandle, in.readByte() == 1);
        // Glare detection is the eighth and last byte, as in writeToParcel.
        nativeSetDetectGlare(this.nativeHandle, in.readByte() == 1);

    }
}
