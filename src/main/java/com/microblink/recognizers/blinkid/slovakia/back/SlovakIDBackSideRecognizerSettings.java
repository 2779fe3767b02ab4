package com.microblink.recognizers.blinkid.slovakia.back;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.settings.RecognizerSettings;
import com.microblink.secured.ImageNameProvider;

/**
 * The flags live in a native object, and every getter and setter goes through nativeHandle. No
 * Java-side copy of the flags exists.
 */
public class SlovakIDBackSideRecognizerSettings extends RecognizerSettings implements ImageNameProvider {

    public static final Parcelable.Creator<SlovakIDBackSideRecognizerSettings> CREATOR = new Creator<SlovakIDBackSideRecognizerSettings>() {
        @Override
        public SlovakIDBackSideRecognizerSettings createFromParcel(Parcel in) {
            return new SlovakIDBackSideRecognizerSettings(in);
        }

        @Override
        public SlovakIDBackSideRecognizerSettings[] newArray(int size) {
            return new SlovakIDBackSideRecognizerSettings[size];
        }
    };

    /**
     * Name of the full document image, derived from the "SlovakIDBack" prefix. Changing the prefix
     * changes the name callers must look the image up by.
     */
    public static final String FULL_DOCUMENT_IMAGE = fullDocumentImageName("SlovakIDBack");

    private static native long nativeConstruct();
    private static native void nativeSetExtractSpecialRemarks(long nativeContext, boolean b);
    private static native boolean nativeShouldExtractSpecialRemarks(long nativeContext);
    private static native void nativeSetExtractPlaceOfBirth(long nativeContext, boolean b);
    private static native boolean nativeShouldExtractPlaceOfBirth(long nativeContext);
    private static native void nativeSetExtractSurnameAtBirth(long nativeContext, boolean b);
    private static native boolean nativeShouldExtractSurnameAtBirth(long nativeContext);
    private static native void nativeSetDetectGlare(long nativeContext, boolean b);
    private static native boolean nativeShouldDetectGlare(long nativeContext);
    private static native void nativeSetDisplayFullDocumentImage(long nativeContext, boolean b);
    private static native boolean nativeShouldDisplayFullDocumentImage(long nativeContext);

    /**
     * Each instance owns a freshly constructed native context, which must exist before any setter
     * runs.
     */
    public SlovakIDBackSideRecognizerSettings() {
        nativeHandle = nativeConstruct();
    }

    /**
     * A parcel carries only the five flags, never the native handle, so a new native object is
     * built first and then filled in.
     */
    private SlovakIDBackSideRecognizerSettings(Parcel in) {
        nativeHandle = nativeConstruct();

        // read fields
        boolean extractSurnameAtBirth = in.readByte() == 1;
        // Reads must follow writeToParcel's order: surname at birth, place of birth, special
        // remarks, full document image, glare. Reordering only one side shifts every flag by a
        // position.
        boolean extractPlaceOfBirth = in.readByte() == 1;
        // Only a byte equal to 1 reads as true; any other value becomes false.
        boolean extractSpecialRemarks = in.readByte() == 1;
        boolean displayFullDocumentImage = in.readByte() == 1;
        boolean detectGlare = in.readByte() == 1;

        nativeSetExtractSurnameAtBirth(nativeHandle, extractSurnameAtBirth);
        nativeSetExtractPlaceOfBirth(nativeHandle, extractPlaceOfBirth);
        nativeSetExtractSpecialRemarks(nativeHandle, extractSpecialRemarks);
        // The setters run only after all five bytes are read, so the parcel is fully consumed even
        // if a setter misbehaves.
        nativeSetDisplayFullDocumentImage(nativeHandle, displayFullDocumentImage);
        nativeSetDetectGlare(nativeHandle, detectGlare);
    }

    /**
     * Specifies whether special remarks should be extracted.
     *
     * @param extractSpecialRemarks whether special remarks should be extracted.
     *                              See also: {@link com.microblink.recognizers.blinkid.slovakia.back.SlovakIDBackSideRecognitionResult#getSpecialRemarks()}
     */
    public void setExtractSpecialRemarks(boolean extractSpecialRemarks) {
        nativeSetExtractSpecialRemarks(nativeHandle, extractSpecialRemarks);
    }

    /**
     * Specifies whether the place of birth should be extracted.
     * @param extractPlaceOfBirth whether the place of birth should be extracted.
     *                            See also {@link com.microblink.recognizers.blinkid.slovakia.back.SlovakIDBackSideRecognitionResult#getPlaceOfBirth()}
     */
    public void setExtractPlaceOfBirth(boolean extractPlaceOfBirth) {
        nativeSetExtractPlaceOfBirth(nativeHandle, extractPlaceOfBirth);
    }

    /**
     * Specifies whether surname at birth should be extracted or not.
     * @param extractSurnameAtBirth whether surname at birth should be extracted or not.
     */
    public void setExtractSurnameAtBirth(boolean extractSurnameAtBirth) {
        nativeSetExtractSurnameAtBirth(nativeHandle, extractSurnameAtBirth);
    }

    /**
     * Specifies whether to detect glare or not.
     * @param detectGlare whether glare should be detected or not.
     */
    public void setDetectGlare(boolean detectGlare) {
        nativeSetDetectGlare(nativeHandle, detectGlare);
    }

    /**
     * Specifies whether full document image should be returned or not.
     * @param displayFullDocumentImage whether full document image should be returned
     * or not.
     */
    public void setDisplayFullDocumentImage(boolean displayFullDocumentImage) {
        nativeSetDisplayFullDocumentImage(nativeHandle, displayFullDocumentImage);
    }

    /**
     * Should special remarks be extracted.
     *
     * @return true if special remarks should be extracted.
     */
    public boolean shouldExtractSpecialRemarks() {
        return nativeShouldExtractSpecialRemarks(nativeHandle);
    }

    /**
     * Should place of birth be extracted.
     * @return true if place of birth should be extracted.
     */
    public boolean shouldExtractPlaceOfBirth() {
        return nativeShouldExtractPlaceOfBirth(nativeHandle);
    }

    /**
     * Should surname at birth be extracted.
     * @return true if surname at birth should be extracted.
     */
    public boolean shouldExtractSurnameAtBirth() {
        return nativeShouldExtractSurnameAtBirth(nativeHandle);
    }

    /**
     * Should glare be detected.
     * @return true if glare should be detected.
     */
    public boolean shouldDetectGlare() {
        return nativeShouldDetectGlare(nativeHandle);
    }

    /**
     * Should full document image be returned.
     * @return true if full document image should be returned.
     */
    public boolean shouldDisplayFullDocumentImage() {
        return nativeShouldDisplayFullDocumentImage(nativeHandle);
    }

    /**
     * Each flag is written as one byte, 1 for true and 0 for false. For example, with only glare
     * detection on, the bytes are 0,0,0,0,1. The order must stay in step with the Parcel
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // nativeHandle is set
        dest.writeByte((byte) (nativeShouldExtractSurnameAtBirth(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractPlaceOfBirth(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractSpecialRemarks(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldDisplayFullDocumentImage(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldDetectGlare(nativeHandle) ? 1 : 0));
    }
}
