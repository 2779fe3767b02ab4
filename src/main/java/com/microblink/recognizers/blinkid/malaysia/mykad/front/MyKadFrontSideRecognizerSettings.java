package com.microblink.recognizers.blinkid.malaysia.mykad.front;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.IntRange;

import com.microblink.recognizers.settings.RecognizerSettings;

/**
 * Settings for Malaysian Mykad front side recognizer.
 */
public class MyKadFrontSideRecognizerSettings extends RecognizerSettings {

    /**
     * Constructs new MyKad front side recognizer settings object
     */
    public MyKadFrontSideRecognizerSettings() {
        super();
        // Each instance owns its own native settings object. Every getter and setter below acts on
        // it through nativeHandle, so no setting value is kept in a Java field.
        this.nativeHandle = nativeConstruct();
    }

    /**
     * These entry points are static and take the handle explicitly, so they see no Java object
     * state.
     */
    private static native long nativeConstruct();

    private static native void nativeSetShowFullDocument(long nativeHandle, boolean showFullDocument);

    private static native boolean nativeIsShowingFullDocument (long nativeHandle);

    private static native void nativeSetFullDocumentDPI(long nativeHandle, int dpi);

    private static native int nativeGetFullDocumentDPI(long nativeHandle);

    private static native void nativeSetShowFaceImage(long nativeHandle, boolean showFaceImage);

    private static native boolean nativeIsShowingFaceImage(long nativeHandle);

    private static native void nativeSetExtractArmyNumber(long nativeHandle, boolean extractArmyNumber);

    private static native boolean nativeShouldExtractArmyNumber(long nativeHandle);

    /**
     * Name of the extracted face image.
     */
    public static final String FACE_IMAGE_NAME = faceImageName("MyKadFront");

    /**
     * Name of the extracted full document image.
     */
    public static final String FULL_DOCUMENT_IMAGE = fullDocumentImageName("MyKadFront");

    /**
     * Sets whether image of the Mykad front side should be extracted.
     * @param showFullDocument true to show full document image, false otherwise
     */
    public void setShowFullDocument(boolean showFullDocument) {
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
        // The 100 to 400 range is only a lint annotation. Nothing here rejects other values; they
        // go straight to the native side.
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
     * Sets whether extraction of the Mykad front side face image should be performed.
     * @param showFaceImage true to extract face image, false otherwise
     */
    public void setShowFaceImage(boolean showFaceImage) {
        nativeSetShowFaceImage(nativeHandle, showFaceImage);
    }

    /**
     * Returns whether extraction of the Mykad front side face image should be performed.
     * @return true if extraction of the face image should be performed, false otherwise
     */
    public boolean isShowingFaceImage() {
        return nativeIsShowingFaceImage(nativeHandle);
    }

    /**
     * Set whether or not to extract army number
     * @param extractArmyNumber true if army number should be extracted, false otherwise
     */
    public void setExtractArmyNumber(boolean extractArmyNumber) {
        nativeSetExtractArmyNumber(nativeHandle, extractArmyNumber);
    }

    /**
     * Check if army number extraction is enabled
     * @return true is army number extraction is enabled, false otherwise
     */
    public boolean shouldExtractArmyNumber() {
        return nativeShouldExtractArmyNumber(nativeHandle);
    }

    private MyKadFrontSideRecognizerSettings(Parcel in) {
        // Builds a fresh native object, then restores the values in exactly the order
        // writeToParcel wrote them: full document byte, DPI int, face image byte, army number
        // byte. Only 0x01 reads as true; any other byte means false.
        nativeHandle = nativeConstruct();

        nativeSetShowFullDocument(nativeHandle, in.readByte() == (byte) 0x01);
        nativeSetFullDocumentDPI(nativeHandle, in.readInt());
        nativeSetShowFaceImage(nativeHandle, in.readByte() == (byte) 0x01);
        nativeSetExtractArmyNumber(nativeHandle, in.readByte() == (byte)0x01);
    }

    /**
     * Must define CREATOR since Android requires {@link Parcelable}
     * classes to have a field named CREATOR.
     */
    public static final Parcelable.Creator<MyKadFrontSideRecognizerSettings> CREATOR = new Parcelable.Creator<MyKadFrontSideRecognizerSettings>() {
        @Override
        public MyKadFrontSideRecognizerSettings createFromParcel(Parcel source) {
            return new MyKadFrontSideRecognizerSettings(source);
        }

        @Override
        public MyKadFrontSideRecognizerSettings[] newArray(int size) {
            return new MyKadFrontSideRecognizerSettings[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order and widths must match the parcel constructor. Each boolean is one byte, 0x01
        // or 0x00, and the DPI is a full int. A new setting must be appended here and read at the
        // same position there.
        dest.writeByte(nativeIsShowingFullDocument(nativeHandle) ? (byte)0x01 : (byte)0x00);
        dest.writeInt(nativeGetFullDocumentDPI(nativeHandle));
        dest.writeByte(nativeIsShowingFaceImage(nativeHandle) ? (byte)0x01 : (byte)0x00);
        dest.writeByte(nativeShouldExtractArmyNumber(nativeHandle) ? (byte)0x01 : (byte)0x00);
    }
}
