/*
 * Holds on/off switches that say which kinds of metadata should be produced, plus a nested tree of
 * switches for image metadata. The outer object keeps five flags and one ImageMetadataSettings,
 * which keeps three flags and one DebugImageMetadataSettings; every flag starts false. Only the
 * two nested classes implement Parcelable, so only the image part can be written to a Parcel.
 * ImageMetadataSettings writes its debug child as a nested parcelable after its own three bytes.
 * The object setters replace a null argument with a fresh all-false instance, so a setter never
 * stores null.
 */
package com.microblink.metadata;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A class containing various switches for various types of metadata.
 *
 * All data types are OFF by default.
 */
public class MetadataSettings {
    /**
     * Top-level switches, each false until its setter is called; this outer class is not
     * Parcelable, so these five flags are not written by any parcel code here.
     */
    private boolean detectionMetadataAllowed = false;
    private boolean debugMetadataAllowed = false;
    private boolean ocrMetadataAllowed = false;
    private boolean partialResultMetadataAllowed = false;
    private boolean glareMetadataAllowed = false;
    /**
     * Starts as an all-false instance; getImageMetadataSettings returns this same object, so
     * changes made through the returned reference apply to these settings directly.
     */
    private ImageMetadataSettings imageMetadataSettings = new ImageMetadataSettings();

    public ImageMetadataSettings getImageMetadataSettings() {
        return imageMetadataSettings;
    }

    public boolean isDebugMetadataAllowed() {
        return debugMetadataAllowed;
    }

    public boolean isDetectionMetadataAllowed() {
        return detectionMetadataAllowed;
    }

    public boolean isGlareMetadataAllowed() {
        return glareMetadataAllowed;
    }

    public boolean isOcrMetadataAllowed() {
        return ocrMetadataAllowed;
    }

    public boolean isPartialResultMetadataAllowed() {
        return partialResultMetadataAllowed;
    }

    public void setDebugMetadataAllowed(boolean debugMetadataAllowed) {
        this.debugMetadataAllowed = debugMetadataAllowed;
    }

    public void setDetectionMetadataAllowed(boolean detectionMetadataAllowed) {
        this.detectionMetadataAllowed = detectionMetadataAllowed;
    }

    public void setGlareMetadataAllowed(boolean glareMetadataAllowed) {
        this.glareMetadataAllowed = glareMetadataAllowed;
    }

    /**
     * Sets the image metadata settings instance.
     *
     * Providing a null value will reset all image metadata settings.
     */
    public void setImageMetadataSettings(ImageMetadataSettings imageMetadataSettings) {
        // A non-null argument is stored as the reference itself, so later edits to the caller's
        // object are seen through these settings too.
        this.imageMetadataSettings = imageMetadataSettings == null ?
                new ImageMetadataSettings() : imageMetadataSettings;
    }

    public void setOcrMetadataAllowed(boolean ocrMetadataAllowed) {
        this.ocrMetadataAllowed = ocrMetadataAllowed;
    }

    public void setPartialResultMetadataAllowed(boolean partialResultMetadataAllowed) {
        this.partialResultMetadataAllowed = partialResultMetadataAllowed;
    }

    /**
     * A settings class for metadata that contains images.
     */
    public static class ImageMetadataSettings implements Parcelable {

        private boolean currentVideoFrameEnabled = false;
        private boolean dewarpedImageEnabled = false;
        private boolean successfulScanFrameEnabled = false;
        /**
         * Set by the no-argument path and by setDebugImageMetadataSettings to a non-null instance;
         * the parcel constructor stores whatever readParcelable returns.
         */
        private DebugImageMetadataSettings debugImageMetadataSettings = new DebugImageMetadataSettings();

        /**
         * The subsettings for debug image metadata.
         */
        public static class DebugImageMetadataSettings implements Parcelable {

            /**
             * The parcel code reads and writes these four flags in this same order.
             */
            private boolean ocrInputImageEnabled = false;
            private boolean detectionImageEnabled = false;
            private boolean dewarpedImageEnabled = false;
            private boolean markedDewarpedImageEnabled = false;

            public DebugImageMetadataSettings() {}

            /**
             * Reads one byte per flag in exactly the order writeToParcel writes them, and any
             * non-zero byte counts as true. Adding or reordering a field means changing both
             * methods together, or values land in the wrong flags.
             */
            protected DebugImageMetadataSettings(Parcel in) {
                ocrInputImageEnabled = in.readByte() != 0;
                detectionImageEnabled = in.readByte() != 0;
                dewarpedImageEnabled = in.readByte() != 0;
                markedDewarpedImageEnabled = in.readByte() != 0;
            }

            /**
             * Lets Android rebuild instances from a Parcel; ImageMetadataSettings relies on it
             * when it calls readParcelable for its debug child.
             */
            public static final Creator<DebugImageMetadataSettings> CREATOR = new Creator<DebugImageMetadataSettings>() {
                @Override
                public DebugImageMetadataSettings createFromParcel(Parcel in) {
                    return new DebugImageMetadataSettings(in);
                }

                @Override
                public DebugImageMetadataSettings[] newArray(int size) {
                    return new DebugImageMetadataSettings[size];
                }
            };

            public boolean isDetectionImageEnabled() {
                return detectionImageEnabled;
            }

            public boolean isDewarpedImageEnabled() {
                return dewarpedImageEnabled;
            }

            public boolean isMarkedDewarpedImageEnabled() {
                return markedDewarpedImageEnabled;
            }

            public boolean isOcrInputImageEnabled() {
                return ocrInputImageEnabled;
            }

            /**
             * This is the shorthand for enabling or disabling all debug images. All debug image
             * switches are set to the given value.
             */
            public void setAll(boolean enable) {
                ocrInputImageEnabled = enable;
                detectionImageEnabled = enable;
                dewarpedImageEnabled = enable;
                markedDewarpedImageEnabled = enable;
            }

            public void setDetectionImageEnabled(boolean detectionImageEnabled) {
                this.detectionImageEnabled = detectionImageEnabled;
            }

            public void setDewarpedImageEnabled(boolean dewarpedImageEnabled) {
                this.dewarpedImageEnabled = dewarpedImageEnabled;
            }

            public void setMarkedDewarpedImageEnabled(boolean markedDewarpedImageEnabled) {
                this.markedDewarpedImageEnabled = markedDewarpedImageEnabled;
            }

            public void setOcrInputImageEnabled(boolean ocrInputImageEnabled) {
                this.ocrInputImageEnabled = ocrInputImageEnabled;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Each flag becomes one byte, 1 for true and 0 for false; for example, only
                // dewarped enabled writes 0, 0, 1, 0.
                dest.writeByte((byte) (ocrInputImageEnabled ? 1 : 0));
                dest.writeByte((byte) (detectionImageEnabled ? 1 : 0));
                dest.writeByte((byte) (dewarpedImageEnabled ? 1 : 0));
                dest.writeByte((byte) (markedDewarpedImageEnabled ? 1 : 0));
            }
        }

        public ImageMetadataSettings() {}

        /**
         * Order must mirror writeToParcel: three flag bytes, then the nested debug settings, read
         * with the debug class's own class loader so its creator can be found.
         */
        protected ImageMetadataSettings(Parcel in) {
            currentVideoFrameEnabled = in.readByte() != 0;
            dewarpedImageEnabled = in.readByte() != 0;
            successfulScanFrameEnabled = in.readByte() != 0;
            debugImageMetadataSettings = in.readParcelable(DebugImageMetadataSettings.class.getClassLoader());
        }

        public static final Creator<ImageMetadataSettings> CREATOR = new Creator<ImageMetadataSettings>() {
            @Override
            public ImageMetadataSettings createFromParcel(Parcel in) {
                return new ImageMetadataSettings(in);
            }

            @Override
            public ImageMetadataSettings[] newArray(int size) {
                return new ImageMetadataSettings[size];
            }
        };

        /**
         * Returns the live nested object, so callers can edit debug switches in place without
         * calling the setter.
         */
        public DebugImageMetadataSettings getDebugImageMetadataSettings() {
            return debugImageMetadataSettings;
        }

        public boolean isCurrentVideoFrameEnabled() {
            return currentVideoFrameEnabled;
        }

        public boolean isDewarpedImageEnabled() {
            return dewarpedImageEnabled;
        }

        public boolean isSuccessfulScanFrameEnabled() {
            return successfulScanFrameEnabled;
        }

        public void setCurrentVideoFrameEnabled(boolean imageCurrentVideoFrameEnabled) {
            this.currentVideoFrameEnabled = imageCurrentVideoFrameEnabled;
        }

        /**
         * Sets the debug image metadata settings instance. If set to null, it will reset debug metadata.
         */
        public void setDebugImageMetadataSettings(DebugImageMetadataSettings debugImageMetadataSettings) {
            this.debugImageMetadataSettings = debugImageMetadataSettings == null ? new DebugImageMetadataSettings() : debugImageMetadataSettings;
        }

        public void setDewarpedImageEnabled(boolean imageDewarpedEnabled) {
            this.dewarpedImageEnabled = imageDewarpedEnabled;
        }

        public void setSuccessfulScanFrameEnabled(boolean imageSuccessfulScanFrameEnabled) {
            this.successfulScanFrameEnabled = imageSuccessfulScanFrameEnabled;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes three flag bytes followed by the debug settings, passing the same flags down
            // so the nested write follows the caller's options.
            dest.writeByte((byte) (currentVideoFrameEnabled ? 1 : 0));
            dest.writeByte((byte) (dewarpedImageEnabled ? 1 : 0));
            dest.writeByte((byte) (successfulScanFrameEnabled ? 1 : 0));
            dest.writeParcelable(debugImageMetadataSettings, flags);
        }
    }
}
