/*
 * Holds eight boolean options for combined front-and-back Serbian ID recognition in a native
 * object reached through nativeHandle, with each paired setter and getter forwarding to one native
 * call. The image-name constants are copied from the front-side and back-side settings, so
 * combined and single-side recognition share the same names, and the combined result derives its
 * encoded-image keys from them. Parceling writes the eight flags as one byte each in a fixed
 * order, and the private Parcel constructor creates a new native object and replays them in that
 * order.
 */
package com.microblink.recognizers.blinkid.serbia.combined;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.blinkid.CombinedRecognizerSettings;
import com.microblink.recognizers.blinkid.serbia.back.SerbianIDBackSideRecognizerSettings;
import com.microblink.recognizers.blinkid.serbia.front.SerbianIDFrontSideRecognizerSettings;
import com.microblink.secured.ImageNameProvider;

/**
 * Joins front and back options in one settings object; SerbianIDCombinedRecognitionResult reads
 * its encoded images under keys built from the name constants here.
 */
public class SerbianIDCombinedRecognizerSettings extends CombinedRecognizerSettings implements ImageNameProvider {

    /**
     * Name of the face image.
     */
    public static final String FACE_IMAGE_NAME = SerbianIDFrontSideRecognizerSettings.FACE_IMAGE_NAME;

    /**
     * Name of the signature image.
     */
    public static final String SIGNATURE_IMAGE_NAME = SerbianIDFrontSideRecognizerSettings.SIGNATURE_IMAGE_NAME;

    /**
     * Name of the full image of the document's front side.
     */
    public static final String FULL_DOCUMENT_IMAGE_FRONT = SerbianIDFrontSideRecognizerSettings.FULL_DOCUMENT_IMAGE;

    /**
     * Name of the full image of the document's back side.
     */
    public static final String FULL_DOCUMENT_IMAGE_BACK = SerbianIDBackSideRecognizerSettings.FULL_DOCUMENT_IMAGE;

    /**
     * Every setter and getter forwards to the native object, so nativeHandle must already be set
     * by a constructor before any call.
     */
    public void setReturnFaceImage(boolean set) {
        nativeSetReturnFaceImage(nativeHandle, set);
    }

    public boolean shouldReturnFaceImage() {
        return nativeShouldReturnFaceImage(nativeHandle);
    }

    public void setReturnSignatureImage(boolean set) {
        nativeSetReturnSignatureImage(nativeHandle, set);
    }

    public boolean shouldReturnSignatureImage() {
        return nativeShouldReturnSignatureImage(nativeHandle);
    }

    public void setReturnFullDocumentImage(boolean set) {
        nativeSetReturnFullDocumentImage(nativeHandle, set);
    }

    public boolean shouldReturnFullDocumentImage() {
        return nativeShouldReturnFullDocumentImage(nativeHandle);
    }


    /**
     * Encoding is a separate flag from returning; the combined result reads encoded images as byte
     * arrays under keys derived from FACE_IMAGE_NAME, SIGNATURE_IMAGE_NAME and the two
     * full-document names, and gets null when none is stored.
     */
    public void setEncodeFaceImage(boolean set) {
        nativeSetEncodeFaceImage(nativeHandle, set);
    }

    public boolean shouldEncodeFaceImage() {
        return nativeShouldEncodeFaceImage(nativeHandle);
    }

    public void setEncodeSignatureImage(boolean set) {
        nativeSetEncodeSignatureImage(nativeHandle, set);
    }

    public boolean shouldEncodeSignatureImage() {
        return nativeShouldEncodeSignatureImage(nativeHandle);
    }

    /**
     * Forwards to nativeSetEncodeFullDocumentImage, whose value shouldEncodeFullDocumentImage
     * reads back; it travels as the sixth byte in the parcel.
     */
    public void setEncodeFullDocumentImag(boolean set) {
        nativeSetEncodeFullDocumentImage(nativeHandle, set);
    }

    public boolean shouldEncodeFullDocumentImage() {
        return nativeShouldEncodeFullDocumentImage(nativeHandle);
    }

    /**
     * Like every option here it lives only in the native object, and it is parceled as the seventh
     * byte.
     */
    public void setSignData(boolean set) {
        nativeSetSignData(nativeHandle, set);
    }

    public boolean shouldSignData() {
        return nativeShouldSignData(nativeHandle);
    }

    public void setDetectGlare(boolean set) {
        nativeSetDetectGlare(nativeHandle, set);
    }

    public boolean shouldDetectGlare() {
        return nativeShouldDetectGlare(nativeHandle);
    }

    /**
     * Create new default settings object.
     */
    public SerbianIDCombinedRecognizerSettings() {
        // Starts from the native defaults, since nothing in Java sets initial values.
        nativeHandle = nativeConstruct();
    }

    /* *********************************************
     *
     * Methods for Parcelable
     *
     **********************************************/

    private SerbianIDCombinedRecognizerSettings(Parcel in) {
        // A fresh native object is made so the copy does not share the sender's handle.
        nativeHandle = nativeConstruct();

        // Bytes are read in the order writeToParcel writes them, with 1 as true and anything else
        // false; for example, face-image return and glare detection on with the rest off arrive as
        // 1,0,0,0,0,0,0,1 and set only those two flags.
        nativeSetReturnFaceImage(nativeHandle, in.readByte() == 1);
        nativeSetReturnSignatureImage(nativeHandle, in.readByte() == 1);
        nativeSetReturnFullDocumentImage(nativeHandle, in.readByte() == 1);
        nativeSetEncodeFaceImage(nativeHandle, in.readByte() == 1);
        nativeSetEncodeSignatureImage(nativeHandle, in.readByte() == 1);
        nativeSetEncodeFullDocumentImage(nativeHandle, in.readByte() == 1);
        nativeSetSignData(nativeHandle, in.readByte() == 1);
        nativeSetDetectGlare(nativeHandle, in.readByte() == 1);
    }

    public static final Parcelable.Creator<SerbianIDCombinedRecognizerSettings> CREATOR = new Parcelable.Creator<SerbianIDCombinedRecognizerSettings>() {
        @Override
        public SerbianIDCombinedRecognizerSettings createFromParcel(Parcel in) {
            return new SerbianIDCombinedRecognizerSettings(in);
        }

        @Override
        public SerbianIDCombinedRecognizerSettings[] newArray(int size) {
            return new SerbianIDCombinedRecognizerSettings[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each flag is queried from native code and written as one byte; inserting, removing or
        // reordering a line here without the matching change in the Parcel constructor shifts
        // every later flag onto the wrong setter.
        dest.writeByte(nativeShouldReturnFaceImage(nativeHandle) ? (byte) 1 : (byte) 0);
        dest.writeByte(nativeShouldReturnSignatureImage(nativeHandle) ? (byte) 1 : (byte) 0);
        dest.writeByte(nativeShouldReturnFullDocumentImage(nativeHandle) ? (byte) 1 : (byte) 0);
        dest.writeByte(nativeShouldEncodeFaceImage(nativeHandle) ? (byte) 1 : (byte) 0);
        dest.writeByte(nativeShouldEncodeSignatureImage(nativeHandle) ? (byte) 1 : (byte) 0);
        dest.writeByte(nativeShouldEncodeFullDocumentImage(nativeHandle) ? (byte) 1 : (byte) 0);
        dest.writeByte(nativeShouldSignData(nativeHandle) ? (byte) 1 : (byte) 0);
        dest.writeByte(nativeShouldDetectGlare(nativeHandle) ? (byte) 1 : (byte) 0);
    }


    /**
     * Native methods for SerbianIDCombinedRecognizerSettings class.
     */
    private static native long nativeConstruct();

    /**
     * Each native setter takes the handle from nativeConstruct plus the flag, and each getter
     * returns the value currently held by that native object.
     */
    private static native void nativeSetReturnFaceImage(long nativeContext, boolean set);

    private static native boolean nativeShouldReturnFaceImage(long nativeContext);

    private static native void nativeSetReturnSignatureImage(long nativeContext, boolean set);

    private static native boolean nativeShouldReturnSignatureImage(long nativeContext);

    private static native void nativeSetReturnFullDocumentImage(long nativeContext, boolean set);

    private static native boolean nativeShouldReturnFullDocumentImage(long nativeContext);

    private static native void nativeSetEncodeFaceImage(long nativeContext, boolean set);

    private static native boolean nativeShouldEncodeFaceImage(long nativeContext);

    private static native void nativeSetEncodeSignatureImage(long nativeContext, boolean set);

    private static native boolean nativeShouldEncodeSignatureImage(long nativeContext);

    private static native void nativeSetEncodeFullDocumentImage(long nativeContext, boolean set);

    private static native boolean nativeShouldEncodeFullDocumentImage(long nativeContext);

    private static native void nativeSetSignData(long nativeContext, boolean set);

    private static native boolean nativeShouldSignData(long nativeContext);

    private static native void nativeSetDetectGlare(long nativeContext, boolean set);

    private static native boolean nativeShouldDetectGlare(long nativeContext);
}
