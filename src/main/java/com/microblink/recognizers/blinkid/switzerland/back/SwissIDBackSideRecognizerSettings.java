package com.microblink.recognizers.blinkid.switzerland.back;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.settings.RecognizerSettings;
import com.microblink.secured.ImageNameProvider;

/**
 * Settings for Swiss ID back side recognizer.
 */
public class SwissIDBackSideRecognizerSettings extends RecognizerSettings implements ImageNameProvider {
    /**
     * The image name is built from the tag "SwissIDBack", the same string getTitle returns in
     * SwissIDBackSideRecognitionResult.
     */
    public static final String FULL_DOCUMENT_IMAGE = fullDocumentImageName("SwissIDBack");
    
    /**
     * Create Swiss ID back side recognizer settings with default settings.
     */
    public SwissIDBackSideRecognizerSettings() {
        super();
        // Every setter and getter below passes nativeHandle, so it must be set before any of them
        // is called.
        nativeHandle = nativeConstruct();
    }

    /**
     * The native context is created first because each restore call needs it. One byte is read per
     * flag, in exactly the order writeToParcel writes them. A missing, extra or swapped read would
     * give every later flag the wrong value. A byte equal to 1 gives true and any other value
     * gives false.
     */
    private SwissIDBackSideRecognizerSettings(Parcel in) {
        // first construct object
        nativeHandle = nativeConstruct();

        // restore the state
        nativeSetExtractPlaceOfOrigin(nativeHandle, in.readByte() == 1);
        nativeSetExtractDateOfIssue(nativeHandle, in.readByte() == 1);
        nativeSetExtractAuthority(nativeHandle, in.readByte() == 1);
        nativeSetExtractHeight(nativeHandle, in.readByte() == 1);
        nativeSetExtractSex(nativeHandle, in.readByte() == 1);
        nativeSetDisplayFullDocumentImage(nativeHandle, in.readByte() == 1);
        // This is the seventh byte read. It pairs with the seventh byte written in
        // writeToParcel.
        nativeSetDetectGlare(nativeHandle, in.readByte() == 1);
        nativeSetExtractDateOfExpiry(nativeHandle, in.readByte() == 1);
    }

    /**
     * Sets whether date of expiry should be extracted.
     *
     * @param extractDateOfExpiry true, if date of expiry should be extracted, false otherwise.
     */
    public void setExtractDateOfExpiry(boolean extractDateOfExpiry) {
        nativeSetExtractDateOfExpiry(nativeHandle, extractDateOfExpiry);
    }

    /**
     * Sets whether place of origin of document holder should be extracted.
     *
     * @param extractPlaceOfOrigin true to extract place of origin of document holder, false otherwise.
     */
    public void setExtractPlaceOfOrigin(boolean extractPlaceOfOrigin) {
        nativeSetExtractPlaceOfOrigin(nativeHandle, extractPlaceOfOrigin);
    }

    /**
     * Sets whether date of issue of document should be extracted.
     *
     * @param extractDateOfIssue true to extract date of issue of document, false otherwise.
     */
    public void setExtractDateOfIssue(boolean extractDateOfIssue) {
        nativeSetExtractDateOfIssue(nativeHandle, extractDateOfIssue);
    }

    /**
     * Sets whether authority which issued the document should be extracted.
     *
     * @param extractAuthority true to extract authority which issued the document, false otherwise.
     */
    public void setExtractAuthority(boolean extractAuthority) {
        nativeSetExtractAuthority(nativeHandle, extractAuthority);
    }

    /**
     * Sets whether height of document holder should be extracted.
     *
     * @param extractHeight true to extract height of document holder, false otherwise.
     */
    public void setExtractHeight(boolean extractHeight) {
        nativeSetExtractHeight(nativeHandle, extractHeight);
    }

    /**
     * Sets whether sex of document holder should be extracted from non MRZ part of document.
     *
     * @param extractSex true to extract sex of document holder from non MRZ part of document, false otherwise.
     */
    public void setExtractSex(boolean extractSex) {
        nativeSetExtractSex(nativeHandle, extractSex);
    }

    /**
     * Sets whether full document image should be available in result.
     *
     * @param displayFullDocumentImage true to enable result containing full document image, false
     *                                 otherwise
     */
    public void setDisplayFullDocumentImage(boolean displayFullDocumentImage) {
        nativeSetDisplayFullDocumentImage(nativeHandle, displayFullDocumentImage);
    }
    
    /**
     * Sets whether the recognizer should use a special glare detection mechanism.
     *
     * @param detectGlare true to enable glare detection, false otherwise.
     */
    public void setDetectGlare(boolean detectGlare) {
        nativeSetDetectGlare(nativeHandle, detectGlare);
    }

    /**
     * @return whether date of expiry will be extracted.
     */
    public boolean shouldExtractDateOfExpiry() {
        return nativeShouldExtractDateOfExpiry(nativeHandle);
    }

    /**
     * @return whether the place of origin of document holder will be extracted.
     */
    public boolean shouldExtractPlaceOfOrigin() {
        return nativeShouldExtractPlaceOfOrigin(nativeHandle);
    }

    /**
     * @return whether the date of issue of document will be extracted.
     */
    public boolean shouldExtractDateOfIssue() {
        return nativeShouldExtractDateOfIssue(nativeHandle);
    }

    /**
     * @return whether authority which issued the document will be extracted.
     */
    public boolean shouldExtractAuthority() {
        return nativeShouldExtractAuthority(nativeHandle);
    }

    /**
     * @return whether height of document holder will be extracted.
     */
    public boolean shouldExtractHeight() {
        return nativeShouldExtractHeight(nativeHandle);
    }

    /**
     * @return whether sex of document holder will be extracted from non MRZ part of the document.
     */
    public boolean shouldExtractSex() {
        return nativeShouldExtractSex(nativeHandle);
    }

    /**
     * @return whether full document image should be available in result.
     */
    public boolean shouldDisplayFullDocumentImage() {
        return nativeShouldDisplayFullDocumentImage(nativeHandle);
    }

    /**
     * @return whether the recognizer will use a special glare detection mechanism.
     */
    public boolean shouldDetectGlare() {
        return nativeShouldDetectGlare(nativeHandle);
    }

    /**
     * Eight bytes are written, each 1 for true and 0 for false. The order is place of origin, date
     * of issue, authority, height, sex, full document image, glare, date of expiry. The Parcel
     * constructor reads them in that order, so changing one side alone shifts every later flag.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // write the state
        dest.writeByte((byte) (nativeShouldExtractPlaceOfOrigin(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractDateOfIssue(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractAuthority(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractHeight(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractSex(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldDisplayFullDocumentImage(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldDetectGlare(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractDateOfExpiry(nativeHandle) ? 1 : 0));
    }

    /**
     * Parcelable requires this field. Each object restored through it gets a new native context
     * from the private constructor.
     */
    public static final Parcelable.Creator<SwissIDBackSideRecognizerSettings> CREATOR = new Parcelable.Creator<SwissIDBackSideRecognizerSettings>() {
        @Override
        public SwissIDBackSideRecognizerSettings createFromParcel(Parcel in) {
            return new SwissIDBackSideRecognizerSettings(in);
        }

        @Override
        public SwissIDBackSideRecognizerSettings[] newArray(int size) {
            return new SwissIDBackSideRecognizerSettings[size];
        }
    };

    // native methods
    private static native long nativeConstruct();

    /**
     * Every static native method acts only on the context handle passed in, which nativeConstruct
     * returns.
     */
    private static native void nativeSetExtractPlaceOfOrigin(long nativeContext, boolean extractPlaceOfOrigin);

    private static native void nativeSetExtractDateOfIssue(long nativeContext, boolean extractDateOfIssue);

    private static native void nativeSetExtractDateOfExpiry(long nativeContext, boolean extractDateOfExpiry);

    private static native void nativeSetExtractAuthority(long nativeContext, boolean extractAuthority);

    private static native void nativeSetExtractHeight(long nativeContext, boolean extractHeight);

    private static native void nativeSetExtractSex(long nativeContext, boolean extractSex);

    private static native void nativeSetDisplayFullDocumentImage(long nativeContext, boolean displayFullDocumentImage);

    private static native void nativeSetDetectGlare(long nativeContext, boolean detectGlare);

    /**
     * The getters read straight from the native context. writeToParcel therefore stores the
     * current settings, since no Java-side copy of the flags exists.
     */
    private static native boolean nativeShouldExtractPlaceOfOrigin(long nativeContext);

    private static native boolean nativeShouldExtractDateOfIssue(long nativeContext);

    private static native boolean nativeShouldExtractDateOfExpiry(long nativeContext);

    private static native boolean nativeShouldExtractAuthority(long nativeContext);

    private static native boolean nativeShouldExtractHeight(long nativeContext);

    private static native boolean nativeShouldExtractSex(long nativeContext);

    private static native boolean nativeShouldDisplayFullDocumentImage(long nativeContext);

    private static native boolean nativeShouldDetectGlare(long nativeContext);
}
