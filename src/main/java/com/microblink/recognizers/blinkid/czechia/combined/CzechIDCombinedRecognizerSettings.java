package com.microblink.recognizers.blinkid.czechia.combined;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.blinkid.CombinedRecognizerSettings;
import com.microblink.recognizers.blinkid.czechia.back.CzechIDBackSideRecognizerSettings;
import com.microblink.recognizers.blinkid.czechia.front.CzechIDFrontSideRecognizerSettings;
import com.microblink.secured.ImageNameProvider;

/**
 * Settings for the Czech ID Combined Recognizer.
 */
public class CzechIDCombinedRecognizerSettings extends CombinedRecognizerSettings implements ImageNameProvider {
    /**
     * These alias the side recognizers' names. The combined recognizer then exposes images under
     * the same names the side recognizers use, and the combined result derives its encoded image
     * keys from these.
     */
    public static final String FACE_IMAGE_NAME = CzechIDFrontSideRecognizerSettings.FACE_IMAGE_NAME;
    public static final String SIGNATURE_IMAGE_NAME = CzechIDFrontSideRecognizerSettings.SIGNATURE_IMAGE_NAME;
    public static final String FULL_DOCUMENT_IMAGE_FRONT = CzechIDFrontSideRecognizerSettings.FULL_DOCUMENT_IMAGE;
    /**
     * The back image name comes from the back side settings. The other three names come from the
     * front side settings.
     */
    public static final String FULL_DOCUMENT_IMAGE_BACK = CzechIDBackSideRecognizerSettings.FULL_DOCUMENT_IMAGE;

    /**
     * Construct CzechIDCombinedRecognizerSettings with default settings
     */
    public CzechIDCombinedRecognizerSettings() {
        // Creates the native settings object. Every setter and getter acts on this handle, not on
        // Java fields.
        nativeHandle = nativeConstruct();
    }

    /**
     * If set to true, the returned result will contain face image.
     */
    public void setReturnFaceImage(boolean returnFaceImage) {
        nativeSetReturnFaceImage(nativeHandle, returnFaceImage);
    }

    /**
     * If set to true, the returned result will contain signature image.
     */
    public void setReturnSignatureImage(boolean returnSignatureImage) {
        nativeSetReturnSignatureImage(nativeHandle, returnSignatureImage);
    }

    /**
     * If set to true, the returned result will contain full document image.
     */
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        nativeSetReturnFullDocumentImage(nativeHandle, returnFullDocumentImage);
    }

    /**
     * If set to true, the returned result will contain encoded face image.
     */
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        nativeSetEncodeFaceImage(nativeHandle, encodeFaceImage);
    }

    /**
     * If set to true, the returned result will contain encoded signature image.
     */
    public void setEncodeSignatureImage(boolean encodeSignatureImage) {
        nativeSetEncodeSignatureImage(nativeHandle, encodeSignatureImage);
    }

    /**
     * If set to true, the returned result will contain encoded full document image.
     */
    public void setEncodeFullDocumentImag(boolean encodeFullDocumentImage) {
        nativeSetEncodeFullDocumentImage(nativeHandle, encodeFullDocumentImage);
    }

    /**
     * Set if SDK should check for glare on the document.
     */
    public void setDetectGlare(boolean detectGlare) {
        nativeSetDetectGlare(nativeHandle, detectGlare);
    }

    /**
     * Set to true if combined recognizer should sign all data contained in result
     */
    public void setSignData(boolean sign) {
        // Sign data is stored natively like the other flags. It is also carried through the
        // parcel.
        nativeSetSignData(nativeHandle, sign);
    }

    /**
     * @return true if face should be returned by the recognizer
     */
    public boolean shouldReturnFaceImage() {
        return nativeShouldReturnFaceImage(nativeHandle);
    }

    /**
     * @return true if signature should be returned by the recognizer
     */
    public boolean shouldReturnSignatureImage() {
        return nativeShouldReturnSignatureImage(nativeHandle);
    }

    /**
     * @return true if full document image should be returned by the recognizer
     */
    public boolean shouldReturnFullDocumentImage() {
        return nativeShouldReturnFullDocumentImage(nativeHandle);
    }

    /**
     * @return true if face image should be encoded in the recognizer result
     */
    public boolean shouldEncodeFaceImage() {
        return nativeShouldEncodeFaceImage(nativeHandle);
    }

    /**
     * @return true if signature image should be encoded in the recognizer result
     */
    public boolean shouldEncodeSignatureImage() {
        return nativeShouldEncodeSignatureImage(nativeHandle);
    }

    /**
     * @return true if full document image should be encoded in the recognizer result
     */
    public boolean shouldEncodeFullDocumentImage() {
        return nativeShouldEncodeFullDocumentImage(nativeHandle);
    }

    /**
     * @return true if glare detection is enabled
     */
    public boolean shouldDetectGlare() {
        return nativeShouldDetectGlare(nativeHandle);
    }

    /**
     * @return true if the result will be signed
     */
    public boolean shouldSignData() {
        return nativeShouldSignData(nativeHandle);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel holds one byte per flag in a fixed order: return face, signature and full
        // image; encode face, signature and full image; sign data; detect glare. The constructor
        // at the parcel side must read them in exactly this order, or flags land in the wrong
        // setting.
        dest.writeByte((byte) (nativeShouldReturnFaceImage(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldReturnSignatureImage(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldReturnFullDocumentImage(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldEncodeFaceImage(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldEncodeSignatureImage(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldEncodeFullDocumentImage(nativeHandle) ? 1 : 0));
        // Sign data is written before glare, which is not the order the setters are declared in.
        // Keep it matched with the read side.
        dest.writeByte((byte) (nativeShouldSignData(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldDetectGlare(nativeHandle) ? 1 : 0));
    }

    /**
     * Parcelable requires this field. It rebuilds the settings through the private parcel
     * constructor.
     */
    public static final Parcelable.Creator<CzechIDCombinedRecognizerSettings> CREATOR = new Parcelable.Creator<CzechIDCombinedRecognizerSettings>() {
        /**
         * Construct the settings from a parcel
         */
        @Override
        public CzechIDCombinedRecognizerSettings createFromParcel(final Parcel source) {
            return new CzechIDCombinedRecognizerSettings(source);
        }

        /**
         * Create an array of settings
         */
        @Override
        public CzechIDCombinedRecognizerSettings[] newArray(final int size) {
            return new CzechIDCombinedRecognizerSettings[size];
        }
    };

    // create the settings from the parcel
    private CzechIDCombinedRecognizerSettings(Parcel parcel) {
        // A new native object is made first. The parcel values are then applied over its defaults.
        nativeHandle = nativeConstruct();

        // Only a byte equal to 1 reads as true. Any other value becomes false.
        nativeSetReturnFaceImage(nativeHandle, parcel.readByte() == 1);
        nativeSetReturnSignatureImage(nativeHandle, parcel.readByte() == 1);
        nativeSetReturnFullDocumentImage(nativeHandle, parcel.readByte() == 1);
        nativeSetEncodeFaceImage(nativeHandle, parcel.readByte() == 1);
        nativeSetEncodeSignatureImage(nativeHandle, parcel.readByte() == 1);
        nativeSetEncodeFullDocumentImage(nativeHandle, parcel.readByte() == 1);
        nativeSetSignData(nativeHandle, parcel.readByte() == 1);
        nativeSetDetectGlare(nativeHandle, parcel.readByte() == 1);
    }

    /**
     * Returns the native handle stored in nativeHandle.
     */
    private static native long nativeConstruct();

    private static native void nativeSetReturnFaceImage(long instance, boolean returnFaceImage);

    private static native void nativeSetReturnSignatureImage(long instance, boolean returnSignatureImage);

    private static native void nativeSetReturnFullDocumentImage(long instance, boolean returnFullDocumentImage);

    private static native void nativeSetEncodeFaceImage(long instance, boolean encodeFaceImage);

    private static native void nativeSetEncodeSignatureImage(long instance, boolean encodeSignatureImage);

    private static native void nativeSetEncodeFullDocumentImage(long instance, boolean encodeFullDocumentImage);

    private static native void nativeSetDetectGlare(long instance, boolean detectGlare);

    private static native boolean nativeShouldReturnFaceImage(long instance);

    private static native boolean nativeShouldReturnSignatureImage(long instance);

    private static native boolean nativeShouldReturnFullDocumentImage(long instance);

    private static native boolean nativeShouldEncodeFaceImage(long instance);

    private static native boolean nativeShouldEncodeSignatureImage(long instance);

    private static native boolean nativeShouldEncodeFullDocumentImage(long instance);

    /**
     * The parameter is named differently from the other natives, but it is the same handle.
     */
    private native static boolean nativeShouldDetectGlare(long nativeHandle);

    private static native void nativeSetSignData(long instance, boolean sign);

    private static native boolean nativeShouldSignData(long instance);
}
