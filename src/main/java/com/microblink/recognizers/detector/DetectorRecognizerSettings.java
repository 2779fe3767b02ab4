package com.microblink.recognizers.detector;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microblink.detectors.DetectorSettings;
import com.microblink.recognizers.templating.TemplatingRecognizerSettings;

/**
 * Settings object that contains configurable properties of document detector recognizer.
 */
public class DetectorRecognizerSettings extends TemplatingRecognizerSettings {
    /**
     * Detector settings
     */
    private DetectorSettings detectorSettings;

    /**
     * Document classifier that classifies the scanned documents.
     */
    private DocumentClassifier documentClassifier;

    /**
     * Constructs DetectorRecognizerSettings from {@link DetectorSettings}.
     *
     * @param detectorSettings {@link DetectorSettings} used to configure detection
     */
    public DetectorRecognizerSettings(@NonNull DetectorSettings detectorSettings) {
        // Rejected before the native object is created, so no native object is made for null
        // input.
        if (detectorSettings == null) {
            throw new NullPointerException("DetectorSettings cannot be null!");
        }
        nativeHandle = nativeConstruct();
        setDetectorSettings(detectorSettings);
    }

    /**
     * Fields are read in the order writeToParcel writes them: base state, detector settings,
     * document classifier, allow-flipped byte.
     */
    private DetectorRecognizerSettings(Parcel in) {
        nativeHandle = nativeConstruct();
        super.readFromParcel(in);
        detectorSettings = in.readParcelable(DetectorSettings.class.getClassLoader());
        // The native side only gets the detector settings' native context. The Java reference is
        // kept so it can be written to the parcel.
        nativeSetDetectorSettings(nativeHandle, detectorSettings.getNativeContext());
        // The classifier may be null; writeParcelable records null, and it is read back as null
        // and passed on to the native side unchanged.
        documentClassifier = in.readParcelable(getClass().getClassLoader());
        nativeSetDocumentClassifier(nativeHandle, documentClassifier);
        // The flag is held only by the native object, so it is carried through the parcel as one
        // byte.
        boolean allowFlipped = in.readByte() == 1;
        nativeSetAllowFlipped(nativeHandle, allowFlipped);
    }

    private static native long nativeConstruct();

    private static native void nativeSetDetectorSettings(long nativeHandle, long nativeDetectorSettings);

    private static native void nativeDisposeDocumentClassifier(long nativeHandle);

    private static native void nativeSetDocumentClassifier(long nativeHandle, DocumentClassifier value);

    private static native boolean nativeGetAllowFlipped(long nativeHandle);

    private static native void nativeSetAllowFlipped(long nativeHandle, boolean value);

    public static final Parcelable.Creator<DetectorRecognizerSettings> CREATOR = new Parcelable.Creator<DetectorRecognizerSettings>() {

        /**
         * Creates a {@link DetectorRecognizerSettings} object from a given Parcel.
         *
         * @param in parcel to parse object from
         * @return recognizer settings that were parsed from parcel
         */
        @Override
        public DetectorRecognizerSettings createFromParcel(Parcel in) {
            return new DetectorRecognizerSettings(in);
        }

        @Override
        public DetectorRecognizerSettings[] newArray(int size) {
            return new DetectorRecognizerSettings[size];
        }
    };

    /**
     * Releases the native document classifier, if one was set.
     */
    @Override protected void finalize() throws Throwable {
        // The native classifier is disposed only when one was set. Clearing the field afterwards
        // prevents a second dispose.
        if (documentClassifier != null) {
            nativeDisposeDocumentClassifier(nativeHandle);
            documentClassifier = null;
        }
        // Runs after the classifier has been disposed through nativeHandle.
        super.finalize();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(detectorSettings, 0);
        dest.writeParcelable(documentClassifier, 0);
        // Read from the native object, because no Java field holds this flag.
        boolean allowRecognitionFlipped = nativeGetAllowFlipped(nativeHandle);
        dest.writeByte((byte) (allowRecognitionFlipped ? 1 : 0));
    }

    /**
     * Sets {@link DetectorSettings} to use for detection.
     *
     * @param detectorSettings {@link DetectorSettings} to use for detection
     */
    public void setDetectorSettings(@NonNull DetectorSettings detectorSettings) {
        // Repeats the constructor's check because this public setter can be called directly.
        if (detectorSettings == null) {
            throw new NullPointerException("DetectorSettings cannot be null!");
        }
        this.detectorSettings = detectorSettings;
        nativeSetDetectorSettings(nativeHandle, detectorSettings.getNativeContext());
    }

    /**
     * Sets document classifier that controls document detector recognizer
     *
     * @param documentClassifier {@link DocumentClassifier} to use for detection
     */
    public void setDocumentClassifier(@Nullable DocumentClassifier documentClassifier) {
        // Null clears the classifier. The Java field decides whether finalize disposes the native
        // classifier and what is written to the parcel.
        this.documentClassifier = documentClassifier;
        nativeSetDocumentClassifier(nativeHandle, documentClassifier);
    }

    /**
     * Returns whether recognition of the flipped image is allowed.
     *
     * @return true if recognition of the flipped image is allowed, false otherwise
     */
    public boolean isAllowFlippedRecognition() {
        return nativeGetAllowFlipped(nativeHandle);
    }

    /**
     * Sets the flag if the recognition should be performed on the original image or on the flipped one.
     * If the flag is set to true the recognition is performed on both images. If the flag is set to
     * false the recognition is performed on the original image.
     *
     * @param allowFlipped Set true if original and flipped image should be used in recognition. Set
     *                     false if the recognition should be performed on the original image
     */
    public void setAllowFlippedRecognition(boolean allowFlipped) {
        nativeSetAllowFlipped(nativeHandle, allowFlipped);
    }
}
