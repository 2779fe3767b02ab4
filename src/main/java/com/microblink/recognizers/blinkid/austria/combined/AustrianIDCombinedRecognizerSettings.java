package com.microblink.recognizers.blinkid.austria.combined;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.blinkid.CombinedRecognizerSettings;
import com.microblink.recognizers.blinkid.austria.back.AustrianIDBackSideRecognizerSettings;
import com.microblink.recognizers.blinkid.austria.front.AustrianIDFrontSideRecognizerSettings;
import com.microblink.secured.ImageNameProvider;

/**
 * <p>
 * Settings object for Austrian ID combined recognizer, covering front side and back side of this document.
 * </p>
 *
 */
public class AustrianIDCombinedRecognizerSettings extends CombinedRecognizerSettings implements ImageNameProvider {

    /**
     * Field name of person's face image, if requested by {@link #setReturnFaceImage(boolean)}
     *
     * @see AustrianIDFrontSideRecognizerSettings
     */
    public static final String FACE_IMAGE_NAME = AustrianIDFrontSideRecognizerSettings.FACE_IMAGE_NAME;

    /**
     * Field name of person's signature image, if requested by {@link #setReturnSignatureImage(boolean)}
     *
     * @see AustrianIDFrontSideRecognizerSettings
     */
    public static final String SIGNATURE_IMAGE_NAME = AustrianIDFrontSideRecognizerSettings.SIGNATURE_IMAGE_NAME;

    /**
     * Field name of the front side image of the document, if requested by {@link #setReturnFullDocumentImage(boolean)}
     *
     * @see AustrianIDFrontSideRecognizerSettings
     */
    public static final String FULL_DOCUMENT_IMAGE_FRONT = AustrianIDFrontSideRecognizerSettings.FULL_DOCUMENT_IMAGE;

    /**
     * Field name of the back side image of the document, if requested by {@link #setReturnFullDocumentImage(boolean)}
     *
     * @see AustrianIDBackSideRecognizerSettings
     */
    public static final String FULL_DOCUMENT_IMAGE_BACK = AustrianIDBackSideRecognizerSettings.FULL_DOCUMENT_IMAGE;

    /**
     * Parcelable entry point. createFromParcel hands the parcel to the private constructor, so
     * that constructor must read fields in the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<AustrianIDCombinedRecognizerSettings> CREATOR
            = new Parcelable.Creator<AustrianIDCombinedRecognizerSettings>() {
        @Override
        public AustrianIDCombinedRecognizerSettings createFromParcel(Parcel source) {
            return new AustrianIDCombinedRecognizerSettings(source);
        }

        @Override
        public AustrianIDCombinedRecognizerSettings[] newArray(int size) {
            return new AustrianIDCombinedRecognizerSettings[size];
        }
    };

    /**
     * Each instance owns a new native settings object. All setters and getters below go through
     * nativeHandle, so no flag is held in a Java field and the native object is the only copy of
     * the settings.
     */
    public AustrianIDCombinedRecognizerSettings() {
        nativeHandle = nativeConstruct();
    }

    /**
     * Rebuilds settings from a parcel produced by writeToParcel. The 17 reads must follow the 17
     * writes there one for one. Adding, dropping or reordering a flag on only one side shifts
     * every later byte onto the wrong setting, without any error.
     */
    private AustrianIDCombinedRecognizerSettings(Parcel p) {
        // The native object is built before any flag is read so each value has a target. The
        // parcel carries only flag bytes, never the handle itself.
        nativeHandle = nativeConstruct();
        // Each byte is compared with 1, so 1 gives true and any other value, 0 included, gives
        // false. Bytes 1 to 9 are the field extraction flags.
        nativeSetExtractSex(nativeHandle, p.readByte() == 1);
        nativeSetExtractDateOfBirth(nativeHandle, p.readByte() == 1);
        nativeSetExtractDateOfExpiry(nativeHandle, p.readByte() == 1);
        nativeSetExtractIssuingAuthority(nativeHandle, p.readByte() == 1);
        nativeSetExtractDateOfIssue(nativeHandle, p.readByte() == 1);
        nativeSetExtractPlaceOfBirth(nativeHandle, p.readByte() == 1);
        nativeSetExtractPrincipalResidence(nativeHandle, p.readByte() == 1);
        nativeSetExtractHeight(nativeHandle, p.readByte() == 1);
        nativeSetExtractNationality(nativeHandle, p.readByte() == 1);
        // Bytes 10 to 12 choose which images are returned: face, signature, full document.
        nativeSetReturnFaceImage(nativeHandle, p.readByte() == 1);
        nativeSetReturnSignatureImage(nativeHandle, p.readByte() == 1);
        nativeSetReturnFullDocumentImage(nativeHandle, p.readByte() == 1);
        // Bytes 13 to 15 are the encode flags for the same three images, in the same order as the
        // return flags.
        nativeSetEncodeFaceImage(nativeHandle, p.readByte() == 1);
        nativeSetEncodeSignatureImage(nativeHandle, p.readByte() == 1);
        nativeSetEncodeFullDocumentImage(nativeHandle, p.readByte() == 1);
        // Bytes 16 and 17 are signing and glare detection. The last read must stay the last write
        // in writeToParcel.
        nativeSetSignData(nativeHandle, p.readByte() == 1);
        nativeSetDetectGlare(nativeHandle, p.readByte() == 1);
    }

    /**
     * Sets whether or not recognizer should extract sex field.
     *
     * @param extractSex when <code>true</code>, sex field will be extracted.
     */
    public void setExtractSex(boolean extractSex) {
        // Each setter writes straight into the native object, so the change is visible at once to
        // the matching getter and to writeToParcel. There is no separate apply step.
        nativeSetExtractSex(nativeHandle, extractSex);
    }

    /**
     * Sets whether or not recognizer should extract date of birth field.
     *
     * @param extractDateOfBirth when <code>true</code>, date of birth field will be extracted.
     */
    public void setExtractDateOfBirth(boolean extractDateOfBirth) {
        nativeSetExtractDateOfBirth(nativeHandle, extractDateOfBirth);
    }

    /**
     * Sets whether or not recognizer should extract date of expiry field.
     *
     * @param extractDateOfExpiry when <code>true</code>, date of expiry field will be extracted.
     */
    public void setExtractDateOfExpiry(boolean extractDateOfExpiry) {
        nativeSetExtractDateOfExpiry(nativeHandle, extractDateOfExpiry);
    }

    /**
     * Sets whether or not recognizer should extract issuing authority field.
     *
     * @param extractIssuingAuthority when <code>true</code>, issuing authority field will be extracted.
     */
    public void setExtractIssuingAuthority(boolean extractIssuingAuthority) {
        nativeSetExtractIssuingAuthority(nativeHandle, extractIssuingAuthority);
    }

    /**
     * Sets whether or not recognizer should extract date of issue field.
     *
     * @param extractDateOfIssue when <code>true</code>, date of issue field will be extracted.
     */
    public void setExtractDateOfIssue(boolean extractDateOfIssue) {
        nativeSetExtractDateOfIssue(nativeHandle, extractDateOfIssue);
    }

    /**
     * Sets whether or not recognizer should extract place of birth field.
     *
     * @param extractPlaceOfBirth when <code>true</code>, place of birth field will be extracted.
     */
    public void setExtractPlaceOfBirth(boolean extractPlaceOfBirth) {
        nativeSetExtractPlaceOfBirth(nativeHandle, extractPlaceOfBirth);
    }

    /**
     * Sets whether or not recognizer should extract principal residence field.
     *
     * @param extractPrincipalResidence when <code>true</code>, principal residence field will be extracted.
     */
    public void setExtractPrincipalResidence(boolean extractPrincipalResidence) {
        nativeSetExtractPrincipalResidence(nativeHandle, extractPrincipalResidence);
    }

    /**
     * Sets whether or not recognizer should extract height field.
     *
     * @param extractHeight when <code>true</code>, height field will be extracted.
     */
    public void setExtractHeight(boolean extractHeight) {
        nativeSetExtractHeight(nativeHandle, extractHeight);
    }

    /**
     * Sets whether or not recognizer should extract nationality field.
     *
     * @param extractNationality when <code>true</code>, nationality field will be extracted.
     */
    public void setExtractNationality(boolean extractNationality) {
        nativeSetExtractNationality(nativeHandle, extractNationality);
    }

    /**
     * Sets whether or not Recognizer object should return an face image of <code>Recognizer</code> object.
     *
     * @param returnFaceImage <code>true</code> if you want to return an face image of the document, <code>false
     *                        </code> otherwise.
     */
    public void setReturnFaceImage(boolean returnFaceImage) {
        nativeSetReturnFaceImage(nativeHandle, returnFaceImage);
    }

    /**
     * Sets whether or not Recognizer object should return an signature image of <code>Recognizer</code> object.
     *
     * @param returnSignatureImage <code>true</code> if you want to return an signature image of the document, <code>false
     *                             </code> otherwise.
     */
    public void setReturnSignatureImage(boolean returnSignatureImage) {
        nativeSetReturnSignatureImage(nativeHandle, returnSignatureImage);
    }

    /**
     * Sets whether or not Recognizer object should return an full document image of <code>Recognizer</code> object.
     *
     * @param returnFullDocumentImage <code>true</code> if you want to return an full document image of the document, <code>false
     *                                </code> otherwise.
     */
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        nativeSetReturnFullDocumentImage(nativeHandle, returnFullDocumentImage);
    }

    /**
     * Sets whether or not Recognizer object should encode the face image of <code>Recognizer</code> object.
     *
     * @param encodeFaceImage <code>true</code> if you want to encode the face image of the document, <code>false
     *                        </code> otherwise.
     */
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        nativeSetEncodeFaceImage(nativeHandle, encodeFaceImage);
    }

    /**
     * Sets whether or not Recognizer object should encode the signature image of <code>Recognizer</code> object.
     *
     * @param encodeSignatureImage <code>true</code> if you want to encode the signature image of the document,
     *                             <code>false</code> otherwise.
     */
    public void setEncodeSignatureImage(boolean encodeSignatureImage) {
        nativeSetEncodeSignatureImage(nativeHandle, encodeSignatureImage);
    }

    /**
     * Sets whether or not Recognizer object should encode the full document image of <code>Recognizer</code> object.
     *
     * @param encodeFullDocumentImage <code>true</code> if you want to encode the full document image of the document,
     *                                <code>false</code> otherwise.
     */
    public void setEncodeFullDocumentImag(boolean encodeFullDocumentImage) {
        // This setter drives the same native flag that shouldEncodeFullDocumentImage reads. The
        // parcel carries it as byte 15.
        nativeSetEncodeFullDocumentImage(nativeHandle, encodeFullDocumentImage);
    }

    /**
     * Sets whether or not Recognizer should attempt to extract signed data from the document.
     *
     * @param signData whether or not document data should be signed
     */
    public void setSignData(boolean signData) {
        nativeSetSignData(nativeHandle, signData);
    }

    /**
     * Sets whether or not Recognizer should detect glare on the document.
     *
     * @param detectGlare whether or not glare detection should be performed
     */
    public void setDetectGlare(boolean detectGlare) {
        nativeSetDetectGlare(nativeHandle, detectGlare);
    }

    /**
     * Gets the flag that determines whether or not sex field will be extracted.
     *
     * @return true if sex will be extracted
     */
    public boolean shouldExtractSex() { return nativeShouldExtractSex(nativeHandle); }

    /**
     * Gets the flag that determines whether or not date of birth field will be extracted.
     *
     * @return true if date of birth will be extracted
     */
    public boolean shouldExtractDateOfBirth() { return nativeShouldExtractDateOfBirth(nativeHandle); }

    /**
     * Gets the flag that determines whether or not date of expiry field will be extracted.
     *
     * @return true if date of expiry will be extracted
     */
    public boolean shouldExtractDateOfExpiry() { return nativeShouldExtractDateOfExpiry(nativeHandle); }

    /**
     * Gets the flag that determines whether or not issuing authority field will be extracted.
     *
     * @return true if issuing authority will be extracted
     */
    public boolean shouldExtractIssuingAuthority() { return nativeShouldExtractIssuingAuthority(nativeHandle); }

    /**
     * Gets the flag that determines whether or not date of issue field will be extracted.
     *
     * @return true if date of issue will be extracted
     */
    public boolean shouldExtractDateOfIssue() { return nativeShouldExtractDateOfIssue(nativeHandle); }

    /**
     * Gets the flag that determines whether or not place of birth field will be extracted.
     *
     * @return true if place of birth will be extracted
     */
    public boolean shouldExtractPlaceOfBirth() { return nativeShouldExtractPlaceOfBirth(nativeHandle); }

    /**
     * Gets the flag that determines whether or not principal residence field will be extracted.
     *
     * @return true if principal residence will be extracted
     */
    public boolean shouldExtractPrincipalResidence() { return nativeShouldExtractPrincipalResidence(nativeHandle); }

    /**
     * Gets the flag that determines whether or not height field will be extracted.
     *
     * @return true if height will be extracted
     */
    public boolean shouldExtractHeight() { return nativeShouldExtractHeight(nativeHandle); }

    /**
     * Gets the flag that determines whether or not nationality field will be extracted.
     *
     * @return true if nationality will be extracted
     */
    public boolean shouldExtractNationality() { return nativeShouldExtractNationality(nativeHandle); }

    /**
     * Checks if an person's face image of the document should be returned.
     *
     * @return <code>true</code> if an person's face image will be returned, <code>false</code> otherwise.
     */
    public boolean shouldReturnFaceImage() {
        // Getters query the native object on every call. Two calls can differ if a setter ran in
        // between.
        return nativeShouldReturnFaceImage(nativeHandle);
    }

    /**
     * Checks if an person's signature image of the document should be returned.
     *
     * @return <code>true</code> if an person's signature image will be returned, <code>false</code> otherwise.
     */
    public boolean shouldReturnSignatureImage() {
        return nativeShouldReturnSignatureImage(nativeHandle);
    }

    /**
     * Checks if an person's full document image of the document should be returned.
     *
     * @return <code>true</code> if an person's full document image will be returned, <code>false</code> otherwise.
     */
    public boolean shouldReturnFullDocumentImage() {
        return nativeShouldReturnFullDocumentImage(nativeHandle);
    }

    /**
     * Checks if a person's face image of the document should be encoded.
     *
     * @return <code>true</code> if an person's face image will be encoded, <code>false</code> otherwise.
     */
    public boolean shouldEncodeFaceImage() {
        return nativeShouldEncodeFaceImage(nativeHandle);
    }

    /**
     * Checks if a person's signature image of the document should be encoded.
     *
     * @return <code>true</code> if an person's signature image will be encoded, <code>false</code> otherwise.
     */
    public boolean shouldEncodeSignatureImage() {
        return nativeShouldEncodeSignatureImage(nativeHandle);
    }

    /**
     * Checks if a person's full document image of the document should be encoded.
     *
     * @return <code>true</code> if an person's full document image will be encoded, <code>false</code> otherwise.
     */
    public boolean shouldEncodeFullDocumentImage() {
        return nativeShouldEncodeFullDocumentImage(nativeHandle);
    }

    /**
     * Returns whether or not Recognizer should attempt to extract signed data from the document.
     *
     * @return whether or not signed data should be extracted from the document
     */
    public boolean shouldSignData() {
        return nativeShouldSignData(nativeHandle);
    }

    /**
     * Returns whether or not Recognizer should detect glare on the document.
     *
     * @return whether or not glare should be detected
     */
    public boolean shouldDetectGlare() {
        return nativeShouldDetectGlare(nativeHandle);
    }

    /**
     * Writes one byte per flag, 1 for true and 0 for false, read live from the native object. That
     * is 17 bytes in the order the Parcel constructor expects. A new flag must be added at the
     * same position on both sides. flags is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Byte 1. The Parcel constructor passes it to nativeSetExtractSex.
        dest.writeByte((byte) (nativeShouldExtractSex(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractDateOfBirth(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractDateOfExpiry(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractIssuingAuthority(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractDateOfIssue(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractPlaceOfBirth(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractPrincipalResidence(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractHeight(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractNationality(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldReturnFaceImage(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldReturnSignatureImage(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldReturnFullDocumentImage(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldEncodeFaceImage(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldEncodeSignatureImage(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldEncodeFullDocumentImage(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldSignData(nativeHandle) ? 1 : 0));
        // Byte 17, read last by the Parcel constructor into nativeSetDetectGlare.
        dest.writeByte((byte) (nativeShouldDetectGlare(nativeHandle) ? 1 : 0));
    }

    /*
     * Native method declarations
     */
    private static native long nativeConstruct();

    /**
     * The native methods are static and take the handle as an argument. Each call acts on
     * whichever native object nativeHandle refers to at that moment, so the handle must be set
     * before any of them is used.
     */
    private static native void nativeSetExtractSex(long nativeHandle, boolean extractSex);

    private static native void nativeSetExtractDateOfBirth(long nativeHandle, boolean extractDateOfBirth);

    private static native void nativeSetExtractDateOfExpiry(long nativeHandle, boolean extractDateOfExpiry);

    private static native void nativeSetExtractIssuingAuthority(long nativeHandle, boolean extractIssuingAuthority);

    private static native void nativeSetExtractDateOfIssue(long nativeHandle, boolean extractDateOfIssue);

    private static native void nativeSetExtractPlaceOfBirth(long nativeHandle, boolean extractPlaceOfBirth);

    private static native void nativeSetExtractPrincipalResidence(long nativeHandle, boolean extractPrincipalResidence);

    private static native void nativeSetExtractHeight(long nativeHandle, boolean extractHeight);

    private static native void nativeSetExtractNationality(long nativeHandle, boolean extractNationality);

    private static native void nativeSetReturnFaceImage(long nativeHandle, boolean returnFaceImage);

    private static native void nativeSetReturnSignatureImage(long nativeHandle, boolean returnSignatureImage);

    private static native void nativeSetReturnFullDocumentImage(long nativeHandle, boolean returnFullDocumentImage);

    private static native void nativeSetEncodeFaceImage(long nativeHandle, boolean encodeFaceImage);

    private static native void nativeSetEncodeSignatureImage(long nativeHandle, boolean encodeSignatureImage);

    private static native void nativeSetEncodeFullDocumentImage(long nativeHandle, boolean encodeFullDocumentImage);

    private static native void nativeSetSignData(long nativeHandle, boolean signData);

    private static native void nativeSetDetectGlare(long nativeHandle, boolean detectGlare);

    /**
     * Each native getter pairs with the setter of the same name above. writeToParcel relies on
     * these pairs to round-trip every flag.
     */
    private static native boolean nativeShouldExtractSex(long nativeHandle);

    private static native boolean nativeShouldExtractDateOfBirth(long nativeHandle);

    private static native boolean nativeShouldExtractDateOfExpiry(long nativeHandle);

    private static native boolean nativeShouldExtractIssuingAuthority(long nativeHandle);

    private static native boolean nativeShouldExtractDateOfIssue(long nativeHandle);

    private static native boolean nativeShouldExtractPlaceOfBirth(long nativeHandle);

    private static native boolean nativeShouldExtractPrincipalResidence(long nativeHandle);

    private static native boolean nativeShouldExtractHeight(long nativeHandle);

    private static native boolean nativeShouldExtractNationality(long nativeHandle);

    private static native boolean nativeShouldReturnFaceImage(long nativeHandle);

    private static native boolean nativeShouldReturnSignatureImage(long nativeHandle);

    private static native boolean nativeShouldReturnFullDocumentImage(long nativeHandle);

    private static native boolean nativeShouldEncodeFaceImage(long nativeHandle);

    private static native boolean nativeShouldEncodeSignatureImage(long nativeHandle);

    private static native boolean nativeShouldEncodeFullDocumentImage(long nativeHandle);

    private static native boolean nativeShouldSignData(long nativeHandle);

    private static native boolean nativeShouldDetectGlare(long nativeHandle);
}
