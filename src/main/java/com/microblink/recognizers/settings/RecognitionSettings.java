package com.microblink.recognizers.settings;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Global image analysis settings class. This class is used to define how the detection and recognition should be performed.
 */

public class RecognitionSettings implements Parcelable {

    /**
     * Standard recognition mode.
     */
    public static final int RECOGNITION_MODE = 0;

    /**
     * Recognition test mode.
     */
    public static final int RECOGNITION_TEST_MODE = 1;

    /**
     * Detection test mode.
     */
    public static final int DETECTION_TEST_MODE = 2;

    /**
     * Recognition mode setter
     * @param recognitionMode new recognition mode, one of {@link #RECOGNITION_MODE},
     *                        {@link #RECOGNITION_TEST_MODE} or {@link #DETECTION_TEST_MODE}
     */
    public void setRecognitionMode(int recognitionMode) {
        // Not validated. Any int is stored and written to the parcel as is.
        this.recognitionMode = recognitionMode;
    }

    /**
     * Current recognition mode getter
     * @return currently set recognition mode
     */
    public int getRecognitionMode() {
        return recognitionMode;
    }

    private int recognitionMode;

    /**
     * Constructs the default instance of RecognitionSettings class
     */
    public RecognitionSettings() {
        // Defaults are mode 0 (RECOGNITION_MODE), single result per image, a 10000 ms (10 s)
        // timeout, AUTOMATIC quality estimation and no recognizer settings.
        this.recognitionMode = 0;
        this.allowMultipleScanResultsOnSingleImage = false;
        this.numMsBeforeTimeout = 10000; // 10s timeout
        this.frameQualityEstimationMode = FrameQualityEstimationMode.AUTOMATIC;
        this.recognizerSettingsArray = null;
    }

    /**
     * Tells if multiple scan results will be allowed. If this is set to true, then each processed image will potentially
     * result in multiple scan results.
     * @param allowMultipleScanResultsOnSingleImage true if multiple scan results should be allowed, false otherwise
     */
    public void setAllowMultipleScanResultsOnSingleImage(boolean allowMultipleScanResultsOnSingleImage) {
        this.allowMultipleScanResultsOnSingleImage = allowMultipleScanResultsOnSingleImage;
    }

    /**
     * Tells if multiple scan results are allowed. If this is set to true, then each processed image will potentially
     * result in multiple scan results.
     * @return true if multiple scan results are allowed, false otherwise
     */
    public boolean shouldAllowMultipleScanResultsOnSingleImage() {
        return allowMultipleScanResultsOnSingleImage;
    }

    /**
     * Sets the number of miliseconds that should pass without any new scan results for scan process to timeout.
     * @param numMsBeforeTimeout number of miliseconds of timeout
     */
    public void setNumMsBeforeTimeout(int numMsBeforeTimeout) {
        // Not validated. Zero or negative values are stored unchanged.
        this.numMsBeforeTimeout = numMsBeforeTimeout;
    }

    /**
     * Returns the number of miliseconds that should pass without any new scan results for scan process to timeout.
     * @return number of miliseconds of timeout
     */
    public int getNumMsBeforeTimeout() {
        return this.numMsBeforeTimeout;
    }

    /**
     * Sets the mode of estimating quality of frames captured by camera for video recognition mode.
     * @param fqe frame quality estimation mode to use.
     */
    public void setFrameQualityEstimationMode(FrameQualityEstimationMode fqe) {
        this.frameQualityEstimationMode = fqe;
    }

    /**
     * Returns the currently set mode of frame quality estimation
     * @return currently set frame quality estimation mode
     */
    public FrameQualityEstimationMode getFrameQualityEstimationMode() {
        return frameQualityEstimationMode;
    }

    /**
     * Sets new array of RecognizerSettings objects.
     * @param recognizerSettingsArray array of RecognizerSettings objects to use
     */
    public void setRecognizerSettingsArray(RecognizerSettings[] recognizerSettingsArray) {
        // The array is stored by reference, not copied. The getter returns this same array.
        this.recognizerSettingsArray = recognizerSettingsArray;
    }

    /**
     * Returns the currently set array of RecognizerSettings objects.
     * @return currently set array of RecognizerSettings objects
     */
    public RecognizerSettings[] getRecognizerSettingsArray() {
        return recognizerSettingsArray;
    }

    private int numMsBeforeTimeout;
    private boolean allowMultipleScanResultsOnSingleImage;
    private FrameQualityEstimationMode frameQualityEstimationMode;
    private RecognizerSettings[] recognizerSettingsArray;

    /**
     * Defaults are set first. Only recognizerSettingsArray can keep its default, when the parcel
     * holds a null or empty array.
     */
    private RecognitionSettings(Parcel in) {
        this.recognitionMode = 0;
        this.allowMultipleScanResultsOnSingleImage = false;
        this.numMsBeforeTimeout = 10000; // 10s timeout
        this.frameQualityEstimationMode = FrameQualityEstimationMode.AUTOMATIC;
        this.recognizerSettingsArray = null;

        recognitionMode = in.readInt();
        // Only byte value 1 reads as true. Any other value reads as false.
        allowMultipleScanResultsOnSingleImage = in.readByte() == 1;
        numMsBeforeTimeout = in.readInt();
        // The mode travels as its enum ordinal. Reordering or inserting constants in
        // FrameQualityEstimationMode changes how old parcels are read. An ordinal outside the
        // range throws ArrayIndexOutOfBoundsException.
        frameQualityEstimationMode = FrameQualityEstimationMode.values()[in.readInt()];

        // read parcelable array into readParcelArray, which creates recognizerSettingsArray array
        Parcelable[] readParcelArray = in.readParcelableArray(this.getClass().getClassLoader());
        // An empty array read from the parcel leaves the field null rather than becoming a
        // zero-length array.
        if(readParcelArray != null && readParcelArray.length > 0) {
            int numRecognizerSettings = readParcelArray.length;
            recognizerSettingsArray = new RecognizerSettings[numRecognizerSettings];
            for(int i = 0; i < numRecognizerSettings; ++i) {
                recognizerSettingsArray[i] = (RecognizerSettings) readParcelArray[i];
            }
        }
    }
    @Override
    public boolean equals(Object other) {
        // Two instances are equal only when they are the same object. Equal field values are not
        // enough.
        if(other == null) return false;
        if(!(other instanceof RecognitionSettings)) return false;
        RecognitionSettings otherRecognitionSettings = (RecognitionSettings) other;
        if(this == otherRecognitionSettings && this.recognizerSettingsArray == otherRecognitionSettings.recognizerSettingsArray) {
            return true;
        }
        return false;
    }
    @Override
    public int describeContents() {
        // 0: no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * The write order must match the read order in the Parcel constructor: mode, flag byte,
     * timeout, quality ordinal, settings array.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(recognitionMode);
        dest.writeByte((byte) (allowMultipleScanResultsOnSingleImage ? 1 : 0));
        dest.writeInt(numMsBeforeTimeout);
        dest.writeInt(frameQualityEstimationMode.ordinal());
        dest.writeParcelableArray(recognizerSettingsArray, 0);
    }

    /**
     * Possible modes of estimating quality of frames captured by camera for video recognition mode.
     */
    public static enum FrameQualityEstimationMode {
        /**
         * Frame quality estimation is done automatically.
         */
        AUTOMATIC,
        /**
         * Always estimate frame quality.
         */
        ALWAYS_ON,
        /**
         * Never estimate frame quality.
         */
        ALWAYS_OFF,
    }

    /**
     * Required by Parcelable to rebuild instances from a parcel.
     */
    public static final Creator<RecognitionSettings> CREATOR = new Creator<RecognitionSettings>() {
        @Override
        public RecognitionSettings createFromParcel(Parcel in) {
            return new RecognitionSettings(in);
        }

        @Override
        public RecognitionSettings[] newArray(int size) {
            return new RecognitionSettings[size];
        }
    };

}
