package com.microblink.recognizers.blinkid.slovenia.front;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.settings.RecognizerSettings;
import com.microblink.secured.ImageNameProvider;

/**
 * Settings for the front side recognizer. All options live in the native object referenced by
 * nativeContext, and the Java methods only forward to it.
 */
public class SlovenianIDFrontSideRecognizerSettings extends RecognizerSettings implements ImageNameProvider {

    /**
     * Names built from the "SlovenianIDFront" prefix. The combined settings copy these constants,
     * so changing the prefix also changes the image keys the combined result reads.
     */
    public static final String FACE_IMAGE_NAME = getFaceImageName("SlovenianIDFront");
    public static final String SIGNATURE_IMAGE_NAME = getSignatureImageName("SlovenianIDFront");
    public static final String FULL_DOCUMENT_IMAGE = getFullDocumentImageName("SlovenianIDFront");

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


    private static native long nativeConstruct();


    /**
     * The native object must exist before any setter or getter is used, since each one passes
     * nativeContext to native code.
     */
    public SlovenianIDFrontSideRecognizerSettings() {
        super();
        this.nativeContext = nativeConstruct();
    }

    public void setExtractSex(boolean extract) {
        nativeSetExtractSex(this.nativeContext, extract);
    }
    public void setExtractNationality(boolean extract) {
        nativeSetExtractNationality(this.nativeContext, extract);
    }
    public void setExtractDateOfBirth(boolean extract) {
        nativeSetExtractDateOfBirth(this.nativeContext, extract);
    }
    public void setExtractDateOfExpiry(boolean extract) {
        nativeSetExtractDateOfExpiry(this.nativeContext, extract);
    }
    public void setDisplayFaceImage(boolean display) {
        nativeSetDisplayFaceImage(this.nativeContext, display);
    }
    public void setDisplaySignatureImage(boolean display) {
        nativeSetDisplaySignatureImage(this.nativeContext, display);
    }
    public void setDisplayFullDocumentImage(boolean display) {
        nativeSetDisplayFullDocumentImage(this.nativeContext, display);
    }
    public void setDetectGlare(boolean detectGlare) {
        nativeSetDetectGlare(this.nativeContext, detectGlare);
    }



    public boolean shouldExtractSex() {
        return nativeShouldExtractSex(this.nativeContext);
    }
    public boolean shouldExtractNationality() {
        return nativeShouldExtractNationality(this.nativeContext);
    }
    public boolean shouldExtractDateOfBirth() {
        return nativeShouldExtractDateOfBirth(this.nativeContext);
    }
    public boolean shouldExtractDateOfExpiry() {
        return nativeShouldExtractDateOfExpiry(this.nativeContext);
    }
    public boolean shouldDisplayFaceImage() {
        return nativeShouldDisplayFaceImage(this.nativeContext);
    }
    public boolean shouldDisplaySignatureImage() {
        return nativeShouldDisplaySignatureImage(this.nativeContext);
    }
    public boolean shouldDisplayFullDocumentImage() {
        return nativeShouldDisplayFullDocumentImage(this.nativeContext);
    }
    public boolean shouldDetectGlare() {
        return nativeShouldDetectGlare(this.nativeContext);
    }






    /**
     * Writes eight bytes, one per flag, 1 for true and 0 for false, in declaration order. The
     * parcel constructor reads them in the same order, so any change to the list must be made in
     * both places.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeByte((byte) (nativeShouldExtractSex(this.nativeContext) ? 1 : 0));
        out.writeByte((byte) (nativeShouldExtractNationality(this.nativeContext) ? 1 : 0));
        out.writeByte((byte) (nativeShouldExtractDateOfBirth(this.nativeContext) ? 1 : 0));
        out.writeByte((byte) (nativeShouldExtractDateOfExpiry(this.nativeContext) ? 1 : 0));
        out.writeByte((byte) (nativeShouldDisplayFaceImage(this.nativeContext) ? 1 : 0));
        out.writeByte((byte) (nativeShouldDisplaySignatureImage(this.nativeContext) ? 1 : 0));
        out.writeByte((byte) (nativeShouldDisplayFullDocumentImage(this.nativeContext) ? 1 : 0));
        out.writeByte((byte) (nativeShouldDetectGlare(this.nativeContext) ? 1 : 0));
    }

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
     * A new native object is created, then the eight bytes are applied in the order writeToParcel
     * wrote them.
     */
    private SlovenianIDFrontSideRecognizerSettings(Parcel in) {

        this.nativeContext = nativeConstruct();

        // Only a byte equal to 1 counts as true. Any other value, including a corrupted byte,
        // turns the option off.
        nativeSetExtractSex(this.nativeContext, in.readByte() == 1);
        nativeSetExtractNationality(this.nativeContext, in.readByte() == 1);
        nativeSetExtractDateOfBirth(this.nativeContext, in.readByte() == 1);
        nativeSetExtractDateOfExpiry(this.nativeContext, in.readByte() == 1);
        nativeSetDisplayFaceImage(this.nativeContext, in.readByte() == 1 );
        nativeSetDisplaySignatureImage(this.nativeContext, in.readByte() == 1);
        nativeSetDisplayFullDocumentImage(this.nativeContext, in.readByte() == 1);
        nativeSetDetectGlare(this.nativeContext, in.readByte() == 1);

    }
}
