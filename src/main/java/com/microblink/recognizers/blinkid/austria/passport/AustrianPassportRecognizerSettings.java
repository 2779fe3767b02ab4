/*
 * Wraps a settings object that lives in native memory, reached through the inherited nativeHandle,
 * which the constructors fill by calling nativeConstruct. Every public setter and should-getter
 * forwards straight to a matching static native function with that handle, so no flag is kept on
 * the Java side. Parcel support turns the fifteen native flags into one byte each in
 * writeToParcel, and the Parcel constructor builds a new native object and applies those bytes in
 * the same order. The three name constants derive image names from the "AustrianPassport" tag.
 */
package com.microblink.recognizers.blinkid.austria.passport;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.settings.RecognizerSettings;
import com.microblink.secured.ImageNameProvider;

/**
 * Settings object for Austrian passport recognizer
 */
public class AustrianPassportRecognizerSettings extends RecognizerSettings implements ImageNameProvider {

    /**
     * All native calls are static and take the handle explicitly. They act only on the object
     * whose nativeHandle is passed.
     */
    private static native long nativeConstruct();

    /**
     * Eleven setters for field extraction, one per passport field, each changing only the native
     * object whose handle is passed; true turns extraction of that field on.
     */
    private static native void nativeSetExtractSurname(long nativeContext, boolean enable);
    private static native void nativeSetExtractName(long nativeContext, boolean enable);
    private static native void nativeSetExtractNationality(long nativeContext, boolean enable);
    private static native void nativeSetExtractSex(long nativeContext, boolean enable);
    private static native void nativeSetExtractPlaceOfBirth(long nativeContext, boolean enable);
    private static native void nativeSetExtractAuthority(long nativeContext, boolean enable);
    private static native void nativeSetExtractDateOfBirth(long nativeContext, boolean enable);
    private static native void nativeSetExtractDateOfIssue(long nativeContext, boolean enable);
    private static native void nativeSetExtractDateOfExpiry(long nativeContext, boolean enable);
    private static native void nativeSetExtractHeight(long nativeContext, boolean enable);
    private static native void nativeSetExtractPassportNumber(long nativeContext, boolean enable);

    /**
     * Three flags choose which images are produced, and the fourth turns glare detection on or
     * off; they follow the eleven extraction flags in the parcel byte order.
     */
    private static native void nativeSetDisplaySignatureImage(long nativeContext, boolean enable);
    private static native void nativeSetDisplayFaceImage(long nativeContext, boolean enable);
    private static native void nativeSetDisplayFullDocumentImage(long nativeContext, boolean enable);
    private static native void nativeSetDetectGlare(long nativeContext, boolean enable);

    /**
     * Read-back counterparts of the setters above, used both by the public should-getters and by
     * writeToParcel to take the current native values.
     */
    private static native boolean nativeShouldExtractSurname(long nativeContext);
    private static native boolean nativeShouldExtractName(long nativeContext);
    private static native boolean nativeShouldExtractNationality(long nativeContext);
    private static native boolean nativeShouldExtractSex(long nativeContext);
    private static native boolean nativeShouldExtractPlaceOfBirth(long nativeContext);
    private static native boolean nativeShouldExtractAuthority(long nativeContext);
    private static native boolean nativeShouldExtractDateOfBirth(long nativeContext);
    private static native boolean nativeShouldExtractDateOfIssue(long nativeContext);
    private static native boolean nativeShouldExtractDateOfExpiry(long nativeContext);
    private static native boolean nativeShouldExtractHeight(long nativeContext);
    private static native boolean nativeShouldExtractPassportNumber(long nativeContext);

    private static native boolean nativeShouldDisplaySignatureImage(long nativeContext);
    private static native boolean nativeShouldDisplayFaceImage(long nativeContext);
    private static native boolean nativeShouldDisplayFullDocumentImage(long nativeContext);
    private static native boolean nativeShouldDetectGlare(long nativeContext);

    /**
     * Allocates the native settings object and keeps its handle; every setter and getter below
     * needs this handle to be set first.
     */
    public AustrianPassportRecognizerSettings() {
        nativeHandle = nativeConstruct();
    }

    /**
     * Setters write straight into native state, so calling one twice with the same value changes
     * nothing, and the matching should-getter returns the last value set.
     */
    public void setExtractSurname(boolean enabled) {
        nativeSetExtractSurname(nativeHandle, enabled);
    }

    public void setExtractName(boolean enabled) {
        nativeSetExtractName(nativeHandle, enabled);
    }

    public void setExtractNationality(boolean enabled) {
        nativeSetExtractNationality(nativeHandle, enabled);
    }

    public void setExtractSex(boolean enabled) {
        nativeSetExtractSex(nativeHandle, enabled);
    }

    public void setExtractPlaceOfBirth(boolean enabled) {
        nativeSetExtractPlaceOfBirth(nativeHandle, enabled);
    }

    public void setExtractAuthority(boolean enabled) {
        nativeSetExtractAuthority(nativeHandle, enabled);
    }

    public void setExtractDateOfBirth(boolean enabled) {
        nativeSetExtractDateOfBirth(nativeHandle, enabled);
    }

    public void setExtractDateOfIssue(boolean enabled) {
        nativeSetExtractDateOfIssue(nativeHandle, enabled);
    }

    public void setExtractDateOfExpiry(boolean enabled) {
        nativeSetExtractDateOfExpiry(nativeHandle, enabled);
    }

    public void setExtractHeight(boolean enabled) {
        nativeSetExtractHeight(nativeHandle, enabled);
    }

    public void setExtractPassportNumber(boolean enabled) {
        nativeSetExtractPassportNumber(nativeHandle, enabled);
    }

    /**
     * These three image flags are the ones named by the image-name constants below: signature,
     * face and full document.
     */
    public void setDisplaySignatureImage(boolean enable)  {
        nativeSetDisplaySignatureImage(nativeHandle, enable);
    }

    public void setDisplayFaceImage(boolean enable)  {
        nativeSetDisplayFaceImage(nativeHandle, enable);
    }

    public void setDisplayFullDocumentImage(boolean enable)  {
        nativeSetDisplayFullDocumentImage(nativeHandle, enable) ;
    }

    /**
     * Glare detection is set on its own native flag and is the last of the fifteen bytes in the
     * parcel layout.
     */
    public void setDetectGlare(boolean enable)  {
        nativeSetDetectGlare(nativeHandle, enable);
    }

    /**
     * Getters query native state on each call instead of reading a cached field, so they always
     * reflect what the native object holds.
     */
    public boolean shouldExtractSurname() {
        return nativeShouldExtractSurname(nativeHandle);
    }

    public boolean shouldExtractName() {
        return nativeShouldExtractName(nativeHandle);
    }

    public boolean shouldExtractNationality() {
        return nativeShouldExtractNationality(nativeHandle);
    }

    public boolean shouldExtractSex() {
        return nativeShouldExtractSex(nativeHandle);
    }

    public boolean shouldExtractPlaceOfBirth() {
        return nativeShouldExtractPlaceOfBirth(nativeHandle);
    }

    public boolean shouldExtractAuthority() {
        return nativeShouldExtractAuthority(nativeHandle);
    }

    public boolean shouldExtractDateOfBirth() {
        return nativeShouldExtractDateOfBirth(nativeHandle);
    }

    public boolean shouldExtractDateOfIssue() {
        return nativeShouldExtractDateOfIssue(nativeHandle);
    }

    public boolean shouldExtractDateOfExpiry() {
        return nativeShouldExtractDateOfExpiry(nativeHandle);
    }

    public boolean shouldExtractHeight() {
        return nativeShouldExtractHeight(nativeHandle);
    }

    public boolean shouldExtractPassportNumber() {
        return nativeShouldExtractPassportNumber(nativeHandle);
    }

    public boolean shouldDisplaySignatureImage()  {
        return nativeShouldDisplaySignatureImage(nativeHandle);
    }

    public boolean shouldDisplayFaceImage()  {
        return nativeShouldDisplayFaceImage(nativeHandle);
    }

    public boolean shouldDisplayFullDocumentImage()  {
        return nativeShouldDisplayFullDocumentImage(nativeHandle);
    }

    public boolean shouldDetectGlare()  {
        return nativeShouldDetectGlare(nativeHandle);
    }

    /**
     * Built from the same "AustrianPassport" tag that AustrianPassportRecognitionResult.getTitle
     * returns, using the naming helpers that come with ImageNameProvider; changing the tag here
     * changes all three names.
     */
    public static final String FACE_IMAGE_NAME = faceImageName("AustrianPassport");
    public static final String SIGNATURE_IMAGE_NAME = signatureImageName("AustrianPassport");
    public static final String FULL_DOCUMENT_IMAGE = fullDocumentImageName("AustrianPassport");

    /**
     * Never reuses the sender's handle: it allocates a new native object, then reads fifteen bytes
     * in order, where a byte equal to 1 gives true and any other value gives false.
     */
    private AustrianPassportRecognizerSettings(Parcel in) {
        nativeHandle = nativeConstruct();
        // field order must be the same as written in writeToParcel method
        nativeSetExtractSurname(nativeHandle, in.readByte() == 1);
        nativeSetExtractName(nativeHandle, in.readByte() == 1);
        nativeSetExtractNationality(nativeHandle, in.readByte() == 1);
        nativeSetExtractSex(nativeHandle, in.readByte() == 1);
        nativeSetExtractPlaceOfBirth(nativeHandle, in.readByte() == 1);
        nativeSetExtractAuthority(nativeHandle, in.readByte() == 1);
        nativeSetExtractDateOfBirth(nativeHandle, in.readByte() == 1);
        nativeSetExtractDateOfIssue(nativeHandle, in.readByte() == 1);
        nativeSetExtractDateOfExpiry(nativeHandle, in.readByte() == 1);
        nativeSetExtractHeight(nativeHandle, in.readByte() == 1);
        nativeSetExtractPassportNumber(nativeHandle, in.readByte() == 1);
        // After the eleven extraction flags, the next three bytes are the display flags for
        // signature, face and full document, in that order.
        nativeSetDisplaySignatureImage(nativeHandle, in.readByte() == 1);
        nativeSetDisplayFaceImage(nativeHandle, in.readByte() == 1);
        nativeSetDisplayFullDocumentImage(nativeHandle, in.readByte() == 1);
        // Fifteenth and last byte; adding a flag means adding a read here and a write at the same
        // position in writeToParcel.
        nativeSetDetectGlare(nativeHandle, in.readByte() == 1);
    }

    /**
     * Writes one byte per flag, 1 for enabled and 0 for disabled, read from native state; for
     * example, with surname enabled and name disabled, the first two bytes are 1 then 0, which the
     * Parcel constructor turns back into true and false.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // write fields to parcel
        // field order must be same as read in the Parcel constructor
        dest.writeByte((byte) (nativeShouldExtractSurname(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractName(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractNationality(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractSex(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractPlaceOfBirth(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractAuthority(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractDateOfBirth(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractDateOfIssue(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractDateOfExpiry(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractHeight(nativeHandle) ? 1 : 0));
        // Ends the eleven extraction flags; the bytes written after this are the image and glare
        // flags, matching the read order in the Parcel constructor.
        dest.writeByte((byte) (nativeShouldExtractPassportNumber(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldDisplaySignatureImage(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldDisplayFaceImage(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldDisplayFullDocumentImage(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldDetectGlare(nativeHandle) ? 1 : 0));
    }

    /**
     * Creator that Android's Parcelable mechanism uses to rebuild settings from a parcel;
     * createFromParcel goes through the private constructor, so the result always gets its own
     * native object.
     */
    public static final Parcelable.Creator<AustrianPassportRecognizerSettings> CREATOR = new Parcelable.Creator<AustrianPassportRecognizerSettings>() {
        @Override
        public AustrianPassportRecognizerSettings createFromParcel(Parcel in) {
            return new AustrianPassportRecognizerSettings(in);
        }

        @Override
        public AustrianPassportRecognizerSettings[] newArray(int size) {
            // Gives an array of the requested size whose slots are all null; no native objects are
            // made until createFromParcel runs.
            return new AustrianPassportRecognizerSettings[size];
        }
    };

}
