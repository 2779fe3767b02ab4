package com.microblink.recognizers.blinkid.austria.back;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.settings.RecognizerSettings;
import com.microblink.secured.ImageNameProvider;

/**
 * Settings live in a native object reached through nativeHandle. Every getter and setter reads or
 * writes that object, and no Java-side copy of the flags is kept.
 */
public class AustrianIDBackSideRecognizerSettings extends RecognizerSettings implements ImageNameProvider {
    
    /**
     * Name of the full document image, built from "AusIDBack". Code that fetches the image by name
     * must use this value.
     */
    public static final String FULL_DOCUMENT_IMAGE = fullDocumentImageName("AusIDBack");

    /**
     * Returns the handle to a newly created native settings object. Each constructor calls it
     * once.
     */
    private static native long nativeConstruct();

    // define the serialization code
    public static final Parcelable.Creator<AustrianIDBackSideRecognizerSettings> CREATOR = new Creator<AustrianIDBackSideRecognizerSettings>() {
        @Override
        public AustrianIDBackSideRecognizerSettings createFromParcel(Parcel source) {
            return new AustrianIDBackSideRecognizerSettings(source);
        }

        @Override
        public AustrianIDBackSideRecognizerSettings[] newArray(int size) {
            return new AustrianIDBackSideRecognizerSettings[size];
        }
    };

    public AustrianIDBackSideRecognizerSettings() {
        super();
        // The handle must be assigned before any native accessor is called, because each accessor
        // takes it as its first argument.
        nativeHandle = nativeConstruct();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes seven flag bytes, 1 for true and 0 for false. The Parcel constructor reads them
        // back in exactly this order, so any flag that is added, removed or reordered must change
        // in both places.
        dest.writeByte(nativeShouldExtractIssuingAuthority(nativeHandle) ? (byte) 1 : (byte) 0);
        dest.writeByte(nativeShouldExtractDateOfIssue(nativeHandle) ? (byte) 1 : (byte) 0);
        dest.writeByte(nativeShouldExtractPlaceOfBirth(nativeHandle) ? (byte) 1 : (byte) 0);
        dest.writeByte(nativeShouldExtractPrincipalResidence(nativeHandle) ? (byte) 1 : (byte) 0);
        dest.writeByte(nativeShouldExtractHeight(nativeHandle) ? (byte) 1 : (byte) 0);
        dest.writeByte(nativeShouldDisplayFullDocumentImage(nativeHandle) ? (byte) 1 : (byte) 0);
        dest.writeByte(nativeShouldDetectGlare(nativeHandle) ? (byte) 1 : (byte) 0);
    }

    // and the deserialization code
    private AustrianIDBackSideRecognizerSettings(Parcel parcel) {
        // Base class state is neither written nor read here, so the parcel carries only the seven
        // flags.
        super();
        // A new native object is built rather than restored. Each flag byte is then applied in the
        // order writeToParcel wrote it.
        nativeHandle = nativeConstruct();
        // Only a byte equal to 1 counts as true, and any other value becomes false.
        nativeSetExtractIssuingAuthority(nativeHandle, parcel.readByte() == 1 ? true : false);
        nativeSetExtractDateOfIssue(nativeHandle, parcel.readByte() == 1 ? true : false);
        nativeSetExtractPlaceOfBirth(nativeHandle, parcel.readByte() == 1 ? true : false);
        nativeSetExtractPrincipalResidence(nativeHandle, parcel.readByte() == 1 ? true : false);
        nativeSetExtractHeight(nativeHandle, parcel.readByte() == 1 ? true : false);
        nativeSetDisplayFullDocumentImage(nativeHandle, parcel.readByte() == 1 ? true : false);
        nativeSetDetectGlare(nativeHandle, parcel.readByte() == 1 ? true : false);
    }

    private static native void nativeSetExtractIssuingAuthority(long nativeHandle, boolean extract);
    private static native boolean nativeShouldExtractIssuingAuthority(long nativeHandle);
    private static native void nativeSetExtractDateOfIssue(long nativeHandle, boolean extract);
    private static native boolean nativeShouldExtractDateOfIssue(long nativeHandle);
    private static native void nativeSetExtractPlaceOfBirth(long nativeHandle, boolean extract);
    private static native boolean nativeShouldExtractPlaceOfBirth(long nativeHandle);
    private static native void nativeSetExtractPrincipalResidence(long nativeHandle, boolean extract);
    private static native boolean nativeShouldExtractPrincipalResidence(long nativeHandle);
    private static native void nativeSetExtractHeight(long nativeHandle, boolean extract);
    private static native boolean nativeShouldExtractHeight(long nativeHandle);
    private static native void nativeSetDisplayFullDocumentImage(long nativeHandle, boolean display);
    private static native boolean nativeShouldDisplayFullDocumentImage(long nativeHandle);
    private static native void nativeSetDetectGlare(long nativeHandle, boolean detect);
    private static native boolean nativeShouldDetectGlare(long nativeHandle);

    /**
     * Sets whether issuing authority should be extracted from document.
     *
     * @param extract true if issuing authority should be extracted, false otherwise
     */
    public void setExtractIssuingAuthority(boolean extract) {
        nativeSetExtractIssuingAuthority(nativeHandle, extract);
    }

    /**
     * Gets whether issuing authority should be extracted from document.
     *
     * @return true if issuing authority should be extracted, false otherwise
     */
    public boolean shouldExtractIssuingAuthority() {
        return nativeShouldExtractIssuingAuthority(nativeHandle);
    }

    /**
     * Sets whether the date of issue should be extracted from document.
     *
     * @param extract true if date of issue should be extracted, false otherwise
     */
    public void setExtractDateOfIssue(boolean extract) {
        nativeSetExtractDateOfIssue(nativeHandle, extract);
    }

    /**
     * Gets whether date of issue should be extracted from document.
     *
     * @return true if date of issue should be extracted, false otherwise
     */
    public boolean shouldExtractDateOfIssue() {
        return nativeShouldExtractDateOfIssue(nativeHandle);
    }

    /**
     * Sets whether place of birth should be extracted from document.
     *
     * @param extract true if place of birth should be extracted, false otherwise
     */
    public void setExtractPlaceOfBirth(boolean extract) {
        nativeSetExtractPlaceOfBirth(nativeHandle, extract);
    }

    /**
     * Gets whether place of birth should be extracted from document.
     *
     * @return true if place of birth should be extracted, false otherwise
     */
    public boolean shouldExtractPlaceOfBirth() {
        return nativeShouldExtractPlaceOfBirth(nativeHandle);
    }

    /**
     * Sets whether principal residence should be extracted from document.
     *
     * @param extract true if principal residence should be extracted, false otherwise
     */
    public void setExtractPrincipalResidence(boolean extract) {
        nativeSetExtractPrincipalResidence(nativeHandle, extract);
    }

    /**
     * Gets whether principal residence should be extracted from document.
     *
     * @return true if principal residence should be extracted, false otherwise
     */
    public boolean shouldExtractPrincipalResidence() {
        return nativeShouldExtractPrincipalResidence(nativeHandle);
    }

    /**
     * Sets whether height should be extracted from document.
     *
     * @param extract true if height should be extracted, false otherwise
     */
    public void setExtractHeight(boolean extract) {
        nativeSetExtractHeight(nativeHandle, extract);
    }

    /**
     * Gets whether height should be extracted from document.
     *
     * @return true if height should be extracted, false otherwise
     */
    public boolean shouldExtractHeight() {
        return nativeShouldExtractHeight(nativeHandle);
    }

    /**
     * Gets whether full document image should be included in the recognition result
     *
     * @return true if yes, false if no
     */
    public boolean shouldDisplayFullDocumentImage() {
        return nativeShouldDisplayFullDocumentImage(nativeHandle);
    }

    /**
     * Sets whether full document image should be included in the recognition result.
     *
     * @param displayFullDocumentImage true if yes, false if no
     */
    public void setDisplayFullDocumentImage(boolean displayFullDocumentImage) {
        nativeSetDisplayFullDocumentImage(nativeHandle, displayFullDocumentImage);
    }

    /**
     * Gets whether glare detection should be performed.
     *
     * @return true if yes, false if no
     */
    public boolean shouldDetectGlare() {
        return nativeShouldDetectGlare(nativeHandle);
    }

    /**
     * Sets whether glare detection should be performed.
     *
     * @param detectGlare true if yes, false if no
     */
    public void setDetectGlare(boolean detectGlare) {
        nativeSetDetectGlare(nativeHandle, detectGlare);
    }
}
