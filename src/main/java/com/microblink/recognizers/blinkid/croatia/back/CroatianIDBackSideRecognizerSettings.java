package com.microblink.recognizers.blinkid.croatia.back;

import android.os.Parcel;

import com.microblink.recognizers.settings.RecognizerSettings;
import com.microblink.secured.ImageNameProvider;

/**
 * Thin wrapper over a native settings object. Every setter and getter goes through nativeHandle,
 * and no flag is kept in a Java field, so the native object is the only copy of the state.
 */
public class CroatianIDBackSideRecognizerSettings extends RecognizerSettings implements ImageNameProvider {

    // image metadata names
    public static final String FULL_DOCUMENT_IMAGE =  fullDocumentImageName("CroIDBack");

    /**
     * Each native call takes the handle returned by nativeConstruct. A set call and its matching
     * should call must use the same handle to see the same value.
     */
    private static native long nativeConstruct();
    private static native void nativeSetExtractIssuingAuthority(long nativeContext, boolean extract);
    private static native void nativeSetExtractDateOfIssue(long nativeContext, boolean extract);
    private static native boolean nativeShouldExtractIssuingAuthority(long nativeContext);
    private static native boolean nativeShouldExtractDateOfIssue(long nativeContext);
    private static native void nativeSetDisplayFullDocumentImage(long nativeContext, boolean show);
    private static native boolean nativeShouldDisplayFullDocumentImage(long nativeContext);
    private static native void nativeSetDetectGlare(long nativeContext, boolean detect);
    private static native boolean nativeShouldDetectGlare(long nativeContext);

    /**
     * Create a new CroatianID recognizer settings
     */
    public CroatianIDBackSideRecognizerSettings() {
        // The handle must exist before any setter or getter runs, because all of them pass it to
        // native code.
        nativeHandle = nativeConstruct();
    }

    /**
     * use this setting to indicate whether issuing authority should be extracted from the document or not
     *
     * @param extract whether issuing authority should be extracted
     */
    public void setExtractIssuingAuthority(boolean extract) {
        nativeSetExtractIssuingAuthority(nativeHandle, extract);
    }

    /**
     * get whether issuing authority should be extracted from the document
     */
    public boolean shouldExtractIssuingAuthority() {
        return nativeShouldExtractIssuingAuthority(nativeHandle);
    }

    /**
     * use this setting to indicate whether date of issue should be extracted from the document or not
     *
     * @param extract whether date of issue should be extracted
     */
    public void setExtractDateOfIssue(boolean extract) {
        nativeSetExtractDateOfIssue(nativeHandle, extract);
    }

    /**
     * get whether date of issue should be extracted from the document
     */
    public boolean shouldExtractDateOfIssue() {
        return nativeShouldExtractDateOfIssue(nativeHandle);
    }

    /**
     * set whether the full document image should be returned
     *
     * @param displayFullDocumentImage whether the image should be returned
     */
    public void setDisplayFullDocumentImage(boolean displayFullDocumentImage) {
        nativeSetDisplayFullDocumentImage(nativeHandle, displayFullDocumentImage);
    }

    /**
     * should the full document image be returned?
     *
     * @return whether the image should be returned
     */
    public boolean shouldDisplayFullDocumentImage() {
        return nativeShouldDisplayFullDocumentImage(nativeHandle);
    }

    /**
     * Use this setting to indicate that scanner should check for glare on resulting image.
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
     * Writes four flags as one byte each, 1 for true and 0 for false. The Parcel constructor reads
     * them back by position, so this order must match it exactly; adding a flag means changing
     * both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(nativeShouldExtractIssuingAuthority(nativeHandle) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractDateOfIssue(nativeHandle) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldDisplayFullDocumentImage(nativeHandle) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldDetectGlare(nativeHandle) ? (byte) 1 : 0);
    }

    /**
     * Creates a fresh native object, then reapplies the flags in the order writeToParcel wrote
     * them. Any byte other than 1 is taken as false.
     */
    private CroatianIDBackSideRecognizerSettings(Parcel in) {
        nativeHandle = nativeConstruct();
        nativeSetExtractIssuingAuthority(nativeHandle, in.readByte() == 1 ? true : false);
        nativeSetExtractDateOfIssue(nativeHandle, in.readByte() == 1 ? true : false);
        nativeSetDisplayFullDocumentImage(nativeHandle, in.readByte() == 1 ? true : false);
        nativeSetDetectGlare(nativeHandle, in.readByte() == 1 ? true : false);
    }

    /**
     * Unparcelling always yields a new native object rather than reusing the handle of the sender.
     */
    public static final Creator<CroatianIDBackSideRecognizerSettings> CREATOR = new Creator<CroatianIDBackSideRecognizerSettings>() {
        @Override
        public CroatianIDBackSideRecognizerSettings createFromParcel(Parcel in) {
            return new CroatianIDBackSideRecognizerSettings(in);
        }

        @Override
        public CroatianIDBackSideRecognizerSettings[] newArray(int size) {
            return new CroatianIDBackSideRecognizerSettings[size];
        }
    };
}
