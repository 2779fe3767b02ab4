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
     * These alias the side settings' constants, so each name is the same string whichever class it
     * is read from.
     */
    public static final String FACE_IMAGE_NAME = SlovakIDFrontSideRecognizerSettings.FACE_IMAGE_NAME;
    public static final String SIGNATURE_IMAGE_NAME = SlovakIDFrontSideRecognizerSettings.SIGNATURE_IMAGE_NAME;
    /**
     * The front and back full document images take their names from the front and back side
     * settings respectively.
     */
    public static final String FULL_DOCUMENT_IMAGE_FRONT = SlovakIDFrontSideRecognizerSettings.FULL_DOCUMENT_IMAGE;
    public static final String FULL_DOCUMENT_IMAGE_BACK = SlovakIDBackSideRecognizerSettings.FULL_DOCUMENT_IMAGE;

    /**
     * Create default settings for combined Slovakia ID recognizer
     */
    public SlovakIDCombinedRecognizerSettings() {
        // Every accessor passes this handle to native code, so it is assigned before any setter or
        // getter can run.
        mNativeContext = nativeConstruct();
    }

    /**
     * Sets whether to detect glare.
     * @param detectGlare whether to detect glare
     */
    public void setDetectGlare(boolean detectGlare) {
        // The value goes straight into the native settings, with no Java field kept alongside it.
        nativeSetDetectGlare(mNativeContext, detectGlare);
    }

    /**
     * Checks whether to detect glare
     * @return whether to detect glare
     */
    public boolean shouldDetectGlare() {
        // Reads from native state on each call, so it reflects the last setter call or the
        // restored parcel.
        return nativeShouldDetectGlare(mNativeContext);
    }

    /**
     * Each setter writes into the native settings and each should-getter reads back from them, so
     * whatever is set here is what writeToParcel serializes.
     */
    public void setExtractSex(boolean extractSex) {
        nativeSetExtractSex(mNativeContext, extractSex);
    }
    public boolean shouldExtractSex() {
        return nativeShouldExtractSex(mNativeContext);
    }
    public void setExtractNationality(boolean extractNationality) {
        nativeSetExtractNationality(mNativeContext, extractNationality);
    }
    public boolean shouldExtractNationality() {
        return nativeShouldExtractNationality(mNativeContext);
    }
    public void setExtractDateOfBirth(boolean extractDateOfBirth) {
        nativeSetExtractDateOfBirth(mNativeContext, extractDateOfBirth);
    }
    public boolean shouldExtractDateOfBirth() {
        return nativeShouldExtractDateOfBirth(mNativeContext);
    }
    public void setExtractDateOfExpiry(boolean extractDateOfExpiry) {
        nativeSetExtractDateOfExpiry(mNativeContext, extractDateOfExpiry);
    }
    public boolean shouldExtractDateOfExpiry() {
        return nativeShouldExtractDateOfExpiry(mNativeContext);
    }
    public void setExtractIssuedBy(boolean extractIssuedBy) {
        nativeSetExtractIssuedBy(mNativeContext, extractIssuedBy);
    }
    public boolean shouldExtractIssuedBy() {
        return nativeShouldExtractIssuedBy(mNativeContext);
    }
    public void setExtractDateOfIssue(boolean extractDateOfIssue) {
        nativeSetExtractDateOfIssue(mNativeContext, extractDateOfIssue);
    }
    public boolean shouldExtractDateOfIssue() {
        return nativeShouldExtractDateOfIssue(mNativeContext);
    }
    public void setExtractDocumentNumber(boolean extractDocumentNumber) {
        nativeSetExtractDocumentNumber(mNativeContext, extractDocumentNumber);
    }
    public boolean shouldExtractDocumentNumber() {
        return nativeShouldExtractDocumentNumber(mNativeContext);
    }
    public void setExtractSurnameAtBirth(boolean extractSurnameAtBirth) {
        nativeSetExtractSurnameAtBirth(mNativeContext, extractSurnameAtBirth);
    }
    public boolean shouldExtractSurnameAtBirth() {
        return nativeShouldExtractSurnameAtBirth(mNativeContext);
    }
    public void setExtractPlaceOfBirth(boolean extractPlaceOfBirth) {
        nativeSetExtractPlaceOfBirth(mNativeContext, extractPlaceOfBirth);
    }
    public boolean shouldExtractPlaceOfBirth() {
        return nativeShouldExtractPlaceOfBirth(mNativeContext);
    }
    public void setExtractSpecialRemarks(boolean extractSpecialRemarks) {
        nativeSetExtractSpecialRemarks(mNativeContext, extractSpecialRemarks);
    }
    public boolean shouldExtractSpecialRemarks() {
        return nativeShouldExtractSpecialRemarks(mNativeContext);
    }
    public void setReturnFaceImage(boolean returnFaceImage) {
        nativeSetReturnFaceImage(mNativeContext, returnFaceImage);
    }
    public boolean shouldReturnFaceImage() {
        return nativeShouldReturnFaceImage(mNativeContext);
    }
    public void setReturnSignatureImage(boolean returnSignatureImage) {
        nativeSetReturnSignatureImage(mNativeContext, returnSignatureImage);
    }
    public boolean shouldReturnSignatureImage() {
        return nativeShouldReturnSignatureImage(mNativeContext);
    }
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        nativeSetReturnFullDocumentImage(mNativeContext, returnFullDocumentImage);
    }
    public boolean shouldReturnFullDocumentImage() {
        return nativeShouldReturnFullDocumentImage(mNativeContext);
    }
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        nativeSetEncodeFaceImage(mNativeContext, encodeFaceImage);
    }
    public boolean shouldEncodeFaceImage() {
        return nativeShouldEncodeFaceImage(mNativeContext);
    }
    public void setEncodeSignatureImage(boolean encodeSignatureImage) {
        nativeSetEncodeSignatureImage(mNativeContext, encodeSignatureImage);
    }
    public boolean shouldEncodeSignatureImage() {
        return nativeShouldEncodeSignatureImage(mNativeContext);
    }
    public void setEncodeFullDocumentImag(boolean encodeFullDocumentImag) {
        nativeSetEncodeFullDocumentImage(mNativeContext, encodeFullDocumentImag);
    }
    public boolean shouldEncodeFullDocumentImage() {
        return nativeShouldEncodeFullDocumentImage(mNativeContext);
    }
    public void setSignData(boolean signData) {
        nativeSetSignData(mNativeContext, signData);
    }
    public boolean shouldSignData() {
        return nativeShouldSignData(mNativeContext);
    }

    public static final Parcelable.Creator<SlovakIDCombinedRecognizerSettings> CREATOR
        = new Parcelable.Creator<SlovakIDCombinedRecognizerSettings>() {
        @Override
        public SlovakIDCombinedRecognizerSettings createFromParcel(final Parcel in) {
            // Delegates to the private constructor, which consumes the parcel in writeToParcel
            // order.
            return new SlovakIDCombinedRecognizerSettings(in);
        }

        @Override
        public SlovakIDCombinedRecognizerSettings[] newArray(final int size) {
            // The array elements start as null.
            return new SlovakIDCombinedRecognizerSettings[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int i) {
        // Writes exactly 18 bytes, one per flag, each 1 for true and 0 for false. The private
        // Parcel constructor reads them back in this same order, so adding, removing or reordering
        // a flag here must be mirrored there, or every later flag lands on the wrong setting.
        dest.writeByte(nativeShouldExtractSex(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractNationality(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractDateOfBirth(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractDateOfExpiry(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractIssuedBy(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractDateOfIssue(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractDocumentNumber(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractSurnameAtBirth(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractPlaceOfBirth(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldExtractSpecialRemarks(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldReturnFaceImage(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldReturnSignatureImage(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldReturnFullDocumentImage(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldEncodeFaceImage(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldEncodeSignatureImage(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldEncodeFullDocumentImage(mNativeContext) ? (byte) 1 : 0);
        dest.writeByte(nativeShouldSignData(mNativeContext) ? (byte) 1 : 0);
        // Glare detection is written last even though its accessors come first in the class. The
        // reader also takes it last, as the 18th byte.
        dest.writeByte(nativeShouldDetectGlare(mNativeContext) ? (byte) 1 : 0);
    }

    /**
     * Rebuilds settings from the 18 bytes written by writeToParcel. A native context is created
     * first because every setter below needs its handle. Each flag then overwrites the value
     * nativeConstruct started with.
     */
    private SlovakIDCombinedRecognizerSettings(Parcel parcel) {
        mNativeContext = nativeConstruct();
        // Only a byte equal to 1 yields true, and 0 or any other value yields false. For example,
        // bytes 1, 0, 1 at the start restore sex extraction as on, nationality as off and date of
        // birth as on.
        nativeSetExtractSex(mNativeContext, parcel.readByte() == 1);
        nativeSetExtractNationality(mNativeContext, parcel.readByte() == 1);
        nativeSetExtractDateOfBirth(mNativeContext, parcel.readByte() == 1);
        nativeSetExtractDateOfExpiry(mNativeContext, parcel.readByte() == 1);
        nativeSetExtractIssuedBy(mNativeContext, parcel.readByte() == 1);
        nativeSetExtractDateOfIssue(mNativeContext, parcel.readByte() == 1);
        nativeSetExtractDocumentNumber(mNativeContext, parcel.readByte() == 1);
        nativeSetExtractSurnameAtBirth(mNativeContext, parcel.readByte() == 1);
        nativeSetExtractPlaceOfBirth(mNativeContext, parcel.readByte() == 1);
        nativeSetExtractSpecialRemarks(mNativeContext, parcel.readByte() == 1);
        nativeSetReturnFaceImage(mNativeContext, parcel.readByte() == 1);
        nativeSetReturnSignatureImage(mNativeContext, parcel.readByte() == 1);
        nativeSetReturnFullDocumentImage(mNativeContext, parcel.readByte() == 1);
        nativeSetEncodeFaceImage(mNativeContext, parcel.readByte() == 1);
        nativeSetEncodeSignatureImage(mNativeContext, parcel.readByte() == 1);
        nativeSetEncodeFullDocumentImage(mNativeContext, parcel.readByte() == 1);
        nativeSetSignData(mNativeContext, parcel.readByte() == 1);
        // Read last to match the write order, where glare is the 18th byte.
        nativeSetDetectGlare(mNativeContext, parcel.readByte() == 1);
    }

    /**
     * Returns the handle kept in mNativeContext. Both constructors call it once per instance
     * before touching any flag.
     */
    private static native long nativeConstruct();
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
    private static native void nativeSetEncodeFullDocumentImage(long mNativeContext, boolean encodeFullDocumentImage);
    private static native boolean nativeShouldEncodeFullDocumentImage(long mNativeContext);
    private static native void nativeSetSignData(long mNativeContext, boolean signData);
    private static native boolean nativeShouldSignData(long mNativeContext);
}
