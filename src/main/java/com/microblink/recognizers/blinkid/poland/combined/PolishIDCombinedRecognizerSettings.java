package com.microblink.recognizers.blinkid.poland.combined;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.blinkid.CombinedRecognizerSettings;
import com.microblink.recognizers.blinkid.poland.back.PolishIDBackSideRecognizerSettings;
import com.microblink.recognizers.blinkid.poland.front.PolishIDFrontSideRecognizerSettings;
import com.microblink.secured.ImageNameProvider;

/**
 * Recognizer settings for the <b>Polish ID</b> api.
 * The result is an instance of {@link PolishIDCombinedRecognitionResult}
 * which consists of data extracted from both front and back side of ID.
 */
public class PolishIDCombinedRecognizerSettings
        extends CombinedRecognizerSettings
        implements ImageNameProvider {

    /**
     * Face image name
     */
    public static final String FACE_IMAGE_NAME = PolishIDFrontSideRecognizerSettings.FACE_IMAGE_NAME;

    /**
     * Full document image front name
     */
    public static final String FULL_DOCUMENT_IMAGE_FRONT = PolishIDFrontSideRecognizerSettings.FULL_DOCUMENT_IMAGE;

    /**
     * Full document image back name
     */
    public static final String FULL_DOCUMENT_IMAGE_BACK = PolishIDBackSideRecognizerSettings.FULL_DOCUMENT_IMAGE;

    /**
     * Every setting lives in the native object whose handle is stored in nativeHandle. This
     * class keeps no copy, so the defaults are whatever the native constructor chooses.
     */
    public PolishIDCombinedRecognizerSettings() {
        nativeHandle = nativeConstruct();
    }

    /**
     * These declarations bind to the native library by name and signature. Renaming one or
     * changing its parameters breaks that binding with UnsatisfiedLinkError when it is first
     * called.
     */
    private static native long nativeConstruct();

    private static native void nativeSetExtractSex(long nativeContext, boolean enable);

    private static native void nativeSetExtractFamilyName(long nativeContext, boolean enable);

    private static native void nativeSetExtractDateOfBirth(long nativeContext, boolean enable);

    private static native void nativeSetExtractParentsName(long nativeContext, boolean enable);

    /**
     * LastName and FirstName are flags separate from FamilyName, and each is persisted in its own
     * parcel byte.
     */
    private static native void nativeSetExtractLastName(long nativeContext, boolean enable);

    private static native void nativeSetExtractFirstName(long nativeContext, boolean enable);

    private static native void nativeSetReturnFaceImage(long nativeContext, boolean enable);

    private static native void nativeSetReturnFullDocumentImage(long nativeContext, boolean enable);

    private static native void nativeSetEncodeFaceImage(long nativeContext, boolean enable);

    private static native void nativeSetEncodeFullDocumentImage(long nativeContext, boolean enable);

    private static native void nativeSetSignData(long nativeContext, boolean enable);

    private static native void nativeSetDetectGlare(long nativeContext, boolean enable);

    private static native boolean nativeShouldExtractSex(long nativeContext);

    private static native boolean nativeShouldExtractFamilyName(long nativeContext);

    private static native boolean nativeShouldExtractDateOfBirth(long nativeContext);

    private static native boolean nativeShouldExtractParentsName(long nativeContext);

    private static native boolean nativeShouldExtractLastName(long nativeContext);

    private static native boolean nativeShouldExtractFirstName(long nativeContext);

    private static native boolean nativeShouldReturnFaceImage(long nativeContext);

    private static native boolean nativeShouldReturnFullDocumentImage(long nativeContext);

    private static native boolean nativeShouldEncodeFaceImage(long nativeContext);

    private static native boolean nativeShouldEncodeFullDocumentImage(long nativeContext);

    private static native boolean nativeShouldSignData(long nativeContext);

    private static native boolean nativeShouldDetectGlare(long nativeContext);

    /**
     * Enables or disables whether recognizer should detect glare present on the front or back side of document.
     *
     * @param enable true to enable, false to disable
     */
    public void setDetectGlare(boolean enable) {
        // This combined settings object has a single glare flag, which covers both the front and
        // the back side.
        nativeSetDetectGlare(nativeHandle, enable);
    }

    /**
     * Enables or disables whether recognizer should attempt to encode any extracted
     * face images (if there is any).
     *
     * @param enabled true to enable, false to disable.
     */
    public void setEncodeFaceImage(boolean enabled) {
        // This is a separate flag from setReturnFaceImage, and each is stored and parcelled on its
        // own. The result's getEncodedFaceImage documents null when this flag is disabled.
        nativeSetEncodeFaceImage(nativeHandle, enabled);
    }

    /**
     * Enables or disables whether recognizer should attempt to encode full document image
     * (if there is any).
     *
     * @param enabled true to enable, false to disable.
     */
    public void setEncodeFullDocumentImage(boolean enabled) {
        // One flag covers both sides. The result exposes the front and back encoded images through
        // separate getters, each documented as null when this is disabled.
        nativeSetEncodeFullDocumentImage(nativeHandle, enabled);
    }

    /**
     * Enables or disables whether recognizer should extract date of birth or not.
     *
     * @param extractDateOfBirth true to enable, false to disable.
     */
    public void setExtractDateOfBirth(boolean extractDateOfBirth) {
        nativeSetExtractDateOfBirth(nativeHandle, extractDateOfBirth);
    }

    /**
     * Enables or disables whether recognizer should extract family name or not.
     *
     * @param extractFamilyName true to enable, false to disable.
     */
    public void setExtractFamilyName(boolean extractFamilyName) {
        nativeSetExtractFamilyName(nativeHandle, extractFamilyName);
    }

    /**
     * Enables or disables whether recognizer should extract first name or not.
     *
     * @param extractFirstName true to enable, false to disable.
     */
    public void setExtractFirstName(boolean extractFirstName) {
        nativeSetExtractFirstName(nativeHandle, extractFirstName);
    }

    /**
     * Enables or disables whether recognizer should extract last name or not.
     *
     * @param extractLastName true to enable, false to disable.
     */
    public void setExtractLastName(boolean extractLastName) {
        nativeSetExtractLastName(nativeHandle, extractLastName);
    }

    /**
     * Enables or disables whether recognizer should extract parents name or not.
     *
     * @param extractParentsName true to enable, false to disable.
     */
    public void setExtractParentsName(boolean extractParentsName) {
        nativeSetExtractParentsName(nativeHandle, extractParentsName);
    }

    /**
     * Enables or disables whether recognizer should extract sex or not.
     *
     * @param extractSex true to enable, false to disable.
     */
    public void setExtractSex(boolean extractSex) {
        nativeSetExtractSex(nativeHandle, extractSex);
    }

    /**
     * Enables or disables whether recognizer should return face image of ID owner.
     *
     * @param enabled true to enable, false to disable.
     */
    public void setReturnFaceImage(boolean enabled) {
        nativeSetReturnFaceImage(nativeHandle, enabled);
    }

    /**
     * Enables or disables whether recognizer should return full document image.
     *
     * @param enabled true to enable, false to disable.
     */
    public void setReturnFullDocumentImage(boolean enabled) {
        nativeSetReturnFullDocumentImage(nativeHandle, enabled);
    }

    /**
     * Enables or disables whether recognizer should return cryptographically signed data.
     *
     * @param enabled true to enable, false to disable.
     */
    public void setSignData(boolean enabled) {
        nativeSetSignData(nativeHandle, enabled);
    }

    /**
     * Returns whether recognizer should detect glare present on the front or back side of document.
     *
     * @return true if it should detect glare, false otherwise
     */
    public boolean shouldDetectGlare() {
        // Each getter queries the native object, so it reflects the most recent setter call,
        // including values restored from a parcel.
        return nativeShouldDetectGlare(nativeHandle);
    }

    /**
     * Returns whether recognizer should attempt to encode any extracted
     * face images (if there is any).
     *
     * @return true if face image should be encoded
     */
    public boolean shouldEncodeFaceImage() {
        return nativeShouldEncodeFaceImage(nativeHandle);
    }

    /**
     * Returns whether recognizer should attempt to encode full document image
     * (if there is any).
     *
     * @return true if full document image should be encoded
     */
    public boolean shouldEncodeFullDocumentImage() {
        return nativeShouldEncodeFullDocumentImage(nativeHandle);
    }

    /**
     * Returns whether recognizer is extracting date of birth or not.
     *
     * @return true if it is extracting date of birth, false otherwise
     */
    public boolean shouldExtractDateOfBirth() {
        return nativeShouldExtractDateOfBirth(nativeHandle);
    }

    /**
     * Returns whether recognizer is extracting family name or not.
     *
     * @return true if it is extracting family name, false otherwise
     */
    public boolean shouldExtractFamilyName() {
        return nativeShouldExtractFamilyName(nativeHandle);
    }

    /**
     * Returns whether recognizer is extracting first name or not.
     *
     * @return true if it is extracting first name, false otherwise
     */
    public boolean shouldExtractFirstName() {
        return nativeShouldExtractFirstName(nativeHandle);
    }

    /**
     * Returns whether recognizer is extracting last name or not.
     *
     * @return true if it is extracting last name, false otherwise
     */
    public boolean shouldExtractLastName() {
        return nativeShouldExtractLastName(nativeHandle);
    }

    /**
     * Returns whether recognizer is extracting parents name or not.
     *
     * @return true if it is extracting parents name, false otherwise
     */
    public boolean shouldExtractParentsName() {
        return nativeShouldExtractParentsName(nativeHandle);
    }

    /**
     * Returns whether recognizer is extracting sex or not.
     *
     * @return true if it is extracting sex, false otherwise
     */
    public boolean shouldExtractSex() {
        return nativeShouldExtractSex(nativeHandle);
    }

    /**
     * Returns whether recognizer should return face image on ID.
     *
     * @return true if face image should be returned
     */
    public boolean shouldReturnFaceImage() {
        return nativeShouldReturnFaceImage(nativeHandle);
    }

    /**
     * Returns whether recognizer should return full document image.
     *
     * @return true if full document image should be returned
     */
    public boolean shouldReturnFullDocumentImage() {
        return nativeShouldReturnFullDocumentImage(nativeHandle);
    }

    /**
     * Returns whether recognizer should return cryptographically signed data.
     *
     * @return true if signed data should be returned
     */
    public boolean shouldSignData() {
        return nativeShouldSignData(nativeHandle);
    }

    /**
     * This writes exactly twelve bytes, one per flag, as 1 or 0, in a fixed order. The private
     * Parcel constructor reads them back in the same order. Adding, removing or moving a flag here
     * must be mirrored there, or every later flag lands in the wrong setting.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // These read the native getters directly rather than the public should methods. The values
        // are the same, because those methods only forward to these calls.
        dest.writeByte(nativeShouldExtractSex(nativeHandle) ? (byte) 1 : (byte) 0);
        dest.writeByte(nativeShouldExtractFamilyName(nativeHandle) ? (byte) 1 : (byte) 0);
        dest.writeByte(nativeShouldExtractDateOfBirth(nativeHandle) ? (byte) 1 : (byte) 0);
        dest.writeByte(nativeShouldExtractParentsName(nativeHandle) ? (byte) 1 : (byte) 0);
        dest.writeByte(nativeShouldExtractLastName(nativeHandle) ? (byte) 1 : (byte) 0);
        dest.writeByte(nativeShouldExtractFirstName(nativeHandle) ? (byte) 1 : (byte) 0);
        dest.writeByte(nativeShouldReturnFaceImage(nativeHandle) ? (byte) 1 : (byte) 0);
        dest.writeByte(nativeShouldReturnFullDocumentImage(nativeHandle) ? (byte) 1 : (byte) 0);
        dest.writeByte(nativeShouldEncodeFaceImage(nativeHandle) ? (byte) 1 : (byte) 0);
        dest.writeByte(nativeShouldEncodeFullDocumentImage(nativeHandle) ? (byte) 1 : (byte) 0);
        dest.writeByte(nativeShouldSignData(nativeHandle) ? (byte) 1 : (byte) 0);
        dest.writeByte(nativeShouldDetectGlare(nativeHandle) ? (byte) 1 : (byte) 0);
    }

    /**
     * Rebuilds settings from a parcel written by writeToParcel above. newArray only allocates the
     * array, and its entries stay null.
     */
    public static final Parcelable.Creator<PolishIDCombinedRecognizerSettings> CREATOR = new Creator<PolishIDCombinedRecognizerSettings>() {
        @Override
        public PolishIDCombinedRecognizerSettings createFromParcel(Parcel source) {
            return new PolishIDCombinedRecognizerSettings(source);
        }

        @Override
        public PolishIDCombinedRecognizerSettings[] newArray(int size) {
            return new PolishIDCombinedRecognizerSettings[size];
        }
    };

    /**
     * A fresh native object is created first, so nativeHandle is valid before any setter runs.
     * Its defaults are then overwritten with the twelve parcelled flags.
     */
    private PolishIDCombinedRecognizerSettings(Parcel source) {
        nativeHandle = nativeConstruct();

        // Any byte other than exactly 1 reads as false, so an unexpected value silently disables
        // that flag.
        boolean extractSex = source.readByte() == 1;
        boolean extractFamilyName = source.readByte() == 1;
        boolean extractDateOfBirth = source.readByte() == 1;
        boolean extractParentsName = source.readByte() == 1;
        boolean extractLastName = source.readByte() == 1;
        boolean extractFirstName = source.readByte() == 1;
        boolean returnFaceImage = source.readByte() == 1;
        boolean returnFullDocumentImage = source.readByte() == 1;
        boolean encodeFaceImage = source.readByte() == 1;
        boolean encodeFullDocumentImage = source.readByte() == 1;
        boolean signData = source.readByte() == 1;
        boolean detectGlare = source.readByte() == 1;

        // The setters run only after all twelve bytes are read. Their order matches writeToParcel
        // line by line, which keeps the field-to-byte mapping easy to check.
        nativeSetExtractSex(nativeHandle, extractSex);
        nativeSetExtractFamilyName(nativeHandle, extractFamilyName);
        nativeSetExtractDateOfBirth(nativeHandle, extractDateOfBirth);
        nativeSetExtractParentsName(nativeHandle, extractParentsName);
        nativeSetExtractLastName(nativeHandle, extractLastName);
        nativeSetExtractFirstName(nativeHandle, extractFirstName);
        nativeSetReturnFaceImage(nativeHandle, returnFaceImage);
        nativeSetReturnFullDocumentImage(nativeHandle, returnFullDocumentImage);
        nativeSetEncodeFaceImage(nativeHandle, encodeFaceImage);
        nativeSetEncodeFullDocumentImage(nativeHandle, encodeFullDocumentImage);
        nativeSetSignData(nativeHandle, signData);
        nativeSetDetectGlare(nativeHandle, detectGlare);
    }
}
