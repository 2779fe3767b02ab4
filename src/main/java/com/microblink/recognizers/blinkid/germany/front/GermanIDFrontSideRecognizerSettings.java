package com.microblink.recognizers.blinkid.germany.front;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.settings.RecognizerSettings;
import com.microblink.secured.ImageNameProvider;

/**
 * Settings for the German ID front-side recognizer. Every option lives in the native context made
 * in the constructor. No Java field mirrors it, so each getter asks the native side.
 */
public class GermanIDFrontSideRecognizerSettings extends RecognizerSettings implements ImageNameProvider {

    /**
     * Computed once at class load from this recognizer's prefix. The old ID and passport settings
     * use different prefixes.
     */
    public final static String FACE_IMAGE_NAME = faceImageName("GermanIDFront");

    public final static String SIGNATURE_IMAGE_NAME = signatureImageName("GermanIDFront");

    public final static String FULL_DOCUMENT_IMAGE = fullDocumentImageName("GermanIDFront");

    public GermanIDFrontSideRecognizerSettings() {
        // Every accessor below passes nativeHandle, so it must be set before any of them runs.
        nativeHandle = nativeConstruct();
    }

    /**
     * Sets whether the document image should be returned or not.
     * @param documentImageOutput <code>true</code> means the document image should be returned
     */
    public void setDisplayFullDocumentImage(boolean documentImageOutput) {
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
    public void setDisplayFaceImage(boolean faceImageOutput) {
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
    public void setDisplaySignatureImage(boolean signatureImageOutput) {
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
     * Builds a new native context instead of reusing the writer's, then applies the flags to it.
     * The reads must follow the write order in writeToParcel exactly: face, signature, full
     * document, glare. Only a byte equal to 1 reads as true. Any other value reads as false.
     */
    private GermanIDFrontSideRecognizerSettings(Parcel in) {
        nativeHandle = nativeConstruct();
        // Each readByte consumes one position. Swapping two of these lines silently swaps the two
        // flags on the receiving side.
        nativeSetDisplayFaceImage(nativeHandle, in.readByte() == 1);
        nativeSetDisplaySignatureImage(nativeHandle, in.readByte() == 1);
        nativeSetDisplayFullDocumentImage(nativeHandle, in.readByte() == 1);
        nativeSetDetectGlare(nativeHandle, in.readByte() == 1);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Four bytes, each 0 or 1. For example, face and glare on with the rest off gives 1, 0, 0,
        // 1. No other native setting is written, so it comes back as a freshly constructed context
        // has it.
        dest.writeByte((byte) (nativeShouldDisplayFaceImage(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldDisplaySignatureImage(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldDisplayFullDocumentImage(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldDetectGlare(nativeHandle) ? 1 : 0));
    }

    /**
     * Android finds this public static field by name when unparcelling, so its name and modifiers
     * must stay as they are.
     */
    public final static Parcelable.Creator<GermanIDFrontSideRecognizerSettings> CREATOR = new Parcelable.Creator<GermanIDFrontSideRecognizerSettings>() {
        @Override
        public GermanIDFrontSideRecognizerSettings createFromParcel(Parcel in) {
            return new GermanIDFrontSideRecognizerSettings(in);
        }

        @Override
        public GermanIDFrontSideRecognizerSettings[] newArray(int size) {
            return new GermanIDFrontSideRecognizerSettings[size];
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
