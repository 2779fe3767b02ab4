package com.microblink.recognizers.blinkid.germany.old.front;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.settings.RecognizerSettings;
import com.microblink.secured.ImageNameProvider;

/**
 * Settings for the old German ID recognizer. All options live in the native context. Getters read
 * it back rather than a Java copy.
 */
public class GermanOldIDRecognizerSettings extends RecognizerSettings implements ImageNameProvider {

    /**
     * Computed once at class load from this recognizer's own prefix.
     */
    public final static String FACE_IMAGE_NAME = faceImageName("GermanOldID");

    public final static String SIGNATURE_IMAGE_NAME = signatureImageName("GermanOldID");

    public final static String FULL_DOCUMENT_IMAGE = fullDocumentImageName("GermanOldID");

    public GermanOldIDRecognizerSettings() {
        // Must be set before any accessor runs, since each one passes nativeHandle.
        nativeHandle = nativeConstruct();
    }

    /**
     * Sets whether the document image should be returned or not.
     * @param documentImageOutput <code>true</code> means the document image should be returned
     */
    public void setDisplayFullDocumentImage(final boolean documentImageOutput) {
        nativeSetDisplayFullDocumentImage(nativeHandle, documentImageOutput);
    }

    /**
     * Returns whether the document image will be returned.
     * @return whether document image will be returned.
     */
    public boolean shouldDisplayFullDocumentImage() {
        return nativeShouldDisplayFullDocumentImage(nativeHandle);
    }

    /**
     * Sets whether the face image should be returned or not.
     * @param faceImageOutput <code>true</code> means the face image should be returned
     */
    public void setDisplayFaceImage(final boolean faceImageOutput) {
        nativeSetDisplayFaceImage(nativeHandle, faceImageOutput);
    }

    /**
     * Returns whether the face image will be returned.
     * @return whether face image will be returned.
     */
    public boolean shouldDisplayFaceImage() {
        return nativeShouldDisplayFaceImage(nativeHandle);
    }

    /**
     * Sets whether the signature image should be returned or not.
     * @param signatureImageOutput <code>true</code> means the signature image should be returned
     */
    public void setDisplaySignatureImage(final boolean signatureImageOutput) {
        nativeSetDisplaySignatureImage(nativeHandle, signatureImageOutput);
    }

    /**
     * Returns whether the signature image will be returned.
     * @return whether signature image will be returned.
     */
    public boolean shouldDisplaySignatureImage() {
        return nativeShouldDisplaySignatureImage(nativeHandle);
    }

    /**
     * Sets recognizer to detect whether the glare is present on the image.
     *
     * @param detectGlare <code>true</code> glare should be detected, <code>false</code> otherwise.
     */
    public void setDetectGlare(boolean detectGlare) {
        nativeSetDetectGlare(nativeHandle, detectGlare);
    }

    /**
     * Tells whether recognizer will be detecting glare.
     *
     * @return <code>true</code> if glare is detected, <code>false</code> otherwise
     */
    public boolean shouldDetectGlare() {
        return nativeShouldDetectGlare(nativeHandle);
    }

    /**
     * Makes a fresh native context and does not share the writer's. Reads must match the write
     * order exactly: face, signature, full document, glare. A byte of 1 means true. Anything else
     * means false.
     */
    private GermanOldIDRecognizerSettings(Parcel in) {
        nativeHandle = nativeConstruct();
        // Moving any of these four reads shifts every later flag onto the wrong setting.
        nativeSetDisplayFaceImage(nativeHandle, in.readByte() == 1);
        nativeSetDisplaySignatureImage(nativeHandle, in.readByte() == 1);
        nativeSetDisplayFullDocumentImage(nativeHandle, in.readByte() == 1);
        nativeSetDetectGlare(nativeHandle, in.readByte() == 1);
    }

    @Override
    public void writeToParcel(final Parcel dest, int flags) {
        // Writes four bytes, 0 or 1 each. Signature and full document on gives 0, 1, 1, 0. Only
        // these flags survive parcelling.
        dest.writeByte((byte) (nativeShouldDisplayFaceImage(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldDisplaySignatureImage(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldDisplayFullDocumentImage(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldDetectGlare(nativeHandle) ? 1 : 0));
    }

    /**
     * Android finds this public static field by name, so it must keep this name and stay public
     * static.
     */
    public final static Parcelable.Creator<GermanOldIDRecognizerSettings> CREATOR = new Parcelable.Creator<GermanOldIDRecognizerSettings>() {
        @Override
        public GermanOldIDRecognizerSettings createFromParcel(final Parcel in) {
            return new GermanOldIDRecognizerSettings(in);
        }

        @Override
        public GermanOldIDRecognizerSettings[] newArray(final int size) {
            return new GermanOldIDRecognizerSettings[size];
        }
    };

    // native methods
    private static native long nativeConstruct();

    private static native void nativeSetDisplayFullDocumentImage(long nativeContext, boolean fullDocumentImageOutput);

    private static native boolean nativeShouldDisplayFullDocumentImage(long nativeContext);

    private static native void nativeSetDisplayFaceImage(long nativeContext, boolean faceImageOutput);

    private static native boolean nativeShouldDisplayFaceImage(long nativeContext);

    private static native void nativeSetDisplaySignatureImage(long nativeContext, boolean signatureImageOutput);

    private static native boolean nativeShouldDisplaySignatureImage(long nativeContext);

    private static native void nativeSetDetectGlare(long nativeContext, boolean detectGlare);

    private static native boolean nativeShouldDetectGlare(long nativeContext);
}
