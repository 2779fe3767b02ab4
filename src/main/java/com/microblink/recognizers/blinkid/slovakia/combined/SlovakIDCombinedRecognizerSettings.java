/*
 * Holds the settings for reading both sides of a Slovak identity card, keeping every flag in
 * native memory behind the inherited nativeHandle rather than in Java fields. Each constructor
 * obtains a fresh handle from nativeConstruct, and every public setter and should* getter passes
 * that handle to its matching static native function, so a getter returns whatever the last setter
 * on the same handle stored. For Android Parcelable support, writeToParcel reads all 18 flags back
 * from native code and writes one byte each in a fixed order. The private Parcel constructor
 * builds a new handle and replays those bytes in the same order. The image name constants reuse
 * the front side and back side settings' names.
 */
package com.microblink.recognizers.blinkid.slovakia.combined;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.blinkid.CombinedRecognizerSettings;
import com.microblink.recognizers.blinkid.slovakia.back.SlovakIDBackSideRecognizerSettings;
import com.microblink.recognizers.blinkid.slovakia.front.SlovakIDFrontSideRecognizerSettings;
import com.microblink.secured.ImageNameProvider;

/**
 * <p>
 * Settings for <code>SlovakIDCombinedRecognizer</code>. This class encapsulates settings for both,
 * front and back side of Slovak identity card.
 * </p>
 */
public class SlovakIDCombinedRecognizerSettings  extends CombinedRecognizerSettings implements ImageNameProvider {

    /**
     * Each image name comes from the per-side settings class that produces that image, so the
     * combined names are the same strings as the single-side ones; the front and back full
     * document images keep separate constants.
     */
    public static final String FACE_IMAGE_NAME = SlovakIDFrontSideRecognizerSettings.FACE_IMAGE_NAME;
    public static final String SIGNATURE_IMAGE_NAME = SlovakIDFrontSideRecognizerSettings.SIGNATURE_IMAGE_NAME;
    public static final String FULL_DOCUMENT_IMAGE_FRONT = SlovakIDFrontSideRecognizerSettings.FULL_DOCUMENT_IMAGE;
    public static final String FULL_DOCUMENT_IMAGE_BACK = SlovakIDBackSideRecognizerSettings.FULL_DOCUMENT_IMAGE;

    /**
     * Create default settings for combined Slovakia ID recognizer
     */
    public SlovakIDCombinedRecognizerSettings() {
        // Must run before any other method here, since every getter, setter and writeToParcel
        // passes nativeHandle to native code; the initial flag values are whatever nativeConstruct
        // sets up.
        nativeHandle = nativeConstruct();
    }

    /**
     * Sets whether to detect glare.
     * @param detectGlare whether to detect glare
     */
    public void setDetectGlare(boolean detectGlare) {
        // The flag is stored only on the native side, so shouldDetectGlare reads it back through
        // the same handle rather than from a Java field.
        nativeSetDetectGlare(nativeHandle, detectGlare);
    }

    /**
     * Checks whether to detect glare
     * @return whether to detect glare
     */
    public boolean shouldDetectGlare() {
        return nativeShouldDetectGlare(nativeHandle);
    }

    /**
     * Each of the following set/should pairs works the same way: the setter writes one boolean
     * into the native settings behind nativeHandle and the getter reads it back, with no Java-side
     * copy.
     */
    public void setExtractSex(boolean extractSex) {
        nativeSetExtractSex(nativeHandle, extractSex);
    }
    public boolean shouldExtractSex() {
        return nativeShouldExtractSex(nativeHandle);
    }
    public void setExtractNationality(boolean extractNationality) {
        nativeSetExtractNationality(nativeHandle, extractNationality);
    }
    public boolean shouldExtractNationality() {
        return nativeShouldExtractNationality(nativeHandle);
    }
    public void setExtractDateOfBirth(boolean extractDateOfBirth) {
        nativeSetExtractDateOfBirth(nativeHandle, extractDateOfBirth);
    }
    public boolean shouldExtractDateOfBirth() {
        return nativeShouldExtractDateOfBirth(nativeHandle);
    }
    public void setExtractDateOfExpiry(boolean extractDateOfExpiry) {
        nativeSetExtractDateOfExpiry(nativeHandle, extractDateOfExpiry);
    }
    public boolean shouldExtractDateOfExpiry() {
        return nativeShouldExtractDateOfExpiry(nativeHandle);
    }
    public void setExtractIssuedBy(boolean extractIssuedBy) {
        nativeSetExtractIssuedBy(nativeHandle, extractIssuedBy);
    }
    public boolean shouldExtractIssuedBy() {
        return nativeShouldExtractIssuedBy(nativeHandle);
    }
    public void setExtractDateOfIssue(boolean extractDateOfIssue) {
        nativeSetExtractDateOfIssue(nativeHandle, extractDateOfIssue);
    }
    public boolean shouldExtractDateOfIssue() {
        return nativeShouldExtractDateOfIssue(nativeHandle);
    }
    public void setExtractDocumentNumber(boolean extractDocumentNumber) {
        nativeSetExtractDocumentNumber(nativeHandle, extractDocumentNumber);
    }
    public boolean shouldExtractDocumentNumber() {
        return nativeShouldExtractDocumentNumber(nativeHandle);
    }
    public void setExtractSurnameAtBirth(boolean extractSurnameAtBirth) {
        nativeSetExtractSurnameAtBirth(nativeHandle, extractSurnameAtBirth);
    }
    public boolean shouldExtractSurnameAtBirth() {
        return nativeShouldExtractSurnameAtBirth(nativeHandle);
    }
    public void setExtractPlaceOfBirth(boolean extractPlaceOfBirth) {
        nativeSetExtractPlaceOfBirth(nativeHandle, extractPlaceOfBirth);
    }
    public boolean shouldExtractPlaceOfBirth() {
        return nativeShouldExtractPlaceOfBirth(nativeHandle);
    }
    public void setExtractSpecialRemarks(boolean extractSpecialRemarks) {
        nativeSetExtractSpecialRemarks(nativeHandle, extractSpecialRemarks);
    }
    public boolean shouldExtractSpecialRemarks() {
        return nativeShouldExtractSpecialRemarks(nativeHandle);
    }
    /**
     * The return* flags are separate from the encode* flags further down; each image kind has its
     * own pair of each.
     */
    public void setReturnFaceImage(boolean returnFaceImage) {
        nativeSetReturnFaceImage(nativeHandle, returnFaceImage);
    }
    public boolean shouldReturnFaceImage() {
        return nativeShouldReturnFaceImage(nativeHandle);
    }
    public void setReturnSignatureImage(boolean returnSignatureImage) {
        nativeSetReturnSignatureImage(nativeHandle, returnSignatureImage);
    }
    public boolean shouldReturnSignatureImage() {
        return nativeShouldReturnSignatureImage(nativeHandle);
    }
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        nativeSetReturnFullDocumentImage(nativeHandle, returnFullDocumentImage);
    }
    public boolean shouldReturnFullDocumentImage() {
        return nativeShouldReturnFullDocumentImage(nativeHandle);
    }
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        nativeSetEncodeFaceImage(nativeHandle, encodeFaceImage);
    }
    public boolean shouldEncodeFaceImage() {
        return nativeShouldEncodeFaceImage(nativeHandle);
    }
    public void setEncodeSignatureImage(boolean encodeSignatureImage) {
        nativeSetEncodeSignatureImage(nativeHandle, encodeSignatureImage);
    }
    public boolean shouldEncodeSignatureImage() {
        return nativeShouldEncodeSignatureImage(nativeHandle);
    }
    /**
     * Forwards to nativeSetEncodeFullDocumentImage, so its value is the one
     * shouldEncodeFullDocumentImage reports and the 16th byte writeToParcel writes.
     */
    public void setEncodeFullDocumentImag(boolean encodeFullDocumentImag) {
        nativeSetEncodeFullDocumentImage(nativeHandle, encodeFullDocumentImag);
    }
    public boolean shouldEncodeFullDocumentImage() {
        return nativeShouldEncodeFullDocumentImage(nativeHandle);
    }
    /**
     * Serialized as the 17th byte, just before the glare flag.
     */
    public void setSignData(boolean signData) {
        nativeSetSignData(nativeHandle, signData);
    }
    public boolean shouldSignData() {
        return nativeShouldSignData(nativeHandle);
    }

    /**
     * Android looks up this static field to rebuild instances from a Parcel; createFromParcel
     * defers to the private Parcel constructor, and newArray only allocates an array whose slots
     * are all null.
     */
    public static final Parcelable.Creator<SlovakIDCombinedRecognizerSettings> CREATOR
        = new Parcelable.Creator<SlovakIDCombinedRecognizerSettings>() {
        @Override
        public SlovakIDCombinedRecognizerSettings createFromParcel(final Parcel in) {
            return new SlovakIDCombinedRecognizerSettings(in);
        }

        @Override
        public SlovakIDCombinedRecognizerSettings[] newArray(final int size) {
            return new SlovakIDCombinedRecognizerSettings[size];
        }
    };

    /**
     * The flags argument i is not consulted; the output is always the same 18 bytes regardless of
     * it.
     */
    @Override
    public void writeToParcel(Parcel dest, int i) {
        // Byte order here is the wire format and must match the read order in the Parcel
        // constructor exactly. Each byte is 1 for true and 0 for false. For example, extractSex
        // true and extractNationality false give a first two bytes of 1, 0. Swapping two lines on
        // only one side would move one setting into another, such as sex into nationality.
        dest.writeByte(nativeShouldExtractSex(nativeHandle) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractNationality(nativeHandle) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractDateOfBirth(nativeHandle) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractDateOfExpiry(nativeHandle) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractIssuedBy(nativeHandle) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractDateOfIssue(nativeHandle) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractDocumentNumber(nativeHandle) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractSurnameAtBirth(nativeHandle) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractPlaceOfBirth(nativeHandle) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractSpecialRemarks(nativeHandle) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldReturnFaceImage(nativeHandle) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldReturnSignatureImage(nativeHandle) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldReturnFullDocumentImage(nativeHandle) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldEncodeFaceImage(nativeHandle) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldEncodeSignatureImage(nativeHandle) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldEncodeFullDocumentImage(nativeHandle) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldSignData(nativeHandle) ? (byte) 1 : 0);
        // Glare comes last in the parcel even though its setter is declared first, and the
        // constructor reads it last to match.
        dest.writeByte(nativeShouldDetectGlare(nativeHandle) ? (byte) 1 : 0);
    }

    /**
     * Rebuilds an instance from bytes written by writeToParcel; nothing else about the source
     * object, including its handle, is carried over.
     */
    private SlovakIDCombinedRecognizerSettings(Parcel parcel) {
        // A fresh native object is created first, because every following setter needs a valid
        // handle; the copy therefore shares no native state with the instance that was written.
        nativeHandle = nativeConstruct();
        // A byte counts as true only if it equals 1; 0 or any other value gives false. Reads
        // consume the parcel sequentially, so this line takes the first byte, the one written for
        // extractSex.
        nativeSetExtractSex(nativeHandle, parcel.readByte() == 1);
        nativeSetExtractNationality(nativeHandle, parcel.readByte() == 1);
        nativeSetExtractDateOfBirth(nativeHandle, parcel.readByte() == 1);
        nativeSetExtractDateOfExpiry(nativeHandle, parcel.readByte() == 1);
        nativeSetExtractIssuedBy(nativeHandle, parcel.readByte() == 1);
        nativeSetExtractDateOfIssue(nativeHandle, parcel.readByte() == 1);
        nativeSetExtractDocumentNumber(nativeHandle, parcel.readByte() == 1);
        nativeSetExtractSurnameAtBirth(nativeHandle, parcel.readByte() == 1);
        nativeSetExtractPlaceOfBirth(nativeHandle, parcel.readByte() == 1);
        nativeSetExtractSpecialRemarks(nativeHandle, parcel.readByte() == 1);
        nativeSetReturnFaceImage(nativeHandle, parcel.readByte() == 1);
        nativeSetReturnSignatureImage(nativeHandle, parcel.readByte() == 1);
        nativeSetReturnFullDocumentImage(nativeHandle, parcel.readByte() == 1);
        nativeSetEncodeFaceImage(nativeHandle, parcel.readByte() == 1);
        nativeSetEncodeSignatureImage(nativeHandle, parcel.readByte() == 1);
        nativeSetEncodeFullDocumentImage(nativeHandle, parcel.readByte() == 1);
        nativeSetSignData(nativeHandle, parcel.readByte() == 1);
        // Eighteenth and final byte, matching the glare byte writeToParcel writes last; stopping
        // earlier would leave later bytes unread for whatever follows in the parcel.
        nativeSetDetectGlare(nativeHandle, parcel.readByte() == 1);
    }

    /**
     * Returns the handle kept in nativeHandle. Both constructors call it once per instance
     * before touching any flag.
     */
    private static native long nativeConstruct();
    /**
     * Every native function below is static and takes the settings handle as its first argument,
     * so the instance state lives entirely on the native side. Each setting has a set/should pair
     * that the public methods, writeToParcel and the Parcel constructor call.
     */
    private static native void nativeSetDetectGlare(long mNativeContext, boolean detectGlare);
    private static native boolean nativeShouldDetectGlare(long mNativeContext);
    private static native void nativeSetExtractSex(long mNativeContext, boolean extractSex);
    private static native boolean nativeShouldExtractSex(long mNativeContext);
    private static native void nativeSetExtractNationality(long mNativeContext, boolean extractNationality);
    private static native boolean nativeShouldExtractNationality(long mNativeContext);
    private static native void nativeSetExtractDateOfBirth(long mNativeContext, boolean extractDateOfBirth);
    private static native boolean nativeShouldExtractDateOfBirth(long mNativeContext);
    private static native void nativeSetExtractDateOfExpiry(long mNativeContext, boolean extractDateOfExpiry);
    private static native boolean nativeShouldExtractDateOfExpiry(long mNativeContext);
    private static native void nativeSetExtractIssuedBy(long mNativeContext, boolean extractIssuedBy);
    private static native boolean nativeShouldExtractIssuedBy(long mNativeContext);
    private static native void nativeSetExtractDateOfIssue(long mNativeContext, boolean extractDateOfIssue);
    private static native boolean nativeShouldExtractDateOfIssue(long mNativeContext);
    private static native void nativeSetExtractDocumentNumber(long mNativeContext, boolean extractDocumentNumber);
    private static native boolean nativeShouldExtractDocumentNumber(long mNativeContext);
    private static native void nativeSetExtractSurnameAtBirth(long mNativeContext, boolean extractSurnameAtBirth);
    private static native boolean nativeShouldExtractSurnameAtBirth(long mNativeContext);
    private static native void nativeSetExtractPlaceOfBirth(long mNativeContext, boolean extractPlaceOfBirth);
    private static native boolean nativeShouldExtractPlaceOfBirth(long mNativeContext);
    private static native void nativeSetExtractSpecialRemarks(long mNativeContext, boolean extractSpecialRemarks);
    private static native boolean nativeShouldExtractSpecialRemarks(long mNativeContext);
    private static native void nativeSetReturnFaceImage(long mNativeContext, boolean returnFaceImage);
    private static native boolean nativeShouldReturnFaceImage(long mNativeContext);
    private static native void nativeSetReturnSignatureImage(long mNativeContext, boolean returnSignatureImage);
    private static native boolean nativeShouldReturnSignatureImage(long mNativeContext);
    private static native void nativeSetReturnFullDocumentImage(long mNativeContext, boolean returnFullDocumentImage);
    private static native boolean nativeShouldReturnFullDocumentImage(long mNativeContext);
    private static native void nativeSetEncodeFaceImage(long mNativeContext, boolean encodeFaceImage);
    private static native boolean nativeShouldEncodeFaceImage(long mNativeContext);
    private static native void nativeSetEncodeSignatureImage(long mNativeContext, boolean encodeSignatureImage);
    private static native boolean nativeShouldEncodeSignatureImage(long mNativeContext);
    /**
     * Backs both setEncodeFullDocumentImag and the parcel replay of the 16th byte.
     */
    private static native void nativeSetEncodeFullDocumentImage(long mNativeContext, boolean encodeFullDocumentImage);
    private static native boolean nativeShouldEncodeFullDocumentImage(long mNativeContext);
    /**
     * Backs the signData flag; its getter supplies the 17th byte in writeToParcel.
     */
    private static native void nativeSetSignData(long mNativeContext, boolean signData);
    private static native boolean nativeShouldSignData(long mNativeContext);
}
