package com.microblink.detectors.mrz;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Keep;
import androidx.annotation.Size;

import com.microblink.detectors.DetectorResult;
import com.microblink.detectors.points.PointsDetectorResult;

/**
 * Class that represents results of the detection of MRZ on the document.
 * It holds the detected points as a {@link PointsDetectorResult}.
 */
public class MrzDetectorResult extends DetectorResult {

    public static final Parcelable.Creator<MrzDetectorResult> CREATOR = new Parcelable.Creator<MrzDetectorResult>() {

        @Override
        public final MrzDetectorResult createFromParcel(Parcel in) {
            return new MrzDetectorResult(in);
        }

        @Override
        public final MrzDetectorResult[] newArray(int size) {
            return new MrzDetectorResult[size];
        }
    };

    /**
     * Never null once either constructor has finished.
     */
    PointsDetectorResult pointsDetectorResult;

    @Keep
    public MrzDetectorResult(int width, int height,
                             @Size(9) float[] transformMatrix,
                             @Size(multiple = 2) float[] detectedPoints) {
        super(width, height, transformMatrix);
        // Gets the same frame size and transform matrix as this result, so its points share one
        // coordinate frame. detectedPoints holds x,y pairs.
        pointsDetectorResult = new PointsDetectorResult(width, height, transformMatrix, detectedPoints);
    }

    /**
     * Constructs this class from Parcel
     *
     * @param in input parcel
     */
    protected MrzDetectorResult(Parcel in) {
        super(in);
        // Continues reading the same parcel where the base constructor stopped.
        pointsDetectorResult = new PointsDetectorResult(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        pointsDetectorResult.writeToParcel(dest, flags);
    }

    /**
     * Returns result of points detection
     *
     * @return {@code PointsDetectorResult} containing point coordinates
     */
    public PointsDetectorResult getPointsDetectorResult() {
        return pointsDetectorResult;
    }
}
