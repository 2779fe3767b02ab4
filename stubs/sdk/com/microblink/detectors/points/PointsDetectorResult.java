// Stand-in for the Microblink SDK's com.microblink.detectors.points.PointsDetectorResult (the SDK's
// core is not served): the result of a points detector (e.g. the MRZ characters found).
package com.microblink.detectors.points;

import android.os.Parcel;
import com.microblink.detectors.DetectorResult;

public class PointsDetectorResult extends DetectorResult {

    private final float[] points;

    public PointsDetectorResult(int width, int height, float[] transformMatrix, float[] points) {
        super(width, height, transformMatrix);
        this.points = points != null ? points : new float[0];
    }

    public PointsDetectorResult(Parcel in) {
        super(in);
        points = in.createFloatArray();
    }

    /** The detected points as x,y pairs, mapped by the transform matrix into the view (relative, 0 to 1). */
    public float[] getTransformedPoints() {
        float[] transformed = points.clone();
        mTransformMatrix.mapPoints(transformed);
        return transformed;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeFloatArray(points);
    }

    public static final Creator<PointsDetectorResult> CREATOR = new Creator<PointsDetectorResult>() {
        @Override
        public PointsDetectorResult createFromParcel(Parcel in) {
            return new PointsDetectorResult(in);
        }

        @Override
        public PointsDetectorResult[] newArray(int size) {
            return new PointsDetectorResult[size];
        }
    };
}
