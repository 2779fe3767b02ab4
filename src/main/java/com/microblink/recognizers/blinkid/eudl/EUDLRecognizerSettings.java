package com.microblink.recognizers.blinkid.eudl;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;

import com.microblink.recognizers.settings.RecognizerSettings;

/**
 * Settings for the BlinkID EUDL recognizer
 */
public class EUDLRecognizerSettings extends RecognizerSettings {
    /**
     * Private constructor used for creating native object
     * @param parcel parcel from which data is read
     */
    private EUDLRecognizerSettings(Parcel parcel) {
        // invoke native constructor
        nativeHandle = nativeConstruct();
        // Reads must follow writeToParcel exactly: country ordinal, then address, expiry date,
        // issue date and full-document flags, DPI as an int, then the face flag. A new field has
        // to go in at the same spot on both sides.
        nativeSetCountry(nativeHandle, parcel.readInt());
        // Only byte 1 reads as true; any other byte reads as false.
        nativeSetExtractAddress(nativeHandle, parcel.readByte() == 1);
        nativeSetExtractExpiryDate(nativeHandle, parcel.readByte() == 1);
        nativeSetExtractIssueDate(nativeHandle, parcel.readByte() == 1);
        nativeSetShowFullDocument(nativeHandle, parcel.readByte() == 1);
        nativeSetFullDocumentDPI(nativeHandle, parcel.readInt());
        nativeSetShowFaceImage(nativeHandle, parcel.readByte() == 1);

    }

    public static final String FACE_IMAGE_NAME = faceImageName("EUDL");

    public static final String FULL_DOCUMENT_IMAGE = fullDocumentImageName("EUDL");

    private static native long nativeConstruct();

    private static native int nativeGetCountry(long nativeContext);

    private static native void nativeSetCountry(long nativeContext, int country);

    private static native boolean nativeShouldExtractAddress(long nativeContext);

    private static native void nativeSetExtractAddress(long nativeContext, boolean extractAddress);

    private static native boolean nativeShouldExtractExpiryDate(long nativeContext);

    private static native void nativeSetExtractExpiryDate(long nativeContext, boolean extractExpiryDate);

    private static native boolean nativeShouldExtractIssueDate(long nativeContext);

    private static native void nativeSetExtractIssueDate(long nativeContext, boolean extractIssueDate);

    private static native boolean nativeIsShowingFullDocument(long nativeContext);

    private static native void nativeSetShowFullDocument(long nativeContext, boolean showFullDocument);

    private static native int nativeGetFullDocumentDPI(long nativeContext);

    private static native void nativeSetFullDocumentDPI(long nativeContext, int dpi);

    private static native boolean nativeIsShowingFaceImage(long nativeContext);

    private static native void nativeSetShowFaceImage(long nativeContext, boolean showFaceImage);

    /**
     * Unparcelling builds a fresh native object through the private constructor, so copies never
     * share native state with the original.
     */
    public static final Parcelable.Creator<EUDLRecognizerSettings> CREATOR = new Parcelable.Creator<EUDLRecognizerSettings>() {

        @Override
        public EUDLRecognizerSettings createFromParcel(Parcel parcel) {
            return new EUDLRecognizerSettings(parcel);
        }

        @Override
        public EUDLRecognizerSettings[] newArray(int size) {
            return new EUDLRecognizerSettings[size];
        }
    };

    /**
     * Create a EUDL recognizer settings with specified EUDL country.
     * @param documentCountry not null to enable EUDL document scanning
     * @throws IllegalArgumentException if documentCountry is null.
     */
    public EUDLRecognizerSettings(@NonNull EUDLCountry documentCountry) {
        // Checked before nativeConstruct, so a null country fails without allocating a native
        // object.
        if (documentCountry == null) {
            throw new IllegalArgumentException("Constructor argument EUDLCountry must not be null");
        }

        // invoke native constructor
        nativeHandle = nativeConstruct();

        // Needs nativeHandle set above, since the setter writes into the native object.
        setCountry(documentCountry);
    }

    /**
     * Gets the document country.
     * @return document country.
     */
    public EUDLCountry getCountry() {
        // The native side stores the ordinal; reordering EUDLCountry constants changes the meaning
        // of stored and parcelled values, and an out-of-range ordinal throws
        // ArrayIndexOutOfBoundsException.
        return EUDLCountry.values()[nativeGetCountry(nativeHandle)];
    }

    /**
     * Sets the document country.
     * @param country document country.
     */
    public void setCountry(EUDLCountry country) {
        // Unlike the constructor, this does no null check; a null country throws
        // NullPointerException from ordinal().
        nativeSetCountry(nativeHandle, country.ordinal());
    }

    /**
     * Should address be extracted from document.
     * @return "true" if address  should be extracted from document, "false" otherwise.
     */
    public boolean shouldExtractAddress() {
        return nativeShouldExtractAddress(nativeHandle);
    }

    /**
     * Sets should address be extracted from document.
     * @param extractAddress "true" if address should be extracted from document, "false" otherwise.
     */
    public void setExtractAddress(boolean extractAddress) {
        nativeSetExtractAddress(nativeHandle, extractAddress);
    }

    /**
     * Should expiry date be extracted from document.
     * @return "true" if expiry date should be extracted from document, "false" otherwise.
     */
    public boolean shouldExtractExpiryDate() {
        return nativeShouldExtractExpiryDate(nativeHandle);
    }

    /**
     * Sets should expiry date be extracted from document.
     * @param extractExpiryDate "true" if expiry date should be extracted from document, "false" otherwise.
     */
    public void setExtractExpiryDate(boolean extractExpiryDate) {
        nativeSetExtractExpiryDate(nativeHandle, extractExpiryDate);
    }

    /**
     * Should issue date be extracted from document.
     * @return "true" if issue date should be extracted from document, "false" otherwise.
     */
    public boolean shouldExtractIssueDate() {
        return nativeShouldExtractIssueDate(nativeHandle);
    }

    /**
     * Sets should issue date be extracted from document.
     * @param extractIssueDate "true" if issue date should be extracted from document, "false" otherwise.
     */
    public void setExtractIssueDate(boolean extractIssueDate) {
        nativeSetExtractIssueDate(nativeHandle, extractIssueDate);
    }

    /**
     * Is full document image shown in the result.
     *
     * @return "true" if full document image should be shown in the result, "false" otherwise.
     */
    public boolean isShowingFullDocument() {
        return nativeIsShowingFullDocument(nativeHandle);
    }

    /**
     * Sets should full document image be shown in the result.
     *
     * @param showFullDocument "true" if full document image should be shown in the result, "false" otherwise.
     */
    public void setShowFullDocument(boolean showFullDocument) {
        nativeSetShowFullDocument(nativeHandle, showFullDocument);
    }

    /**
     * Get full document image DPI.
     *
     * @return full document image DPI.
     */
    public int getFullDocumentImageDPI() {
        return nativeGetFullDocumentDPI(nativeHandle);
    }

    /**
     * Set full document image DPI.
     *
     * @param dpi DPI for which full document image will be returned.
     */
    public void setFullDocumentImageDPI(int dpi) {
        // The value goes to the native side as given; zero or negative values are not rejected
        // here.
        nativeSetFullDocumentDPI(nativeHandle, dpi);
    }

    /**
     * Is face image shown in the result.
     *
     * @return "true" if face image should be shown in the result, "false" otherwise.
     */
    public boolean isShowingFaceImage() {
        return nativeIsShowingFaceImage(nativeHandle);
    }

    /**
     * Sets should face image be shown in the result.
     *
     * @param showFaceImage "true" if face image should be shown in the result, "false" otherwise.
     */
    public void setShowFaceImage(boolean showFaceImage) {
        nativeSetShowFaceImage(nativeHandle, showFaceImage);
    }

    /**
     * Write instance to parcel
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Order must match the parcel constructor; booleans are written as 1 or 0, ints as they
        // are.
        parcel.writeInt(nativeGetCountry(nativeHandle));
        parcel.writeByte(nativeShouldExtractAddress(nativeHandle) ? (byte) 1 : 0);
        parcel.writeByte(nativeShouldExtractExpiryDate(nativeHandle) ? (byte) 1 : 0);
        parcel.writeByte(nativeShouldExtractIssueDate(nativeHandle) ? (byte) 1 : 0);
        parcel.writeByte(nativeIsShowingFullDocument(nativeHandle) ? (byte) 1 : 0);
        // DPI sits between the full-document and face flags; moving it on one side only makes the
        // reader take DPI bytes as the face flag.
        parcel.writeInt(nativeGetFullDocumentDPI(nativeHandle));
        parcel.writeByte(nativeIsShowingFaceImage(nativeHandle) ? (byte) 1 : 0);
    }
}
