package com.microblink.recognizers.blinkid.germany.passport;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.settings.RecognizerSettings;
import com.microblink.secured.ImageNameProvider;

/**
 * Settings for the German passport recognizer. Six field-extraction flags sit alongside the image
 * and glare flags. All ten live only in the native context, so getters always read the native
 * state.
 */
public class GermanPassportRecognizerSettings extends RecognizerSettings implements ImageNameProvider {

    /**
     * Computed once at class load from this recognizer's prefix. It is not shared with the ID card
     * settings.
     */
    public final static String FACE_IMAGE_NAME = faceImageName("GermanPass");

    public final static String SIGNATURE_IMAGE_NAME = signatureImageName("GermanPass");

    public final static String FULL_DOCUMENT_IMAGE = fullDocumentImageName("GermanPass");

    public GermanPassportRecognizerSettings() {
        // Every accessor passes nativeHandle, so it must be assigned before any of them is
        // called.
        nativeHandle = nativeConstruct();
    }

    /**
     * Sets whether the surname should be extracted
     * @param extractSurname <code>true</code> means the surname should be extracted
     */
    public void setExtractSurname(boolean extractSurname) {
        // Writes straight into the native context. No Java field mirrors it.
        nativeSetExtractSurname(nativeHandle, extractSurname);
    }

    /**
     * Returns whether surname will be extracted
     * @return whether surname will be extracted
     */
    public boolean shouldExtractSurname() {
        return nativeShouldExtractSurname(nativeHandle);
    }

    /**
     * Sets whether the name should be extracted
     * @param extractName <code>true</code> means the name should be extracted
     */
    public void setExtractName(boolean extractName) {
        nativeSetExtractName(nativeHandle, extractName);
    }

    /**
     * Returns whether name will be extracted
     * @return whether name will be extracted
     */
    public boolean shouldExtractName() {
        return nativeShouldExtractName(nativeHandle);
    }

    /**
     * Sets whether the nationality should be extracted
     * @param extractNationality <code>true</code> means the nationality should be extracted
     */
    public void setExtractNationality(boolean extractNationality) {
        nativeSetExtractNationality(nativeHandle, extractNationality);
    }

    /**
     * Returns whether nationality will be extracted
     * @return whether nationality will be extracted
     */
    public boolean shouldExtractNationality() {
        return nativeShouldExtractNationality(nativeHandle);
    }

    /**
     * Sets whether the place of birth should be extracted
     * @param extractPlaceOfBirth <code>true</code> means the place of birth should be extracted
     */
    public void setExtractPlaceOfBirth(boolean extractPlaceOfBirth) {
        nativeSetExtractPlaceOfBirth(nativeHandle, extractPlaceOfBirth);
    }

    /**
     * Returns whether place of birth will be extracted
     * @return whether place of birth will be extracted
     */
    public boolean shouldExtractPlaceOfBirth() {
        return nativeShouldExtractPlaceOfBirth(nativeHandle);
    }

    /**
     * Sets whether the date of issue should be extracted
     * @param extractDateOfIssue <code>true</code> means the date of issue should be extracted
     */
    public void setExtractDateOfIssue(boolean extractDateOfIssue) {
        nativeSetExtractDateOfIssue(nativeHandle, extractDateOfIssue);
    }

    /**
     * Returns whether date of issue will be extracted
     * @return whether date of issue will be extracted
     */
    public boolean shouldExtractDateOfIssue() {
        return nativeShouldExtractDateOfIssue(nativeHandle);
    }

    /**
     * Sets whether the authority should be extracted
     * @param extractAuthority <code>true</code> means the authority should be extracted
     */
    public void setExtractAuthority(boolean extractAuthority) {
        nativeSetExtractAuthority(nativeHandle, extractAuthority);
    }

    /**
     * Returns whether authority will be extracted
     * @return whether authority will be extracted
     */
    public boolean shouldExtractAuthority() {
        return nativeShouldExtractAuthority(nativeHandle);
    }

    /**
     * Sets whether the document image should be returned or not.
     * @param documentImageOutput <code>true</code> means the document image should be returned
     */
    public void setDisplayFullDocumentImage(boolean documentImageOutput) {
        nativeSetDisplayFullDocumentImage(nativeHandle, documentImageOutput);
    }

    /**
     * Returns whether the document image will be returned.
     * @return whether document image will be returned.
     */
    public boolean shouldDisplayFullDocumentImage() {
        return nativeShouldDisplayFullDocumentImage(nativeHandle);
    }

    /**
     * Sets whether the face image should be returned or not.
     * @param faceImageOutput <code>true</code> means the face image should be returned
     */
    public void setDisplayFaceImage(boolean faceImageOutput) {
        nativeSetDisplayFaceImage(nativeHandle, faceImageOutput);
    }

    /**
     * Returns whether the face image will be returned.
     * @return whether face image will be returned.
     */
    public boolean shouldDisplayFaceImage() {
        return nativeShouldDisplayFaceImage(nativeHandle);
    }

    /**
     * Sets whether the signature image should be returned or not.
     * @param signatureImageOutput <code>true</code> means the signature image should be returned
     */
    public void setDisplaySignatureImage(boolean signatureImageOutput) {
        nativeSetDisplaySignatureImage(nativeHandle, signatureImageOutput);
    }

    /**
     * Returns whether the signature image will be returned.
     * @return whether signature image will be returned.
     */
    public boolean shouldDisplaySignatureImage() {
        return nativeShouldDisplaySignatureImage(nativeHandle);
    }

    /**
     * Sets recognizer to detect whether the glare is present on the image.
     *
     * @param detectGlare <code>true</code> glare should be detected, <code>false</code> otherwise.
     */
    public void setDetectGlare(boolean detectGlare) {
        nativeSetDetectGlare(nativeHandle, detectGlare);
    }

    /**
     * Tells whether recognizer will be detecting glare.
     *
     * @return <code>true</code> if glare is detected, <code>false</code> otherwise
     */
    public boolean shouldDetectGlare() {
        return nativeShouldDetectGlare(nativeHandle);
    }

    /**
     * Creates a new native context rather than reusing the writer's. Reads must follow
     * writeToParcel order exactly. Only a byte equal to 1 reads as true.
     */
    private GermanPassportRecognizerSettings(Parcel in) {
        nativeHandle = nativeConstruct();
        nativeSetExtractSurname(nativeHandle,  in.readByte() == 1);
        nativeSetExtractName(nativeHandle, in.readByte() == 1);
        nativeSetExtractNationality(nativeHandle, in.readByte() == 1);
        nativeSetExtractPlaceOfBirth(nativeHandle, in.readByte() == 1);
        nativeSetExtractDateOfIssue(nativeHandle, in.readByte() == 1);
        nativeSetExtractAuthority(nativeHandle, in.readByte() == 1);
        // Here signature comes before face, unlike the ID card settings. A parcel from one
        // settings class therefore cannot be read as another.
        nativeSetDisplaySignatureImage(nativeHandle, in.readByte() == 1);
        nativeSetDisplayFaceImage(nativeHandle, in.readByte() == 1);
        nativeSetDisplayFullDocumentImage(nativeHandle, in.readByte() == 1);
        nativeSetDetectGlare(nativeHandle, in.readByte() == 1);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Ten bytes, 0 or 1 each, in this order: surname, name, nationality, place of birth, date
        // of issue, authority, signature, face, full document, glare. For example, 1, 1, 0, 0, 0,
        // 0, 0, 1, 0, 1 means surname, name, face and glare are on. No other native setting is
        // written, so it returns with a fresh context's value.
        dest.writeByte((byte) (nativeShouldExtractSurname(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractName(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractNationality(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractPlaceOfBirth(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractDateOfIssue(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractAuthority(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldDisplaySignatureImage(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldDisplayFaceImage(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldDisplayFullDocumentImage(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldDetectGlare(nativeHandle) ? 1 : 0));
    }

    /**
     * Android finds this public static field by name, so its name and modifiers must stay.
     */
    public final static Parcelable.Creator<GermanPassportRecognizerSettings> CREATOR = new Parcelable.Creator<GermanPassportRecognizerSettings>() {
        @Override
        public GermanPassportRecognizerSettings createFromParcel(Parcel in) {
            return new GermanPassportRecognizerSettings(in);
        }

        @Override
        public GermanPassportRecognizerSettings[] newArray(int size) {
            return new GermanPassportRecognizerSettings[size];
        }
    };

    /**
     * Each option needs its own setter and getter pair here. Adding an option also means one more
     * byte in writeToParcel, read back at the same position in the parcel constructor.
     */
    private static native long nativeConstruct();

    private static native void nativeSetExtractSurname(long nativeContext, boolean extractSurname);

    private static native boolean nativeShouldExtractSurname(long nativeContext);

    private static native void nativeSetExtractName(long nativeContext, boolean extractName);

    private static native boolean nativeShouldExtractName(long nativeContext);

    private static native void nativeSetExtractNationality(long nativeContext, boolean extractNationality);

    private static native boolean nativeShouldExtractNationality(long nativeContext);

    private static native void nativeSetExtractPlaceOfBirth(long nativeContext, boolean extractPlaceOfBirth);

    private static native boolean nativeShouldExtractPlaceOfBirth(long nativeContext);

    private static native void nativeSetExtractDateOfIssue(long nativeContext, boolean extractDateOfIssue);

    private static native boolean nativeShouldExtractDateOfIssue(long nativeContext);

    private static native void nativeSetExtractAuthority(long nativeContext, boolean extractAuthority);

    private static native boolean nativeShouldExtractAuthority(long nativeContext);

    private static native void nativeSetDisplayFullDocumentImage(long nativeContext, boolean fullDocumentImageOutput);

    private static native boolean nativeShouldDisplayFullDocumentImage(long nativeContext);

    private static native void nativeSetDisplayFaceImage(long nativeContext, boolean faceImageOutput);

    private static native boolean nativeShouldDisplayFaceImage(long nativeContext);

    private static native void nativeSetDisplaySignatureImage(long nativeContext, boolean signatureImageOutput);

    private static native boolean nativeShouldDisplaySignatureImage(long nativeContext);

    private static native void nativeSetDetectGlare(long nativeContext, boolean detectGlare);

    private static native boolean nativeShouldDetectGlare(long nativeContext);
}
