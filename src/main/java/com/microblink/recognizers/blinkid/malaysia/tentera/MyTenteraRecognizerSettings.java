package com.microblink.recognizers.blinkid.malaysia.tentera;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.IntRange;

import com.microblink.recognizers.settings.RecognizerSettings;
import com.microblink.secured.ImageNameProvider;

/**
 * Settings for Malaysian MyTentera recognizer.
 */
public class MyTenteraRecognizerSettings extends RecognizerSettings implements ImageNameProvider {

    /**
     * Constructs new MyTentera front side recognizer settings object
     */
    public MyTenteraRecognizerSettings() {
        super();
        // Each instance owns its own native settings object. All getters and setters act on it
        // through nativeHandle rather than through Java fields.
        this.nativeHandle = nativeConstruct();
    }

    private static native long nativeConstruct();

    private static native void nativeSetShowFullDocument(long nativeHandle, boolean showFullDocument);

    private static native boolean nativeIsShowingFullDocument(long nativeHandle);

    private static native void nativeSetFullDocumentDPI(long nativeHandle, int dpi);

    private static native int nativeGetFullDocumentDPI(long nativeHandle);

    private static native void nativeSetShowFaceImage(long nativeHandle, boolean showFaceImage);

    private static native boolean nativeIsShowingFaceImage(long nativeHandle);

    /**
     * Every native setting pair is also written to and read from the parcel. A new pair needs
     * matching entries in writeToParcel and in the parcel constructor, at the same position.
     */
    private static native boolean nativeShouldDetectGlare(long nativeHandle);

    private static native void nativeSetDetectGlare(long nativeHandle, boolean detectGlare);

    private static native boolean nativeShouldExtractFullName(long nativeHandle);

    private static native void nativeSetExtractFullName(long nativeHandle, boolean extractFullName);

    private static native boolean nativeShouldExtractFullAddress(long nativeHandle);

    private static native void nativeSetExtractFullAddress(long nativeHandle, boolean extractFullAddress);

    private static native boolean nativeShouldExtractReligion(long nativeHandle);

    private static native void nativeSetExtractReligion(long nativeHandle, boolean extractReligion);

    /**
     * Name of the extracted face image.
     */
    public static final String FACE_IMAGE_NAME = faceImageName("MalaysianMyTentera");

    /**
     * Name of the extracted full document image.
     */
    public static final String FULL_DOCUMENT_IMAGE = fullDocumentImageName("MalaysianMyTentera");

    /**
     * Sets whether image of the MyTentera front side should be extracted.
     * @param showFullDocument true to show full document image, false otherwise
     */
    public void setShowFullDocument(boolean showFullDocument) {
        // A parcelled copy gets its own native object, filled from the values read at writing
        // time. Changes made here afterwards do not reach that copy.
        nativeSetShowFullDocument(nativeHandle, showFullDocument);
    }

    /**
     * Returns if the recognizer is configured to return full document image.
     * @return true if image is returned, false otherwise
     */
    public boolean isShowingFullDocument() {
        return nativeIsShowingFullDocument(nativeHandle);
    }

    /**
     * Sets the DPI of extracted full document image.
     * @param dpi DPI value
     */
    public void setFullDocumentImageDPI(@IntRange(from = 100, to = 400) int dpi) {
        // The 100 to 400 bound is a lint hint only. Values outside it are not rejected here and go
        // straight to the native side.
        nativeSetFullDocumentDPI(nativeHandle, dpi);
    }

    /**
     * Gets the expected DPI of extracted full document image.
     * @return DPI value
     */
    public int getFullDocumentImageDPI() {
        return nativeGetFullDocumentDPI(nativeHandle);
    }

    /**
     * Sets whether extraction of the MyTentera front side face image should be performed.
     * @param showFaceImage true to extract face image, false otherwise
     */
    public void setShowFaceImage(boolean showFaceImage) {
        nativeSetShowFaceImage(nativeHandle, showFaceImage);
    }

    /**
     * Returns whether extraction of the MyTentera front side face image should be performed.
     * @return true if extraction of the face image should be performed, false otherwise
     */
    public boolean isShowingFaceImage() {
        return nativeIsShowingFaceImage(nativeHandle);
    }

    /**
     * Set whether or not to detect glare
     * @param detectGlare true if glare should be detected, false otherwise
     */
    public void setDetectGlare(boolean detectGlare) {
        nativeSetDetectGlare(nativeHandle, detectGlare);
    }

    /**
     * Check if glare detection is enabled
     * @return true is glare detection is enabled, false otherwise
     */
    public boolean shouldDetectGlare() {
        return nativeShouldDetectGlare(nativeHandle);
    }

    /**
     * Set whether or not to extract Full Name
     * @param extractFullName true if Full Name should be extracted, false otherwise
     */
    public void setExtractFullName(boolean extractFullName) {
        nativeSetExtractFullName(nativeHandle, extractFullName);
    }

    /**
     * Check if Full Name extraction is enabled
     * @return true is Full Name extraction is enabled, false otherwise
     */
    public boolean shouldExtractFullName() {
        return nativeShouldExtractFullName(nativeHandle);
    }

    /**
     * Set whether or not to extract Full Address
     * @param extractFullAddress true if Full Address should be extracted, false otherwise
     */
    public void setExtractFullAddress(boolean extractFullAddress) {
        nativeSetExtractFullAddress(nativeHandle, extractFullAddress);
    }

    /**
     * Check if Full Address extraction is enabled
     * @return true is Full Address extraction is enabled, false otherwise
     */
    public boolean shouldExtractFullAddress() {
        return nativeShouldExtractFullAddress(nativeHandle);
    }

    /**
     * Set whether or not to extract Religion
     * @param extractReligion true if Religion should be extracted, false otherwise
     */
    public void setExtractReligion(boolean extractReligion) {
        nativeSetExtractReligion(nativeHandle, extractReligion);
    }

    /**
     * Check if Religion extraction is enabled
     * @return true is Religion extraction is enabled, false otherwise
     */
    public boolean shouldExtractReligion() {
        return nativeShouldExtractReligion(nativeHandle);
    }

    private MyTenteraRecognizerSettings(Parcel in) {
        // Creates a fresh native object, then restores the values in the exact order writeToParcel
        // wrote them: full document, DPI, face image, glare, full name, full address, religion.
        // Each flag is one byte, and only 0x01 reads as true. DPI is a four-byte int.
        nativeHandle = nativeConstruct();

        nativeSetShowFullDocument(nativeHandle, in.readByte() == (byte) 0x01);
        nativeSetFullDocumentDPI(nativeHandle, in.readInt());
        nativeSetShowFaceImage(nativeHandle, in.readByte() == (byte) 0x01);
        nativeSetDetectGlare(nativeHandle, in.readByte() == (byte) 0x01);
        nativeSetExtractFullName(nativeHandle, in.readByte() == (byte) 0x01);
        nativeSetExtractFullAddress(nativeHandle, in.readByte() == (byte) 0x01);
        nativeSetExtractReligion(nativeHandle, in.readByte() == (byte) 0x01);
    }

    /**
     * Must define CREATOR since Android requires {@link Parcelable}
     * classes to have a field named CREATOR.
     */
    public static final Parcelable.Creator<MyTenteraRecognizerSettings> CREATOR = new Parcelable.Creator<MyTenteraRecognizerSettings>() {
        @Override
        public MyTenteraRecognizerSettings createFromParcel(Parcel source) {
            return new MyTenteraRecognizerSettings(source);
        }

        @Override
        public MyTenteraRecognizerSettings[] newArray(int size) {
            return new MyTenteraRecognizerSettings[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order and widths must match the parcel constructor. Reading a field at the wrong
        // position shifts every later field; for example, swapping glare and full name would give
        // each the other's value. New settings must be appended at the same position in both
        // places.
        dest.writeByte(nativeIsShowingFullDocument(nativeHandle) ? (byte) 0x01 : (byte) 0x00);
        dest.writeInt(nativeGetFullDocumentDPI(nativeHandle));
        dest.writeByte(nativeIsShowingFaceImage(nativeHandle) ? (byte) 0x01 : (byte) 0x00);
        dest.writeByte(nativeShouldDetectGlare(nativeHandle) ? (byte) 0x01 : (byte) 0x00);
        dest.writeByte(nativeShouldExtractFullName(nativeHandle) ? (byte)0x01 : (byte) 0x00);
        dest.writeByte(nativeShouldExtractFullAddress(nativeHandle) ? (byte)0x01 : (byte) 0x00);
        dest.writeByte(nativeShouldExtractReligion(nativeHandle) ? (byte)0x01 : (byte) 0x00);
    }
}
