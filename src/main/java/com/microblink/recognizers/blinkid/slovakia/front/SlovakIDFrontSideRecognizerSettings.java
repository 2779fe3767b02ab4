/*
 * Configures a recognizer for the front of a Slovak ID card through eleven on/off flags: seven
 * field-extraction flags, three image-display flags and glare detection. Each public setter and
 * getter passes straight through to a static native method, handing over the nativeHandle that the
 * constructor got from nativeConstruct, so the getters report whatever the native object currently
 * holds. writeToParcel stores the eleven flags as one byte each. The private Parcel constructor,
 * reached through CREATOR, builds a new native object and replays those bytes in the same order.
 * The three image-name constants are computed once, when the class loads, from the key
 * "SlovakIDFront".
 */
package com.microblink.recognizers.blinkid.slovakia.front;

import android.os.Parcel;

import com.microblink.recognizers.settings.RecognizerSettings;
import com.microblink.secured.ImageNameProvider;

/**
 * SlovakIDFrontSideRecognizerSettings is used to configure SlovakIDFrontSideRecognizer
 * behavior, such as which fields to extract.
 */
public class SlovakIDFrontSideRecognizerSettings extends RecognizerSettings implements ImageNameProvider {
    /**
     * The face, signature and full-document name constants all come from the same key
     * "SlovakIDFront", so changing the key changes all three names together.
     */
    public static final String FACE_IMAGE_NAME = SlovakIDFrontSideRecognizerSettings.faceImageName("SlovakIDFront");

    public static final String SIGNATURE_IMAGE_NAME = SlovakIDFrontSideRecognizerSettings.signatureImageName("SlovakIDFront");

    public static final String FULL_DOCUMENT_IMAGE = SlovakIDFrontSideRecognizerSettings.fullDocumentImageName("SlovakIDFront");

    /**
     * Every native method takes the handle nativeContext returned by nativeConstruct. All flags live in that
     * native object, not in Java fields.
     */
    private static native long nativeConstruct();

    /**
     * Each nativeSet method writes one flag into the native object behind nativeContext, and the
     * nativeShould method with the same suffix reads that flag back.
     */
    private static native void nativeSetDetectGlare(long nativeContext, boolean enable);

    private static native void nativeSetDisplayFaceImage(long nativeContext, boolean enable);

    private static native void nativeSetDisplayFullDocumentImage(long nativeContext, boolean enable);

    private static native void nativeSetDisplaySignatureImage(long nativeContext, boolean enable);

    private static native void nativeSetExtractDateOfBirth(long nativeContext, boolean enable);

    private static native void nativeSetExtractDateOfExpiry(long nativeContext, boolean enable);

    private static native void nativeSetExtractDateOfIssue(long nativeContext, boolean enable);

    private static native void nativeSetExtractDocumentNumber(long nativeContext, boolean enable);

    private static native void nativeSetExtractIssuedBy(long nativeContext, boolean enable);

    private static native void nativeSetExtractNationality(long nativeContext, boolean enable);

    private static native void nativeSetExtractSex(long nativeContext, boolean enable);

    private static native boolean nativeShouldDetectGlare(long nativeContext);

    private static native boolean nativeShouldDisplayFaceImage(long nativeContext);

    private static native boolean nativeShouldDisplayFullDocumentImage(long nativeContext);

    private static native boolean nativeShouldDisplaySignatureImage(long nativeContext);

    private static native boolean nativeShouldExtractDateOfBirth(long nativeContext);

    private static native boolean nativeShouldExtractDateOfExpiry(long nativeContext);

    private static native boolean nativeShouldExtractDateOfIssue(long nativeContext);

    private static native boolean nativeShouldExtractDocumentNumber(long nativeContext);

    private static native boolean nativeShouldExtractIssuedBy(long nativeContext);

    private static native boolean nativeShouldExtractNationality(long nativeContext);

    private static native boolean nativeShouldExtractSex(long nativeContext);

    /**
     * nativeHandle has to be assigned here before any setter or getter runs, because each of them
     * passes it straight to native code.
     */
    public SlovakIDFrontSideRecognizerSettings() {
        this.nativeHandle = SlovakIDFrontSideRecognizerSettings.nativeConstruct();
    }

    /**
     * Setters keep nothing in Java: the value goes directly to the native object, so the matching
     * should getter returns it on its next call.
     */
    public void setDetectGlare(boolean detectGlare) {
        SlovakIDFrontSideRecognizerSettings.nativeSetDetectGlare(this.nativeHandle, detectGlare);
    }

    public void setDisplayFaceImage(boolean displayFaceImage) {
        SlovakIDFrontSideRecognizerSettings.nativeSetDisplayFaceImage(this.nativeHandle, displayFaceImage);
    }

    public void setDisplayFullDocumentImage(boolean displayFullDocumentImage) {
        SlovakIDFrontSideRecognizerSettings.nativeSetDisplayFullDocumentImage(this.nativeHandle, displayFullDocumentImage);
    }

    public void setDisplaySignatureImage(boolean displaySignatureImage) {
        SlovakIDFrontSideRecognizerSettings.nativeSetDisplaySignatureImage(this.nativeHandle, displaySignatureImage);
    }

    public void setExtractDateOfBirth(boolean extractDateOfBirth) {
        SlovakIDFrontSideRecognizerSettings.nativeSetExtractDateOfBirth(this.nativeHandle, extractDateOfBirth);
    }

    public void setExtractDateOfExpiry(boolean extractDateOfExpiry) {
        SlovakIDFrontSideRecognizerSettings.nativeSetExtractDateOfExpiry(this.nativeHandle, extractDateOfExpiry);
    }

    public void setExtractDateOfIssue(boolean extractDateOfIssue) {
        SlovakIDFrontSideRecognizerSettings.nativeSetExtractDateOfIssue(this.nativeHandle, extractDateOfIssue);
    }

    public void setExtractDocumentNumber(boolean extractDocumentNumber) {
        SlovakIDFrontSideRecognizerSettings.nativeSetExtractDocumentNumber(this.nativeHandle, extractDocumentNumber);
    }

    public void setExtractIssuedBy(boolean extractIssuedBy) {
        SlovakIDFrontSideRecognizerSettings.nativeSetExtractIssuedBy(this.nativeHandle, extractIssuedBy);
    }

    public void setExtractNationality(boolean extractNationality) {
        SlovakIDFrontSideRecognizerSettings.nativeSetExtractNationality(this.nativeHandle, extractNationality);
    }

    public void setExtractSex(boolean extractSex) {
        SlovakIDFrontSideRecognizerSettings.nativeSetExtractSex(this.nativeHandle, extractSex);
    }

    /**
     * Getters query the native object on every call instead of a cached copy, and writeToParcel
     * reads the flags through the same native calls.
     */
    public boolean shouldDetectGlare() {
        return SlovakIDFrontSideRecognizerSettings.nativeShouldDetectGlare(this.nativeHandle);
    }

    public boolean shouldDisplayFaceImage() {
        return SlovakIDFrontSideRecognizerSettings.nativeShouldDisplayFaceImage(this.nativeHandle);
    }

    public boolean shouldDisplayFullDocumentImage() {
        return SlovakIDFrontSideRecognizerSettings.nativeShouldDisplayFullDocumentImage(this.nativeHandle);
    }

    public boolean shouldDisplaySignatureImage() {
        return SlovakIDFrontSideRecognizerSettings.nativeShouldDisplaySignatureImage(this.nativeHandle);
    }

    public boolean shouldExtractDateOfBirth() {
        return SlovakIDFrontSideRecognizerSettings.nativeShouldExtractDateOfBirth(this.nativeHandle);
    }

    public boolean shouldExtractDateOfExpiry() {
        return SlovakIDFrontSideRecognizerSettings.nativeShouldExtractDateOfExpiry(this.nativeHandle);
    }

    public boolean shouldExtractDateOfIssue() {
        return SlovakIDFrontSideRecognizerSettings.nativeShouldExtractDateOfIssue(this.nativeHandle);
    }

    public boolean shouldExtractDocumentNumber() {
        return SlovakIDFrontSideRecognizerSettings.nativeShouldExtractDocumentNumber(this.nativeHandle);
    }

    public boolean shouldExtractIssuedBy() {
        return SlovakIDFrontSideRecognizerSettings.nativeShouldExtractIssuedBy(this.nativeHandle);
    }

    public boolean shouldExtractNationality() {
        return SlovakIDFrontSideRecognizerSettings.nativeShouldExtractNationality(this.nativeHandle);
    }

    public boolean shouldExtractSex() {
        return SlovakIDFrontSideRecognizerSettings.nativeShouldExtractSex(this.nativeHandle);
    }

    /**
     * Writes exactly eleven bytes, each 1 for on or 0 for off, in a fixed order: sex, nationality,
     * date of birth, date of expiry, date of issue, issued by, document number, face image,
     * signature image, full document image, glare. Nothing else is written, so the Parcel
     * constructor must read the same count in the same order.
     */
    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        // Starts at 1 and is cleared only when glare detection is off, so the last byte encodes
        // glare the same way the ternaries above encode the other flags.
        int detectGlare = 1;
        // A byte is identified only by its position, so swapping two writes here without swapping
        // the matching reads would give one flag's value to another, for example extract-sex to
        // extract-nationality.
        dest.writeByte((byte) (SlovakIDFrontSideRecognizerSettings.nativeShouldExtractSex(this.nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (SlovakIDFrontSideRecognizerSettings.nativeShouldExtractNationality(this.nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (SlovakIDFrontSideRecognizerSettings.nativeShouldExtractDateOfBirth(this.nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (SlovakIDFrontSideRecognizerSettings.nativeShouldExtractDateOfExpiry(this.nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (SlovakIDFrontSideRecognizerSettings.nativeShouldExtractDateOfIssue(this.nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (SlovakIDFrontSideRecognizerSettings.nativeShouldExtractIssuedBy(this.nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (SlovakIDFrontSideRecognizerSettings.nativeShouldExtractDocumentNumber(this.nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (SlovakIDFrontSideRecognizerSettings.nativeShouldDisplayFaceImage(this.nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (SlovakIDFrontSideRecognizerSettings.nativeShouldDisplaySignatureImage(this.nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (SlovakIDFrontSideRecognizerSettings.nativeShouldDisplayFullDocumentImage(this.nativeHandle) ? 1 : 0));
        // Example: with glare detection off the native getter returns false, detectGlare becomes 0
        // and byte 0 is written; with it on the value stays 1.
        if (!SlovakIDFrontSideRecognizerSettings.nativeShouldDetectGlare(this.nativeHandle)) {
            detectGlare = 0;
        }
        dest.writeByte((byte) detectGlare);
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild the settings from a
     * Parcel; createFromParcel hands off to the private Parcel constructor, and newArray only
     * allocates an array of the requested size.
     */
    public static final Creator<SlovakIDFrontSideRecognizerSettings> CREATOR = new Creator<SlovakIDFrontSideRecognizerSettings>() {

        @Override // android.os.Parcelable.Creator
        public SlovakIDFrontSideRecognizerSettings createFromParcel(Parcel source) {
            return new SlovakIDFrontSideRecognizerSettings(source);
        }

        @Override // android.os.Parcelable.Creator
        public SlovakIDFrontSideRecognizerSettings[] newArray(int size) {
            return new SlovakIDFrontSideRecognizerSettings[size];
        }
    };

    /**
     * A fresh native object is created first because every setter below needs a valid
     * nativeHandle; all eleven of its flags are then overwritten from the parcel, replacing
     * whatever nativeConstruct set.
     */
    private SlovakIDFrontSideRecognizerSettings(Parcel parcel) {
        this.nativeHandle = SlovakIDFrontSideRecognizerSettings.nativeConstruct();
        boolean detectGlare = true;
        // Each readByte consumes the next byte, so these calls must follow the order writeToParcel
        // uses; only a byte equal to 1 turns a flag on, and any other value, such as 0 or 2, turns
        // it off.
        SlovakIDFrontSideRecognizerSettings.nativeSetExtractSex(this.nativeHandle, parcel.readByte() == 1);
        SlovakIDFrontSideRecognizerSettings.nativeSetExtractNationality(this.nativeHandle, parcel.readByte() == 1);
        SlovakIDFrontSideRecognizerSettings.nativeSetExtractDateOfBirth(this.nativeHandle, parcel.readByte() == 1);
        SlovakIDFrontSideRecognizerSettings.nativeSetExtractDateOfExpiry(this.nativeHandle, parcel.readByte() == 1);
        SlovakIDFrontSideRecognizerSettings.nativeSetExtractDateOfIssue(this.nativeHandle, parcel.readByte() == 1);
        SlovakIDFrontSideRecognizerSettings.nativeSetExtractIssuedBy(this.nativeHandle, parcel.readByte() == 1);
        SlovakIDFrontSideRecognizerSettings.nativeSetExtractDocumentNumber(this.nativeHandle, parcel.readByte() == 1);
        SlovakIDFrontSideRecognizerSettings.nativeSetDisplayFaceImage(this.nativeHandle, parcel.readByte() == 1);
        SlovakIDFrontSideRecognizerSettings.nativeSetDisplaySignatureImage(this.nativeHandle, parcel.readByte() == 1);
        SlovakIDFrontSideRecognizerSettings.nativeSetDisplayFullDocumentImage(this.nativeHandle, parcel.readByte() == 1);
        // Glare follows the same rule as the other flags: detectGlare stays true only when the
        // eleventh byte is 1, and a byte of 0 makes it false before it reaches
        // nativeSetDetectGlare.
        if (parcel.readByte() != 1) {
            detectGlare = false;
        }
        SlovakIDFrontSideRecognizerSettings.nativeSetDetectGlare(this.nativeHandle, detectGlare);
    }
}
