/*
 * Wraps the results of several detectors, which are either held behind a native handle or restored
 * from a parcel. A result built from native code fetches its child results lazily on first request
 * and frees the native handle on finalization. A result built from a parcel has no handle and
 * carries its children directly.
 */
package com.microblink.detectors.multi;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.annotation.Size;

import com.microblink.detectors.DetectorResult;

import java.util.Arrays;

/**
 * Class that encapsulates results from multiple detectors.
 */
public class MultiDetectorResult extends DetectorResult {

    public static final Parcelable.Creator<MultiDetectorResult> CREATOR = new Parcelable.Creator<MultiDetectorResult>() {


        @Override
        public final MultiDetectorResult createFromParcel(Parcel in) {
            return new MultiDetectorResult(in);
        }

        @Override
        public final MultiDetectorResult[] newArray(int size) {
            return new MultiDetectorResult[size];
        }
    };

    /**
     * Zero when restored from a parcel; both the lazy fetch and finalize check for zero before
     * using the handle.
     */
    private long nativeContext;

    private DetectorResult[] detectorResults;

    @Keep
    public MultiDetectorResult(int width, int height, @Size(9) float[] transformMatrix, long nativeContext) {
        super(width, height, transformMatrix);
        this.nativeContext = nativeContext;
    }

    /**
     * Constructs this class from Parcel
     *
     * @param in input parcel
     */
    public MultiDetectorResult(Parcel in) {
        super(in);
        Parcelable[] parcelables = in.readParcelableArray(DetectorResult.class.getClassLoader());
        // writeToParcel writes the array returned by getDetectionResults, which is never null, so
        // a parcel written by this class yields a non-null array here.
        detectorResults = new DetectorResult[parcelables.length];
        for (int i = 0; i < parcelables.length; i++) {
            detectorResults[i] = (DetectorResult) parcelables[i];
        }
    }

    private static native void nativeDestruct(long nativeContext);

    @Nullable
    private static native DetectorResult[] nativeGetDetectorResults(long nativeContext);

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        if (nativeContext != 0) {
            nativeDestruct(nativeContext);
        }
    }

    /**
     * Get underlying detector results.
     *
     * @return {@link DetectorResult} array containing detection results.
     */
    public DetectorResult[] getDetectionResults() {
        // The native fetch runs only while the cache is empty. A null result from it is replaced
        // by an empty array, so the method never returns null, and an empty result is cached
        // rather than fetched again.
        if (detectorResults == null && nativeContext != 0) {
            detectorResults = nativeGetDetectorResults(nativeContext);
        }
        if (detectorResults == null) {
            detectorResults = new DetectorResult[]{};
        }

        return detectorResults;
    }

    @Override
    public String toString() {
        return super.toString() + "; Results: " + Arrays.toString(getDetectionResults());
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Pulls the results from native first, so the parcel holds the child results even though
        // the receiving side has no native handle.
        detectorResults = getDetectionResults();
        dest.writeParcelableArray(detectorResults, 0);
    }
}
