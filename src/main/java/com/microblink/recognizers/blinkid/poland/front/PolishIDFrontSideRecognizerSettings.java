package com.microblink.recognizers.blinkid.poland.front;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.settings.RecognizerSettings;
import com.microblink.secured.ImageNameProvider;

/**
 * Settings for recognizing the front side of a Polish national ID card.
 * Using this object, you can specify which data should be extracted.
 */
public class PolishIDFrontSideRecognizerSettings extends RecognizerSettings implements ImageNameProvider {

	/**
	 * Built from the same base name as FULL_DOCUMENT_IMAGE, so editing that base name changes both
	 * constants together.
	 */
	public static final String FACE_IMAGE_NAME = faceImageName("PolishIDFront");

    public static final String FULL_DOCUMENT_IMAGE = fullDocumentImageName("PolishIDFront");

    /**
     * Creates the settings object with default values.
     */
    public PolishIDFrontSideRecognizerSettings() {
        // Every setter and getter passes nativeHandle to native code, so it must be assigned
        // before any of them runs.
        nativeHandle = nativeConstruct();
    }

    /**
     * Restores settings saved by writeToParcel. A fresh native object is built with default
     * values, and each flag is then overwritten. Nine bytes are read in exactly the order
     * writeToParcel writes them. Reordering a flag, or adding one on one side only, shifts every
     * later value onto the wrong setter.
     */
    private PolishIDFrontSideRecognizerSettings(Parcel in) {
        nativeHandle = nativeConstruct();
		// A byte counts as true only when it equals 1. Any other value reads as false, so an
		// unexpected byte quietly turns that option off.
		nativeSetExtractSex(nativeHandle, in.readByte() == 1);
        nativeSetExtractFamilyName(nativeHandle, in.readByte() == 1);
        nativeSetExtractDateOfBirth(nativeHandle, in.readByte() == 1);
        nativeSetExtractParentsName(nativeHandle, in.readByte() == 1);
        // Last name and family name are separate flags here, and each keeps its own byte in the
        // parcel.
        nativeSetExtractLastName(nativeHandle, in.readByte() == 1);
        nativeSetExtractFirstName(nativeHandle, in.readByte() == 1);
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
     * Enable or disable displaying of Polish ID face image.
     * @param value <code>true</code> to extract and return image of face,
     *              <code>false</code> otherwise.
     */
    public void setDisplayFaceImage(boolean value) {
        nativeSetDisplayFaceImage(nativeHandle, value);
    }

    /**
     * Enable or disable displaying of Polish ID full document image
     * @param value <code>true</code> to extract and return image of the whole document,
     *              <code>false</code> otherwise.
     */
    public void setDisplayFullDocumentImage(boolean value) {
        nativeSetDisplayFullDocumentImage(nativeHandle, value);
    }

    /**
     * Enable or disable date of birth extraction
     *
     * @param value <code>true</code> to extract the date of birth,
     *              <code>false</code> otherwise
     */
    public void setExtractDateOfBirth(boolean value) {
        nativeSetExtractDateOfBirth(nativeHandle, value);
    }

    /**
     * Enable or disable family name extraction
     * @param value <code>true</code> to extract the family name,
     *              <code>false</code> otherwise
     */
    public void setExtractFamilyName(boolean value) {
        nativeSetExtractFamilyName(nativeHandle, value);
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
     * Enable or disable last name extraction
     * @param value <code>true</code> to extract the last name,
     *              <code>false</code> otherwise
     */
    public void setExtractLastName(boolean value) {
        nativeSetExtractLastName(nativeHandle, value);
    }

    /**
     * Enable or disable parents name extraction
     * @param value <code>true</code> to extract the parents name,
     *              <code>false</code> otherwise
     */
    public void setExtractParentsName(boolean value) {
        nativeSetExtractParentsName(nativeHandle, value);
    }

    /**
     * Enable or disable sex extraction
     * @param value <code>true</code> to extract the sex,
     *              <code>false</code> otherwise
     */
    public void setExtractSex(boolean value) {
        nativeSetExtractSex(nativeHandle, value);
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
     * Returns whether the date of birth should be extracted.
     * @return <code>true</code> if the date of birth should be extracted,
     * <code>false</code> otherwise.
     */
    public boolean shouldExtractDateOfBirth() {
        return nativeShouldExtractDateOfBirth(nativeHandle);
    }

    /**
     * Returns whether the family name should be extracted.
     * @return <code>true</code> if the family name should be extracted,
     * <code>false</code> otherwise.
     */
    public boolean shouldExtractFamilyName() {
        return nativeShouldExtractFamilyName(nativeHandle);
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
     * Returns whether the last name should be extracted.
     * @return <code>true</code> if the last name should be extracted,
     * <code>false</code> otherwise.
     */
    public boolean shouldExtractLastName() {
        return nativeShouldExtractLastName(nativeHandle);
    }

    /**
     * Returns whether the parents name should be extracted.
     * @return <code>true</code> if the parents name should be extracted,
     * <code>false</code> otherwise.
     */
    public boolean shouldExtractParentsName() {
        return nativeShouldExtractParentsName(nativeHandle);
    }

    /**
     * Returns whether the sex should be extracted.
     * @return <code>true</code> if the sex should be extracted,
     * <code>false</code> otherwise.
     */
    public boolean shouldExtractSex() {
        return nativeShouldExtractSex(nativeHandle);
    }

    /**
     * {@hide}
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
		// This order defines the parcel layout the Parcel constructor reads back: sex, family
		// name, date of birth, parents name, last name, first name, face image, full document
		// image, glare. Each flag takes one byte, 1 for true and 0 for false, so the settings
		// always occupy exactly nine bytes.
		out.writeByte((byte)( nativeShouldExtractSex(nativeHandle) ? 1 : 0));
        out.writeByte((byte)( nativeShouldExtractFamilyName(nativeHandle) ? 1 : 0));
        out.writeByte((byte)( nativeShouldExtractDateOfBirth(nativeHandle) ? 1 : 0));
        out.writeByte((byte)( nativeShouldExtractParentsName(nativeHandle) ? 1 : 0));
        out.writeByte((byte)( nativeShouldExtractLastName(nativeHandle) ? 1 : 0));
        out.writeByte((byte)( nativeShouldExtractFirstName(nativeHandle) ? 1 : 0));
        out.writeByte((byte)( nativeShouldDisplayFaceImage(nativeHandle) ? 1 : 0));
        out.writeByte((byte)( nativeShouldDisplayFullDocumentImage(nativeHandle) ? 1 : 0));
        out.writeByte((byte)( nativeShouldDetectGlare(nativeHandle) ? 1 : 0));
    }

    /**
     * {@hide}
     */
    public static final Parcelable.Creator<PolishIDFrontSideRecognizerSettings> CREATOR = new Parcelable.Creator<PolishIDFrontSideRecognizerSettings>() {
        // Each unparcelled instance gets its own new native object. It does not reuse the handle
        // of the instance that was written.
        public PolishIDFrontSideRecognizerSettings createFromParcel(Parcel in) {
            return new PolishIDFrontSideRecognizerSettings(in);
        }

        public PolishIDFrontSideRecognizerSettings[] newArray(int size) {
            return new PolishIDFrontSideRecognizerSettings[size];
        }
    };

    /* native methods */
    private native static long nativeConstruct();
	/**
	 * These are static and take the handle explicitly, so they act on whichever native object the
	 * handle names, not on an instance.
	 */
	private native static void nativeSetExtractSex(long handle, boolean extractSex);
    private native static void nativeSetExtractFamilyName(long handle, boolean extractFamilyName);
    private native static void nativeSetExtractDateOfBirth(long handle, boolean extractDateOfBirth);
    private native static void nativeSetExtractParentsName(long handle, boolean extractParentsName);
    private native static void nativeSetExtractLastName(long handle, boolean extractLastName);
    private native static void nativeSetExtractFirstName(long handle, boolean extractFirstName);
    private native static void nativeSetDisplayFaceImage(long handle, boolean displayFaceImage);
    private native static void nativeSetDisplayFullDocumentImage(long handle, boolean displayFullDocumentImage);
    private native static void nativeSetDetectGlare(long handle, boolean detectGlare);
    private native static boolean nativeShouldDetectGlare(long handle);
    private native static boolean nativeShouldDisplayFaceImage(long handle);
    private native static boolean nativeShouldDisplayFullDocumentImage(long handle);
    private native static boolean nativeShouldExtractDateOfBirth(long handle);
    private native static boolean nativeShouldExtractFamilyName(long handle);
    private native static boolean nativeShouldExtractFirstName(long handle);
    private native static boolean nativeShouldExtractLastName(long handle);
    private native static boolean nativeShouldExtractParentsName(long handle);
    private native static boolean nativeShouldExtractSex(long handle);
}
