/*
 * Holds the options for combined USDL scanning in a native object referred to by nativeHandle:
 * whether to return and encode face and full document images, and whether to sign data. Each
 * public accessor calls a static native method with the handle, so Java keeps no option values.
 * The five flags are written to a Parcel one byte each and read back, in the same order, into a
 * fresh native object by the private Parcel constructor. USDLCombinedRecognitionResult derives its
 * encoded image keys from the two image name constants.
 */
package com.microblink.recognizers.blinkid.usdl.combined;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.blinkid.CombinedRecognizerSettings;
import com.microblink.recognizers.blinkid.documentface.DocumentFaceRecognizerSettings;

/**
 * Settings for document and face recognizer.
 */
public class USDLCombinedRecognizerSettings extends CombinedRecognizerSettings {

    /**
     * Both constants alias the DocumentFaceRecognizerSettings names, so the result keys built from
     * them use the same strings as that recognizer's images.
     */
    public static final String FACE_IMAGE_NAME = DocumentFaceRecognizerSettings.FACE_IMAGE_NAME;
    public static final String FULL_DOCUMENT_IMAGE_FRONT = DocumentFaceRecognizerSettings.FULL_DOCUMENT_IMAGE;

    /**
     * The initial option values come from nativeConstruct; nothing is set here.
     */
    public USDLCombinedRecognizerSettings() {
        nativeHandle = nativeConstruct();
    }

    private static native long nativeConstruct();

    private static native boolean nativeShouldReturnFaceImage(long nativeHandle);
    private static native void nativeSetReturnFaceImage(long nativeHandle, boolean returnFaceImage);

    private static native boolean nativeShouldReturnFullDocumentImage(long nativeHandle);
    private static native void nativeSetReturnFullDocumentImage(long nativeHandle, boolean returnFullDocumentImage);

    /**
     * The encode flags are kept separate from the return flags, and the native side decides how
     * the two interact.
     */
    private static native boolean nativeShouldEncodeFaceImage(long nativeHandle);
    private static native void nativeSetEncodeFaceImage(long nativeHandle, boolean encodeFaceImage);

    private static native boolean nativeShouldEncodeFullDocumentImage(long nativeHandle);
    private static native void nativeSetEncodeFullDocumentImage(long nativeHandle, boolean encodeFullDocumentImage);

    private static native boolean nativeShouldSignData(long nativeHandle);
    private static native void nativeSetSignData(long nativeHandle, boolean signData);

    public boolean shouldReturnFaceImage() {
        return nativeShouldReturnFaceImage(nativeHandle);
    }

    public void setReturnFaceImage(boolean returnFaceImage) {
        nativeSetReturnFaceImage(nativeHandle, returnFaceImage);
    }

    public boolean shouldReturnFullDocumentImage() {
        return nativeShouldReturnFullDocumentImage(nativeHandle);
    }

    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        nativeSetReturnFullDocumentImage(nativeHandle, returnFullDocumentImage);
    }

    public boolean shouldEncodeFaceImage() {
        return nativeShouldEncodeFaceImage(nativeHandle);
    }

    public void setEncodeFaceImage(boolean encodeFaceImage) {
        nativeSetEncodeFaceImage(nativeHandle, encodeFaceImage);
    }

    public boolean shouldEncodeFullDocumentImage() {
        return nativeShouldEncodeFullDocumentImage(nativeHandle);
    }

    /**
     * The unusual public name is the setter paired with shouldEncodeFullDocumentImage; renaming it
     * would change the class's public API.
     */
    public void setEncodeFullDocumentImag(boolean encodeFullDocumentImag) {
        nativeSetEncodeFullDocumentImage(nativeHandle, encodeFullDocumentImag);
    }

    /**
     * Reads the signing flag, which is the fifth and last byte in the parcel.
     */
    public boolean shouldSignData() {
        return nativeShouldSignData(nativeHandle);
    }

    public void setSignData(boolean signData) {
        nativeSetSignData(nativeHandle, signData);
    }

    /**
     * Writes one byte per flag, 1 or 0, in the order return face, return full document, encode
     * face, encode full document, sign data; the Parcel constructor depends on this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (nativeShouldReturnFaceImage(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldReturnFullDocumentImage(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldEncodeFaceImage(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldEncodeFullDocumentImage(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldSignData(nativeHandle) ? 1 : 0));
    }

    public static final Parcelable.Creator<USDLCombinedRecognizerSettings> CREATOR = new Parcelable.Creator<USDLCombinedRecognizerSettings>() {
        @Override
        public USDLCombinedRecognizerSettings createFromParcel(Parcel in) {
            return new USDLCombinedRecognizerSettings(in);
        }

        @Override
        public USDLCombinedRecognizerSettings[] newArray(int size) {
            return new USDLCombinedRecognizerSettings[size];
        }
    };

    /**
     * Creates its own native object, then applies the bytes in the same order writeToParcel wrote
     * them; only a byte equal to 1 is read as true.
     */
    private USDLCombinedRecognizerSettings(Parcel in) {
        nativeHandle = nativeConstruct();

        nativeSetReturnFaceImage(nativeHandle, in.readByte() == 1);
        nativeSetReturnFullDocumentImage(nativeHandle, in.readByte() == 1);
        nativeSetEncodeFaceImage(nativeHandle, in.readByte() == 1);
        nativeSetEncodeFullDocumentImage(nativeHandle, in.readByte() == 1);
        nativeSetSignData(nativeHandle, in.readByte() == 1);
    }
}
