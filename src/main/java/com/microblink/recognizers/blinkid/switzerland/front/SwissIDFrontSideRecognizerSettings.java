package com.microblink.recognizers.blinkid.switzerland.front;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.settings.RecognizerSettings;
import com.microblink.secured.ImageNameProvider;

/**
 * Settings for Swiss ID front side recognizer.
 */

public class SwissIDFrontSideRecognizerSettings extends RecognizerSettings implements ImageNameProvider {
    /**
     * All three image names are built from the same tag, "SwissIDFront".
     */
    public static final String FACE_IMAGE_NAME = faceImageName("SwissIDFront");
    public static final String SIGNATURE_IMAGE_NAME = signatureImageName("SwissIDFront");
    public static final String FULL_DOCUMENT_IMAGE = fullDocumentImageName("SwissIDFront");

    /**
     * Create Swiss ID front side recognizer settings with default settings.
     */
    public SwissIDFrontSideRecognizerSettings() {
        super();
        // Every setter and getter below passes nativeHandle, so it has to be assigned here before
        // any of them runs.
        nativeHandle = nativeConstruct();
    }

    /**
     * The native context is built before any flag is restored because every setter needs it. Six
     * bytes are read in the order writeToParcel writes them: last name, first name, face image,
     * signature image, full document image, glare. A byte equal to 1 gives true and any other
     * value gives false.
     */
    private SwissIDFrontSideRecognizerSettings(Parcel in) {
        // first construct object
        nativeHandle = nativeConstruct();

        // let's restore local state
        nativeSetExtractLastName(nativeHandle, in.readByte() == 1);
        nativeSetExtractFirstName(nativeHandle, in.readByte() == 1);
        nativeSetDisplayFaceImage(nativeHandle, in.readByte() == 1);
        nativeSetDisplaySignatureImage(nativeHandle, in.readByte() == 1);
        nativeSetDisplayFullDocumentImage(nativeHandle, in.readByte() == 1);
        // This must stay the last read so it pairs with the last byte written.
        nativeSetDetectGlare(nativeHandle, in.readByte() == 1);
    }

    /**
     * Sets whether last name of document holder should be extracted.
     *
     * @param extractLastName true to extract last name of document holder, false otherwise.
     */
    public void setExtractLastName(boolean extractLastName) {
        nativeSetExtractLastName(nativeHandle, extractLastName);
    }

    /**
     * Sets whether first name of document holder should be extracted.
     *
     * @param extractFirstName true to extract first name of document holder, false otherwise.
     */
    public void setExtractFirstName(boolean extractFirstName) {
        nativeSetExtractFirstName(nativeHandle, extractFirstName);
    }

    /**
     * Set whether face image (passport size photo of document holder) should be returned.
     *
     * @param displayFaceImage true to enable result containing face image, false otherwise
     */
    public void setDisplayFaceImage(boolean displayFaceImage) {
        nativeSetDisplayFaceImage(nativeHandle, displayFaceImage);
    }

    /**
     * Set whether signature image (signature of document holder) should be returned.
     *
     * @param displaySignatureImage true to enable result containing signature image, false otherwise
     */
    public void setDisplaySignatureImage(boolean displaySignatureImage) {
        nativeSetDisplaySignatureImage(nativeHandle, displaySignatureImage);
    }

    /**
     * Sets whether full document image should be available in result.
     *
     * @param displayFullDocumentImage true to enable result containing full document image, false
     *                                 otherwise
     */
    public void setDisplayFullDocumentImage(boolean displayFullDocumentImage) {
        nativeSetDisplayFullDocumentImage(nativeHandle, displayFullDocumentImage);
    }
    
    /**
     * Sets whether the recognizer should use a special glare detection mechanism.
     *
     * @param detectGlare true to enable the special glare detector.
     */
    public void setDetectGlare(boolean detectGlare) {
        nativeSetDetectGlare(nativeHandle, detectGlare);
    }

    /**
     * @return whether last name of document holder will be extracted.
     */
    public boolean shouldExtractLastName() {
        return nativeShouldExtractLastName(nativeHandle);
    }

    /**
     * @return whether first name of document holder will be extracted.
     */
    public boolean shouldExtractFirstName() {
        return nativeShouldExtractFirstName(nativeHandle);
    }

    /**
     * @return whether face image (passport size photo of document holder) will be returned.
     */
    public boolean shouldDisplayFaceImage() {
        return nativeShouldDisplayFaceImage(nativeHandle);
    }

    /**
     * @return whether signature image (signature of document holder) will be returned.
     */
    public boolean shouldDisplaySignatureImage() {
        return nativeShouldDisplaySignatureImage(nativeHandle);
    }

    /**
     * @return whether full document image should be available in result.
     */
    public boolean shouldDisplayFullDocumentImage() {
        return nativeShouldDisplayFullDocumentImage(nativeHandle);
    }

    /**
     * @return whether the recognizer will use a special glare detection mechanism.
     */
    public boolean shouldDetectGlare() {
        return nativeShouldDetectGlare(nativeHandle);
    }

    /**
     * One byte is written per flag, 1 for true and 0 for false. A flag added here must also be
     * read at the same position in the Parcel constructor, or every later flag is restored
     * wrongly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // write local state in Parcel
        dest.writeByte((byte) (nativeShouldExtractLastName(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractFirstName(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldDisplayFaceImage(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldDisplaySignatureImage(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldDisplayFullDocumentImage(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldDetectGlare(nativeHandle) ? 1 : 0));
    }

    /**
     * Parcelable requires this field. Every object restored through it owns a separate native
     * context.
     */
    public static final Parcelable.Creator<SwissIDFrontSideRecognizerSettings> CREATOR = new Parcelable.Creator<SwissIDFrontSideRecognizerSettings>() {
        @Override
        public SwissIDFrontSideRecognizerSettings createFromParcel(Parcel in) {
            return new SwissIDFrontSideRecognizerSettings(in);
        }

        @Override
        public SwissIDFrontSideRecognizerSettings[] newArray(int size) {
            return new SwissIDFrontSideRecognizerSettings[size];
        }
    };

    // native methods
    private static native long nativeConstruct();

    /**
     * Each static native method acts only on the context handle passed in, which nativeConstruct
     * returns.
     */
    private static native void nativeSetExtractLastName(long nativeContext, boolean extractLastName);

    private static native void nativeSetExtractFirstName(long nativeContext, boolean extractFirstName);

    private static native void nativeSetDisplayFaceImage(long nativeContext, boolean displayFaceImage);

    private static native void nativeSetDisplaySignatureImage(long nativeContext, boolean displaySignatureImage);

    private static native void nativeSetDisplayFullDocumentImage(long nativeContext, boolean displayFullDocumentImage);

    private static native void nativeSetDetectGlare(long nativeContext, boolean detectGlare);

    /**
     * The getters read straight from the native context. That is why writeToParcel calls them, as
     * no Java fields hold these flags.
     */
    private static native boolean nativeShouldExtractLastName(long nativeContext);

    private static native boolean nativeShouldExtractFirstName(long nativeContext);

    private static native boolean nativeShouldDisplayFaceImage(long nativeContext);

    private static native boolean nativeShouldDisplaySignatureImage(long nativeContext);

    private static native boolean nativeShouldDisplayFullDocumentImage(long nativeContext);

    private static native boolean nativeShouldDetectGlare(long nativeContext);
}
