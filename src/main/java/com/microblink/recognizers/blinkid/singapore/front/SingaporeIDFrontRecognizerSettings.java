package com.microblink.recognizers.blinkid.singapore.front;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.settings.RecognizerSettings;
import com.microblink.secured.ImageNameProvider;

/**
 * Settings object for the Singapore ID front side recognizer.
 */
public class SingaporeIDFrontRecognizerSettings extends RecognizerSettings implements ImageNameProvider {

    /**
     * Both names are built from the prefix "SingaporeIDFront". The combined settings reuse them as
     * result keys, so changing the prefix also moves where the combined result finds the face and
     * front images.
     */
    public static final String PORTRAIT_IMAGE_NAME = faceImageName("SingaporeIDFront");
    public static final String FULL_DOCUMENT_IMAGE_NAME = fullDocumentImageName("SingaporeIDFront");
    /**
     * Construct default settings object in native code.
     */
    public SingaporeIDFrontRecognizerSettings() {
        // Each instance owns a fresh native settings object with its default flags.
        nativeHandle = nativeConstruct();
    }

    /**
     * Reads seven flags in the order writeToParcel writes them: race, date of birth, sex, country
     * of birth, portrait, full document, glare. This differs from the order of the native
     * declarations (race before sex before date of birth), so align it with writeToParcel, not
     * with those declarations.
     */
    private SingaporeIDFrontRecognizerSettings(Parcel in) {
        nativeHandle = nativeConstruct();
        // Only a byte of 1 means true; any other byte gives false.
        this.nativeSetExtractRace(nativeHandle, in.readByte() == 1);
        this.nativeSetExtractDateOfBirth(nativeHandle, in.readByte() == 1);
        this.nativeSetExtractSex(nativeHandle, in.readByte() == 1);
        this.nativeSetExtractCountryOfBirth(nativeHandle, in.readByte() == 1);
        this.nativeSetDisplayPortraitImage(nativeHandle, in.readByte() == 1);
        this.nativeSetDisplayFullDocumentImage(nativeHandle, in.readByte() == 1);
        this.nativeSetDetectGlare(nativeHandle, in.readByte() == 1);
    }

    public static final Parcelable.Creator<SingaporeIDFrontRecognizerSettings> CREATOR = new Parcelable.Creator<SingaporeIDFrontRecognizerSettings>() {
        public final SingaporeIDFrontRecognizerSettings createFromParcel(Parcel in) {

            return new SingaporeIDFrontRecognizerSettings(in);
        }

        public final SingaporeIDFrontRecognizerSettings[] newArray(int size) {
            return new SingaporeIDFrontRecognizerSettings[size];
        }
    };

    private static native long nativeConstruct();

    private static native boolean nativeShouldExtractRace(long nativeContext);

    private static native void nativeSetExtractRace(long nativeContext, boolean enable);

    private static native boolean nativeShouldExtractSex(long nativeContext);

    private static native void nativeSetExtractSex(long nativeContext, boolean enable);

    private static native boolean nativeShouldExtractDateOfBirth(long nativeContext);

    private static native void nativeSetExtractDateOfBirth(long nativeContext, boolean enable);

    private static native boolean nativeShouldExtractCountryOfBirth(long nativeContext);

    private static native void nativeSetExtractCountryOfBirth(long nativeContext, boolean enable);

    private static native boolean nativeShouldDisplayPortraitImage(long nativeContext);

    private static native void nativeSetDisplayPortraitImage(long nativeContext, boolean enable);

    private static native boolean nativeShouldDisplayFullDocumentImage(long nativeContext);

    private static native void nativeSetDisplayFullDocumentImage(long nativeContext, boolean enable);

    private static native boolean nativeShouldDetectGlare(long nativeContext);

    private static native void nativeSetDetectGlare(long nativeContext, boolean enable);

    /**
     * Sets whether recognizer should extract Race in recognized document.
     *
     * @param extractRace Whether to extract Race
     */
    public void setExtractRace(boolean extractRace) {
        nativeSetExtractRace(nativeHandle, extractRace);
    }

    /**
     * Sets whether recognizer should extract Sex in recognized document.
     *
     * @param extractSex Whether to extract Sex
     */
    public void setExtractSex(boolean extractSex) {
        nativeSetExtractSex(nativeHandle, extractSex);
    }

    /**
     * Sets whether recognizer should extract Date of Birth in recognized document.
     *
     * @param extractDateOfBirth Whether to extract Date of Birth
     */
    public void setExtractDateOfBirth(boolean extractDateOfBirth) {
        nativeSetExtractDateOfBirth(nativeHandle, extractDateOfBirth);
    }

    /**
     * Sets whether recognizer should extract Country of Birth in recognized document.
     *
     * @param extractCountryOfBirth Whether to extract Country of Birth
     */
    public void setExtractCountryOfBirth(boolean extractCountryOfBirth) {
        nativeSetExtractCountryOfBirth(nativeHandle, extractCountryOfBirth);
    }

    /**
     * Sets whether recognizer should display portrait image.
     *
     * @param displayPortraitImage Whether to display portrait image
     */
    public void setDisplayPortraitImage(boolean displayPortraitImage) {
        nativeSetDisplayPortraitImage(nativeHandle, displayPortraitImage);
    }

    /**
     * Sets whether recognizer should display full front document image.
     *
     * @param displayFullDocumentImage Whether to display full front document image
     */
    public void setDisplayFullDocumentImage(boolean displayFullDocumentImage) {
        nativeSetDisplayFullDocumentImage(nativeHandle, displayFullDocumentImage);
    }

    /**
     *Sets whether recognizer should detect glare.
     *
     * @param detectGlare
     *            if glare should be detected
     */
    public void setDetectGlare(boolean detectGlare) {
        nativeSetDetectGlare(nativeHandle, detectGlare);
    }

    /**
     * Returns is the race extraction flag set.
     *
     * @return true if extract race is set.
     */
    public boolean shouldExtractRace() {
        // Getters ask the native object each time, so they reflect setters called on this instance
        // or values restored from a parcel.
        return nativeShouldExtractRace(nativeHandle);
    }

    /**
     * Returns is the sex extraction flag set.
     *
     * @return true if extract sex is set.
     */
    public boolean shouldExtractSex() {
        return nativeShouldExtractSex(nativeHandle);
    }
    /**
     * Returns is the date of birth extraction flag set.
     *
     * @return true if extract date of birth is set.
     */
    public boolean shouldExtractDateOfBirth() {
        return nativeShouldExtractDateOfBirth(nativeHandle);
    }

    /**
     * Returns is the country of birth extraction flag set.
     *
     * @return true if extract country of birth is set.
     */
    public boolean shouldExtractCountryOfBirth() {
        return nativeShouldExtractCountryOfBirth(nativeHandle);
    }

    /**
     * Returns is the display portrait image flag set.
     *
     * @return true if display portrait image is set.
     */
    public boolean shouldDisplayPortraitImage() {
        return nativeShouldDisplayPortraitImage(nativeHandle);
    }

    /**
     * Returns is the display full document image flag set.
     *
     * @return true if display full document image is set.
     */
    public boolean shouldDisplayFullDocumentImage() {
        return nativeShouldDisplayFullDocumentImage(nativeHandle);
    }

    /**
     * Returns is the glare detected flag set.
     *
     * @return true if detect glare is set.
     */
    public boolean shouldDetectGlare() {
        return nativeShouldDetectGlare(nativeHandle);
    }

    /**
     * Writes seven bytes, one per flag, as 1 or 0, in the order the parcel constructor reads them.
     * For example, race and glare on with the rest off gives 1,0,0,0,0,0,1.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeByte((byte) (this.nativeShouldExtractRace(nativeHandle) ? 1 : 0));
        out.writeByte((byte) (this.nativeShouldExtractDateOfBirth(nativeHandle) ? 1 : 0));
        out.writeByte((byte) (this.nativeShouldExtractSex(nativeHandle) ? 1 : 0));
        out.writeByte((byte) (this.nativeShouldExtractCountryOfBirth(nativeHandle) ? 1 : 0));
        out.writeByte((byte) (this.nativeShouldDisplayPortraitImage(nativeHandle) ? 1 : 0));
        out.writeByte((byte) (this.nativeShouldDisplayFullDocumentImage(nativeHandle) ? 1 : 0));
        out.writeByte((byte) (this.nativeShouldDetectGlare(nativeHandle) ? 1 : 0));

    }

}
