package com.microblink.recognizers.blinkid.documentface;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;

import com.microblink.recognizers.settings.RecognizerSettings;

/**
 * Settings for the BlinkID DocumentFace recognizer
 */
public class DocumentFaceRecognizerSettings extends RecognizerSettings {
    /**
     * Private constructor used for creating native object
     * @param parcel parcel from which data is read
     */
    private DocumentFaceRecognizerSettings(Parcel parcel) {
        // invoke native constructor
        nativeHandle = nativeConstruct();
        // Fields are read in the exact order writeToParcel writes them: detector ordinal,
        // full-document flag, face flag. Changing one side without the other shifts every later
        // value.
        nativeSetDetectorType(nativeHandle, parcel.readInt());
        // Only byte 1 counts as true; any other byte reads as false.
        nativeSetShowFullDocument(nativeHandle, parcel.readByte() == 1);
        nativeSetShowFace(nativeHandle, parcel.readByte() == 1);
    }

    public static final String FACE_IMAGE_NAME = faceImageName("DocumentFace");

    public static final String FULL_DOCUMENT_IMAGE = fullDocumentImageName("DocumentFace");

    private static native long nativeConstruct();

    private static native void nativeSetDetectorType(long nativeContext, int detectorType);

    private static native int nativeGetDetectorType(long nativeContext);

    private static native void nativeSetShowFullDocument(long nativeContext, boolean showFullDocument);

    private static native boolean nativeShouldShowFullDocument(long nativeContext);

    private static native void nativeSetShowFace(long nativeContext, boolean showFace);

    private static native boolean nativeShouldShowFace(long nativeContext);

    public static final Parcelable.Creator<DocumentFaceRecognizerSettings> CREATOR = new Parcelable.Creator<DocumentFaceRecognizerSettings>() {

        @Override
        public DocumentFaceRecognizerSettings createFromParcel(Parcel parcel) {
            // Each unparcelled copy builds its own native object, so it shares no native state
            // with the instance that was written.
            return new DocumentFaceRecognizerSettings(parcel);
        }

        @Override
        public DocumentFaceRecognizerSettings[] newArray(int size) {
            return new DocumentFaceRecognizerSettings[size];
        }
    };

    /**
     * Create a DocumentFace recognizer settings with specified DocumentFace detector type.
     * @param detectorType type of detector used for getting DocumentFace
     */
    public DocumentFaceRecognizerSettings(@NonNull DocumentFaceDetectorType detectorType) {
        // invoke native constructor
        nativeHandle = nativeConstruct();

        // The native object must exist before this call, since the setter writes straight into it.
        // A null detectorType throws NullPointerException from ordinal().
        setDetectorType(detectorType);
    }

    /**
     * Gets detector type from which DocumentFace is obtained.
     * @return detector type.
     */
    public DocumentFaceDetectorType getDetectorType() {
        // The native side holds the enum ordinal, so reordering or removing
        // DocumentFaceDetectorType constants changes what stored values mean; an ordinal outside
        // values() throws ArrayIndexOutOfBoundsException.
        return DocumentFaceDetectorType.values()[nativeGetDetectorType(nativeHandle)];
    }

    /**
     * Sets detector type which will be used to obtain DocumentFace.
     * @param detectorType detector type
     */
    public void setDetectorType(DocumentFaceDetectorType detectorType) {
        nativeSetDetectorType(nativeHandle, detectorType.ordinal());
    }

    /**
     * Sets should face image be shown in the result.
     * @param showFaceImage "true" if face image should be shown in the result, "false" otherwise.
     */
    public void setShowFaceImage(boolean showFaceImage) {
        nativeSetShowFace(nativeHandle, showFaceImage);
    }

    /**
     * Sets should full document image be shown in the result.
     * @param showFullDocument "true" if full document image should be shown in the result, "false" otherwise.
     */
    public void setShowFullDocument(boolean showFullDocument) {
        nativeSetShowFullDocument(nativeHandle, showFullDocument);
    }

    /**
     * Should face image be shown in the result.
     * @return "true" if face image should be shown in the result, "false" otherwise.
     */
    public boolean shouldShowFaceImage() {
        return nativeShouldShowFace(nativeHandle);
    }

    /**
     * Should full document image be shown in the result.
     * @return "true" if full document image should be shown in the result, "false" otherwise.
     */
    public boolean shouldShowFullDocument() {
        return nativeShouldShowFullDocument(nativeHandle);
    }

    /**
     * Write instance to parcel
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Order must match the parcel constructor; booleans go out as 1 or 0.
        parcel.writeInt(nativeGetDetectorType(nativeHandle));
        parcel.writeByte(nativeShouldShowFullDocument(nativeHandle) ? (byte) 1 : 0);
        parcel.writeByte(nativeShouldShowFace(nativeHandle) ? (byte) 1 : 0);
    }
}
