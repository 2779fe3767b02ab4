/*
 * Configures the combined German ID recognizer through a native object created in each
 * constructor. Eight boolean flags cover whether face, signature and full-document images are
 * returned and encoded, whether data is signed and whether glare is detected. The class also
 * re-publishes the image names of the passport, new front, old front and back settings, so
 * GermanIDCombinedRecognitionResult can derive its holder keys from one place. Parceling writes
 * the eight flags as bytes in a fixed order, and the parcel constructor replays them into a fresh
 * native object in that same order.
 */
package com.microblink.recognizers.blinkid.germany.combined;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.blinkid.CombinedRecognizerSettings;
import com.microblink.recognizers.blinkid.germany.back.GermanIDBackSideRecognizerSettings;
import com.microblink.recognizers.blinkid.germany.front.GermanIDFrontSideRecognizerSettings;
import com.microblink.recognizers.blinkid.germany.old.front.GermanOldIDRecognizerSettings;
import com.microblink.recognizers.blinkid.germany.passport.GermanPassportRecognizerSettings;
import com.microblink.secured.ImageNameProvider;

/**
 * Settings for the combined German ID recognizer. Each flag applies to the combined recognizer as
 * a whole, and every flag lives in the native object held in nativeHandle.
 */
public class GermanIDCombinedRecognizerSettings extends CombinedRecognizerSettings implements ImageNameProvider {

    /**
     * These are aliases, not new names: each constant is copied from a per-document settings
     * class, so the combined result's image keys equal the names those classes publish. The
     * passport, front and old groups each supply face, signature and full-document names, while
     * the back supplies only a full-document name.
     */
    public static final String FACE_IMAGE_NAME_PASSPORT = GermanPassportRecognizerSettings.FACE_IMAGE_NAME;
    public static final String SIGNATURE_IMAGE_NAME_PASSPORT = GermanPassportRecognizerSettings.SIGNATURE_IMAGE_NAME;
    public static final String FULL_DOCUMENT_IMAGE_PASSPORT = GermanPassportRecognizerSettings.FULL_DOCUMENT_IMAGE;

    public static final String FACE_IMAGE_NAME_FRONT = GermanIDFrontSideRecognizerSettings.FACE_IMAGE_NAME;
    public static final String SIGNATURE_IMAGE_NAME_FRONT = GermanIDFrontSideRecognizerSettings.SIGNATURE_IMAGE_NAME;
    public static final String FULL_DOCUMENT_IMAGE_FRONT = GermanIDFrontSideRecognizerSettings.FULL_DOCUMENT_IMAGE;

    public static final String FACE_IMAGE_NAME_OLD = GermanOldIDRecognizerSettings.FACE_IMAGE_NAME;
    public static final String SIGNATURE_IMAGE_NAME_OLD = GermanOldIDRecognizerSettings.SIGNATURE_IMAGE_NAME;
    public static final String FULL_DOCUMENT_IMAGE_OLD = GermanOldIDRecognizerSettings.FULL_DOCUMENT_IMAGE;

    public static final String FULL_DOCUMENT_IMAGE_BACK = GermanIDBackSideRecognizerSettings.FULL_DOCUMENT_IMAGE;

    public static final Parcelable.Creator<GermanIDCombinedRecognizerSettings> CREATOR = new Parcelable.Creator<GermanIDCombinedRecognizerSettings>() {
        @Override
        public GermanIDCombinedRecognizerSettings createFromParcel(Parcel parcel) {
            return new GermanIDCombinedRecognizerSettings(parcel);
        }

        @Override
        public GermanIDCombinedRecognizerSettings[] newArray(int length) {
            return new GermanIDCombinedRecognizerSettings[length];
        }
    };

    public GermanIDCombinedRecognizerSettings() {
        super();
        nativeHandle = nativeConstruct();
    }

    /**
     * Rebuilds the settings from a parcel by creating a new native object and setting each flag
     * from one byte; it never reuses the sender's handle.
     */
    private GermanIDCombinedRecognizerSettings(Parcel parcel) {
        super();
        nativeHandle = nativeConstruct();

        // The byte order is return face, return signature, return full document, encode face,
        // encode signature, encode full document, sign data, detect glare, matching writeToParcel.
        // A new flag must sit at the same position in both methods, or every later flag shifts by
        // one; only the byte 1 reads as true.
        nativeSetReturnFaceImage(nativeHandle, parcel.readByte() == 0x01);
        nativeSetReturnSignatureImage(nativeHandle, parcel.readByte() == 0x01);
        nativeSetReturnFullDocumentImage(nativeHandle, parcel.readByte() == 0x01);

        nativeSetEncodeFaceImage(nativeHandle, parcel.readByte() == 0x01);
        nativeSetEncodeSignatureImage(nativeHandle, parcel.readByte() == 0x01);
        nativeSetEncodeFullDocumentImage(nativeHandle, parcel.readByte() == 0x01);

        nativeSetSignData(nativeHandle, parcel.readByte() == 0x01);
        nativeSetDetectGlare(nativeHandle, parcel.readByte() == 0x01);
    }

    /**
     * Each setter writes straight into the native object, so the change shows at once in the
     * matching should method and in the next writeToParcel.
     */
    public void setReturnFaceImage(boolean returnFaceImage) {
        nativeSetReturnFaceImage(nativeHandle, returnFaceImage);
    }

    public void setReturnSignatureImage(boolean returnSignatureImage) {
        nativeSetReturnSignatureImage(nativeHandle, returnSignatureImage);
    }

    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        nativeSetReturnFullDocumentImage(nativeHandle, returnFullDocumentImage);
    }

    /**
     * The encode flags are set separately from the return flags; the result class exposes images
     * only as encoded byte arrays read from its holder.
     */
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        nativeSetEncodeFaceImage(nativeHandle, encodeFaceImage);
    }

    public void setEncodeSignatureImage(boolean encodeSignatureImage) {
        nativeSetEncodeSignatureImage(nativeHandle, encodeSignatureImage);
    }

    public void setEncodeFullDocumentImag(boolean encodeFullDocumentImage) {
        nativeSetEncodeFullDocumentImage(nativeHandle, encodeFullDocumentImage);
    }

    public void setSignData(boolean signData) {
        nativeSetSignData(nativeHandle, signData);
    }

    public void setDetectGlare(boolean detectGlare) {
        nativeSetDetectGlare(nativeHandle, detectGlare);
    }

    /**
     * Getters query native state on every call instead of caching, so they report whatever
     * nativeHandle currently holds.
     */
    public boolean shouldReturnFaceImage() {
        return nativeShouldReturnFaceImage(nativeHandle);
    }

    public boolean shouldReturnSignatureImage() {
        return nativeShouldReturnSignatureImage(nativeHandle);
    }

    public boolean shouldReturnFullDocumentImage() {
        return nativeShouldReturnFullDocumentImage(nativeHandle);
    }

    public boolean shouldEncodeFaceImage() {
        return nativeShouldEncodeFaceImage(nativeHandle);
    }

    public boolean shouldEncodeSignatureImage() {
        return nativeShouldEncodeSignatureImage(nativeHandle);
    }

    public boolean shouldEncodeFullDocumentImage() {
        return nativeShouldEncodeFullDocumentImage(nativeHandle);
    }

    public boolean shouldSignData() {
        return nativeShouldSignData(nativeHandle);
    }

    public boolean shouldDetectGlare() {
        return nativeShouldDetectGlare(nativeHandle);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Flags are read from native state at write time; true becomes byte 1 and false byte 0,
        // the only two values this method writes.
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
     * Returns the handle that is stored in nativeHandle and passed to every other native method
     * here.
     */
    private static native long nativeConstruct();

    /**
     * Each native setter and getter receives nativeHandle as its context, and they come in
     * set/should pairs, one pair per flag.
     */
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
}
