package com.microblink.recognizers.blinkid.croatia.combined;

import android.os.Parcel;

import com.microblink.recognizers.blinkid.CombinedRecognizerSettings;
import com.microblink.recognizers.blinkid.croatia.back.CroatianIDBackSideRecognizerSettings;
import com.microblink.recognizers.blinkid.croatia.front.CroatianIDFrontSideRecognizerSettings;
import com.microblink.secured.ImageNameProvider;

/**
 * Thin wrapper over a native combined settings object. All flags live on the native side and are
 * reached only through nativeHandle.
 */
public class CroatianIDCombinedRecognizerSettings extends CombinedRecognizerSettings implements ImageNameProvider {

    //image metadata names
    public static final String FACE_IMAGE_NAME = CroatianIDFrontSideRecognizerSettings.FACE_IMAGE_NAME;
    /**
     * The image names are taken from the single-side settings, so the combined result finds images
     * under the same names the single-side recognizers use.
     */
    public static final String SIGNATURE_IMAGE_NAME = CroatianIDFrontSideRecognizerSettings.SIGNATURE_IMAGE_NAME;
    public static final String FULL_DOCUMENT_IMAGE_FRONT = CroatianIDFrontSideRecognizerSettings.FULL_DOCUMENT_IMAGE;
    /**
     * The back image name is the one built by fullDocumentImageName in the back-side settings.
     */
    public static final String FULL_DOCUMENT_IMAGE_BACK = CroatianIDBackSideRecognizerSettings.FULL_DOCUMENT_IMAGE;

    /**
     * Every native call below takes the handle from nativeConstruct. Each set call is paired with
     * a should call that reads the same flag back.
     */
    private static native long nativeConstruct();

    private static native void nativeSetReturnFaceImage(long nativeContext, boolean returnFaceImage);

    private static native boolean nativeShouldReturnFaceImage(long nativeContext);

    private static native void nativeSetReturnSignatureImage(long nativeContext, boolean returnSignatureImage);

    private static native boolean nativeShouldReturnSignatureImage(long nativeContext);

    private static native void nativeSetReturnFullDocumentImage(long nativeContext, boolean returnFullDocumentImage);

    private static native boolean nativeShouldReturnFullDocumentImage(long nativeContext);

    private static native void nativeSetEncodeFaceImage(long nativeContext, boolean encodeFaceImage);

    private static native boolean nativeShouldEncodeFaceImage(long nativeContext);

    private static native void nativeSetEncodeSignatureImage(long nativeContext, boolean encodeSignatureImage);

    private static native boolean nativeShouldEncodeSignatureImage(long nativeContext);

    private static native void nativeSetEncodeFullDocumentImage(long nativeContext, boolean encodeFullDocumentImage);

    private static native boolean nativeShouldEncodeFullDocumentImage(long nativeContext);

    private static native void nativeSetSignData(long nativeContext, boolean signData);

    private static native boolean nativeShouldSignData(long nativeContext);

    private static native void nativeSetDetectGlare(long nativeContext, boolean detectGlare);

    private static native boolean nativeShouldDetectGlare(long nativeContext);

    /**
     * Create a new Croatian ID combined recognizer settings
     */
    public CroatianIDCombinedRecognizerSettings() {
        // The handle must be created here before any setter or getter runs.
        nativeHandle = nativeConstruct();
    }

    /**
     * set whether face image from front side should be returned
     *
     * @param returnFaceImage whether face image should be returned
     */
    public void setReturnFaceImage(boolean returnFaceImage) {
        nativeSetReturnFaceImage(nativeHandle, returnFaceImage);
    }

    /**
     * should face image from front side be returned?
     *
     * @return whether face image should be returned
     */
    public boolean shouldReturnFaceImage() {
        return nativeShouldReturnFaceImage(nativeHandle);
    }

    /**
     * set whether signature image from front side image should be returned
     *
     * @param returnSignatureImage whether signature image should be returned
     */
    public void setReturnSignatureImage(boolean returnSignatureImage) {
        nativeSetReturnSignatureImage(nativeHandle, returnSignatureImage);
    }

    /**
     * should signature image from front side be returned?
     *
     * @return whether signature image should be returned
     */
    public boolean shouldReturnSignatureImage() {
        return nativeShouldReturnSignatureImage(nativeHandle);
    }

    /**
     * set whether the full document image should be returned
     *
     * @param returnFullDocumentImage whether the image should be returned
     */
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        nativeSetReturnFullDocumentImage(nativeHandle, returnFullDocumentImage);
    }

    /**
     * should the full document image be returned?
     *
     * @return whether the image should be returned
     */
    public boolean shouldReturnFullDocumentImage() {
        return nativeShouldReturnFullDocumentImage(nativeHandle);
    }

    /**
     * Set encodeFaceImage
     *
     * @param encodeFaceImage whether face image should be encoded
     */
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        nativeSetEncodeFaceImage(nativeHandle, encodeFaceImage);
    }

    /**
     * get encodeFaceImage
     */
    public boolean shouldEncodeFaceImage() {
        return nativeShouldEncodeFaceImage(nativeHandle);
    }

    /**
     * Set encodeSignatureImage
     *
     * @param encodeSignatureImage whether signature image should be encoded
     */
    public void setEncodeSignatureImage(boolean encodeSignatureImage) {
        nativeSetEncodeSignatureImage(nativeHandle, encodeSignatureImage);
    }

    /**
     * get encodeSignatureImage
     */
    public boolean shouldEncodeSignatureImage() {
        return nativeShouldEncodeSignatureImage(nativeHandle);
    }

    /**
     * Set encodeFullDocumentImage
     *
     * @param encodeFullDocumentImage whether full document image should be encoded
     */
    public void setEncodeFullDocumentImag(boolean encodeFullDocumentImage) {
        // Stores the flag that shouldEncodeFullDocumentImage reads back and that writeToParcel
        // writes as its sixth byte.
        nativeSetEncodeFullDocumentImage(nativeHandle, encodeFullDocumentImage);
    }

    /**
     * get encodeFullDocumentImage
     */
    public boolean shouldEncodeFullDocumentImage() {
        return nativeShouldEncodeFullDocumentImage(nativeHandle);
    }

    /**
     * Set signData
     *
     * @param signData whether data should be signed
     */
    public void setSignData(boolean signData) {
        nativeSetSignData(nativeHandle, signData);
    }

    /**
     * get signData
     */
    public boolean shouldSignData() {
        return nativeShouldSignData(nativeHandle);
    }

    /**
     * Use this setting to indicate that scanner should check for glare on resulting image.
     *
     * @param detect whether glare should be detected
     */
    public void setDetectGlare(boolean detect) {
        nativeSetDetectGlare(nativeHandle, detect);
    }

    /**
     * should the scanner check for glare on resulting image?
     */
    public boolean shouldDetectGlare() {
        return nativeShouldDetectGlare(nativeHandle);
    }

    /**
     * Writes eight flags as single bytes, 1 for true and 0 for false, in a fixed order: return
     * face, return signature, return full image, encode face, encode signature, encode full image,
     * sign data, detect glare. The Parcel constructor reads them by position, so both lists must
     * change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(nativeShouldReturnFaceImage(nativeHandle) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldReturnSignatureImage(nativeHandle) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldReturnFullDocumentImage(nativeHandle) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldEncodeFaceImage(nativeHandle) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldEncodeSignatureImage(nativeHandle) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldEncodeFullDocumentImage(nativeHandle) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldSignData(nativeHandle) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldDetectGlare(nativeHandle) ? (byte) 1 : 0);
    }

    /**
     * Builds a new native object and restores the eight flags in writeToParcel order. Only a byte
     * equal to 1 counts as true, so any other value sets the flag to false.
     */
    private CroatianIDCombinedRecognizerSettings(Parcel in) {
        nativeHandle = nativeConstruct();
        nativeSetReturnFaceImage(nativeHandle, in.readByte() == 1);
        nativeSetReturnSignatureImage(nativeHandle, in.readByte() == 1);
        nativeSetReturnFullDocumentImage(nativeHandle, in.readByte() == 1);
        nativeSetEncodeFaceImage(nativeHandle, in.readByte() == 1);
        nativeSetEncodeSignatureImage(nativeHandle, in.readByte() == 1);
        nativeSetEncodeFullDocumentImage(nativeHandle, in.readByte() == 1);
        nativeSetSignData(nativeHandle, in.readByte() == 1);
        nativeSetDetectGlare(nativeHandle, in.readByte() == 1);
    }

    /**
     * Unparcelling always yields a new native object rather than sharing the handle of the sender.
     */
    public static final Creator<CroatianIDCombinedRecognizerSettings> CREATOR = new Creator<CroatianIDCombinedRecognizerSettings>() {
        @Override
        public CroatianIDCombinedRecognizerSettings createFromParcel(Parcel in) {
            return new CroatianIDCombinedRecognizerSettings(in);
        }

        @Override
        public CroatianIDCombinedRecognizerSettings[] newArray(int size) {
            return new CroatianIDCombinedRecognizerSettings[size];
        }
    };
}
