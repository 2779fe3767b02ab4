package com.microblink.recognizers.blinkid.singapore.back;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.settings.RecognizerSettings;
import com.microblink.secured.ImageNameProvider;

/**
 * Settings for the Singapore ID back side, kept entirely in a native object that nativeHandle
 * refers to.
 */
public class SingaporeIDBackRecognizerSettings extends RecognizerSettings implements ImageNameProvider {

    /**
     * The name is derived from the "SingaporeIDBack" prefix and is available whether or not the
     * full document image is enabled.
     */
    public static final String FULL_DOCUMENT_IMAGE_NAME = fullDocumentImageName("SingaporeIDBack");

    public static final Parcelable.Creator<SingaporeIDBackRecognizerSettings> CREATOR = new Parcelable.Creator<SingaporeIDBackRecognizerSettings>() {

        @Override
        public SingaporeIDBackRecognizerSettings createFromParcel(Parcel source) {
            return new SingaporeIDBackRecognizerSettings(source);
        }

        @Override
        public SingaporeIDBackRecognizerSettings[] newArray(int size) {
            return new SingaporeIDBackRecognizerSettings[size];
        }
    };

    /**
     * Constructs SingaporeIDBackRecognizerSettings
     */
    public SingaporeIDBackRecognizerSettings() {
        // Each instance creates its own native object, and every getter and setter acts on that
        // object alone.
        nativeHandle = nativeConstruct();
    }

    /**
     * Reads four flags in the same order writeToParcel writes them: blood group, date of issue,
     * full document image, glare. Reordering either method or adding a flag to only one of them
     * shifts every later value. Only a byte equal to 1 counts as true.
     */
    private SingaporeIDBackRecognizerSettings(Parcel in) {
        nativeHandle = nativeConstruct();
        nativeSetExtractBloodGroup(nativeHandle, in.readByte() == 1);
        nativeSetExtractDateOfIssue(nativeHandle, in.readByte() == 1);
        nativeSetDisplayFullDocumentImage(nativeHandle, in.readByte() == 1);
        nativeSetDetectGlare(nativeHandle, in.readByte() == 1);
    }

    /**
     * These calls take the handle from nativeConstruct. Every flag is stored and read only on the
     * native side.
     */
    private static native long nativeConstruct();
    private static native void nativeSetExtractBloodGroup(long nativeContext, boolean extractBloodGroup);
    private static native boolean nativeShouldExtractBloodGroup(long nativeContext);
    private static native void nativeSetExtractDateOfIssue(long nativeContext, boolean extractDateOfIssue);
    private static native boolean nativeShouldExtractDateOfIssue(long nativeContext);
    private static native void nativeSetDisplayFullDocumentImage(long nativeContext, boolean fullDocumentImage);
    private static native boolean nativeShouldDisplayFullDocumentImage(long nativeContext);
    private static native void nativeSetDetectGlare(long nativeContext, boolean detectGlare);
    private static native boolean nativeShouldDetectGlare(long nativeContext);

    /**
     * Enable/disable extracting blood group from document.
     *
     * @param extract whether blood group should be extracted from document
     */
    public void setExtractBloodGroup(boolean extract) {
        nativeSetExtractBloodGroup(nativeHandle, extract);
    }

    /**
     * Check if blood group should be extracted from document.
     *
     * @return true if blood group should be extracted, false otherwise.
     */
    public boolean shouldExtractBloodGroup() {
        return nativeShouldExtractBloodGroup(nativeHandle);
    }

    /**
     * Enable/disable extracting date of issue from document.
     *
     * @param extract whether date of issue should be extracted from document
     */
    public void setExtractDateOfIssue(boolean extract) {
        nativeSetExtractDateOfIssue(nativeHandle, extract);
    }

    /**
     * Check if date of issue should be extracted from document.
     *
     * @return true if date of issue should be extracted, false otherwise.
     */
    public boolean shouldExtractDateOfIssue() {
        return nativeShouldExtractDateOfIssue(nativeHandle);
    }

    /**
     * Enable/disable displaying full document image. By setting this setting as true, it will be
     * possible to later retrieve it from the RecognitionResult.
     * @param fullDocumentImage whether the full document image should be available in the RecognitionResult.
     */
    public void setDisplayFullDocumentImage(boolean fullDocumentImage) {
        // Despite the "display" name, this flag controls whether the full document image can later
        // be retrieved from the result.
        nativeSetDisplayFullDocumentImage(nativeHandle, fullDocumentImage);
    }

    /**
     * Check if displaying full document is enabled;
     * @return true if displaying full document image is enabled, false otherwise.
     */
    public boolean shouldDisplayFullDocumentImage() {
        return nativeShouldDisplayFullDocumentImage(nativeHandle);
    }

    /**
     * Enable/disable glare detection on document image.
     *
     * @param detectGlare whether glare should be detected on document image
     */
    public void setDetectGlare(boolean detectGlare) {
        nativeSetDetectGlare(nativeHandle, detectGlare);
    }

    /**
     * Check if glare detection is enabled
     * @return true if glare detection is enabled, false otherwise.
     */
    public boolean shouldDetectGlare() {
        return nativeShouldDetectGlare(nativeHandle);
    }

    /**
     * Writes the current native flags as single bytes, 1 for true and 0 for false. The order must
     * match the parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (nativeShouldExtractBloodGroup(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractDateOfIssue(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldDisplayFullDocumentImage(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldDetectGlare(nativeHandle) ? 1 : 0));
    }

}
