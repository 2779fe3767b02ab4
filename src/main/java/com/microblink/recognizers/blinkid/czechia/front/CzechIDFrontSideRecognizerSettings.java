package com.microblink.recognizers.blinkid.czechia.front;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.settings.RecognizerSettings;
import com.microblink.secured.ImageNameProvider;

/**
 * Settings for the Czech ID Front side recognizer
 */
public class CzechIDFrontSideRecognizerSettings extends RecognizerSettings implements ImageNameProvider {
    /**
     * All three names derive from the "CzIDFront" prefix. The combined settings reuse these
     * constants, so changing the prefix also changes the combined result's image keys.
     */
    public static final String FACE_IMAGE_NAME = faceImageName("CzIDFront");
    public static final String SIGNATURE_IMAGE_NAME = signatureImageName("CzIDFront");
    public static final String FULL_DOCUMENT_IMAGE = fullDocumentImageName("CzIDFront");

    /**
     * Construct CzechIDFrontSideRecognizerSettings with default settings
     */
    public CzechIDFrontSideRecognizerSettings() {
        // Creates the native settings object. All flags live there and are read back through the
        // handle.
        nativeHandle = nativeConstruct();
    }

    /**
     * If set to true, face image will be extracted from document if present.
     */
    public void setDisplayFaceImage(boolean displayFaceImage) {
        // Takes effect only if the document has a face image.
        nativeSetDisplayFaceImage(nativeHandle, displayFaceImage);
    }

    /**
     * If set to true, signature image will be extracted from document if present.
     */
    public void setDisplaySignatureImage(boolean displaySignatureImage) {
        nativeSetDisplaySignatureImage(nativeHandle, displaySignatureImage);
    }

    /**
     * If set to true, full document image will be extracted.
     */
    public void setDisplayFullDocumentImage(boolean displayFullDocumentImage) {
        nativeSetDisplayFullDocumentImage(nativeHandle, displayFullDocumentImage);
    }

    /**
     * Set if SDK should check for glare on the document.
     */
    public void setDetectGlare(boolean detectGlare) {
        nativeSetDetectGlare(nativeHandle, detectGlare);
    }

    /**
     * @return true if face image will be extracted from the document, if present
     */
    public boolean shouldDisplayFaceImage() {
        return nativeShouldDisplayFaceImage(nativeHandle);
    }

    /**
     * @return true if signature image will be extracted from the document, if present
     */
    public boolean shouldDisplaySignatureImage() {
        return nativeShouldDisplaySignatureImage(nativeHandle);
    }

    /**
     * @return true if full document image will be extracted.
     */
    public boolean shouldDisplayFullDocumentImage() {
        return nativeShouldDisplayFullDocumentImage(nativeHandle);
    }

    /**
     * @return true if glare detection is enabled
     */
    public boolean shouldDetectGlare() {
        return nativeShouldDetectGlare(nativeHandle);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel holds one byte per flag in the order face, signature, full image, glare. The
        // parcel constructor reads them in this same order, so both sides must change together.
        dest.writeByte((byte) (nativeShouldDisplayFaceImage(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldDisplaySignatureImage(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldDisplayFullDocumentImage(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldDetectGlare(nativeHandle) ? 1 : 0));
    }

    /**
     * Parcelable requires this field. It rebuilds the settings through the private parcel
     * constructor.
     */
    public static final Parcelable.Creator<CzechIDFrontSideRecognizerSettings> CREATOR = new Parcelable.Creator<CzechIDFrontSideRecognizerSettings>() {
        /**
         * Construct the settings from a parcel
         */
        @Override
        public CzechIDFrontSideRecognizerSettings createFromParcel(final Parcel source) {
            return new CzechIDFrontSideRecognizerSettings(source);
        }

        /**
         * Create an array of settings
         */
        @Override
        public CzechIDFrontSideRecognizerSettings[] newArray(final int size) {
            return new CzechIDFrontSideRecognizerSettings[size];
        }
    };

    // create the settings from the parcel
    private CzechIDFrontSideRecognizerSettings(Parcel parcel) {
        // A new native object is made before the parcel values are applied to it.
        nativeHandle = nativeConstruct();

        // Only a byte equal to 1 reads as true. Any other value becomes false.
        nativeSetDisplayFaceImage(nativeHandle, parcel.readByte() == 1);
        nativeSetDisplaySignatureImage(nativeHandle, parcel.readByte() == 1);
        nativeSetDisplayFullDocumentImage(nativeHandle, parcel.readByte() == 1);
        nativeSetDetectGlare(nativeHandle, parcel.readByte() == 1);
    }

    /**
     * Returns the handle stored in nativeHandle.
     */
    private static native long nativeConstruct();

    private static native void nativeSetDisplayFaceImage(long instance, boolean displayFaceImage);

    private static native void nativeSetDisplaySignatureImage(long instance, boolean displaySignatureImage);

    private static native void nativeSetDisplayFullDocumentImage(long instance, boolean displayFullDocumentImage);

    private static native void nativeSetDetectGlare(long instance, boolean detectGlare);

    private static native boolean nativeShouldDisplayFaceImage(long instance);

    private static native boolean nativeShouldDisplaySignatureImage(long instance);

    private static native boolean nativeShouldDisplayFullDocumentImage(long instance);

    /**
     * The parameter is named differently from the other natives, but it is the same handle.
     */
    private static native boolean nativeShouldDetectGlare(long nativeHandle);
}
