package com.microblink.recognizers.blinkid.romania.front;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.settings.RecognizerSettings;
import com.microblink.secured.ImageNameProvider;

/**
 * Settings for recognizing the front side of a Romanian identity card.
 * Using this object, you can specify which data should be extracted.
 */
public class RomanianIDFrontSideRecognizerSettings extends RecognizerSettings implements ImageNameProvider {

    /**
     * The base name is spelled RomanianIdFront, with a lower-case d. Both image name constants
     * derive from it, so editing it changes both.
     */
    public static final String FACE_IMAGE_NAME = faceImageName("RomanianIdFront");

    public static final String FULL_DOCUMENT_IMAGE = fullDocumentImageName("RomanianIdFront");

    /**
     * Creates the settings object with default values.
     */
    public RomanianIDFrontSideRecognizerSettings() {
        // Every setter and getter passes nativeHandle to native code, so it must be assigned
        // before any of them runs.
        nativeHandle = nativeConstruct();
    }

    /**
     * Restores settings saved by writeToParcel. A new native object starts with default values,
     * and each flag is then overwritten from the parcel. Eleven bytes are read in the same order
     * writeToParcel writes them: last name, first name, place of birth, address, issued by, valid
     * from, valid until, non-MRZ sex, face image, full document image, glare. Changing the order
     * on one side only shifts every later value onto the wrong setter.
     */
    private RomanianIDFrontSideRecognizerSettings(Parcel in) {
        nativeHandle = nativeConstruct();
        // A byte counts as true only when it equals 1. Any other value reads as false and turns
        // that option off.
        nativeSetExtractLastName(nativeHandle, in.readByte() == 1);
        nativeSetExtractFirstName(nativeHandle, in.readByte() == 1);
        nativeSetExtractPlaceOfBirth(nativeHandle, in.readByte() == 1);
        nativeSetExtractAddress(nativeHandle, in.readByte() == 1);
        nativeSetExtractIssuedBy(nativeHandle, in.readByte() == 1);
        nativeSetExtractValidFrom(nativeHandle, in.readByte() == 1);
        nativeSetExtractValidUntil(nativeHandle, in.readByte() == 1);
        nativeSetExtractNonMRZSex(nativeHandle, in.readByte() == 1);
        // The two image flags and glare come last, after the eight extraction flags, in both this
        // constructor and writeToParcel.
        nativeSetDisplayFaceImage(nativeHandle, in.readByte() == 1);
        nativeSetDisplayFullDocumentImage(nativeHandle, in.readByte() == 1);
        nativeSetDetectGlare(nativeHandle, in.readByte() == 1);
    }

    /**
     * Enables or disables glare detection on document.
     *
     * @param detectGlare <code>true</code> to detect glare on document, <code>false</code> otherwise.
     */
    public void setDetectGlare(boolean detectGlare) {
        nativeSetDetectGlare(nativeHandle, detectGlare);
    }

    /**
     * Enable or disable displaying of Romanian ID face image.
     * @param value <code>true</code> to extract and return image of face,
     *              <code>false</code> otherwise.
     */
    public void setDisplayFaceImage(boolean value) {
        nativeSetDisplayFaceImage(nativeHandle, value);
    }

    /**
     * Enable or disable displaying of Romanian ID full document image
     * @param value <code>true</code> to extract and return image of the whole document,
     *              <code>false</code> otherwise.
     */
    public void setDisplayFullDocumentImage(boolean value) {
        nativeSetDisplayFullDocumentImage(nativeHandle, value);
    }

    /**
     * Enable or disable address extraction
     * @param value <code>true</code> to extract the address,
     *              <code>false</code> otherwise
     */
    public void setExtractAddress(boolean value) {
        nativeSetExtractAddress(nativeHandle, value);
    }

    /**
     * Enable or disable first names extraction
     * @param value <code>true</code> to extract the first names,
     *              <code>false</code> otherwise
     */
    public void setExtractFirstName(boolean value) {
        nativeSetExtractFirstName(nativeHandle, value);
    }

    /**
     * Enable or disable issuer authority extraction
     * @param value <code>true</code> to extract the issuer authority,
     *              <code>false</code> otherwise
     */
    public void setExtractIssuedBy(boolean value) {
        nativeSetExtractIssuedBy(nativeHandle, value);
    }

    /**
     * Enable or disable last name extraction
     * @param value <code>true</code> to extract the last name,
     *              <code>false</code> otherwise
     */
    public void setExtractLastName(boolean value) {
        nativeSetExtractLastName(nativeHandle, value);
    }

    /**
     * Enable or disable sex (from non MRZ part) extraction
     * @param value <code>true</code> to extract the sex (from non MRZ part),
     *              <code>false</code> otherwise
     */
    public void setExtractNonMRZSex(boolean value) {
        nativeSetExtractNonMRZSex(nativeHandle, value);
    }

    /**
     * Enable or disable place of birth extraction
     * @param value <code>true</code> to extract the place of birth,
     *              <code>false</code> otherwise
     */
    public void setExtractPlaceOfBirth(boolean value) {
        nativeSetExtractPlaceOfBirth(nativeHandle, value);
    }

    /**
     * Enable or disable valid from date extraction
     * @param value <code>true</code> to extract the valid from date,
     *              <code>false</code> otherwise
     */
    public void setExtractValidFrom(boolean value) {
        nativeSetExtractValidFrom(nativeHandle, value);
    }

    /**
     * Enable or disable valid until date extraction
     * @param value <code>true</code> to extract the valid until date,
     *              <code>false</code> otherwise
     */
    public void setExtractValidUntil(boolean value) {
        nativeSetExtractValidUntil(nativeHandle, value);
    }

    /**
     * Return the current state of glare detection on document.
     *
     * @return <code>true</code> if glare detection is enabled, <code>false</code> otherwise.
     */
    public boolean shouldDetectGlare() {
        // Reads from the native object, not a Java field, so it reflects the last setter call or
        // the value restored from a parcel.
        return nativeShouldDetectGlare(nativeHandle);
    }

    /**
     * Returns whether image of the face shall be extracted.
     * @return <code>true</code> if face image extraction should be performed,
     * <code>false</code> otherwise.
     */
    public boolean shouldDisplayFaceImage() {
        return nativeShouldDisplayFaceImage(nativeHandle);
    }

    /**
     * Returns whether image of the scanned document shall be extracted.
     * @return <code>true</code> if document image extraction should be performed,
     * <code>false</code> otherwise.
     */
    public boolean shouldDisplayFullDocumentImage() {
        return nativeShouldDisplayFullDocumentImage(nativeHandle);
    }

    /**
     * Returns whether the address should be extracted.
     * @return <code>true</code> if the address should be extracted,
     * <code>false</code> otherwise.
     */
    public boolean shouldExtractAddress() {
        return nativeShouldExtractAddress(nativeHandle);
    }

    /**
     * Returns whether the first names should be extracted.
     * @return <code>true</code> if the first names should be extracted,
     * <code>false</code> otherwise.
     */
    public boolean shouldExtractFirstName() {
        return nativeShouldExtractFirstName(nativeHandle);
    }

    /**
     * Returns whether the issuer authority should be extracted.
     * @return <code>true</code> if the issuer authority should be extracted,
     * <code>false</code> otherwise.
     */
    public boolean shouldExtractIssuedBy() {
        return nativeShouldExtractIssuedBy(nativeHandle);
    }

    /**
     * Returns whether the last name should be extracted.
     * @return <code>true</code> if the last name should be extracted,
     * <code>false</code> otherwise.
     */
    public boolean shouldExtractLastName() {
        return nativeShouldExtractLastName(nativeHandle);
    }

    /**
     * Returns whether the sex (from non MRZ part) should be extracted.
     * @return <code>true</code> if the sex (from non MRZ part) should be extracted,
     * <code>false</code> otherwise.
     */
    public boolean shouldExtractNonMRZSex() {
        return nativeShouldExtractNonMRZSex(nativeHandle);
    }

    /**
     * Returns whether the place of birth should be extracted.
     * @return <code>true</code> if the place of birth should be extracted,
     * <code>false</code> otherwise.
     */
    public boolean shouldExtractPlaceOfBirth() {
        return nativeShouldExtractPlaceOfBirth(nativeHandle);
    }

    /**
     * Returns whether the valid from date should be extracted.
     * @return <code>true</code> if the valid from date should be extracted,
     * <code>false</code> otherwise.
     */
    public boolean shouldExtractValidFrom() {
        return nativeShouldExtractValidFrom(nativeHandle);
    }

    /**
     * Returns whether the valid until date should be extracted.
     * @return <code>true</code> if the valid until date should be extracted,
     * <code>false</code> otherwise.
     */
    public boolean shouldExtractValidUntil() {
        return nativeShouldExtractValidUntil(nativeHandle);
    }

    /**
     * {@hide}
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This order is the parcel layout the Parcel constructor depends on. Each flag takes one
        // byte, 1 for true and 0 for false, so exactly eleven bytes are written. Only flags with
        // setters in this class are saved. Result fields such as CNP, card number, series or
        // parent names have no flag here, so nothing is written for them.
        out.writeByte((byte)( nativeShouldExtractLastName(nativeHandle) ? 1 : 0));
        out.writeByte((byte)( nativeShouldExtractFirstName(nativeHandle) ? 1 : 0));
        out.writeByte((byte)( nativeShouldExtractPlaceOfBirth(nativeHandle) ? 1 : 0));
        out.writeByte((byte)( nativeShouldExtractAddress(nativeHandle) ? 1 : 0));
        out.writeByte((byte)( nativeShouldExtractIssuedBy(nativeHandle) ? 1 : 0));
        out.writeByte((byte)( nativeShouldExtractValidFrom(nativeHandle) ? 1 : 0));
        out.writeByte((byte)( nativeShouldExtractValidUntil(nativeHandle) ? 1 : 0));
        out.writeByte((byte)( nativeShouldExtractNonMRZSex(nativeHandle) ? 1 : 0));
        out.writeByte((byte)( nativeShouldDisplayFaceImage(nativeHandle) ? 1 : 0));
        out.writeByte((byte)( nativeShouldDisplayFullDocumentImage(nativeHandle) ? 1 : 0));
        out.writeByte((byte)( nativeShouldDetectGlare(nativeHandle) ? 1 : 0));
    }

    /**
     * {@hide}
     */
    public static final Parcelable.Creator<RomanianIDFrontSideRecognizerSettings> CREATOR = new Parcelable.Creator<RomanianIDFrontSideRecognizerSettings>() {
        // Each unparcelled instance builds its own native object. It does not share the handle of
        // the instance that was written.
        public RomanianIDFrontSideRecognizerSettings createFromParcel(Parcel in) {
            return new RomanianIDFrontSideRecognizerSettings(in);
        }

        public RomanianIDFrontSideRecognizerSettings[] newArray(int size) {
            return new RomanianIDFrontSideRecognizerSettings[size];
        }
    };

    /* native methods */
    private native static long nativeConstruct();
    /**
     * These are static and take the handle explicitly, so they act on whichever native object the
     * handle names, not on an instance.
     */
    private native static void nativeSetExtractLastName(long handle, boolean extractLastName);
    private native static void nativeSetExtractFirstName(long handle, boolean extractFirstName);
    private native static void nativeSetExtractPlaceOfBirth(long handle, boolean extractPlaceOfBirth);
    private native static void nativeSetExtractAddress(long handle, boolean extractAddress);
    private native static void nativeSetExtractIssuedBy(long handle, boolean extractIssuedBy);
    private native static void nativeSetExtractValidFrom(long handle, boolean extractValidFrom);
    private native static void nativeSetExtractValidUntil(long handle, boolean extractValidUntil);
    private native static void nativeSetExtractNonMRZSex(long handle, boolean extractNonMRZSex);
    private native static void nativeSetDisplayFaceImage(long handle, boolean displayFaceImage);
    private native static void nativeSetDisplayFullDocumentImage(long handle, boolean displayFullDocumentImage);
    private native static void nativeSetDetectGlare(long handle, boolean detectGlare);
    private native static boolean nativeShouldDetectGlare(long handle);
    private native static boolean nativeShouldDisplayFaceImage(long handle);
    private native static boolean nativeShouldDisplayFullDocumentImage(long handle);
    private native static boolean nativeShouldExtractAddress(long handle);
    private native static boolean nativeShouldExtractFirstName(long handle);
    private native static boolean nativeShouldExtractIssuedBy(long handle);
    private native static boolean nativeShouldExtractLastName(long handle);
    private native static boolean nativeShouldExtractNonMRZSex(long handle);
    private native static boolean nativeShouldExtractPlaceOfBirth(long handle);
    private native static boolean nativeShouldExtractValidFrom(long handle);
    private native static boolean nativeShouldExtractValidUntil(long handle);
}
