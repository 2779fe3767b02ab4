package com.microblink.recognizers.blinkid.serbia.front;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.settings.RecognizerSettings;
import com.microblink.secured.ImageNameProvider;

/**
 * Settings for SerbianIDFrontSideRecognizer.
 */
public class SerbianIDFrontSideRecognizerSettings extends
        RecognizerSettings implements ImageNameProvider {

    /**
     * Android finds this public static field by name to rebuild the settings from a Parcel.
     */
    public static final Parcelable.Creator<SerbianIDFrontSideRecognizerSettings> CREATOR = new Parcelable.Creator<SerbianIDFrontSideRecognizerSettings>() {
        @Override
        public SerbianIDFrontSideRecognizerSettings createFromParcel(Parcel source) {
            return new SerbianIDFrontSideRecognizerSettings(source);
        }

        @Override
        public SerbianIDFrontSideRecognizerSettings[] newArray(int size) {
            return new SerbianIDFrontSideRecognizerSettings[size];
        }
    };

    /**
     * All settings live in the native object that nativeContext points to, and every getter and
     * setter below forwards to it. The Java object keeps no copy of any flag.
     */
    private static native long nativeConstruct();
    private static native void nativeSetExtractIssuingDate(long nativeContext, boolean extractIssuingDate);
    private static native boolean nativeShouldExtractIssuingDate(long nativeContext);
    private static native void nativeSetExtractValidUntil(long nativeContext, boolean extractValidUntil);
    private static native boolean nativeShouldExtractValidUntil(long nativeContext);
    private static native void nativeSetReturnFacePhoto(long nativeContext, boolean returnFacePhoto);
    private static native boolean nativeShouldReturnFacePhoto(long nativeContext);
    private static native void nativeSetReturnSignaturePhoto(long nativeContext, boolean returnSignaturePhoto);
    private static native boolean nativeShouldReturnSignaturePhoto(long nativeContext);
    private static native void nativeSetReturnFullDocumentPhoto(long nativeContext, boolean fullDocumentPhoto);
    private static native boolean nativeShouldReturnFullDocumentPhoto(long nativeContext);
    private static native void nativeSetDetectGlare(long nativeContext, boolean detectGlare);
    private static native boolean nativeShouldDetectGlare(long nativeContext);

    /**
     * All three image names are built from the same "SerbianIDFront" prefix, so changing that
     * string changes all of them together.
     */
    public static final String FACE_IMAGE_NAME = faceImageName("SerbianIDFront");
    public static final String SIGNATURE_IMAGE_NAME = signatureImageName("SerbianIDFront");
    public static final String FULL_DOCUMENT_IMAGE = fullDocumentImageName("SerbianIDFront");

    public SerbianIDFrontSideRecognizerSettings() {
        // Each instance creates its own native object, so two settings objects never share flags.
        nativeHandle = nativeConstruct();
    }

    /**
     * Reads six flags in exactly the order writeToParcel writes them. A new setting must be added
     * at the same position in both methods, or every later flag is read into the wrong setting.
     * Only a byte equal to 1 counts as true, and any other value turns the flag off.
     */
    private SerbianIDFrontSideRecognizerSettings(Parcel in) {
        nativeHandle = nativeConstruct();
        nativeSetExtractIssuingDate(nativeHandle, in.readByte() == 1);
        nativeSetExtractValidUntil(nativeHandle, in.readByte() == 1);
        nativeSetReturnFacePhoto(nativeHandle, in.readByte() == 1);
        nativeSetReturnSignaturePhoto(nativeHandle, in.readByte() == 1);
        nativeSetReturnFullDocumentPhoto(nativeHandle, in.readByte() == 1);
        nativeSetDetectGlare(nativeHandle, in.readByte() == 1);
    }

    /**
     * Enable/disable extracting issuing date from document.
     *
     * @param extract whether issuing date should be extracted from document
     */
    public void setExtractIssuingDate(boolean extract) {
        // The new value takes effect on the native object at once. Nothing is buffered on the Java
        // side.
        nativeSetExtractIssuingDate(nativeHandle, extract);
    }

    /**
     * Check if issuing date should be extracted from document
     * @return true if issuing date should be extracted, false otherwise.
     */
    public boolean shouldExtractIssuingDate() {
        return nativeShouldExtractIssuingDate(nativeHandle);
    }

    /**
     * Enable/disable extracting valid until date from document.
     *
     * @param extract whether valid until date should be extracted from document
     */
    public void setExtractValidUntil(boolean extract) {
        nativeSetExtractValidUntil(nativeHandle, extract);
    }

    /**
     * Check if valid until date should be extracted from document
     * @return true if valid until date should be extracted, false otherwise.
     */
    public boolean shouldExtractValidUntil() {
        return nativeShouldExtractValidUntil(nativeHandle);
    }

    /**
     * Enable/disable returning photo of the face.
     *
     * @param enable whether the photo of the face should be returned in the RecognitionResult
     */
    public void setReturnFacePhoto(boolean enable) {
        nativeSetReturnFacePhoto(nativeHandle, enable);
    }

    /**
     * Check if photo of the face should be returned in the RecognitionResult
     * @return true if photo of the face should be returned in the RecognitionResult, false
     * otherwise.
     */
    public boolean shouldReturnFacePhoto() {
        return nativeShouldReturnFacePhoto(nativeHandle);
    }

    /**
     * Enable/disable returning photo of the signature.
     *
     * @param enable whether the photo of the signature should be returned in the RecognitionResult
     */
    public void setReturnSignaturePhoto(boolean enable) {
        nativeSetReturnSignaturePhoto(nativeHandle, enable);
    }

    /**
     * Check if photo of the signature should be returned in the RecognitionResult
     * @return true if photo of the signature should be returned in the RecognitionResult, false
     * otherwise.
     */
    public boolean shouldReturnSignaturePhoto() {
        return nativeShouldReturnSignaturePhoto(nativeHandle);
    }

    /**
     * Enable/disable returning photo of the whole ID document.
     *
     * @param enable whether the photo of the whole ID document should be returned in the RecognitionResult
     */
    public void setReturnFullDocumentPhoto(boolean enable) {
        nativeSetReturnFullDocumentPhoto(nativeHandle, enable);
    }

    /**
     * Check if photo of the whole ID document should be returned in the RecognitionResult
     * @return true if photo of the whole ID document should be returned in the RecognitionResult, false
     * otherwise.
     */
    public boolean shouldReturnFullDocumentPhoto() {
        return nativeShouldReturnFullDocumentPhoto(nativeHandle);
    }

    /**
     * Enable/disable glare detection on document image.
     *
     * @param detectGlare whether glare should be detected on document image
     */
    public void setDetectGlare(boolean detectGlare) {
        nativeSetDetectGlare(nativeHandle, detectGlare);
    }

    /**
     * Check if glare detection is enabled
     * @return true if glare detection is enabled, false otherwise.
     */
    public boolean shouldDetectGlare() {
        return nativeShouldDetectGlare(nativeHandle);
    }

    /**
     * The values are read back from the native object, so the parcel holds whatever state it has
     * at this moment. The byte order must match the parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A true flag is written as 1 and a false one as 0, which is what the reader's == 1 test
        // expects.
        dest.writeByte((byte) (nativeShouldExtractIssuingDate(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractValidUntil(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldReturnFacePhoto(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldReturnSignaturePhoto(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldReturnFullDocumentPhoto(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldDetectGlare(nativeHandle) ? 1 : 0));
    }
}
