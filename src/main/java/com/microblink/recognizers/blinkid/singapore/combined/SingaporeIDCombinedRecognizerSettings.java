package com.microblink.recognizers.blinkid.singapore.combined;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.blinkid.CombinedRecognizerSettings;
import com.microblink.recognizers.blinkid.singapore.back.SingaporeIDBackRecognizerSettings;
import com.microblink.recognizers.blinkid.singapore.front.SingaporeIDFrontRecognizerSettings;
import com.microblink.secured.ImageNameProvider;

/**
 * Settings object for the Singapore ID combined recognizer.
 */
public class SingaporeIDCombinedRecognizerSettings extends CombinedRecognizerSettings implements ImageNameProvider {
    /**
     * These alias the front and back recognizers' image names, so the combined result looks images
     * up under the same keys the single-side recognizers use.
     */
    public static final String FACE_IMAGE_NAME = SingaporeIDFrontRecognizerSettings.PORTRAIT_IMAGE_NAME;
    public static final String FULL_DOCUMENT_IMAGE_FRONT = SingaporeIDFrontRecognizerSettings.FULL_DOCUMENT_IMAGE_NAME;
    public static final String FULL_DOCUMENT_IMAGE_BACK = SingaporeIDBackRecognizerSettings.FULL_DOCUMENT_IMAGE_NAME;
    /**
     * Construct default settings object in native code.
     */
    public SingaporeIDCombinedRecognizerSettings() {
        // Each instance owns its own native settings object; every getter and setter goes through
        // this handle.
        nativeHandle = nativeConstruct();
    }

    /**
     * Builds a default native object, then overwrites each flag in the exact order writeToParcel
     * wrote them: return face, return full document, encode face, encode full document, sign,
     * glare. Changing the order on only one side shifts every later flag.
     */
    private SingaporeIDCombinedRecognizerSettings(Parcel in) {
        nativeHandle = nativeConstruct();
        // Only a byte of 1 means true; any other byte gives false.
        this.nativeSetReturnFaceImage(nativeHandle, in.readByte() == 1);
        this.nativeSetReturnFullDocumentImage(nativeHandle, in.readByte() == 1);
        this.nativeSetEncodeFaceImage(nativeHandle, in.readByte() == 1);
        this.nativeSetEncodeFullDocumentImage(nativeHandle, in.readByte() == 1);
        this.nativeSetSignData(nativeHandle, in.readByte() == 1);
        this.nativeSetDetectGlare(nativeHandle, in.readByte() == 1);
    }

    public static final Parcelable.Creator<SingaporeIDCombinedRecognizerSettings> CREATOR = new Parcelable.Creator<SingaporeIDCombinedRecognizerSettings>() {
        public final SingaporeIDCombinedRecognizerSettings createFromParcel(Parcel in) {

            return new SingaporeIDCombinedRecognizerSettings(in);
        }

        public final SingaporeIDCombinedRecognizerSettings[] newArray(int size) {
            return new SingaporeIDCombinedRecognizerSettings[size];
        }
    };

    /**
     * Returns the handle stored in nativeHandle; the Java object keeps no copy of the flags.
     */
    private static native long nativeConstruct();

    private static native boolean nativeShouldDetectGlare(long nativeContext);

    private static native void nativeSetDetectGlare(long nativeContext, boolean enable);

    private static native boolean nativeShouldReturnFaceImage(long nativeContext);

    private static native void nativeSetReturnFaceImage(long nativeContext, boolean enable);

    private static native boolean nativeShouldReturnFullDocumentImage(long nativeContext);

    private static native void nativeSetReturnFullDocumentImage(long nativeContext, boolean enable);

    private static native boolean nativeShouldEncodeFaceImage(long nativeContext);

    private static native void nativeSetEncodeFaceImage(long nativeContext, boolean enable);

    private static native boolean nativeShouldEncodeFullDocumentImage(long nativeContext);

    private static native void nativeSetEncodeFullDocumentImage(long nativeContext, boolean enable);

    private static native boolean nativeShouldSignData(long nativeContext);

    private static native void nativeSetSignData(long nativeContext, boolean enable);

    /**
     * Sets whether recognizer should detect glare.
     *
     * @param detectGlare if glare should be detected
     */
    public void setDetectGlare(boolean detectGlare) {
        nativeSetDetectGlare(nativeHandle, detectGlare);
    }

    /**
     * Sets whether api should return face image in the result.
     *
     * @param extractFaceImage Whether to extract face image
     */
    public void setReturnFaceImage(boolean extractFaceImage) {
        nativeSetReturnFaceImage(nativeHandle, extractFaceImage);
    }

    /**
     * Sets whether api should return full document image in the result.
     *
     * @param extractFullDocument Whether to extract Full Document image
     */
    public void setReturnFullDocumentImage(boolean extractFullDocument) {
        nativeSetReturnFullDocumentImage(nativeHandle, extractFullDocument);
    }

    /**
     * Sets whether api should return face image encoded in the result.
     *
     * @param encodeFaceImage Whether to encode face image
     */
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        nativeSetEncodeFaceImage(nativeHandle, encodeFaceImage);
    }

    /**
     * Sets whether api should return full document image encoded in the result.
     *
     * @param encodeFullDocumentImage Whether to extract Full Document image encoded
     */
    public void setEncodeFullDocumentImag(boolean encodeFullDocumentImage) {
        nativeSetEncodeFullDocumentImage(nativeHandle, encodeFullDocumentImage);
    }

    /**
     * Sets whether api should sign the data.
     *
     * @param signData Whether to sign the data
     */
    public void setSignData(boolean signData) {
        nativeSetSignData(nativeHandle, signData);
    }


    /**
     * Returns is the glare detected flag set.
     *
     * @return true if detect glare is set.
     */
    public boolean shouldDetectGlare() {
        return nativeShouldDetectGlare(nativeHandle);
    }

    /**
     * Returns is the face image property extraction flag set.
     *
     * @return true if extract face image is set.
     */
    public boolean shouldReturnFaceImage() {
        return nativeShouldReturnFaceImage(nativeHandle);
    }

    /**
     * Returns is the full document image property extraction flag set.
     *
     * @return true if extract full document image is set.
     */
    public boolean shouldReturnFullDocumentImage() {
        return nativeShouldReturnFullDocumentImage(nativeHandle);
    }

    /**
     * Returns is the  encode face image property flag set.
     *
     * @return true if encode face image property flag set.
     */
    public boolean shouldEncodeFaceImage() {
        return nativeShouldEncodeFaceImage(nativeHandle);
    }

    /**
     * Returns is the encode full document image property flag set.
     *
     * @return true if encode full document image property flag set.
     */
    public boolean shouldEncodeFullDocumentImage() {
        return nativeShouldEncodeFullDocumentImage(nativeHandle);
    }

    /**
     * Returns whether the data should be signed.
     *
     * @return true if sign data property flag set.
     */
    public boolean shouldSignData() {
        return nativeShouldSignData(nativeHandle);
    }

    /**
     * Writes six bytes, one per flag, as 1 or 0, read from native so the parcel holds the current
     * state. For example, face on and glare on, all else off, gives 1,0,0,0,0,1.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeByte((byte) (this.nativeShouldReturnFaceImage(nativeHandle) ? 1 : 0));
        out.writeByte((byte) (this.nativeShouldReturnFullDocumentImage(nativeHandle) ? 1 : 0));
        out.writeByte((byte) (this.nativeShouldEncodeFaceImage(nativeHandle) ? 1 : 0));
        out.writeByte((byte) (this.nativeShouldEncodeFullDocumentImage(nativeHandle) ? 1 : 0));
        out.writeByte((byte) (this.nativeShouldSignData(nativeHandle) ? 1 : 0));
        out.writeByte((byte) (this.nativeShouldDetectGlare(nativeHandle) ? 1 : 0));

    }

}
