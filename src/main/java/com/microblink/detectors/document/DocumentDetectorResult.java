/*
 * Extends the quad-with-size detector result with an aspect ratio. An instance is built either by
 * native code through the kept constructor or from a Parcel. aspectRatio is parcelled after all
 * superclass fields.
 */
package com.microblink.detectors.document;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Keep;
import androidx.annotation.Size;

import com.microblink.detectors.quad.QuadWithSizeDetectorResult;

/**
 * Holder for document detector results
 */
public class DocumentDetectorResult extends QuadWithSizeDetectorResult {

    /**
     * Required field for making DocumentDetectorResult Parcelable.
     */
    public static final Parcelable.Creator<DocumentDetectorResult> CREATOR = new Creator<DocumentDetectorResult>() {
        public DocumentDetectorResult createFromParcel(final Parcel source) {
            return new DocumentDetectorResult(source);
        }

        public DocumentDetectorResult[] newArray(final int size) {
            return new DocumentDetectorResult[size];
        }
    };

    /**
     * Stored exactly as the native caller supplies it, with no range check.
     */
    private double aspectRatio;

    /**
     * Invoked by native
     */
    @Keep
    public DocumentDetectorResult(final int width, final int height,
                                  @Size(9) final float[] affineTransformation,
                                  @Size(8) final float[] startPoints,
                                  @Size(8) final float[] endPoints,
                                  final float physicalSizeInInches,
                                  final double aspectRatio) {
        super(width, height, affineTransformation, startPoints, endPoints, physicalSizeInInches);
        this.aspectRatio = aspectRatio;
    }

    /**
     * Constructor used for making object from parcel
     */
    public DocumentDetectorResult(final Parcel source) {
        super(source);
        // Must follow super(source), because writeToParcel writes aspectRatio after the superclass
        // data.
        aspectRatio = source.readDouble();
    }

    public double getAspectRatio() {
        return aspectRatio;
    }

    @Override
    public String toString() {
        // For example, the result ends with "; AspectRatio: 1.5" when the ratio is 1.5.
        return super.toString() + "; AspectRatio: " + aspectRatio;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        super.writeToParcel(dest, flags);
        dest.writeDouble(aspectRatio);
    }
}
