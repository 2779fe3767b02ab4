/*
 * Quad detection result that adds a physical size in inches to its parent's detection codes,
 * homography and corner data. The size comes either from the kept constructor or from a Parcel,
 * where it follows the parent's fields. toString appends it to the parent's text.
 */
package com.microblink.detectors.quad;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Keep;
import androidx.annotation.Size;

public class QuadWithSizeDetectorResult extends QuadDetectorResult {

    @Keep
    public QuadWithSizeDetectorResult(int detectionCode,
                                      int detectionSubcode,
                                      @Size(9) float[] homography,
                                      @Size(8) float[] originalCorners,
                                      @Size(8) float[] dewarpedCorners,
                                      float physicalSizeInInches) {
        super(detectionCode, detectionSubcode, homography, originalCorners, dewarpedCorners);
        this.physicalSizeInInches = physicalSizeInInches;
    }

    public float getPhysicalSizeInInches() {
        return this.physicalSizeInInches;
    }

    @Override
    public String toString() {
        String s = super.toString();
        s += "; Physical Size (inches): " + this.physicalSizeInInches;
        return s;
    }

    // parcelable functionality
    public QuadWithSizeDetectorResult(Parcel in) {
        super(in);
        // Read only after super(in) has consumed the parent's fields, because writeToParcel writes
        // this float last. Reading it earlier would take bytes that belong to the parent.
        physicalSizeInInches = in.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeFloat(this.physicalSizeInInches);
    }

    /**
     * Android uses this to rebuild instances from a Parcel through the Parcel constructor, so the
     * size is restored with the inherited fields.
     */
    public static final Parcelable.Creator<QuadWithSizeDetectorResult> CREATOR = new Parcelable.Creator<QuadWithSizeDetectorResult>() {

        @Override
        public QuadWithSizeDetectorResult createFromParcel(Parcel parcel) {
            return new QuadWithSizeDetectorResult(parcel);
        }

        @Override
        public QuadWithSizeDetectorResult[] newArray(int size) {
            return new QuadWithSizeDetectorResult[size];
        }
    };

    /**
     * Set once by either constructor, with no setter, so it stays as received.
     */
    private float physicalSizeInInches;
}
