/*
 * Holds the options of the combined Slovenian ID recognizer, not in Java fields but in a native
 * object whose handle nativeConstruct creates and nativeHandle stores. Every public setter and
 * getter forwards in one line to a static native method that takes that handle. Parceling copies
 * eight flags out of the native object as single bytes. The private Parcel constructor builds a
 * fresh native object and writes the bytes back in the same order, so the two lists must be kept
 * in step. The image name constants come from the front and back side settings.
 */
package com.microblink.recognizers.blinkid.slovenia.combined;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.blinkid.CombinedRecognizerSettings;
import com.microblink.recognizers.blinkid.slovenia.back.SlovenianIDBackSideRecognizerSettings;
import com.microblink.recognizers.blinkid.slovenia.front.SlovenianIDFrontSideRecognizerSettings;
import com.microblink.secured.ImageNameProvider;

/**
 * Settings for the combined recognizer. No option is stored in Java fields: every setter and
 * getter goes straight to the native object referenced by nativeHandle.
 */
public class SlovenianIDCombinedRecognizerSettings extends CombinedRecognizerSettings implements ImageNameProvider {

    /**
     * The face, signature and front full-document names are the front side's own constants, and
     * the back full-document name is the back side's. The combined result class derives its
     * encoded-image keys from these four.
     */
    public static final String FACE_IMAGE_NAME = SlovenianIDFrontSideRecognizerSettings.FACE_IMAGE_NAME;
    public static final String SIGNATURE_IMAGE_NAME = SlovenianIDFrontSideRecognizerSettings.SIGNATURE_IMAGE_NAME;
    public static final String FULL_DOCUMENT_IMAGE_FRONT = SlovenianIDFrontSideRecognizerSettings.FULL_DOCUMENT_IMAGE;
    public static final String FULL_DOCUMENT_IMAGE_BACK = SlovenianIDBackSideRecognizerSettings.FULL_DOCUMENT_IMAGE;

    /**
     * The native methods are static and take the handle as an argument, so they read or write only
     * the native object the handle points to, never Java fields.
     */
    private static native boolean nativeShouldDetectGlare(long nativeContext);
    private static native boolean nativeShouldSignData(long nativeContext);
    private static native boolean nativeShouldReturnFaceImage(long nativeContext);
    private static native boolean nativeShouldReturnSignatureImage(long nativeContext);
    private static native boolean nativeShouldReturnFullDocumentImage(long nativeContext);
    private static native boolean nativeShouldEncodeFaceImage(long nativeContext);
    private static native boolean nativeShouldEncodeSignatureImage(long nativeContext);
    private static native boolean nativeShouldEncodeFullDocumentImage(long nativeContext);

    private static native void nativeSetDetectGlare(long nativeContext, boolean detectGlare);
    private static native void nativeSetSignData(long nativeContext, boolean signData);
    private static native void nativeSetReturnFaceImage(long nativeContext, boolean returnFaceImage);
    private static native void nativeSetReturnSignatureImage(long nativeContext, boolean returnSignatureImage);
    private static native void nativeSetReturnFullDocumentImage(long nativeContext, boolean returnFullDocumentImage);
    private static native void nativeSetEncodeFaceImage(long nativeContext, boolean returnFaceImage);
    private static native void nativeSetEncodeSignatureImage(long nativeContext, boolean returnSignatureImage);
    private static native void nativeSetEncodeFullDocumentImage(long nativeContext, boolean returnFullDocumentImage);

    /**
     * Allocates a new native settings object and returns its handle; both constructors call it
     * once, before any option is touched.
     */
    private static native long nativeConstruct();


    /**
     * The native object must be created here, before any setter runs, because every setter and
     * getter passes nativeHandle to native code.
     */
    public SlovenianIDCombinedRecognizerSettings() {
        super();
        this.nativeHandle = nativeConstruct();
    }

    public void setDetectGlare(boolean detectGlare) {
        nativeSetDetectGlare(this.nativeHandle, detectGlare);
    }
    /**
     * Setters write through at once and nothing is cached in Java, so a getter returns what the
     * native object holds, which is the last value set.
     */
    public void setSignData(boolean signData) { nativeSetSignData(this.nativeHandle, signData); }
    public void setReturnFaceImage(boolean returnFaceImage) { nativeSetReturnFaceImage(this.nativeHandle, returnFaceImage); }
    public void setReturnSignatureImage(boolean returnSignatureImage) { nativeSetReturnSignatureImage(this.nativeHandle, returnSignatureImage); }
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) { nativeSetReturnFullDocumentImage(this.nativeHandle, returnFullDocumentImage); }
    public void setEncodeFaceImage(boolean returnFaceImage) { nativeSetEncodeFaceImage(this.nativeHandle, returnFaceImage); }
    public void setEncodeSignatureImage(boolean returnSignatureImage) { nativeSetEncodeSignatureImage(this.nativeHandle, returnSignatureImage); }
    public void setEncodeFullDocumentImag(boolean returnFullDocumentImage) { nativeSetEncodeFullDocumentImage(this.nativeHandle, returnFullDocumentImage); }


    public boolean shouldDetectGlare() {
        return nativeShouldDetectGlare(this.nativeHandle);
    }
    public boolean shouldSignData() { return nativeShouldSignData(this.nativeHandle); }
    public boolean shouldReturnFaceImage() { return nativeShouldReturnFaceImage(this.nativeHandle); }
    public boolean shouldReturnSignatureImage() { return nativeShouldReturnSignatureImage(this.nativeHandle); }
    public boolean shouldReturnFullDocumentImage() { return nativeShouldReturnFullDocumentImage(this.nativeHandle); }
    public boolean shouldEncodeFaceImage() { return nativeShouldEncodeFaceImage(this.nativeHandle); }
    public boolean shouldEncodeSignatureImage() { return nativeShouldEncodeSignatureImage(this.nativeHandle); }
    public boolean shouldEncodeFullDocumentImage() { return nativeShouldEncodeFullDocumentImage(this.nativeHandle); }






    /**
     * Writes exactly eight bytes, 1 for true and 0 for false: the six image flags first, then sign
     * data, then glare detection. For example, with only face image return and glare detection on,
     * the bytes are 1,0,0,0,0,0,0,1. The Parcel constructor reads them in this same order, so
     * inserting or moving a line here without the matching change there shifts every later flag.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeByte((byte) (nativeShouldReturnFaceImage(this.nativeHandle) ? 1 : 0));
        out.writeByte((byte) (nativeShouldReturnSignatureImage(this.nativeHandle) ? 1 : 0));
        out.writeByte((byte) (nativeShouldReturnFullDocumentImage(this.nativeHandle) ? 1 : 0));
        out.writeByte((byte) (nativeShouldEncodeFaceImage(this.nativeHandle) ? 1 : 0));
        out.writeByte((byte) (nativeShouldEncodeSignatureImage(this.nativeHandle) ? 1 : 0));
        out.writeByte((byte) (nativeShouldEncodeFullDocumentImage(this.nativeHandle) ? 1 : 0));

        out.writeByte((byte) (nativeShouldSignData(this.nativeHandle) ? 1 : 0));
        out.writeByte((byte) (nativeShouldDetectGlare(this.nativeHandle) ? 1 : 0));


    }

    /**
     * Android uses this to rebuild settings from a Parcel; each call creates a new native object
     * through the private constructor.
     */
    public static final Parcelable.Creator<SlovenianIDCombinedRecognizerSettings> CREATOR = new Parcelable.Creator<SlovenianIDCombinedRecognizerSettings>() {
        @Override
        public SlovenianIDCombinedRecognizerSettings createFromParcel(Parcel in) {
            return new SlovenianIDCombinedRecognizerSettings(in);
        }

        @Override
        public SlovenianIDCombinedRecognizerSettings[] newArray(int size) {
            return new SlovenianIDCombinedRecognizerSettings[size];
        }
    };

    /**
     * The base class constructor runs implicitly, then a new native object is made before any byte
     * is applied to it. Each byte is compared with 1, so any value other than 1 becomes false.
     */
    private SlovenianIDCombinedRecognizerSettings(Parcel in) {

        this.nativeHandle = nativeConstruct();
        nativeSetReturnFaceImage(this.nativeHandle, in.readByte() == 1);
        nativeSetReturnSignatureImage(this.nativeHandle, in.readByte() == 1);
        nativeSetReturnFullDocumentImage(this.nativeHandle, in.readByte() == 1);
        nativeSetEncodeFaceImage(this.nativeHandle, in.readByte() == 1);
        nativeSetEncodeSignatureImage(this.nativeHandle, in.readByte() == 1);
        nativeSetEncodeFullDocumentImage(this.nativeHandle, in.readByte() == 1);

        // Sign data and glare detection are the seventh and eighth bytes, matching their place at
        // the end of writeToParcel.
        nativeSetSignData(this.nativeHandle, in.readByte() == 1);
        nativeSetDetectGlare(this.nativeHandle, in.readByte() == 1);
    }
}
