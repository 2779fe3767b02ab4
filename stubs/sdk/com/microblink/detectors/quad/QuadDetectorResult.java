// Stand-in for the Microblink SDK's com.microblink.detectors.quad.QuadDetectorResult (the SDK's
// core is not served): the result of a quadrilateral (document edge) detector: the corners found
// and the homography to the dewarped document.
package com.microblink.detectors.quad;

import android.os.Parcel;
import com.microblink.detectors.DetectorResult;
import com.microblink.geometry.Quadrilateral;

public class QuadDetectorResult extends DetectorResult {

    private final int detectionSubcode;
    private final float[] homography;
    private final Quadrilateral originalCorners;
    private final Quadrilateral dewarpedCorners;

    public QuadDetectorResult(int detectionCode, int detectionSubcode, float[] homography, float[] originalCorners,
                              float[] dewarpedCorners) {
        super(detectionCode);
        this.detectionSubcode = detectionSubcode;
        this.homography = homography;
        this.originalCorners = new Quadrilateral(originalCorners);
        this.dewarpedCorners = new Quadrilateral(dewarpedCorners);
    }

    protected QuadDetectorResult(Parcel in) {
        super(in);
        detectionSubcode = in.readInt();
        homography = in.createFloatArray();
        originalCorners = in.readParcelable(Quadrilateral.class.getClassLoader());
        dewarpedCorners = in.readParcelable(Quadrilateral.class.getClassLoader());
    }

    /** Where the detected document's corners are in the frame. */
    public Quadrilateral getDetectionLocation() {
        return originalCorners;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(detectionSubcode);
        dest.writeFloatArray(homography);
        dest.writeParcelable(originalCorners, flags);
        dest.writeParcelable(dewarpedCorners, flags);
    }

    @Override
    public String toString() {
        return super.toString() + "; Location: " + originalCorners;
    }

    public static final Creator<QuadDetectorResult> CREATOR = new Creator<QuadDetectorResult>() {
        @Override
        public QuadDetectorResult createFromParcel(Parcel in) {
            return new QuadDetectorResult(in);
        }

        @Override
        public QuadDetectorResult[] newArray(int size) {
            return new QuadDetectorResult[size];
        }
    };
}
